/*
 * Shows a paged list of reward products. A token-authenticated call to the app server returns
 * product queries, and each query name is searched on Flipkart and on Amazon, five names per page.
 * Both searches write into productInfoListArray and remove their name from flipkartItemPage or
 * amazonItemPage. When both lists are empty, the page goes through SetListViewTask to setAdapter,
 * which merges entries with the same normalized title and hands them to the adapter. Scrolling
 * calls callPagingAPI, which starts the next page only while pagingCanStart is set and page is
 * below MAX_PAGE; applyFilters rebuilds the query list from the cached server response and
 * restarts at page one through refreshPage.
 */
package com.welneLia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.adapter.RewardAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.amazon.AmazonSellingPrice;
import com.welneLia.entity.flipkart.CashbackPercentage;
import com.welneLia.entity.flipkart.CategorySpecificInfoV1;
import com.welneLia.entity.flipkart.ImageUrls;
import com.welneLia.entity.flipkart.ProductBaseInfoV1;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.entity.flipkart.Products;
import com.welneLia.entity.flipkart.RewardDetails;
import com.welneLia.entity.flipkart.RewardProductList;
import com.welneLia.fragments.filter.FilterProductsParentFragment;
import com.welneLia.interfaces.FilterAppliedListener;
import com.welneLia.interfaces.RewardDealCallback;
import com.welneLia.kotlin.wallet.WalletActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.AmazonSignedRequestsHelper;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.TwoDecimal;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's RewardDealCallback for product taps, as the click listener of the retry
 * button, and as the filter dialog's FilterAppliedListener.
 */
public class RewardListActivity extends AppBaseActivity implements RewardDealCallback, View.OnClickListener, FilterAppliedListener {

    /**
     * Static, so the preferences object assigned in onCreate is shared by every instance of this
     * activity. The auth token, the Amazon key pair, the user id and the zone are all read from
     * it.
     */
    private static SharedPreferences prefs;
    TextView textViewTitle;
    ImageView imgTitle;
    private ShimmerFrameLayout mShimmerViewContainer;

    private TextView tvCategoryName, tvCategoryDesc;

    private RecyclerView dealRecyclerView;
    private RewardAdapter dealAdapter;
    private ProgressBar progressBar, pagingProgressBar;

    private LinearLayoutManager mLayoutManager;
    /**
     * Number of the last page whose searches were started, counting from 1; page n covers query
     * indices (n-1)*pageCount through n*pageCount-1.
     */
    private int page = 1;
    /**
     * Page count, computed as ceil(queries / pageCount). With 12 queries and pageCount 5 it is
     * ceil(2.4) = 3, so callPagingAPI stops after page 3.
     */
    private int MAX_PAGE = 0;
    private int previousTotal = 0;
    /**
     * Cleared each time a Flipkart search is queued and set again when both pending lists drain,
     * so scroll events cannot start a new page while the current one is still loading.
     */
    private boolean pagingCanStart = true;
    /**
     * Host passed to the Amazon signing helper, read from the JVM system property
     * welnelia.amazon.server, with webservices.amazon.in when the property is unset.
     */
    private final String ENDPOINT = System.getProperty("welnelia.amazon.server", "webservices.amazon.in");

    /**
     * The application's general queue, which carries the server list request and the Amazon
     * searches; refreshPage cancels everything on it.
     */
    private RequestQueue productQueue;

    private ArrayList<String> subSecList;
    /**
     * Results for the page in flight. Both Flipkart and Amazon callbacks append to it, and it is
     * replaced with a new list whenever a page starts, so a finished page's list is not touched
     * again.
     */
    private ArrayList<ProductInfoList> productInfoListArray;
    /**
     * Full query list for the current filter, in server order; paging reads it by index.
     */
    private ArrayList<Products> flipkartQueries;
    /**
     * Per-category cashback table from the server, consulted only when a query has no non-zero
     * cashback of its own.
     */
    private ArrayList<CashbackPercentage> catCashbackPercentage;
    /**
     * External queue from ACApplication, used only for the Flipkart searches.
     */
    private RequestQueue flipkartProductQueue;
    /**
     * Names whose search for the current page has not yet returned. Each response or error removes
     * its own name, and the page counts as finished only when both this list and amazonItemPage
     * are empty.
     */
    private ArrayList<String> flipkartItemPage = new ArrayList<>();
    private ArrayList<String> amazonItemPage = new ArrayList<>();
    /**
     * Queries per page, used as the slice size by the first load, by refreshPage and by
     * callPagingAPI.
     */
    private int pageCount = 5;
    private int item = 0;
    private ImageView imgFilterIcon;
    private TextView tvFilterText;
    private RewardProductList productResponse;
    /**
     * TreeSet keeps the category names sorted and free of duplicates for the filter dialog.
     */
    Set<String> category = new TreeSet<>();
    /**
     * How-to-avail and terms texts from the server response, copied onto every product built from
     * the matching source.
     */
    String flipkartHta, flipkartTnc, amazonHta, amazonTnc;
    private MixpanelAPI mixpanel;
    private double walletBalance = -1;

