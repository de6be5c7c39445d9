/*
 * Shows a scrollable list of the user's favourite deals, or of deals named in a nearby-location
 * notification, and opens a detail screen when one is tapped. onCreate calls intiView, which
 * builds the list and adapter and then loads data either from the favourites endpoint or from the
 * notification's id list. Each response passes through setFavouriteDeals or setNotificationDeals
 * into SetListViewTask, which weights the deals and hands them to setAdapter. Scrolling calls
 * callPagingAPI, which uses the shared page, MAX_PAGE and loading fields to decide whether to
 * fetch another page. Taps reach onDealClick, which starts a detail screen and records the visit
 * in the local database and in Mixpanel.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.adapter.DealAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.Constant;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealDetailsPage;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.MyFavouriteDealsList;
import com.welneLia.entity.MyFavouriteDealsListArray;
import com.welneLia.entity.TrackingData;
import com.welneLia.entity.Zones;
import com.welneLia.interfaces.DealCallback;
import com.welneLia.kotlin.wellness.productDetail.WellnessItemDetailsActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.GetTargetLatLong;
import com.welneLia.utils.HMacMD5Generator;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DealCallback so the adapter can report taps to onDealClick, and View.OnClickListener
 * for the retry button wired in intiView.
 */
public class MyFavouriteDeals extends AppBaseActivity implements DealCallback, View.OnClickListener {

    private RecyclerView dealRecyclerView;
    private DBController dbController;
    private LinearLayoutManager mLayoutManager;
    private DealAdapter dealAdapter;
    private LatLng targetLatLng;
    private Bundle bundle;
    private boolean searchFlag = false;
    private TextView tvScreenTitle, tvDesc;
    private LinearLayout llFilter;
    private ProgressBar progressBar, pagingProgressBar;
    private RelativeLayout rlNoFavScreen;
    private Button retryBtn;
    private ShimmerFrameLayout mShimmerViewContainer;

