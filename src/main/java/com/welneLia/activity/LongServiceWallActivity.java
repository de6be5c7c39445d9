/*
 * Shows a paged list of long-service users from the server, PAGE_SIZE per page, with a shimmer
 * covering only the first load. onCreate requests page 1 when a network is available, or shows a
 * dialog that closes the screen. getLOWList posts each page request; when a page comes back full
 * it appends a placeholder row and advances startPageIndex, and the adapter's load-more callback
 * then fetches that page while isLastPage and pageLoading allow. Those flags and hasPlaceholder
 * are shared by the callback and the response handlers, which Volley runs on the main thread.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.adapter.RewardsAdapter.LongServiceWallAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.LongServiceModel;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LongServiceWallActivity extends AppBaseActivity {

    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private TextView tvError, tvScreenTitle, tvDesc;
    private SharedPreferences prefs;
    private LinearLayout llFilter;
    private LongServiceWallAdapter adapter;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Set by each successful response: true once the requested page reaches the server's
     * total_pages.
     */
    private boolean isLastPage = false;
    /**
     * pageLoading blocks a second request while one is in flight; hasPlaceholder records whether
     * the adapter's last row is the loading placeholder instead of a user.
     */
    private boolean pageLoading = false, hasPlaceholder = false;
    /**
     * PAGE_SIZE is both the limit sent and the count that signals another page may exist;
     * startPageIndex is the next page to fetch and advances only after a full page.
     */
    private int PAGE_SIZE = 10, startPageIndex = 1;

    TextView textViewTitle;
    ImageView imgTitle;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.hall_of_fame_parent);
        setToolbar();

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        llFilter = findViewById(R.id.filter_drop);
        llFilter.setVisibility(View.GONE);

        progressBar = findViewById(R.id.hof_progressbar);
        recyclerView = findViewById(R.id.hall_of_fame_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        tvScreenTitle.setText(R.string.longServiceWall_long_ser_wall);
        tvDesc.setText(R.string.longServiceWall_little_thannks);
        tvError = findViewById(R.id.error_msg);

        tvDesc.setVisibility(View.GONE);

        adapter = new LongServiceWallAdapter(this, recyclerView, PAGE_SIZE);
        recyclerView.setAdapter(adapter);

        // When offline at launch nothing is requested and no load-more listener is set, so the
        // dialog's OK is the only way on.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog();
        } else {
            // page index is 1
            getLOWList(startPageIndex);
            adapter.setOnLoadMoreListener(() -> {
                // Ignored until the first page has come back full, since only then does
                // startPageIndex pass 1; a first page of 7 users leaves it at 1 and no further
                // page is ever requested.
                if (startPageIndex > 1) {
                    if (!isLastPage) {
                        if (!pageLoading) {
                            getLOWList(startPageIndex);
                        }
                    } else {
                        // On the last page the trailing placeholder left by a full final page is
                        // removed once, e.g. total_pages 2 with 10 users on page 2.
                        if (hasPlaceholder) {
                            adapter.deleteLastData();
                            adapter.notifyDataSetChanged();
                            hasPlaceholder = false;
                        }
                    }
                }
            });
        }

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animates only while the screen is resumed and is stopped before
        // super.onPause.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    private void getLOWList(final int pageIndex) {
        // Set before queuing so a load-more callback during the request does nothing; every
        // response path clears it.
        pageLoading = true;
        // only show shimmer if first loading
        if (pageIndex == 1) {
            setShimmer(true);
        }
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        GsonRequest<LongServiceModel> request = new GsonRequest<LongServiceModel>(Request.Method.POST,
                URLConstant.get().LONG_SERVICE_WALL, LongServiceModel.class, headers, new HashMap<String, String>(),
                serviceWallModel -> {
                    // A success that arrives after the activity starts finishing is dropped. The
                    // error callback checks this only before showing its dialog.
                    if (!isFinishing()) {
                        setShimmer(false);
                        pageLoading = false;
                        if (serviceWallModel.getSuccess()) {
                            // With total_pages 3, pages 1 and 2 leave isLastPage false and page 3
                            // sets it true; a total_pages of 0 makes page 1 the last.
                            isLastPage = pageIndex >= serviceWallModel.getTotal_pages();
                            ArrayList<Object> listMerge = new ArrayList<>();
                            listMerge.addAll(serviceWallModel.getUsers());
                            // An empty first page shows a message, and the adapter still receives
                            // the empty data below.
                            if(listMerge.size()==0 && pageIndex==1){
                                tvError.setText(R.string.longServiiceWall_check_out_next_month);
                                tvError.setVisibility(View.VISIBLE);
                            }
                            if (pageIndex == 1) {
                                // Page 1 replaces the adapter's data, together with the two flags
                                // from the response and the redirection_to_wish_cards preference,
                                // which defaults to false.
                                boolean isFromWishSpan = prefs.getBoolean("redirection_to_wish_cards", false);
                                adapter.setData(listMerge, serviceWallModel.isCanOnlyWishIfToday(), serviceWallModel.isHideWishButton(), isFromWishSpan);
                                // A full page means more may follow: the string "abc" is appended
                                // as a placeholder row and startPageIndex moves on, so 10 users on
                                // page 1 make the next request page 2.
                                if (listMerge.size() >= PAGE_SIZE) {
                                    ArrayList<Object> list = new ArrayList<>();
                                    list.add("abc");
                                    adapter.addNewData(list);
                                    startPageIndex++;
                                    hasPlaceholder = true;
                                }
                            } else {
                                // Later pages first drop the placeholder added after the previous
                                // full page, then append; a short page, e.g. 4 users, adds no new
                                // placeholder and leaves startPageIndex as it is.
                                adapter.deleteLastData();
                                hasPlaceholder = false;
                                adapter.addNewData(listMerge);
                                if (listMerge.size() >= PAGE_SIZE) {
                                    ArrayList<Object> list = new ArrayList<>();
                                    list.add("abc");
                                    adapter.addNewData(list);
                                    startPageIndex++;
                                    hasPlaceholder = true;
                                }
                            }
                        } else {
                            // A response with success false removes the adapter's last row,
                            // normally the placeholder, and on page 1 shows the default error.
                            adapter.deleteLastData();
                            adapter.notifyDataSetChanged();
                            if (pageIndex == 1) {
                                tvError.setText(R.string.default_error);
                                tvError.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }, error -> {
            // Clearing pageLoading lets a later scroll retry the same startPageIndex, since it was
            // not advanced; the no-network dialog is shown only when the device is also offline.
            setShimmer(false);
            pageLoading = false;
            adapter.deleteLastData();
            adapter.notifyDataSetChanged();
            if (pageIndex == 1) {
                tvError.setText(R.string.default_error);
                tvError.setVisibility(View.VISIBLE);
            }
            if (!isFinishing() && !CheckNetwork.isNetworkAvailable(this))
                showAlertDialog();

        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("limit", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(pageIndex));
                // to_locale is added only when the current language is not English.
                if (!isCurrentLanguageEnglish())
                    params.put("to_locale", currentLang);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read from preferences on each request; with none stored an empty
                // token is sent.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is off so every page is fetched fresh.
        request.setShouldCache(false);
        queue.add(request);
    }


    private void setShimmer(boolean b) {
        if (b) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Not cancelable, so the only way out is OK, which finishes the activity.
     */
    public void showAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your " +
                "connection and try again.").setPositiveButton("OK", (dialog, id) -> {
            finish();
        });
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();

    }

}
