/*
 * Shows one insurance plan loaded from the server. onCreate reads the default preferences and
 * inflates the layout. initView binds the views and reads the launching intent's extras, then
 * getProductDetails sends an authenticated Volley GET. On success the JSON is parsed with Gson
 * into the response field, which getFragments reads to build three tab pages shown in a ViewPager
 * under a SmartTabLayout; the summary card and buy button are then revealed. The buy button packs
 * the parsed plan, plus the productId, quoteId and maxMembers from the extras, into an
 * InsuranceDetails and starts ProposalMainActivity, while failures show a dialog with the server's
 * message when one can be read.
 */
package com.welneLia.kotlin.insurance;

import com.welneLia.constant.server.URLConstant;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.entity.InsuranceProductDetailResponse;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalMainActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.TwoDecimal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for showing details of a particular insurance product
 */


public class InsuranceProductDetailActivity extends AppBaseActivity {

    private Button btnBuy;
    private CardView cardView;
    /**
     * Parsed server reply, null until the success callback assigns it; getFragments and the buy
     * button handler both read it, so they may run only after that assignment.
     */
    private InsuranceProductDetailResponse response;
    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    private ProgressBar progressBar;
    private ImageView imgLogo;
    private TextView tvPremiumName, tvPremiumAnnually, tvSumInsured;
    private SharedPreferences prefs;
    /**
     * Stays "" only when the activity is started with no extras at all; with extras it takes
     * whatever getString returns for "quoteId", which is null if that key is absent.
     */
    String quoteId = "";
    /**
     * Defaults to 1, but once extras exist it is replaced by getInt("max_members"), which gives 0
     * when the key is missing.
     */
    private int maxMembers = 1;

    public InsuranceProductDetailActivity() {
    }