    /**
     * Installs the toolbar as the action bar with an up arrow and a text title in place of the
     * logo image. The title opens WalletActivity only while its text contains "points", which
     * onResume sets when a wallet balance is known.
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
        textViewTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);
        textViewTitle.setOnClickListener(v -> {
            if (textViewTitle.getText().toString().toLowerCase().contains("points")) {
                Intent intent = new Intent(this, WalletActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before intiView, because getProductList is started from there and its request
        // reads the token from prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.deal_layout);
        // getIntExtra returns an int, which is widened into the double field; the value is -1 when
        // the extra is absent.
        walletBalance = getIntent().getIntExtra("wallet_balance", -1);
        setToolbar();
        mixpanel = MixpanelAPI.getInstance(getApplicationContext(), getString(R.string.MIXPANEL_TOKEN));
        // Identifies the Mixpanel user by the stored user id, or by "0" when none is stored.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        intiView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShimmerViewContainer.startShimmer();
        // The title is refreshed on every resume, so a balance changed on another screen shows
        // when returning here.
        if (GetData._instance.getWalletBalance() != null) {
            textViewTitle.setText(String.format("%s points", TwoDecimal.convert(GetData._instance.getWalletBalance())));
        } else
            textViewTitle.setText("Products");
        try {

            // Rebinds only the rows now on screen so they pick up state changed while another
            // screen was in front; the catch covers the layout manager or adapter not being ready.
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

    /**
     * The order matters here: the views and the adapter, which starts with null data, are set up
     * first. The request queues are fetched before getProductList because its callbacks queue
     * further searches on them, and the scroll listener is added last.
     */
    private void intiView() {
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        tvCategoryName = findViewById(R.id.deal_cat_name);
        tvCategoryDesc = findViewById(R.id.deal_cat_desc);
        imgFilterIcon = findViewById(R.id.filter_icon);
        tvFilterText = findViewById(R.id.filter_text);
        Button btnRetry = findViewById(R.id.btn_retry);
        progressBar = findViewById(R.id.pb_deal_progressbar);
        pagingProgressBar = findViewById(R.id.paging_progressbar);
        dealRecyclerView = findViewById(R.id.lv_deal_dealList);
        tvFilterText.setOnClickListener(v -> openFilterFragment());
        imgFilterIcon.setOnClickListener(v -> openFilterFragment());
        btnRetry.setOnClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        dealRecyclerView.setLayoutManager(mLayoutManager);
        dealAdapter = new RewardAdapter(this, null);
        dealAdapter.setCallback(this);
        dealRecyclerView.setHasFixedSize(true);
        dealRecyclerView.setAdapter(dealAdapter);
        subSecList = new ArrayList<>();
        flipkartProductQueue = ((ACApplication) getApplication()).getExternalRequestQueue();
        productQueue = ((ACApplication) getApplication()).getRequestQueue();

        // Labels and filter controls are set before the network check, so they show even in the
        // offline state.
        setCategoryName();
        // Without a connection the main view is swapped for the offline view and nothing is
        // requested; the retry button repeats this check.
        if (CheckNetwork.isNetworkAvailable(this)) {
            getProductList();
        } else {
            findViewById(R.id.ll_main_view).setVisibility(View.GONE);
            findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);
        }
        dealRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step, however small; the checks inside callPagingAPI decide
                // whether a page actually starts.
                callPagingAPI();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as back.
        onBackPressed();
        return true;
    }

    /**
     * Merges one page's Flipkart and Amazon results by title, then hands them to the adapter. The
     * map is local to this call, so a title already shown from an earlier page is never merged
     * with this page's copy.
     */
    public void setAdapter(List<ProductInfoList> productInfoArrayList, LatLng latLong) {
        Map<String, ProductInfoList> duplicateProductMap = new HashMap<>();
        for (ProductInfoList product : productInfoArrayList) {
            // Example: "Apple iPhone 12" and "apple iphone12" both become "appleiphone12" and end
            // up as one row.
            String id = product.getProductBaseInfoV1().getTitle().toLowerCase().replace(" ", "");// For duplicates Id computed from product title
            // The first entry with a key is kept as the base, and its title, image and description
            // are what the row shows. Later entries only contribute the fields of their own
            // source.
            if (!duplicateProductMap.containsKey(id)) {
                duplicateProductMap.put(id, product); // Add to the map
            } else {
                // A later Flipkart entry copies its flag, texts, cashback and both Flipkart prices
                // onto the base. If the base was already a Flipkart entry, these values overwrite
                // its own.
                if (product.isFlipkart()) {
                    duplicateProductMap.get(id).setFlipkart(true);
                    duplicateProductMap.get(id).setFlipkartHTA(product.getFlipkartHTA());
                    duplicateProductMap.get(id).setFlipkartTerms(product.getFlipkartTerms());
                    duplicateProductMap.get(id).setCashbackAmount(product.getCashbackAmount());
                    duplicateProductMap.get(id).getProductBaseInfoV1().setFlipkartSpecialPrice(product.getProductBaseInfoV1().getFlipkartSpecialPrice());
                    duplicateProductMap.get(id).getProductBaseInfoV1().setFlipkartSellingPrice(product.getProductBaseInfoV1().getFlipkartSellingPrice());
                } else if (product.isAmazon()) {
                    duplicateProductMap.get(id).setAmazon(true);
                    duplicateProductMap.get(id).setAmazonHTA(product.getAmazonHTA());
                    duplicateProductMap.get(id).setAmazonTerms(product.getAmazonTerms());
                    duplicateProductMap.get(id).getProductBaseInfoV1().setAmazonSellingPrice(product.getProductBaseInfoV1().getAmazonSellingPrice());
                    duplicateProductMap.get(id).setAmazonUrl(product.getAmazonUrl());
                    duplicateProductMap.get(id).getProductBaseInfoV1().setEligibleForPrime(product.getProductBaseInfoV1().getEligibleForPrime());
                    duplicateProductMap.get(id).getProductBaseInfoV1().setAmazonAvailability(product.getProductBaseInfoV1().getAmazonAvailability());
                }

            }
        }

        // HashMap iteration order is arbitrary, so the merged values are sorted in the reverse of
        // ListPosComparator's order before reaching the adapter.
        List<ProductInfoList> productInfoListingList = new ArrayList<>(duplicateProductMap.values());
        Collections.sort(productInfoListingList, Collections.reverseOrder(new ProductInfoList.ListPosComparator()));
        dealAdapter.addDataSet(productInfoListingList, latLong);
        dealRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the list from page one with the given queries. It cancels pending searches, clears
     * the adapter and resets the same state that getProductList resets.
     */
    private void refreshPage(List<Products> productFilterResult) {
        if (productQueue != null) {
            // The filter returns true for every request, so all pending requests on both queues
            // are cancelled, including any added by other code. The filter also hides the paging
            // bar and the shimmer, but only when at least one request is queued.
            productQueue.cancelAll(request -> {
                pagingProgressBar.setVisibility(View.GONE);
                setShimmer(false);
                return true;
            });
        }
        if (flipkartProductQueue != null) {
            flipkartProductQueue.cancelAll(request -> {
                pagingProgressBar.setVisibility(View.GONE);
                setShimmer(false);
                return true;
            });
        }

        dealAdapter.clearData();
        productInfoListArray = new ArrayList<>();
        flipkartQueries = new ArrayList<>();
        flipkartItemPage.clear();
        amazonItemPage.clear();
        page = 1;
        // With null, the query list stays empty and no search is started.
        if (productFilterResult != null) {
            // For example, 7 filtered queries give ceil(7 / 5.0) = 2 pages.
            MAX_PAGE = (int) Math.ceil((double) productFilterResult.size() / pageCount);
            flipkartQueries.addAll(productFilterResult);

        }
        // Both pending lists are filled before any search is queued, so the completion check in
        // the callbacks counts every search of the page.
        for (int k = 0; k < flipkartQueries.size() && k < pageCount; k++) {
            flipkartItemPage.add(flipkartQueries.get(k).getName());
            amazonItemPage.add(flipkartQueries.get(k).getName());
        }
        setShimmer(true);
        for (int i = 0; i < flipkartQueries.size() && i < pageCount; i++) {
            callRewardItemDetailsList(flipkartQueries.get(i).getName(), 5, i, flipkartQueries.get(i).getCashback(), flipkartQueries.get(i).getCatName(), flipkartHta, flipkartTnc);
            callAmazonData(flipkartQueries.get(i).getName(), i);
        }
    }


    /**
     * Starts the next page when the list is scrolled near its end. It fills the pending lists and
     * queues a Flipkart and an Amazon search for each query of that page.
     */
    public void callPagingAPI() {
        int visibleItemCount = dealRecyclerView.getChildCount();
        int totalItemCount = dealRecyclerView.getLayoutManager().getItemCount();
        int firstVisibleItemPosition = ((LinearLayoutManager) dealRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Example: with 10 rows, 4 of them visible and the first visible at position 5, 10 - 4 = 6
        // <= 6 holds, so page 2 starts if page is below MAX_PAGE.
        if (pagingCanStart && totalItemCount - visibleItemCount <= (firstVisibleItemPosition + 1) && page < MAX_PAGE && CheckNetwork.isNetworkAvailable(this)) {
            page++;
            productInfoListArray = new ArrayList<>();
            flipkartItemPage.clear();
            amazonItemPage.clear();
            // For page 2 the slice is indices 5 to 9. With 12 queries, page 3 takes only indices
            // 10 and 11.
            for (int k = (page - 1) * pageCount; k < flipkartQueries.size() && k < (pageCount * page); k++) {
                flipkartItemPage.add(flipkartQueries.get(k).getName());
                amazonItemPage.add(flipkartQueries.get(k).getName());
            }

            for (int i = (page - 1) * pageCount; i < flipkartQueries.size() && i < (pageCount * page); i++) {
                pagingProgressBar.setVisibility(View.VISIBLE);
                callRewardItemDetailsList(flipkartQueries.get(i).getName(), 5, i, flipkartQueries.get(i).getCashback(), flipkartQueries.get(i).getCatName(), flipkartHta, flipkartTnc);
                callAmazonData(flipkartQueries.get(i).getName(), i);
            }
        }
    }


    /**
     * Loads the query list from the server, then starts the first page. Any failure, whether the
     * success flag is false or the request errors, shows the offline view.
     */
    private void getProductList() {
        setShimmer(true);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        GsonRequest<RewardProductList> dealDetailsRequest = new GsonRequest<RewardProductList>(Request.Method.GET, URLConstant.get().REWARD_PRODUCT_LIST, RewardProductList.class, header, params,
                productInfoListResponse -> {

                    if (productInfoListResponse.getSuccess()) {
                        productResponse = productInfoListResponse;
                        if (productResponse.getProducts() != null) {
                            // Category names that are null or blank are skipped, so the filter
                            // dialog offers only real names.
                            for (Products productFilter : productResponse.getProducts()) {
                                if (productFilter.getCatName() != null && !productFilter.getCatName().trim().isEmpty()) {
                                    category.add(productFilter.getCatName());
                                }
                            }
                        }
                        productInfoListArray = new ArrayList<>();
                        flipkartQueries = new ArrayList<>();
                        flipkartItemPage.clear();
                        amazonItemPage.clear();
                        if (productInfoListResponse.getProducts() != null) {
                            // The cast needs the parsed list to be an ArrayList at run time, or a
                            // ClassCastException is thrown.
                            catCashbackPercentage = (ArrayList<CashbackPercentage>) productInfoListResponse.getCashbackPercentage();
                            MAX_PAGE = (int) Math.ceil((double) productInfoListResponse.getProducts().size() / pageCount);
                            flipkartQueries.addAll(productInfoListResponse.getProducts());
                        }
                        for (int i = 0; i < flipkartQueries.size() && i < pageCount; i++) {
                            flipkartItemPage.add(flipkartQueries.get(i).getName());
                            amazonItemPage.add(flipkartQueries.get(i).getName());
                        }
                        // The texts are stored before the searches are queued, because
                        // callRewardItemDetailsList receives the Flipkart pair as arguments and
                        // parseAmazonResponse reads the Amazon pair from the fields.
                        if (productInfoListResponse.getFlipkartTNC() != null) {
                            flipkartHta = productInfoListResponse.getFlipkartTNC().getHowToAvail();
                            flipkartTnc = productInfoListResponse.getFlipkartTNC().getTerms();
                        }
                        if (productInfoListResponse.getAmazonTNC() != null) {
                            amazonHta = productInfoListResponse.getAmazonTNC().getHowToAvail();
                            amazonTnc = productInfoListResponse.getAmazonTNC().getTerms();
                        }
                        for (int i = 0; i < flipkartQueries.size() && i < pageCount; i++) {
                            callRewardItemDetailsList(flipkartQueries.get(i).getName(), 5, i, flipkartQueries.get(i).getCashback(), flipkartQueries.get(i).getCatName(), flipkartHta, flipkartTnc);
                            callAmazonData(flipkartQueries.get(i).getName(), i);
                        }
                    } else {
                        setShimmer(false);
                        findViewById(R.id.ll_main_view).setVisibility(View.GONE);
                        findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);

                    }

                },
                error -> {
                    setShimmer(false);
                    findViewById(R.id.ll_main_view).setVisibility(View.GONE);
                    findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);

                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Sends the stored authentication token, or an empty string when none is stored.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

        };
        // Caching is off, so every load and every retry fetches a fresh list.
        dealDetailsRequest.setShouldCache(false);
        queue.add(dealDetailsRequest);
    }

    /**
     * Runs one Flipkart search for keyword, asking for want results, and keeps at most one product
     * from the reply. The product is tagged with listPos and given a cashback amount, then added
     * to productInfoListArray.
     */
    public void callRewardItemDetailsList(String keyword, int want, int listPos, Double specificCategoryDiscount,
                                          String catName, String flipkartHta, String flipkartTnc) {
        pagingCanStart = false;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URLConstant.FLIPKART_DEALS, null,
                response -> {
                    // The name is removed before parsing, so the page can still complete when the
                    // body fails to parse.
                    flipkartItemPage.remove(keyword);

                    try {

                        Gson gson = new Gson();
                        RewardDetails rewardDetails = gson.fromJson(response.toString(), new TypeToken<RewardDetails>() {
                        }.getType());
                        if (rewardDetails.getProductInfoList() != null && rewardDetails.getProductInfoList().size() > 0) {
                            // Only the first in-stock result is used
                            for (ProductInfoList productInfoList : rewardDetails.getProductInfoList()) {
                                // A null in-stock value counts as out of stock, so such results
                                // are skipped.
                                if (productInfoList.getProductBaseInfoV1().getInStock() != null && productInfoList.getProductBaseInfoV1().getInStock()) {
                                    productInfoList.setFlipkart(true);
                                    productInfoList.setListPos(listPos);
                                    // The query's own cashback, when non-null and non-zero, wins
                                    // over the category table. The special price is used if
                                    // present, otherwise the selling price. Example: a special
                                    // price of 499 with cashback 5 gives 499 * 5 * 0.008 = 19.96,
                                    // which the int cast truncates to 19.
                                    if (specificCategoryDiscount != null && specificCategoryDiscount != 0.0) {
                                        if (productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice() != null && productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount() != null)
                                            productInfoList.setCashbackAmount((int) (productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount() * specificCategoryDiscount * 0.008));
                                        else if (productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice() != null && productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount() != null)
                                            productInfoList.setCashbackAmount((int) (productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount() * specificCategoryDiscount * 0.008));
                                    } else if (catCashbackPercentage != null && catCashbackPercentage.size() > 0) {
                                        for (CashbackPercentage cInfo : catCashbackPercentage) {
                                            if (catName != null && cInfo.getCatName().equalsIgnoreCase(catName)) {
                                                int cashbackAmount = 0;
                                                if (productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice() != null && productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount() != null)
                                                    cashbackAmount = (int) (productInfoList.getProductBaseInfoV1().getFlipkartSpecialPrice().getAmount() * cInfo.getCashbackPercentage() * 0.008);
                                                else if (productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice() != null && productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount() != null)
                                                    cashbackAmount = (int) (productInfoList.getProductBaseInfoV1().getFlipkartSellingPrice().getAmount() * cInfo.getCashbackPercentage() * 0.008);
                                                productInfoList.setCashbackAmount(cashbackAmount);
                                                break;
                                            }
                                        }
                                    }
                                    productInfoList.setFlipkartHTA(flipkartHta);
                                    productInfoList.setFlipkartTerms(flipkartTnc);
                                    // The product keeps the query's listPos, which setAdapter
                                    // sorts by.
                                    productInfoListArray.add(productInfoList);
                                    break;
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // The same check ends all four callbacks. Whichever search of the page returns
                    // last re-enables paging, hides the loaders and passes the collected list on.
                    if (flipkartItemPage.size() == 0 && amazonItemPage.size() == 0) {
                        pagingCanStart = true;
                        pagingProgressBar.setVisibility(View.INVISIBLE);
                        setShimmer(false);
                        new SetListViewTask(this).execute(new MyParams(productInfoListArray, null));
                    }
                },
                error -> {
                    // A failed search is counted as done in the same way as a successful one, so
                    // one failure cannot stall the page.
                    flipkartItemPage.remove(keyword);
                    if (flipkartItemPage.size() == 0 && amazonItemPage.size() == 0) {
                        pagingCanStart = true;
                        pagingProgressBar.setVisibility(View.INVISIBLE);
                        setShimmer(false);
                        new SetListViewTask(this).execute(new MyParams(productInfoListArray, null));
                    }
                    String json = "";
                    // The error body, if any, is decoded as UTF-8 and logged under "deal_name"; an
                    // empty string is logged when there is none.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        try {
                            json = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.e("deal_name", json);
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Sends the query text and the requested result count, which is always 5 in this
                // class.
                Map<String, String> params = new Hashtable<>();
                params.put("query", keyword);
                params.put("resultCount", String.valueOf(want));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new Hashtable<>();
                headers.put("Fk-Affiliate-Id", "YOUR_FLIPKART_AFFILIATE_ID");
                headers.put("Fk-Affiliate-Token", "YOUR_FLIPKART_AFFILIATE_TOKEN");
                return headers;
            }

        };

        jsonObjectRequest.setShouldCache(false);
        flipkartProductQueue.add(jsonObjectRequest);
    }

    /**
     * Runs one Amazon item search for keyword and parses the first item into productInfoListArray
     * at the given position.
     */
    public void callAmazonData(String keyword, int position) {
        AmazonSignedRequestsHelper helper;
        try {
            // The helper is built from the stored key pair. If that throws, the method returns
            // without queuing a request.
            helper = AmazonSignedRequestsHelper.getInstance(ENDPOINT, prefs.getString("access_key_id", ""),
                    prefs.getString("secret_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("Service", "AWSECommerceService");
        params.put("Operation", "ItemSearch");
        params.put("AWSAccessKeyId", prefs.getString("access_key_id", ""));
        params.put("AssociateTag", "YOUR_ASSOCIATE_TAG");
        params.put("SearchIndex", "All");
        params.put("Keywords", keyword);
        params.put("ResponseGroup", "EditorialReview,Images,ItemAttributes,Offers");
        // Only the first results page is asked for, limited to available items, with review,
        // image, attribute and offer groups.
        params.put("ItemPage", "1");
        params.put("Availability", "Available");

        String requestUrl = helper.sign(params);

        StringRequest strReq = new StringRequest(requestUrl,
                xml -> {
                    // The XML reply is converted to JSON, so parseAmazonResponse can walk it with
                    // org.json.
                    amazonItemPage.remove(keyword);
                    // Convert XML to JSON
                    XmlToJson xmlToJson = new XmlToJson.Builder(xml).build();
                    JSONObject jsonObject = xmlToJson.toJson();
                    parseAmazonResponse(jsonObject, position);
                    if (flipkartItemPage.size() == 0 && amazonItemPage.size() == 0) {
                        pagingCanStart = true;
                        pagingProgressBar.setVisibility(View.INVISIBLE);
                        setShimmer(false);
                        new SetListViewTask(this).execute(new MyParams(productInfoListArray, null));
                    }
                },
                error -> {
                    amazonItemPage.remove(keyword);
                    if (flipkartItemPage.size() == 0 && amazonItemPage.size() == 0) {
                        pagingCanStart = true;
                        pagingProgressBar.setVisibility(View.INVISIBLE);
                        setShimmer(false);
                        new SetListViewTask(this).execute(new MyParams(productInfoListArray, null));
                    }
                });
        // Disable Volley Cache
        strReq.setShouldCache(false);
        productQueue.add(strReq);
    }

    /**
     * Walks ItemSearchResponse, then Items, then Item, and builds a product from the first item
     * only. Any missing level returns without adding a product. Any JSONException, such as Item
     * not being an array, is caught and logged, and the item is dropped.
     */
    private void parseAmazonResponse(JSONObject mainJSONObject, int listPos) {
        try {
            /* Response*/
            if (!mainJSONObject.has("ItemSearchResponse") || mainJSONObject.isNull("ItemSearchResponse")) {
                return;
            }
            mainJSONObject = mainJSONObject.getJSONObject("ItemSearchResponse");

            /* Items */
            if (!mainJSONObject.has("Items") || mainJSONObject.isNull("Items")) {
                Log.e("Error parsing", "Items are null");
                return;
            }
            mainJSONObject = mainJSONObject.getJSONObject("Items");

            /* Item */
            if (!mainJSONObject.has("Item") || mainJSONObject.isNull("Item")) {
                Log.e("Error parsing", "Item is null");
                return;
            }
            JSONArray itemArray = mainJSONObject.getJSONArray("Item");
            if (itemArray.length() <= 0) {
                Log.e("Error parsing", "Item is empty");
                return;
            }

            /* Start: only the first item is used */
            mainJSONObject = (JSONObject) itemArray.get(0);

            ProductInfoList productInfo = new ProductInfoList();
            productInfo.setAmazon(true);
            productInfo.setListPos(listPos);
            // Amazon URL
            if (mainJSONObject.has("DetailPageURL") && !mainJSONObject.isNull("DetailPageURL")) {
                productInfo.setAmazonUrl(mainJSONObject.getString("DetailPageURL"));
            }

            ProductBaseInfoV1 productBaseInfo = new ProductBaseInfoV1();
            // Product Id or ASIN
            if (mainJSONObject.has("ASIN") && !mainJSONObject.isNull("ASIN")) {
                productBaseInfo.setProductId(mainJSONObject.getString("ASIN"));
            }

            /* Item Attributes */
            if (mainJSONObject.has("ItemAttributes") && !mainJSONObject.isNull("ItemAttributes")) {
                JSONObject jsonObject = mainJSONObject.getJSONObject("ItemAttributes");
                //Product Title
                productBaseInfo.setTitle(jsonObject.getString("Title"));
                // Features
                if (jsonObject.has("Feature") && !jsonObject.isNull("Feature")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Feature");
                    CategorySpecificInfoV1 categorySpecificInfo = new CategorySpecificInfoV1();
                    ArrayList<String> keySpecs = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The variable now holds each feature entry; ItemAttributes is not read
                        // again after this loop.
                        jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.has("content") && !jsonObject.isNull("content")) {
                            keySpecs.add(jsonObject.getString("content"));
                        }
                    }
                    if (keySpecs.size() > 0) {
                        categorySpecificInfo.setKeySpecs(keySpecs);
                        productInfo.setCategorySpecificInfoV1(categorySpecificInfo);
                    }
                }
            }

            /* Editorial Reviews */
            if (mainJSONObject.has("EditorialReviews") && !mainJSONObject.isNull("EditorialReviews")) {
                JSONObject jsonObject = mainJSONObject.getJSONObject("EditorialReviews");
                if (jsonObject.has("EditorialReview") && !jsonObject.isNull("EditorialReview")) {
                    jsonObject = jsonObject.getJSONObject("EditorialReview");
                    if (jsonObject.has("Content") && !jsonObject.isNull("Content")) {
                        productBaseInfo.setProductDescription(jsonObject.getString("Content"));
                    }
                }
            }

            /* LargeImage */
            if (!mainJSONObject.has("LargeImage") || mainJSONObject.isNull("LargeImage")) {
                return;
            }
            ImageUrls imageUrls = new ImageUrls();
            imageUrls.set400x400(mainJSONObject.getJSONObject("LargeImage").getString("URL"));
            productBaseInfo.setImageUrls(imageUrls);

            // Offers
            if (mainJSONObject.has("Offers") && !mainJSONObject.isNull("Offers")) {
                JSONObject offersObject = mainJSONObject.getJSONObject("Offers");
                // Offer
                if (offersObject.has("Offer") && !offersObject.isNull("Offer")) {
                    JSONObject offerObject = offersObject.getJSONObject("Offer");
                    if (offerObject.has("OfferListing") && !offerObject.isNull("OfferListing")) {
                        // OfferListing
                        JSONObject offerListing = offerObject.getJSONObject("OfferListing");
                        // SalePrice
                        AmazonSellingPrice amazonSellingPrice = null;
                        if (offerListing.has("SalePrice") && !offerListing.isNull("SalePrice")) {
                            JSONObject priceObject = offerListing.getJSONObject("SalePrice");
                            amazonSellingPrice = new AmazonSellingPrice();
                            // SalePrice is preferred over Price. The amount string is divided by
                            // 100 with integer division, so "129950" gives 1299.
                            amazonSellingPrice.setAmount(Integer.parseInt(priceObject.getString("Amount")) / 100);
                            amazonSellingPrice.setCurrency(priceObject.getString("CurrencyCode"));
                        } // Price
                        else if (offerListing.has("Price") && !offerListing.isNull("Price")) {
                            JSONObject priceObject = offerListing.getJSONObject("Price");
                            amazonSellingPrice = new AmazonSellingPrice();
                            amazonSellingPrice.setAmount(Integer.parseInt(priceObject.getString("Amount")) / 100);
                            amazonSellingPrice.setCurrency(priceObject.getString("CurrencyCode"));
                        } // Availability
                        if (offerListing.has("Availability") && !offerListing.isNull("Availability")) {
                            productBaseInfo.setAmazonAvailability(offerListing.getString("Availability"));
                        } // IsEligibleForPrime
                        if (offerListing.has("IsEligibleForPrime") && !offerListing.isNull("IsEligibleForPrime")) {
                            productBaseInfo.setEligibleForPrime(offerListing.getString("IsEligibleForPrime"));
                        }

                        if (amazonSellingPrice != null) {
                            productBaseInfo.setAmazonSellingPrice(amazonSellingPrice);
                        }
                    }
                }
            }

            // An item with no usable price never reaches the list.
            if (productBaseInfo.getAmazonSellingPrice() == null) {
                return;
            }
            productInfo.setAmazonHTA(amazonHta);
            productInfo.setAmazonTerms(amazonTnc);
            productInfo.setProductBaseInfoV1(productBaseInfo);
            // It carries the same listPos as the Flipkart result for the same query, which
            // setAdapter uses when the titles also match.
            productInfoListArray.add(productInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error parsing", e.toString());
        }
    }

    /**
     * Delivers a finished page to the activity. doInBackground returns its input unchanged, and
     * onPostExecute runs on the main thread. The weak reference plus the isFinishing check skip
     * the update once the activity is gone or closing.
     */
    public static class SetListViewTask extends AsyncTask<MyParams, Void, MyParams> {

        private WeakReference<RewardListActivity> activityReference;

        SetListViewTask(RewardListActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected final MyParams doInBackground(MyParams... res) {
            return res[0];
        }

        @Override
        protected void onPostExecute(MyParams result) {
            super.onPostExecute(result);
            RewardListActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.setAdapter(result.dealsList, null);
            activity.setShimmer(false);
        }
    }

    /**
     * Carries a page's product list to SetListViewTask; every call in this class passes null for
     * latLong.
     */
    private class MyParams {
        List<ProductInfoList> dealsList;
        public LatLng latLong;

        MyParams(List<ProductInfoList> dealsList, LatLng latLong) {
            this.dealsList = dealsList;
            this.latLong = latLong;
        }
    }


    /**
     * Retry reloads the whole list when a connection is present, and otherwise shows the offline
     * view again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                if (CheckNetwork.isNetworkAvailable(this)) {
                    findViewById(R.id.ll_main_view).setVisibility(View.VISIBLE);
                    getProductList();
                } else {
                    findViewById(R.id.ll_main_view).setVisibility(View.GONE);
                    findViewById(R.id.ll_net_off).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Asks a yes/no question; Yes starts the given intent and No only closes the dialog.
     */
    public void createDialog(String msg, final Intent intent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes", (dialog, id) -> startActivity(intent)).
                setNegativeButton("No", (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    @Override
    public void onDealClick(ProductInfoList dealResultSet) {
        GetData._instance.setFlipkartDeal(dealResultSet);
        Intent intent = new Intent(this, DealDetailsActivity.class);
        intent.putExtra("call_api", true);
        intent.putExtra("deal_id", dealResultSet.getProductBaseInfoV1().getProductId());
        intent.putExtra("api_type", 2);
        intent.putExtra("expand_groups", "0,1");
        intent.putExtra("SectionName", "");
        startActivity(intent);
        if (dealResultSet.isFlipkart()) {
            DataTracking dataTracking = new DataTracking(this);
            dataTracking.insertDataToTrackTab(820, 18, dealResultSet.getProductBaseInfoV1().getTitle(), prefs.getInt("user_id", 0));
            trackSectionEvents(820, 18, dealResultSet.getProductBaseInfoV1().getTitle(), getString(R.string.product_vendor));
        }
        if (dealResultSet.isAmazon()) {
            DataTracking dataTracking = new DataTracking(this);
            dataTracking.insertDataToTrackTab(25638, 18, dealResultSet.getProductBaseInfoV1().getTitle(), prefs.getInt("user_id", 0));
            trackSectionEvents(25638, 18, dealResultSet.getProductBaseInfoV1().getTitle(), getString(R.string.product_vendor));
        }

    }

    /**
     * Shows a message with a single OK button, which closes the dialog and finishes the activity
     * when finish is true. Nothing is shown if the activity is already finishing.
     */
    public void createDialog(String msg, final boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            if (finish)
                finish();
        });

        AlertDialog alert = builder.create();

        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();
    }

    /**
     * Sends a Mixpanel event whose property names come from string resources, with the stored zone
     * added. JSON errors are ignored, so the event is skipped silently.
     */
    public void trackSectionEvents(int vendor, int event, String detail, String eventName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(getResources().getString(R.string.vendor_id), vendor);
            obj.put(getResources().getString(R.string.event), event);
            obj.put(getResources().getString(R.string.detail), detail);
            obj.put(getResources().getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(eventName, obj);
        } catch (JSONException e) {

        }
    }

    /**
     * Opens the filter dialog only after a successful list load has filled category, and passes
     * the current selection.
     */
    private void openFilterFragment() {
        if (category.size() > 0) {
            FilterProductsParentFragment fragment = FilterProductsParentFragment.newInstance(new ArrayList<>(category), subSecList);
            fragment.setListener(this);
            fragment.show(getSupportFragmentManager(), "show_prod_filter_dialog_fragment");
        }
    }

    /**
     * Sets a fixed "Products" label, hides the description and shows the filter icon and text.
     */
    private void setCategoryName() {
        findViewById(R.id.sort_layout).setVisibility(View.VISIBLE);
        tvCategoryName.setText("Products");
        tvCategoryDesc.setVisibility(View.GONE);
        imgFilterIcon.setVisibility(View.VISIBLE);
        tvFilterText.setVisibility(View.VISIBLE);
        setFilterText();
    }

    private void setFilterText() {
        tvFilterText.setText("Filter");
    }

    /**
     * Called by the filter dialog. An empty selection reloads every query from the cached
     * response. Otherwise only queries whose category is in the selection are kept, and
     * priceRangeList is not used.
     */
    @Override
    public void applyFilters(ArrayList<String> subSecList, ArrayList<String> priceRangeList) {
        this.subSecList = subSecList;
        if (subSecList.size() == 0)
            refreshPage(productResponse.getProducts());
        else {
            List<Products> productFilterResults = new ArrayList<>();
            if (productResponse != null && productResponse.getProducts() != null) {
                for (Products productFilterResult : productResponse.getProducts()) {
                    // The match is exact and case-sensitive, unlike the category lookup in
                    // callRewardItemDetailsList.
                    if (this.subSecList.contains(productFilterResult.getCatName())) {
                        productFilterResults.add(productFilterResult);
                    }
                }
            }
            refreshPage(productFilterResults);
        }
    }

    @Override
    public void applySorting(String s) {

    }

    /**
     * Turning the shimmer on hides the list and the offline view. Turning it off only hides the
     * shimmer, and the list becomes visible again in setAdapter.
     */
    private void setShimmer(boolean shimmer) {
        if (shimmer) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            dealRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_net_off).setVisibility(View.GONE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }
}
