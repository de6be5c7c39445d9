/*
 * Shows a paged list of award recipients fetched by POST from the server, with a filter dialog
 * whose choices are sent as request parameters. onCreate asks for the filter categories and, for
 * most corporate ids, page 1 of the list; later pages load through the adapter's load-more
 * callback. startPageIndex, isLastPage and pageLoading are shared by the request callbacks and the
 * load-more listener, and together they decide whether another page may be requested. Applying
 * filters, or the default filter built for one corporate id, goes through pageRefresh, which
 * cancels tagged list requests, swaps in a fresh adapter and starts again from page 1.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.adapter.RewardsAdapter.HallOfFameAdapter;
import com.welneLia.adapter.RewardsAdapter.HallOfFameFilterAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.HallOfFameFilterList;
import com.welneLia.entity.HallOfFameFilterResponse;
import com.welneLia.entity.HallOfFameModel;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallOfFameActivity extends AppBaseActivity {
    TextView textViewTitle;
    ImageView imgTitle;
    /**
     * Set true when the requested page reaches the server's total_pages, on an unsuccessful
     * response or on a network error; only pageRefresh sets it back to false.
     */
    private boolean isLastPage = false;
    /**
     * Set at the start of getHOFList and cleared in its callbacks, so the load-more listener skips
     * while a list request is in flight.
     */
    private boolean pageLoading = false;
    private int PAGE_SIZE = 10;
    /**
     * Next page to request: starts at 1, grows by one only after a full page that is not the last,
     * and goes back to 1 in pageRefresh.
     */
    private int startPageIndex = 1;
    private TextView tvDesc, tvScreenTitle, tvError;
    private HallOfFameAdapter adapter;
    private RequestQueue queue;
    private DataTracking dataTracking;
    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    private HallOfFameFilterAdapter filterAdapter;
    private LinearLayout llFilter;
    /**
     * Keys are positions in filterTypes and values are the chosen options; stays null until the
     * filter response builds a default or the dialog's apply button stores the adapter's map.
     */
    private HashMap<Integer, String> mapFilter;
    private List<String> filterTypes;
    private LinearLayoutManager mLayoutManager;
    private ShimmerFrameLayout mShimmerViewContainer;

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Stays -1 unless the intent supplies extras; values 1 to 4 add an award parameter to both
     * requests and, for one corporate id, pick the title.
     */
    private int AWARD_TYPE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.hall_of_fame_parent);
        setToolbar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present but no "typeAward" key, getInt gives 0, which matches no case
            // below.
            AWARD_TYPE = bundle.getInt("typeAward");
        }
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        llFilter = findViewById(R.id.filter_drop);
        llFilter.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.hall_of_fame_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        dataTracking = new DataTracking(this);
        // The title is chosen by the stored corporate id string; an id that matches no branch,
        // including a missing one, gets the default title.
        if (prefs.getString("font_corporate_id", "").equals("950") ||
                prefs.getString("font_corporate_id", "").equals("1021")) {
            tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_alkem);
        } else if (prefs.getString("font_corporate_id", "").equals("1020")) {
            tvScreenTitle.setText(R.string.rwa_wall);
        } else if (prefs.getString("font_corporate_id", "").equals("1126")) {
            tvScreenTitle.setText(R.string.rwa_hof);
        } else if (prefs.getString("font_corporate_id", "").equals("1276")) {
            tvScreenTitle.setText(R.string.hall_of_fame_schbang);
        } else {
            tvScreenTitle.setText(R.string.hallofFame_hall_of_fame);
        }
        tvDesc.setText(R.string.hallofFame_check_best_in_comp);
        tvError = findViewById(R.id.error_msg);

        adapter = new HallOfFameAdapter(this, recyclerView, PAGE_SIZE);
        recyclerView.setAdapter(adapter);
        // When offline, no request is made and no load-more listener is attached; the dialog's OK
        // closes the screen.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog();
        } else {
            getFilterList();
            // For this corporate id, page 1 is not requested here: getFilterList builds a default
            // filter and calls pageRefresh, so the list appears only after the filter response.
            if (!prefs.getString("font_corporate_id", "").equals("1225")) {
                getHOFList(startPageIndex);
            }
            // startPageIndex > 1 holds only after a full first page, so a short first page never
            // triggers load-more.
            adapter.setOnLoadMoreListener(() -> {
                if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                    getHOFList(startPageIndex);
                }
            });

            // Runs after the generic title choice, so for this id an AWARD_TYPE from 1 to 4
            // overrides it and any other value keeps the earlier title.
            if (prefs.getString("font_corporate_id", "").equals("1225")) {
                switch (AWARD_TYPE) {
                    case 1:
                        tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_1);
                        break;
                    case 2:
                        tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_2);
                        break;
                    case 3:
                        tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_3);
                        break;
                    case 4:
                        tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_4);
                        break;
                }
            }
        }
    }

    /**
     * Any menu item, including the home-up arrow, acts as back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shimmer animates only while resumed; setShimmer decides whether it is visible.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Restarts paging from page 1 with the current mapFilter and drops rows from any earlier
     * filter.
     */
    private void pageRefresh() {
        startPageIndex = 1;
        isLastPage = false;
        if (queue != null) {
            // The filter matches only this screen's list requests, tagged in getHOFList. pageLoading
            // is cleared only as a side effect of the filter running, which happens only when the
            // queue holds at least one request.
            queue.cancelAll(request -> {
                pageLoading = false;
                return request.getTag() == HallOfFameActivity.this;
            });
        }
        // A new adapter replaces the old one, so the load-more listener has to be attached again
        // below.
        adapter = new HallOfFameAdapter(this, recyclerView, PAGE_SIZE);
        recyclerView.setAdapter(adapter);
        getHOFList(startPageIndex);
        adapter.setOnLoadMoreListener(() -> {
            if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                getHOFList(startPageIndex);
            }
        });
    }

    /**
     * Page 1 hides the list and error text behind the shimmer; later pages leave the shown rows in
     * place and append to them.
     */
    private void getHOFList(final int pageIndex) {
        pageLoading = true;
        if (pageIndex == 1) {
            setShimmer(true);
            recyclerView.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);
        }
        // Kept in the field so pageRefresh can cancel through the same queue.
        queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<HallOfFameModel> request = new GsonRequest<HallOfFameModel>(Request.Method.POST, URLConstant.get().HALL_OF_FAME, HallOfFameModel.class,
                headers, new HashMap<String, String>(),
                model -> {
                    // Once the activity is finishing, the response is ignored.
                    if (!isFinishing()) {
                        setShimmer(false);
                        recyclerView.setVisibility(View.VISIBLE);
                        pageLoading = false;
                        if (model.getSuccess()) {
                            tvError.setVisibility(View.GONE);
                            // With total_pages 3, page 2 leaves isLastPage false and page 3 sets
                            // it true.
                            isLastPage = pageIndex >= model.getTotal_pages();
                            // Copied into an Object list because the adapter's rows mix model
                            // items with the string placeholder row.
                            ArrayList<Object> hallOfFameModel = new ArrayList<>(model.getMonetary_awards());
                            // An empty first page shows a message chosen by corporate id; an empty
                            // later page falls to the last branch.
                            if (hallOfFameModel.size() == 0 && pageIndex == 1) {
                                if (prefs.getString("font_corporate_id", "").equals("950") ||
                                        prefs.getString("font_corporate_id", "").equals("1021")) {
                                    tvError.setText(R.string.hallofFmae_people_featuring_alkem);
                                } else {
                                    tvError.setText(R.string.hallofFmae_people_featuring);
                                }
                                tvError.setVisibility(View.VISIBLE);
                            } else if (pageIndex == 1) {
                                adapter.setData(hallOfFameModel);
                                // A full page (10 items with PAGE_SIZE 10) that is not the last may
                                // have more behind it, so a placeholder row is appended and
                                // startPageIndex moves from 1 to 2. A short page (say 7 items) adds
                                // no placeholder and leaves startPageIndex at 1, so load-more never
                                // fires.
                                if (hallOfFameModel.size() >= PAGE_SIZE && !isLastPage) {
                                    // placeholder item at the end, removed again when the next page arrives
                                    ArrayList<Object> object = new ArrayList<>();
                                    object.add("abc");
                                    adapter.addNewData(object);
                                    startPageIndex++;
                                }
                            } else {
                                // Delete comes before add: the other order would drop the last
                                // real item instead of the trailing placeholder row.
                                adapter.deleteLastData();
                                adapter.addNewData(hallOfFameModel);
                                // Same rule as for page 1; for example, a full page 2 of 3 appends
                                // a placeholder and moves startPageIndex from 2 to 3.
                                if (hallOfFameModel.size() >= PAGE_SIZE && !isLastPage) {
                                    ArrayList<Object> object = new ArrayList<>();
                                    object.add("abc");
                                    adapter.addNewData(object);
                                    startPageIndex++;
                                }
                            }
                        } else {
                            // An unsuccessful response ends paging; on a later page the trailing
                            // placeholder row is removed so the list ends at real items.
                            isLastPage = true;
                            if (pageIndex == 1) {
                                tvError.setText(R.string.hallofFame_unable_req);
                                tvError.setVisibility(View.VISIBLE);
                            } else {
                                adapter.deleteLastData();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                },
                error -> {
                    // A network error is handled like an unsuccessful response, and paging stays
                    // stopped until pageRefresh.
                    setShimmer(false);
                    pageLoading = false;
                    isLastPage = true;
                    if (pageIndex == 1) {
                        tvError.setText(R.string.hallofFame_unable_req);
                        tvError.setVisibility(View.VISIBLE);
                    } else {
                        adapter.deleteLastData();
                        adapter.notifyDataSetChanged();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("limit", String.valueOf(PAGE_SIZE));
                // pageIndex comes from the enclosing call, so each request asks for the page it
                // was built for.
                params.put("page", String.valueOf(pageIndex));
                // to_locale is sent only when the current language is not English.
                if (!isCurrentLanguageEnglish())
                    params.put("to_locale", currentLang);
                // A null mapFilter sends filter=false. An empty map sends no filter key at all,
                // and a non-empty map sends filter=true. The loop reads each key in the map and
                // pairs it with the same position in filterTypes.
                if (mapFilter != null) {
                    if (mapFilter.size() > 0) {
                        for (int i : mapFilter.keySet()) {
                            // The "Process" type is sent under the key "unit"; any other type goes
                            // under its lower-cased name, so "Location" becomes "location".
                            if(!filterTypes.get(i).equals("Process")) {
                                params.put(filterTypes.get(i).toLowerCase(), mapFilter.get(i));
                            }else{
                                params.put("unit", mapFilter.get(i));
                            }
                        }
                        params.put("filter", "true");
                    }
                } else {
                    params.put("filter", "false");
                }
                // Runs after the filter block, so AWARD_TYPE 1 to 4 forces filter=true, replacing
                // filter=false from a null mapFilter.
                switch (AWARD_TYPE) {
                    case 1:
                        params.put("filter", "true");
                        params.put("award", "Umang Platinum Badge");
                        break;
                    case 2:
                        params.put("filter", "true");
                        params.put("award", "Umang Diamond Badge");
                        break;
                    case 3:
                        params.put("filter", "true");
                        params.put("award", "Umang Gold Badge");
                        break;
                    case 4:
                        params.put("filter", "true");
                        params.put("award", "Umang Silver Badge");
                        break;
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // The stored authentication token goes in the token header; with no stored token
                // an empty value is sent.
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        // 60-second timeout, zero retries and a backoff multiplier of 1, so one failed attempt
        // reaches the error callback.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        // The tag lets pageRefresh cancel only this screen's list requests.
        request.setTag(this);
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Fetches the filter categories; on success it shows the filter button when there are
     * categories, and for one corporate id it builds a default filter and loads the list.
     */
    private void getFilterList() {
        // This request gets no tag, so pageRefresh's cancelAll filter never matches it.
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<HallOfFameFilterResponse> request = new GsonRequest<HallOfFameFilterResponse>(Request.Method.POST,
                URLConstant.get().HALL_OF_FAME_FILTERS, HallOfFameFilterResponse.class,
                headers, new HashMap<String, String>(),
                response -> {
                    if (!isFinishing()) {
                        pageLoading = false;
                        if (response.getSuccess()) {
                            if (response.getFilterList().size() > 0) {
                                llFilter.setVisibility(View.VISIBLE);
                                // The click handler keeps this response, so the dialog is always
                                // built from the categories fetched here.
                                llFilter.setOnClickListener(view -> getFilterDialog(response));
                            }
                            // An exception while building the default filter is printed and
                            // pageRefresh is skipped, so the list is not loaded.
                            try {
                                if (prefs.getString("font_corporate_id", "").equals("1225")) {
                                    String location = prefs.getString("location", "");
                                    // Only the Location category gets the stored location, and
                                    // only if its options contain it; every other category maps to
                                    // "". Types [Location, Process] with the location found give
                                    // {0: location, 1: ""}, sending filter=true and unit="".
                                    filterTypes = new ArrayList<>();
                                    mapFilter = new HashMap<>();
                                    for (int i = 0; i < response.getFilterList().size(); i++) {
                                        filterTypes.add(response.getFilterList().get(i).getTypeName());
                                        if(response.getFilterList().get(i).getTypeName().equalsIgnoreCase("Location")) {
                                            for (int a = 0; a < response.getFilterList().get(i).getFilterList().size(); a++) {
                                                if (location.equals(response.getFilterList().get(i).getFilterList().get(a))) {
                                                    mapFilter.put(i, location);
                                                }
                                            }
                                        }else{
                                            mapFilter.put(i, "");
                                        }
                                    }
                                    // This is where this corporate id's first list request
                                    // happens, after mapFilter and filterTypes are ready for
                                    // getParams.
                                    pageRefresh();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                error -> {
                    if (!isFinishing()) {
                        pageLoading = false;
                        Log.e("filter_list", "failure");
                        // For this id the list waits on this response, so a failure hides the
                        // shimmer and shows the error instead.
                        if (prefs.getString("font_corporate_id", "").equals("1225")) {
                            setShimmer(false);
                            tvError.setText(R.string.hallofFame_unable_req);
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The filter request uses short lower-case award names; an AWARD_TYPE outside 1 to
                // 4 sends no parameters.
                switch (AWARD_TYPE) {
                    case 1:
                        params.put("award", "platinum");
                        break;
                    case 2:
                        params.put("award", "diamond");
                        break;
                    case 3:
                        params.put("award", "gold");
                        break;
                    case 4:
                        params.put("award", "silver");
                        break;
                }
                return params;
            }
        };
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Builds and shows the filter dialog from the fetched categories; Apply stores the chosen map
     * and reloads, and Reset only clears the choices shown in the dialog.
     */
    private void getFilterDialog(HallOfFameFilterResponse dataList) {
        final Dialog filterDialog = new Dialog(this, android.R.style.Theme_Material_Light_DialogWhenLarge);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (filterDialog.getWindow() != null) {
            filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            filterDialog.getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Reflect;
        }
        filterDialog.setContentView(R.layout.hall_of_fame_filter_dialog);
        filterDialog.setCancelable(false);
        // Back dismisses on key release; returning true consumes every key event, so the back
        // key-down never reaches the default handling.
        filterDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                filterDialog.dismiss();
            }
            return true;
        });
        // filterTypes is rebuilt in response order, so the position keys in mapFilter keep
        // matching the same categories.
        filterTypes = new ArrayList<>();
        List<List<String>> dataFilterList = new ArrayList<>();
        for (int i = 0; i < dataList.getFilterList().size(); i++) {
            filterTypes.add(dataList.getFilterList().get(i).getTypeName());
            List<String> list = new ArrayList<>();
            for(String listData : dataList.getFilterList().get(i).getFilterList()) {
                // Null options become "" so the adapter's lists hold no nulls.
                if(listData == null) {
                    listData = "";
                }
                list.add(listData);
            }
            dataFilterList.add(list);
        }
        // Reads the first option of the first category: "None" is put at the front of every
        // category unless that one option is already "None".
        if(!dataFilterList.get(0).get(0).equals("None")) {
            for (int i = 0; i < dataFilterList.size(); i++) {
                dataFilterList.get(i).add(0, "None");
            }
        }
        // The current selection is passed in so the dialog reopens with earlier choices; with none
        // yet, an empty map is used.
        if (mapFilter != null) {
            filterAdapter = new HallOfFameFilterAdapter(this, filterTypes, dataFilterList, mapFilter);
        } else {
            filterAdapter = new HallOfFameFilterAdapter(this, filterTypes, dataFilterList, new HashMap<>());
        }
        RecyclerView rvFilterList = filterDialog.findViewById(R.id.rv_hof_filter_list);
        ImageView ivCancel = filterDialog.findViewById(R.id.filter_cancel_base);
        TextView tvReset = filterDialog.findViewById(R.id.reset);
        rvFilterList.setHasFixedSize(false);
        mLayoutManager = new LinearLayoutManager(this);
        rvFilterList.setLayoutManager(mLayoutManager);
        rvFilterList.setAdapter(filterAdapter);
        // Showing a dialog on a finishing activity is skipped.
        if (!isFinishing()) {
            filterDialog.show();
        }
        Button applyFilter = filterDialog.findViewById(R.id.bt_hof_apply_filters);
        SetCorporateTheme.changeButtonColor(this, applyFilter);
        // Apply records a tracking event, takes the adapter's selections as mapFilter, reloads
        // from page 1 and closes the dialog.
        applyFilter.setOnClickListener(view -> {
            dataTracking.insertDataToTrackTab(0, 7015, "Click on Home Page Hall Of Fame Submit Button", prefs.getInt("user_id", 0));
            mapFilter = filterAdapter.getFiltermap();
            pageRefresh();
            filterDialog.dismiss();
        });
        ivCancel.setOnClickListener(view -> filterDialog.dismiss());
        // Reset records a tracking event and clears the selections in the dialog's adapter; the
        // list is reloaded only when Apply is pressed.
        tvReset.setOnClickListener(view -> {
            dataTracking.insertDataToTrackTab(0, 7014, "Click on Home Page Reset Button", prefs.getInt("user_id", 0));
            filterAdapter.clearSelectedFilters();
        });
    }

    /**
     * Only changes visibility; onResume and onPause start and stop the animation.
     */
    private void setShimmer(boolean show) {
        if (show)
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        else
            mShimmerViewContainer.setVisibility(View.GONE);
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so the user
     * cannot stay on an empty offline screen.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK", (di, i) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