    //Setting up the toolbar UI
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivToolbarTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, ivToolbarTitle, toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title text and visibilities are set after SetActionBarLogo.setImage, so whatever
        // that call chose, this screen shows the text title and hides the image.
        toolbar_title.setText("Plan Details");
        toolbar_title.setVisibility(View.VISIBLE);
        ivToolbarTitle.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        setContentView(R.layout.insurance_product_details_main);
        initView();

    }


    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, acts as back; returning
     * true marks the selection handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return true;
    }

    /**
     * Bundle key under which getFragments stores each tab's feature list in the fragment
     * arguments.
     */
    private static final String ARG_PARAM1 = "obj";

    private void initView() {

        setToolbar();

        btnBuy = findViewById(R.id.bt_buy_insure_product);
        cardView = findViewById(R.id.card_details);
        viewPager = findViewById(R.id.viewpager_product_details);
        smartTabLayout = findViewById(R.id.details_tab);
        progressBar = findViewById(R.id.progressbar);
        imgLogo = findViewById(R.id.img_details_company_logo);
        tvPremiumName = findViewById(R.id.tv_insurance_title);
        tvPremiumAnnually = findViewById(R.id.tv_premium_annually_val);
        tvSumInsured = findViewById(R.id.tv_sum_insured_val);

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, so the tabs, card and buy button keep their layout
        // visibility and the screen stays without plan data.
        if (bundle != null) {
            String uniquePremiumId = bundle.getString("uniquePremiumId");
            final int productId = bundle.getInt("productId");
            quoteId = bundle.getString("quoteId");
            maxMembers = bundle.getInt("max_members");
            // The token comes from the "insurance_token" preference, defaulting to "", in which
            // case the Authorization header carries "Bearer " with nothing after it.
            getProductDetails(prefs.getString("insurance_token", ""), uniquePremiumId, productId);
        }

    }

    /*
     * Method to get product details from server using Volley JsonObjectRequest method
     */

    private void getProductDetails(final String token, String uniquePremiumId, final int productId) {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        // For example, uniquePremiumId "A1" and productId 7 give INSURANCE_BASE_URL +
        // "/api/v1/products/A1/7".
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/products/" + uniquePremiumId + "/" + productId;
        progressBar.setVisibility(View.VISIBLE);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            // The reply can arrive after the user has left; skipping the body while finishing
            // avoids touching views of a closing activity.
            if (!isFinishing()) {
                progressBar.setVisibility(View.GONE);
                try {
                    Type type = new TypeToken<InsuranceProductDetailResponse>() {
                    }.getType();
                    // Assigned to the field through the outer-class reference because the lambda's
                    // parameter is also named response; getFragments on the next lines reads this
                    // field.
                    InsuranceProductDetailActivity.this.response = new Gson().fromJson(response.toString(), type);
                    // Title order must match the index order used in getFragments: 0 main
                    // features, 1 additional features, 2 waiting periods.
                    String[] pagerTitles = {"Main Features", "Additional Features", "Waiting Periods"};
                    List<Fragment> fragments = getFragments();
                    MyFragmentPageAdapter myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments, pagerTitles);
                    smartTabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // With three pages, a limit of 2 keeps every page alive whichever one is
                    // selected.
                    viewPager.setOffscreenPageLimit(2);
                    viewPager.setAdapter(myFragmentPageAdapter);
                    smartTabLayout.setViewPager(viewPager);
                    // A null or empty logo hides the image view instead of loading a placeholder.
                    if (InsuranceProductDetailActivity.this.response.getCompanyLogo() != null && !InsuranceProductDetailActivity.this.response.getCompanyLogo().isEmpty()) {
                        GetData._instance.downloadPicassoImage(imgLogo, InsuranceProductDetailActivity.this.response.getCompanyLogo(), InsuranceProductDetailActivity.this, R.drawable.place_holder_small_banner);
                    } else {
                        imgLogo.setVisibility(View.GONE);
                    }
                    // Each of the three summary texts is replaced only when the server value is
                    // present, otherwise the layout's own text stays.
                    if (InsuranceProductDetailActivity.this.response.getPlanName() != null && !InsuranceProductDetailActivity.this.response.getPlanName().isEmpty()) {
                        tvPremiumName.setText(InsuranceProductDetailActivity.this.response.getPlanName());
                    }
                    if (InsuranceProductDetailActivity.this.response.getPremiumAnnually() != null) {
                        // The amount is shown prefixed with the R.string.rs text, in the form
                        // TwoDecimal.convert returns.
                        tvPremiumAnnually.setText(getString(R.string.rs) + TwoDecimal.convert(InsuranceProductDetailActivity.this.response.getPremiumAnnually()));
                    }
                    if (InsuranceProductDetailActivity.this.response.getSumInsuredInLakhs() != null && !InsuranceProductDetailActivity.this.response.getSumInsuredInLakhs().isEmpty()) {
                        tvSumInsured.setText(InsuranceProductDetailActivity.this.response.getSumInsuredInLakhs());
                    }

                    // The card and button become visible only after parsing and tab setup succeed,
                    // so a parse failure leaves them hidden.
                    cardView.setVisibility(View.VISIBLE);
                    btnBuy.setVisibility(View.VISIBLE);
                    // The handler reads the response field at click time; it is registered after
                    // the field has been set, so it sees this reply.
                    btnBuy.setOnClickListener(v -> {
                        // Records tracking event 152 with the plan name and the stored user_id, or
                        // 0 when none is stored.
                        new DataTracking(InsuranceProductDetailActivity.this).insertDataToTrackTab(0, 152, InsuranceProductDetailActivity.this.response.getPlanName(), prefs.getInt("user_id", 0));
                        Intent intent = new Intent(InsuranceProductDetailActivity.this, ProposalMainActivity.class);
                        InsuranceDetails details = new InsuranceDetails();
                        details.setImgUrl(InsuranceProductDetailActivity.this.response.getCompanyLogo());
                        details.setPremiumTitle(InsuranceProductDetailActivity.this.response.getPlanName());
                        // premiumAmount carries the display string with the R.string.rs prefix,
                        // while premiumAnnually below carries only the converted number.
                        details.setPremiumAmount(String.format("%s%s", getString(R.string.rs), TwoDecimal.convert(InsuranceProductDetailActivity.this.response.getPremiumAnnually())));
                        details.setSumInsured(InsuranceProductDetailActivity.this.response.getSumInsuredInLakhs());
                        details.setCompanyId(InsuranceProductDetailActivity.this.response.getCompanyId());
                        details.setUniquePremiumId(InsuranceProductDetailActivity.this.response.getUniquePremiumId());
                        details.setPlanName(InsuranceProductDetailActivity.this.response.getPlanName());
                        details.setPremiumAnnually(TwoDecimal.convert(InsuranceProductDetailActivity.this.response.getPremiumAnnually()));
                        details.setProductId(productId);
                        details.setQuoteId(quoteId);
                        details.setMaxMembers(maxMembers);
                        intent.putExtra("insurance_details", details);
                        startActivity(intent);
                    });

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    MessageDialog.createDialog(InsuranceProductDetailActivity.this, getString(R.string.default_error), true);
                }

            }

        }, error -> {
            if (!isFinishing()) {
                progressBar.setVisibility(View.GONE);
                String errorMsg = "";
                // networkResponse is null when no HTTP reply arrived, for example on a timeout, so
                // those cases fall through to the default message.
                byte[] htmlBodyBytes = error.networkResponse != null ? error.networkResponse.data : null;
                if (htmlBodyBytes != null) {
                    try {
                        // The body is decoded as UTF-8 JSON and "message" wins over "error": a
                        // body {"error":"Invalid plan"} shows "Invalid plan"; a body that is not
                        // JSON throws JSONException, leaving errorMsg empty.
                        JSONObject errorObject = new JSONObject(new String(error.networkResponse.data, "UTF-8"));
                        if (errorObject.has("message")) {
                            errorMsg = errorObject.getString("message");
                        } else if (errorObject.has("error")) {
                            errorMsg = errorObject.getString("error");
                        }

                        Log.e("feedback_error", errorObject.toString());

                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (errorMsg != null && !errorMsg.isEmpty()) {
                    MessageDialog.createDialog(InsuranceProductDetailActivity.this, errorMsg, true);
                } else {
                    MessageDialog.createDialog(InsuranceProductDetailActivity.this, getString(R.string.default_error), true);
                }

            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + token);

                return headers;
            }

        };
        // Volley's arguments are initial timeout in milliseconds, maximum retries and backoff
        // multiplier: a 120-second wait, no retries, no backoff growth.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1f));
        // Caching is off so every opening of the screen fetches the plan again.
        jsObjRequest.setShouldCache(false);
        requestQueue.add(jsObjRequest);

    }

    /**
     * @return a List containing Fragments
     */

    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Bundle arguments = null;
        Fragment fragment;
        for (int i = 0; i < 3; i++) {
            arguments = new Bundle();
            switch (i) {
                case 0:
                    arguments.putParcelableArrayList(ARG_PARAM1, response.getMainFeatures());
                    break;
                case 1:
                    arguments.putParcelableArrayList(ARG_PARAM1, response.getAdditionalFeatures());
                    break;
                case 2:
                    arguments.putParcelableArrayList(ARG_PARAM1, response.getWaitingPeriods());
                    break;
            }
            fragment = ProductDetailFragment.newInstance(arguments);
            fragments.add(fragment);
        }

        return fragments;
    }

}