    /**
     * One-based page number sent with the favourites request; callPagingAPI increments it and
     * several branches act only when it is 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a page shorter than this stops further paging.
     */
    private int limit = 10;
    /**
     * Page count reported by the first favourites page; notification mode forces it to 1 so no
     * later page is ever requested.
     */
    private int MAX_PAGE = 1;
    private int previousTotal = 0;
    private boolean loading = true;//True while no further page should be requested.
    private MixpanelAPI mixpanel;
    /**
     * Label for the user's current location source, computed in onCreate and passed to the search
     * screen as its default.
     */
    private String selectedAddress = "";
    /**
     * True when the activity was started with notification deal ids; it makes both the first load
     * and the retry button use the id-based endpoint instead of favourites.
     */
    private boolean fromNearbyLocationNoti = false;
    /**
     * Comma-separated id lists taken from the launching intent; the first is posted as a whole,
     * the second is split and handled one id at a time.
     */
    String advDealIds = "";
    String dineoutDealIds = "";
    TextView textViewTitle;
    ImageView imgTitle;
    /**
     * Finds the toolbar title views and stores them in fields, because onCreate and intiView
     * change their visibility later, then sets the toolbar as an action bar with an up button and
     * no built-in title.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);

        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs must be set before intiView runs, because intiView reads zone, location and
        // corporate values from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.favourite_deal_layout);
        // setToolbar has to run first because it assigns textViewTitle and imgTitle, which the
        // next lines use.
        setToolbar();
        textViewTitle.setText(getString(R.string.favourites));
        textViewTitle.setVisibility(View.GONE);
        imgTitle.setVisibility(View.VISIBLE);
        dbController = new DBController(this);
        mixpanel = MixpanelAPI.getInstance(getApplicationContext(), getString(R.string.MIXPANEL_TOKEN));
        // Mixpanel events from this screen are attributed to the stored user id, or to "0" when
        // none is saved.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        intiView();

        // Picks the label in order: a saved current position with location services on gives
        // "Current Location"; a target matching the zone coordinates gives the zone name; a target
        // matching the saved coordinates gives the saved user location; anything else falls back
        // to the zone name.
        if (!getPrefs(prefs.getString("curLat", "")).equalsIgnoreCase("") && !getPrefs(prefs.getString("curLong", "")).equalsIgnoreCase("") && CheckLocation.isLocationEnabled(this)) {
            selectedAddress = "Current Location";
        } else if (getPrefs(prefs.getString("zone_lat", "")).equals(prefs.getString("targetLat", "")) && getPrefs(prefs.getString("zone_long", "")).equals(prefs.getString("targetLong", ""))) {
            selectedAddress = prefs.getString("zone", "");
        } else if (getPrefs(prefs.getString("saved_lat", "0")).equals(prefs.getString("targetLat", "")) && getPrefs(prefs.getString("saved_lng", "0")).equals(prefs.getString("targetLong", ""))) {
            selectedAddress = prefs.getString("user_location", "");
        } else {
            selectedAddress = prefs.getString("zone", "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shimmer was stopped in onPause, so it is restarted here; setShimmer controls whether
        // it is visible.
        mShimmerViewContainer.startShimmer();
        try {
            // Rebinds every row now on screen so the visible items redraw from the adapter's
            // current data whenever the user returns here.
            int first = mLayoutManager.findFirstVisibleItemPosition();
            int last = mLayoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                dealAdapter.notifyItemChanged(i);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(SetCorporateTheme.setMenu(this), menu);
        // The search action is shown only when the app language is English.
        menu.findItem(R.id.action_search).setVisible(isCurrentLanguageEnglish());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_search:
                Intent intentSearch = new Intent(MyFavouriteDeals.this, SearchResultsActivity.class);
                intentSearch.putExtra("loc_flag", CheckLocation.isLocationEnabled(MyFavouriteDeals.this));
                intentSearch.putExtra("sectionId", "");
                intentSearch.putExtra("sectionName", "");
                intentSearch.putExtra("default_search", selectedAddress);
                intentSearch.putExtra("redeem", false);
                startActivity(intentSearch);
                break;
            case android.R.id.home:
                // The up button acts like back, then hides the soft keyboard if a view still holds
                // focus.
                MyFavouriteDeals.this.onBackPressed();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(MyFavouriteDeals.INPUT_METHOD_SERVICE);
                try {
                    if (getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires the views and list, picks the adapter's reference location, reads the launch extras
     * and starts the first load, so it must run after prefs and the toolbar are ready.
     */
    private void intiView() {
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        tvScreenTitle = (TextView) findViewById(R.id.deal_cat_name);
        tvDesc = (TextView) findViewById(R.id.deal_cat_desc);
        llFilter = (LinearLayout) findViewById(R.id.filter_drop);
        tvScreenTitle.setText(getString(R.string.favorites_title_mine));
        tvDesc.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);
        retryBtn = findViewById(R.id.btn_retry);

        progressBar = findViewById(R.id.fav_progressbar);
        pagingProgressBar = findViewById(R.id.paging_progressbar);
        dealRecyclerView = (RecyclerView) findViewById(R.id.lv_deal_dealList);
        rlNoFavScreen = findViewById(R.id.no_fav_screen);
        retryBtn.setOnClickListener(this);
        // Corporate id "1053" gets a two-column grid; every other user gets a single-column list.
        if (prefs.getString("font_corporate_id", "").equals("1053")) {
            dealRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean isAutoMeasureEnabled() {
                    return true;
                }
            };
            dealRecyclerView.setLayoutManager(layoutManager);
        }
        dealRecyclerView.setHasFixedSize(false);
        // The cast holds in both branches because GridLayoutManager is a subclass of
        // LinearLayoutManager, so onResume and callPagingAPI can use it either way.
        mLayoutManager = (LinearLayoutManager) dealRecyclerView.getLayoutManager();

        // When distances are shown the adapter uses the target location; otherwise it uses the
        // zone's coordinates, or no location when the zone is "other".
        targetLatLng = GetTargetLatLong.getLocation(MyFavouriteDeals.this);
        if (GetTargetLatLong.showDist(MyFavouriteDeals.this)) {
            dealAdapter = new DealAdapter(MyFavouriteDeals.this, targetLatLng, searchFlag);
        } else {
            if (!getPrefs(prefs.getString("zone", "")).equalsIgnoreCase("other")) {
                // zone_lat and zone_long must hold numeric text here, since Double.parseDouble
                // throws on anything else, including the "error" value getPrefs gives for null.
                LatLng zoneLatlng = new LatLng(Double.parseDouble(getPrefs(prefs.getString("zone_lat", ""))), Double.parseDouble(getPrefs(prefs.getString("zone_long", ""))));
                dealAdapter = new DealAdapter(MyFavouriteDeals.this, zoneLatlng, searchFlag);
            } else {
                dealAdapter = new DealAdapter(MyFavouriteDeals.this, null, searchFlag);
            }
        }

        dealAdapter.setCallback(this);
        dealRecyclerView.setHasFixedSize(true);
        dealRecyclerView.setAdapter(dealAdapter);


        bundle = getIntent().getExtras();
        // Either extra alone switches to notification mode, which retitles the screen and loads
        // only the listed deals.
        if (bundle != null && (bundle.containsKey("deal_ids_adv") || bundle.containsKey("deal_ids_dineout"))) {
            fromNearbyLocationNoti = true;
            tvScreenTitle.setText(getString(R.string.my_offers));
            if (bundle.containsKey("deal_ids_adv")) {
                advDealIds = bundle.getString("deal_ids_adv");
            }
            if (bundle.containsKey("deal_ids_dineout")) {
                dineoutDealIds = bundle.getString("deal_ids_dineout");
            }
            textViewTitle.setVisibility(View.GONE);
            imgTitle.setVisibility(View.VISIBLE);

        }

        // With a network, notification mode posts the advertised ids if there are any; otherwise
        // it shows an empty list and fetches only the dine-out ids. Without a network, the main
        // view is replaced by the offline view.
        if (CheckNetwork.isNetworkAvailable(this)) {
            if (fromNearbyLocationNoti) {
                if (!advDealIds.trim().isEmpty()) {
                    callDealsListFromIds(advDealIds, dineoutDealIds);
                } else {
                    setNotificationDeals(new ArrayList<>());
                    setFavouriteDealsRest(dineoutDealIds);
                }
            } else {
                callMyFavouriteDealsList();
            }
        } else {
            findViewById(R.id.ll_main_view).setVisibility(View.GONE);
            findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);
        }

        // Every scroll event checks whether the end of the list is near; callPagingAPI itself
        // decides whether a request is actually sent.
        dealRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                callPagingAPI();
            }
        });

    }

    /**
     * Passes the weighted deals and reference location to the adapter, then makes the list visible
     * in case it was hidden.
     */
    public void setAdapter(List<DealDetails> dealList, LatLng addLatlng) {
        dealAdapter.addDataSet(dealList, addLatlng, searchFlag);
        dealRecyclerView.setVisibility(View.VISIBLE);
    }

    public void getDineOutDealDetails(String restId) {
        JSONObject params = new JSONObject();
        try {
            // restId is a single id taken from the comma-separated string that
            // setFavouriteDealsRest splits; a locale is added only when the app language is not
            // English.
            params.put("rest_id", restId);
            if (!isCurrentLanguageEnglish()) {
                params.put("to_locale", currentLang);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HMacMD5Generator.generateHMacMD5key(params.toString());

        // Get a RequestQueue
        ACApplication application = (ACApplication) getApplication();
        application.getExternalRequestQueue();
    }

    /**
     * Fires at most one page request at a time: loading is set to true before the request and
     * cleared only when a full page comes back.
     */
    public void callPagingAPI() {
        int visibleItemCount = dealRecyclerView.getChildCount();
        int totalItemCount = dealRecyclerView.getLayoutManager().getItemCount();
        int pastVisiblesItems = ((LinearLayoutManager) dealRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Example: 10 items loaded, 4 child views on screen, first visible position 5 gives 10 - 4
        // = 6, and 6 <= 5 + 1, so the end is reached and the next page is requested.
        if (!loading && ((totalItemCount - visibleItemCount) <= (pastVisiblesItems + 1))) {//Subtract 1 since position starts from 0
            loading = true;//prevent a second request from firing
            if (page < MAX_PAGE && CheckNetwork.isNetworkAvailable(this)) {
                page++;
                pagingProgressBar.setVisibility(View.VISIBLE);
                callMyFavouriteDealsList();
            } else if (page < MAX_PAGE) {
                loading = false;
            }
        }
    }

    /**
     * Remote API call to get Deal List.
     */
    public void callMyFavouriteDealsList() {
        // Only the first page clears the loading guard and shows the full-screen shimmer; later
        // pages show the small paging spinner set up in callPagingAPI.
        if (page == 1) {
            loading = false;
            setShimmer(true);
        }

        // Get a RequestQueue
        ACApplication application = (ACApplication) getApplication();
        RequestQueue queue = application.getRequestQueue();

        // The response is parsed into MyFavouriteDealsList; its own deals feed the list directly,
        // and its dine-out entries only supply vendor ids.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URLConstant.get().GET_FAVOURITE_DEALS_LIST, null, response -> {

                    pagingProgressBar.setVisibility(View.INVISIBLE);
                    setShimmer(false);

                    Type collectionType = new TypeToken<MyFavouriteDealsList>() {
                    }.getType();
                    MyFavouriteDealsList myFavouriteDealsList = new Gson().fromJson(response.toString(), collectionType);
                    if (myFavouriteDealsList.isSuccess()) {
                        findViewById(R.id.ll_main_view).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_net_off).setVisibility(View.GONE);

                        StringBuilder strVendors = new StringBuilder();
                        // Joins the dine-out vendor ids with commas, then the setLength call drops
                        // the trailing comma, for example "12,34," becomes "12,34"; with no
                        // entries, Math.max keeps the length at 0 and the string stays empty.
                        for (MyFavouriteDealsListArray mfdl : myFavouriteDealsList.getMyDineoutDealsDetails()) {
                            strVendors.append(mfdl.getVendorId()).append(",");
                        }

                        strVendors.setLength(Math.max(strVendors.length() - 1, 0));
                        FavouriteDeals favDeals = new FavouriteDeals();
                        favDeals.setUserId(prefs.getInt("user_id", 0));
                        favDeals.setLastUpdate(myFavouriteDealsList.getUpdatedDate());
                        favDeals.setFavouriteDeals(strVendors.toString());
                        favDeals.setApiKey(1);

                        // Runs for every page; setFavouriteDeals ignores an empty list, so a page
                        // with no deals leaves the adapter as it is.
                        setFavouriteDeals(myFavouriteDealsList.getMyACDealDetails());
                        // Only the first page sets MAX_PAGE and requests dine-out details, so the
                        // dine-out ids are fetched just once per load.
                        if (page == 1) {
                            MAX_PAGE = myFavouriteDealsList.getPageCount();
                            setFavouriteDealsRest(favDeals.getFavouriteDeals());
                            // The empty-favourites view is shown only when the first page has
                            // neither dine-out ids nor deals of its own.
                            if ((favDeals.getFavouriteDeals().isEmpty() && myFavouriteDealsList.getMyACDealDetails().size() == 0))
                                rlNoFavScreen.setVisibility(View.VISIBLE);
                        }

                        // A short page ends paging: with limit 10, 7 deals give true and no more
                        // requests, while 10 deals give false and the next scroll may fetch more.
                        loading = myFavouriteDealsList.getMyACDealDetails().size() < limit;
                    } else {
                        // An unsuccessful reply shows the empty view only on the first page; on
                        // later pages the list already shown stays in place.
                        if (page == 1) {
                            rlNoFavScreen.setVisibility(View.VISIBLE);
                        }
                    }
                },
                error -> {
                    // A failed request hides both loading indicators; only a first-page failure
                    // shows the empty view.
                    pagingProgressBar.setVisibility(View.INVISIBLE);
                    setShimmer(false);
                    if (page == 1) {
                        rlNoFavScreen.setVisibility(View.VISIBLE);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<String, String>();
                params.put("zone", getPrefs((prefs.getString("zone_name", ""))));
                params.put("page", String.valueOf(page));
                params.put("limit", String.valueOf(limit));
                if (!isCurrentLanguageEnglish()) {
                    params.put("to_locale", currentLang);
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", getPrefs((prefs.getString("authentication_token", ""))));
                return headers;
            }
        };

        // Caching is turned off so every load and every page comes from the server rather than
        // from an earlier stored reply.
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Loads the deals named by a notification in one POST, sending the advertised ids as the
     * "data" form field, then fetches the dine-out ids separately.
     */
    public void callDealsListFromIds(String advDeals, String dinoutIds) {
        if (page == 1) {
            loading = false;
            setShimmer(true);
        }

        // Get a RequestQueue
        ACApplication application = (ACApplication) getApplication();
        RequestQueue queue = application.getRequestQueue();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        HashMap<String, String> params = new HashMap<>();
        params.put("data", advDeals);

        Log.e("response2", "=>" + advDeals);
        final GsonRequest<DealDetailsPage> request =
                new GsonRequest<>(
                        Request.Method.POST,
                        URLConstant.get().GET_DEALS_LIST_FOR_NOTIFICATION_VENDORS,
                        DealDetailsPage.class,
                        headers,
                        params,
                        response -> {
                            pagingProgressBar.setVisibility(View.INVISIBLE);
                            setShimmer(false);
                            // The list is copied from the response before isSuccess is checked, so
                            // getDealDetailses must return a non-null list even for an
                            // unsuccessful reply.
                            ArrayList<DealDetails> deals = new ArrayList<>(response.getDealDetailses());
                            if (response.isSuccess()) {
                                Log.e("response2", deals.size() + "");
                                findViewById(R.id.ll_main_view).setVisibility(View.VISIBLE);
                                findViewById(R.id.ll_net_off).setVisibility(View.GONE);
                                setNotificationDeals(deals);
                                setFavouriteDealsRest(dinoutIds);
                                // Notification results are one page, so MAX_PAGE 1 and loading
                                // true stop callPagingAPI from requesting more.
                                MAX_PAGE = 1;
                                loading = true;
                            }
                        },
                        error -> {
                            // A failure here only hides the indicators; unlike the favourites
                            // call, it shows no empty view.
                            Log.e("response2", "failure");
                            pagingProgressBar.setVisibility(View.INVISIBLE);
                            setShimmer(false);
                        });
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Unlike setFavouriteDeals, this starts the task even for an empty list, so the adapter is
     * still set and the shimmer is turned off.
     */
    public void setNotificationDeals(ArrayList<DealDetails> newList) {
        if (GetTargetLatLong.showDist(MyFavouriteDeals.this)) {
            new SetListViewTask(this).execute(new MyParams(newList, targetLatLng));

        } else {
            new SetListViewTask(this).execute(new MyParams(newList, null));
        }
    }

    /**
     * An empty list starts no task; the deals are weighted by distance when showDist allows it,
     * otherwise by zone.
     */
    public void setFavouriteDeals(ArrayList<DealDetails> newList) {
        if (newList.size() > 0) {
            if (GetTargetLatLong.showDist(MyFavouriteDeals.this)) {
                new SetListViewTask(this).execute(new MyParams(newList, targetLatLng));
            } else {
                new SetListViewTask(this).execute(new MyParams(newList, null));
            }
        }
    }

    /**
     * Splits the comma-separated dine-out ids and requests details for each one, but only when the
     * dine-out service is marked live; an empty string does nothing.
     */
    public void setFavouriteDealsRest(String newList) {
        if (!newList.isEmpty()) {
            String restArr[] = newList.split(",");
            if (GetData._instance.getCheckLiveAPIs().getDineout().getLive()) {
                for (String restId : restArr) {
                    getDineOutDealDetails(restId);
                }
            }
        }
    }

    /**
     * Task that weighs deals by distance or zone and hands them to the adapter.
     */
    public static class SetListViewTask extends AsyncTask<MyParams, Void, MyParams> {

        /**
         * Holds the activity weakly so a pending task does not keep a closed screen in memory;
         * onPostExecute returns early once the reference is cleared.
         */
        WeakReference<MyFavouriteDeals> weakReference;

        SetListViewTask(MyFavouriteDeals context) {
            weakReference = new WeakReference<>(context);

        }

        @Override
        protected final MyParams doInBackground(MyParams... voids) {
            // No background work is done; the parameters are returned unchanged, and all weighting
            // happens in onPostExecute on the main thread.
            return voids[0];
        }

        @Override
        protected void onPostExecute(MyParams params) {
            super.onPostExecute(params);
            MyFavouriteDeals context = weakReference.get();
            if (context == null) return;
            // A non-null location selects distance weighting; null selects zone weighting by the
            // deal's own weight.
            if (params.latLong != null) {
                List<DealDetails> list = new ArrayList<>();
                for (int i = 0; i < params.dealsList.size(); i++) {
                    // Deals dropped below for festive flags keep this value; deals that are kept
                    // have it overwritten by their computed weight.
                    params.dealsList.get(i).setTotalDist(.001);
                    double newWeight;
                    // Starts at 1000 km; the smallest distance to any of the deal's addresses
                    // replaces it.
                    double dist = 1000;
                    if (params.dealsList.get(i).getAddresses().size() != 0) {
                        for (int j = 0; j < params.dealsList.get(i).getAddresses().size(); j++) {
                            double newDist = context.getDist(params.latLong, params.dealsList.get(i).getAddresses().get(j).getLat(),
                                    params.dealsList.get(i).getAddresses().get(j).getLong());
                            if (newDist < dist) dist = newDist;
                        }
                    } else {
                        // A deal without addresses counts as 5 km away if it has no zones or
                        // matches the user's zone; otherwise it keeps 1000 km.
                        if (params.dealsList.get(i).getZones().size() == 0 || context.isUnderZOne(params.dealsList.get(i).getZones()))
                            dist = 5;
                    }
                    // Deals with festive offers or banners are left out of the list entirely in
                    // both branches.
                    if(params.dealsList.get(i).isHasFestiveOffers()||params.dealsList.get(i).isShowFestiveBanners()){
                        continue;
                    }else {
                        // Nearer deals weigh more: 2 km gives 0.5, the 5 km zone default gives
                        // 0.2, and the 1000 km default gives 0.001.
                        newWeight = (1 / dist);
                        params.dealsList.get(i).setTotalDist(newWeight);
                        list.add(params.dealsList.get(i));
                    }
                }
                context.setAdapter(list, new LatLng(params.latLong.latitude, params.latLong.longitude));
            } else {
                List<DealDetails> list = new ArrayList<>();
                double weight;
                for (DealDetails dd : params.dealsList) {
                    if(dd.isHasFestiveOffers()||dd.isShowFestiveBanners()){
                        continue;
                    }else {
                        if (context.isPanIndiaZOne(dd.getZones())) {
                            // Deals in Pan India or the user's zone are multiplied by 100, so a
                            // weight of 3 becomes 300 and ranks above local weights under 100.
                            weight = dd.getWeight() * 100;
                            dd.setTotalWeight(weight);
                        } else {
                            weight = dd.getWeight();
                            dd.setTotalWeight(weight);
                        }
                        list.add(dd);
                    }
                }
                context.setAdapter(list, null);
            }
            // Resets the search flag and hides the shimmer after each batch, whichever branch ran.
            context.searchFlag = false;
            context.setShimmer(false);
        }
    }

    /**
     * Carries one batch of deals and the optional reference location from the caller into
     * SetListViewTask.
     */
    private class MyParams {
        List<DealDetails> dealsList;
        public LatLng latLong;

        MyParams(List<DealDetails> dealsList, LatLng latLong) {
            this.dealsList = dealsList;
            this.latLong = latLong;
        }
    }

    /**
     * Haversine distance in kilometres from a to the given point on a sphere of radius 6371000 m;
     * a null origin gives 0. Example: 0.01 degrees of latitude is about 1111.95 m, rounded up to
     * 1112 m, which returns 1.112.
     */
    public double getDist(LatLng a, double nLat, double nLng) {
        double distance = 0;
        if (a != null) {
            double dLat = Math.toRadians(nLat - a.latitude);
            double dLong = Math.toRadians(nLng - a.longitude);

            double aCal = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(nLat)) * Math.cos(Math.toRadians(a.latitude))
                    * Math.sin(dLong / 2) * Math.sin(dLong / 2);
            double c = 2 * Math.atan2(Math.sqrt(aCal), Math.sqrt(1 - aCal));
            // Math.ceil rounds up to whole metres before the division by 1000 turns the value into
            // kilometres.
            distance = Math.ceil(6371000 * c);
        }
        return distance / 1000;
    }

    /**
     * The retry button repeats the same choice as the first load in intiView: notification ids,
     * dine-out ids only, or favourites, or the offline view when there is still no network.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_retry) {
            if (CheckNetwork.isNetworkAvailable(this)) {
                if (fromNearbyLocationNoti) {
                    if (!advDealIds.trim().isEmpty()) {
                        callDealsListFromIds(advDealIds, dineoutDealIds);
                    } else {
                        setNotificationDeals(new ArrayList<DealDetails>());
                        setFavouriteDealsRest(dineoutDealIds);
                    }
                } else {
                    callMyFavouriteDealsList();
                }
            } else {
                findViewById(R.id.ll_main_view).setVisibility(View.GONE);
                findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Asks a yes-or-no question that cannot be dismissed by tapping outside; "Yes" starts the
     * given intent and "No" just closes the dialog.
     */
    public void createDialog(String message, final Intent intent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startActivity(intent);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    /**
     * This method checks whether the Zone object is under same city of User.
     *
     * @param dealZones zone
     * @return boolean value
     */
    public boolean isUnderZOne(List<Zones> dealZones) {
        // Returns true for the first zone that matches. A zone in Constant.childZoneList matches
        // if it is Pan India or the user's own zone is also a child zone; any other zone matches
        // if it is Pan India or has the user's zone name, ignoring case. An empty list gives
        // false.
        for (int i = 0; i < dealZones.size(); i++) {
            if (Constant.childZoneList.contains(dealZones.get(i).getName().toUpperCase())) {
                if (dealZones.get(i).getName().equalsIgnoreCase("Pan India") || Constant.childZoneList.contains(prefs.getString("zone", "").toUpperCase())) {
                    return true;
                }
            } else {
                if (dealZones.get(i).getName().equalsIgnoreCase("Pan India") || dealZones.get(i).getName().equalsIgnoreCase(prefs.getString("zone", "")))
                    return true;
            }
        }
        return false;
    }

    /**
     * This method checks whether any Zone object is Pan India or the user's zone.
     *
     * @param dealZones zone
     * @return boolean value
     */
    public boolean isPanIndiaZOne(List<Zones> dealZones) {
        // An empty zone list gives false, so such deals keep their plain weight in
        // SetListViewTask.
        for (int i = 0; i < dealZones.size(); i++) {
            if (dealZones.get(i).getName().equalsIgnoreCase("Pan India") || dealZones.get(i).getName().equalsIgnoreCase(prefs.getString("zone", "")))
                return true;
        }
        return false;
    }


    /**
     * Stores the tapped deal in GetData, then opens either the wellness screen or the general
     * detail screen.
     */
    @Override
    public void onDealClick(DealDetails dealDetails) {
        GetData._instance.setDealDetails(dealDetails);

        // A first product with id 67 opens the wellness screen as a family plan and returns at
        // once, so that path records no tracking; the deal id must be numeric text for parseInt.
        if (dealDetails.getDealProducts().size() > 0 && dealDetails.getDealProducts().get(0).productId == 67) {
            Intent intent = new Intent(MyFavouriteDeals.this, WellnessItemDetailsActivity.class);
            intent.putExtra("vendor_id", Integer.parseInt(dealDetails.getId()));
            intent.putExtra("is_family_plan", true);
            startActivity(intent);
            return;
        }

        Intent intent = new Intent(MyFavouriteDeals.this, DealDetailsActivity.class);
        intent.putExtra("call_api", true);
        intent.putExtra("deal_id", dealDetails.getId());
        intent.putExtra("api_type", dealDetails.getApiDataType());
        intent.putExtra("expand_groups", "0,1");
        intent.putExtra("SectionName", "");
        intent.putExtra("is_nearbuy", dealDetails.isNearbuyVendor());
        startActivity(intent);

        // API type 0 is tracked as event 18 and type 1 as event 19; any other type opens the
        // screen without tracking.
        switch (dealDetails.getApiDataType()) {
            case 0:
                insertDataToTrackTab(Integer.parseInt(dealDetails.getId()), 18, dealDetails.getDealTitle());
                trackSectionEvents(Integer.parseInt(dealDetails.getId()), 18, dealDetails.getDealTitle(), getString(R.string.ac_vendor));
                break;
            case 1:
                insertDataToTrackTab(Integer.parseInt(dealDetails.getId()), 19, dealDetails.getDealTitle());
                trackSectionEvents(Integer.parseInt(dealDetails.getId()), 19, dealDetails.getDealTitle(), getString(R.string.dineout_vendor));
                break;
        }
    }

    /**
     * Writes one tracking row with the user, vendor, event and a local timestamp; null or state
     * errors from the database are printed and ignored.
     */
    public void insertDataToTrackTab(int vid, int eid, String details) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.setUserId(prefs.getInt("user_id", 0));
            trackingData.setVendorId(vid);
            trackingData.setBrowser("Android");
            trackingData.setEvent(eid);
            trackingData.setDetails(details);
            // The timestamp uses the device's local time zone in year/month/day 24-hour format.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            trackingData.setCreated_at(simpleDateFormat.format(Calendar.getInstance().getTime()));
            dbController.insertDataToTrackTable(trackingData);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message with a single OK button; when success is true, OK also closes this activity.
     */
    public void createDialog(String msg, final boolean success) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                if (success) {
                    finish();
                }
            }
        });
        final AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Showing is skipped while the activity is finishing.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * Sends one Mixpanel event whose property names come from string resources, adding the user's
     * zone; a JSON error is logged and the event is dropped.
     */
    public void trackSectionEvents(int vendorID, int event, String detail, String trackEventName) {
        try {
            JSONObject props = new JSONObject();
            props.put(getString(R.string.vendor_id), vendorID);
            props.put(getString(R.string.event), event);
            props.put(getString(R.string.detail), detail);
            props.put(getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(trackEventName, props);
        } catch (JSONException e) {
            Log.e("MyFavouriteDeals", "Unable to add properties to JSONObject", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Flushes queued Mixpanel events before the activity is destroyed.
        mixpanel.flush();
        super.onDestroy();
    }

    /**
     * Replaces a null preference value with "error" so later string calls do not throw.
     */
    private String getPrefs(final String value) {
        return value == null ? "error" : value;
    }

    /**
     * Static, so one SharedPreferences reference is shared by every instance of this screen;
     * onCreate sets it before anything reads it.
     */
    private static SharedPreferences prefs;

    /**
     * True shows the shimmer placeholder and false removes it from the layout completely.
     */
    private void setShimmer(final boolean value) {
        if (value) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
}
