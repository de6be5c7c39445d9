/*
 * Drives a multi-step insurance proposal form for one chosen plan, then submits it and hands off
 * to payment. The plan comes in the launching intent and fills a header. Saved form data and the
 * furthest completed page are read back from the "Proposal" preferences under a key made from the
 * quote and premium ids, and are loaded into the shared InsuranceData singleton. A chain of
 * authorized GET requests fills the dropdown lists that the sub-form activities receive, and each
 * sub-form opens only once the page before it is marked complete. Submitting creates the proposal,
 * records the quote, initiates the proposal and opens the returned payment URL.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import com.welneLia.constant.server.URLConstant;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.PaymentCompletion;
import com.welneLia.kotlin.insurance.api.SaveQuote;
import com.welneLia.kotlin.insurance.entity.AppointeeAddress;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.entity.NomineeAddress;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.entity.ProposerDetails;
import com.welneLia.kotlin.insurance.interfaces.QuoteCallBack;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.MakeJson;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that holds the plan summary and opens each proposal sub-form. All state lives in instance
 * fields, so the sub-form activities get their data through intent extras or the InsuranceData
 * singleton.
 */
public class ProposalMainActivity extends AppBaseActivity {

    /**
     * Plan values copied from the incoming InsuranceDetails in initView. They keep these defaults
     * when the intent carries no "insurance_details" extra, and createJSON reads them again on
     * every call.
     */
    String imgUrl = "";
    String premiumTitle = "";
    String premiumAmount = "";
    String sumInsuredAmount = "";
    int companyId = 0;
    String uniquePremiumId = "";
    String planName = "";
    String premiumAnnually = "";
    int productId = 0;
    /**
     * Joined with uniquePremiumId to form KEY, and used alone as the prefix of the
     * "_insurance_details" preference key and as the quote id sent to payment.
     */
    String quoteId = "";

    private ImageView imgLogo;
    private TextView tvPremiumName;
    private TextView tvPremiumAnnually;
    private TextView tvSumInsured;
    private Button btnInitiateProposal;
    private LinearLayout llParent;
    private InsuranceDetails insuranceDetails;
    private ProgressBar progress;
    /**
     * Dropdown options fetched by the loadData request chain, one list per endpoint. They are
     * created once in initView and only appended to, never cleared.
     */
    private ArrayList<String> occupations;
    private ArrayList<String> relation;
    private ArrayList<String> idProofType;
    private ArrayList<String> title;
    private ArrayList<String> gender;
    private ArrayList<String> marital;
    private ArrayList<String> gstType;
    /**
     * Default shared preferences, read for the "insurance_token" bearer token, "insurance_user_id"
     * and "user_id" that go with requests and tracking.
     */
    private SharedPreferences prefs;
    /**
     * Per-proposal preference key, set to quoteId + uniquePremiumId. With quoteId "Q1" and
     * uniquePremiumId "P9" it is "Q1P9", and the saved page number sits under "Q1P9_page".
     */
    private String KEY = "";
    /**
     * Member limit passed to the proposer and add-member screens; it is overwritten with the
     * plan's getMaxMembers value when plan details arrive.
     */
    private int maxMemberAllowed = 1;

    /**
     * Sets up the custom toolbar with an up arrow and a fixed "Proposal Form" title.
     * SetActionBarLogo runs first, and the image it sets is then hidden so that only the text
     * title shows.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        ImageView titleImage = toolbar.findViewById(R.id.toolbar_title_img);

        SetActionBarLogo.setImage(this, titleImage, title);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText("Proposal Form");
        title.setVisibility(View.VISIBLE);
        titleImage.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The InsuranceData singleton is reset before initView so that flags and members from an
        // earlier proposal do not carry over. initView then refills it from this proposal's saved
        // data.
        setContentView(R.layout.insurance_proposal_activity);
        //For Clear SingleTone Instance
        InsuranceData._instance.reset();
        initView();
    }

    /**
     * On every return from a sub-form, the current plan JSON is passed with KEY to
     * MakeJson.setJSON. The returned object is not used here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MakeJson.setJSON(this, createJSON(), KEY);
    }

    /**
     * Binds the views and reads the plan from the intent. It wires up the sub-form launchers and
     * the submit button, stores the plan, and rebuilds InsuranceData from the saved page number
     * and saved form JSON.
     */
    private void initView() {
        setToolbar();
        llParent = findViewById(R.id.ll_parent);
        imgLogo = findViewById(R.id.img_details_company_logo);
        tvPremiumName = findViewById(R.id.tv_insurance_title);
        tvPremiumAnnually = findViewById(R.id.tv_premium_annually_val);
        tvSumInsured = findViewById(R.id.tv_sum_insured_val);
        btnInitiateProposal = findViewById(R.id.btn_initiate_proposal);

        // The whole header, the option loading and the sub-form click listeners are set up only
        // when the intent carries "insurance_details". Without it, only the submit button and the
        // restore steps below run.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("insurance_details")) {
                insuranceDetails = bundle.getParcelable("insurance_details");
                // The four display fields take null when the parcel holds no object, while the
                // later getters call insuranceDetails directly.
                imgUrl = insuranceDetails == null ? null : insuranceDetails.getImgUrl();
                premiumTitle = insuranceDetails == null ? null : insuranceDetails.getPremiumTitle();
                premiumAmount = insuranceDetails == null ? null : insuranceDetails.getPremiumAmount();
                sumInsuredAmount = insuranceDetails == null ? null : insuranceDetails.getSumInsured();
                companyId = insuranceDetails.getCompanyId();
                uniquePremiumId = insuranceDetails.getUniquePremiumId();
                planName = insuranceDetails.getPlanName();
                premiumAnnually = insuranceDetails.getPremiumAnnually();
                productId = insuranceDetails.getProductId();
                quoteId = insuranceDetails.getQuoteId();
                maxMemberAllowed = insuranceDetails.getMaxMembers();
                KEY = quoteId + uniquePremiumId;
                Log.e("companyId", companyId + "");
                // Loads the company logo into the header, using the small banner placeholder.
                GetData._instance.downloadPicassoImage(imgLogo, imgUrl, this, R.drawable.place_holder_small_banner);
                tvPremiumName.setText(premiumTitle);
                tvPremiumAnnually.setText(premiumAmount);
                tvSumInsured.setText(sumInsuredAmount);

                // The progress bar is only looked up inside this branch, and loadData,
                // createProposal and initiateProposal all show or hide it.
                progress = findViewById(R.id.progress_proposer);
                occupations = new ArrayList<>();
                relation = new ArrayList<>();
                idProofType = new ArrayList<>();
                title = new ArrayList<>();
                gender = new ArrayList<>();
                marital = new ArrayList<>();
                gstType = new ArrayList<>();
                // Starts the six-step option request chain. The lists are still empty until the
                // responses arrive, so a sub-form opened earlier gets whatever has been added by
                // then.
                loadData();
                EditText etOpenProposer = findViewById(R.id.et_open_proposer);
                EditText etOpenContact = findViewById(R.id.et_open_contact);
                EditText etOpenMedicalHistory = findViewById(R.id.et_open_medical_history);
                EditText etOpenInsuredMembers = findViewById(R.id.et_open_insured_members);
                EditText etOpenNominee = findViewById(R.id.et_open_nominee);
                // The proposer form is the first step and has no completion check. It receives all
                // six option lists, the header values and the member limit.
                etOpenProposer.setOnClickListener(v -> {
                    Intent intent = new Intent(this, ProposerForm.class);
                    intent.putStringArrayListExtra("marital", marital);
                    intent.putStringArrayListExtra("occupations", occupations);
                    intent.putStringArrayListExtra("gstType", gstType);
                    intent.putStringArrayListExtra("relation", relation);
                    intent.putStringArrayListExtra("title", title);
                    intent.putStringArrayListExtra("idProofType", idProofType);
                    intent.putExtra("image_url", imgUrl);
                    intent.putExtra("premium_title", premiumTitle);
                    intent.putExtra("premium_amount", premiumAmount);
                    intent.putExtra("sum_insured", sumInsuredAmount);
                    intent.putExtra("maxMemberAllowed", maxMemberAllowed);
                    startActivity(intent);
                });
                // The insured-members form needs page 1 (proposer) to be complete. Each later form
                // in turn checks the flag of the form before it.
                etOpenInsuredMembers.setOnClickListener(v -> {
                    if (InsuranceData._instance.isPage1()) {
                        Intent intent = new Intent(this, ProposerAddMemberActivity.class);
                        intent.putStringArrayListExtra("marital", marital);
                        intent.putStringArrayListExtra("occupations", occupations);
                        intent.putStringArrayListExtra("gstType", gstType);
                        intent.putStringArrayListExtra("relation", relation);
                        intent.putStringArrayListExtra("title", title);
                        intent.putStringArrayListExtra("idProofType", idProofType);
                        intent.putExtra("image_url", imgUrl);
                        intent.putExtra("premium_title", premiumTitle);
                        intent.putExtra("premium_amount", premiumAmount);
                        intent.putExtra("sum_insured", sumInsuredAmount);
                        intent.putExtra("maxMemberAllowed", maxMemberAllowed);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ProposalMainActivity.this, "Please fill previous forms", Toast.LENGTH_SHORT).show();
                    }
                });

                // The contact form opens only when page 2 is set, and it receives only the header
                // values, not the option lists.
                etOpenContact.setOnClickListener(v -> {
                    if (InsuranceData._instance.isPage2()) {
                        Intent intent = new Intent(this, ProposalContactActivity.class);
                        intent.putExtra("image_url", imgUrl);
                        intent.putExtra("premium_title", premiumTitle);
                        intent.putExtra("premium_amount", premiumAmount);
                        intent.putExtra("sum_insured", sumInsuredAmount);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ProposalMainActivity.this, "Please fill previous forms", Toast.LENGTH_SHORT).show();
                    }
                });
                // The medical history form needs page 3.
                etOpenMedicalHistory.setOnClickListener(v -> {
                    if (InsuranceData._instance.isPage3()) {
                        Intent intent = new Intent(this, MedicalHistoryActivity.class);
                        intent.putExtra("image_url", imgUrl);
                        intent.putExtra("premium_title", premiumTitle);
                        intent.putExtra("premium_amount", premiumAmount);
                        intent.putExtra("sum_insured", sumInsuredAmount);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ProposalMainActivity.this, "Please fill previous forms", Toast.LENGTH_SHORT).show();
                    }
                });
                // The nominee form needs page 4. No listener here reads page 5, which is required
                // only by the submit button.
                etOpenNominee.setOnClickListener(v -> {
                    if (InsuranceData._instance.isPage4()) {
                        Intent intent = new Intent(this, NomineeActivity.class);
                        intent.putExtra("image_url", imgUrl);
                        intent.putExtra("premium_title", premiumTitle);
                        intent.putExtra("premium_amount", premiumAmount);
                        intent.putExtra("sum_insured", sumInsuredAmount);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ProposalMainActivity.this, "Please fill previous forms", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        // Submission needs all five page flags. The JSON passed to createProposal is whatever
        // MakeJson.setJSON returns for the plan JSON and KEY, not the plan JSON alone.
        btnInitiateProposal.setOnClickListener(v -> {
            if (InsuranceData._instance.isPage1()
                    && InsuranceData._instance.isPage2()
                    && InsuranceData._instance.isPage3()
                    && InsuranceData._instance.isPage4()
                    && InsuranceData._instance.isPage5()
            ) {
                JSONObject jObject = createJSON();
                Log.e("print", jObject.toString());
                createProposal(MakeJson.setJSON(this, jObject, KEY));
            } else {
                Toast.makeText(ProposalMainActivity.this, "Please fill all the forms", Toast.LENGTH_SHORT).show();
            }
        });

        // The proposal store is a private preferences file named "Proposal", separate from the
        // default preferences held in prefs.
        SharedPreferences sharedPreferences = getSharedPreferences("Proposal", MODE_PRIVATE);
        if (insuranceDetails != null) {
            Gson gson = new Gson();
            String jsonStringData = gson.toJson(insuranceDetails);
            // Keeps the whole plan as Gson JSON under quoteId + "_insurance_details", so it can be
            // found by quote id alone. With quoteId "Q1" the key is "Q1_insurance_details".
            sharedPreferences.edit().putString(quoteId + "_insurance_details", jsonStringData).apply();
        }
        // Saved form data and progress are both looked up under KEY. A missing entry gives "" and
        // page 0, so every page flag becomes false.
        String data = sharedPreferences.getString(KEY, "");
        int currentPage = sharedPreferences.getInt(KEY + "_page", 0);
        InsuranceData._instance.setProductId(String.valueOf(productId));
        InsuranceData._instance.setCompanyId(String.valueOf(companyId));
        // The stored number is the furthest completed page, and each flag is true when it is at
        // least that page. A saved value of 3 sets pages 1 to 3 and clears 4 and 5, so only the
        // nominee form stays locked.
        InsuranceData._instance.setPage5((currentPage >= 5));
        InsuranceData._instance.setPage4((currentPage >= 4));
        InsuranceData._instance.setPage3((currentPage >= 3));
        InsuranceData._instance.setPage2((currentPage >= 2));
        InsuranceData._instance.setPage1((currentPage >= 1));

        // The restore runs only when non-empty JSON was saved for this KEY. Each section is copied
        // into InsuranceData only when its key is present and not JSON null.
        if (data != null && !data.isEmpty()) {
            Gson gson = new Gson();
            try {
                // One try block covers every section. If one section fails to parse, the sections
                // after it are skipped, but those already set on InsuranceData stay set.
                JSONObject jObject = new JSONObject(data);
                if (jObject.has("appointeeDetails") && !jObject.isNull("appointeeDetails")) {
                    // getString returns the nested object's JSON text, and Gson then maps that
                    // text to the entity type given by the TypeToken.
                    AppointeeAddress appointeeObj = gson.fromJson(jObject.getString("appointeeDetails"), new TypeToken<AppointeeAddress>() {
                    }.getType());
                    InsuranceData._instance.setAppointee(appointeeObj);

                }
                if (jObject.has("nomineeDetails") && !jObject.isNull("nomineeDetails")) {
                    NomineeAddress nomineeObj = gson.fromJson(jObject.getString("nomineeDetails"), new TypeToken<NomineeAddress>() {
                    }.getType());
                    InsuranceData._instance.setNominee(nomineeObj);
                }
                if (jObject.has("proposerDetails") && !jObject.isNull("proposerDetails")) {
                    ProposerDetails proposerDetailsObj = gson.fromJson(jObject.getString("proposerDetails"), new TypeToken<ProposerDetails>() {
                    }.getType());
                    InsuranceData._instance.setProposerDetails(proposerDetailsObj);
                }
                // Members are restored only from a non-empty array. An empty array leaves the
                // member list and insured list in InsuranceData as they were after the reset.
                if (jObject.has("memberDetails") && !jObject.isNull("memberDetails")) {
                    JSONArray jsonArray = jObject.getJSONArray("memberDetails");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<ProposalMember> memberArrayList = new ArrayList<>();
                        ArrayList<String> insurableMembers = new ArrayList<>();
                        // Builds two parallel lists in array order: the full ProposalMember
                        // objects and their first names as the insured list. A saved array of two
                        // members gives two entries in each.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProposalMember proposalMemberObj = gson.fromJson(jsonArray.getJSONObject(i).toString(), new TypeToken<ProposalMember>() {
                            }.getType());
                            memberArrayList.add(proposalMemberObj);
                            insurableMembers.add(proposalMemberObj.getFirstName());
                        }
                        InsuranceData._instance.setInsuredList(insurableMembers);
                        InsuranceData._instance.setMemberArrayList(memberArrayList);
                    }
                }
            } catch (JSONException | JsonSyntaxException e) {
                // A malformed saved JSON string is only logged, and the screen keeps whatever
                // sections were already restored.
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds the plan part of the proposal request from the fields set in initView: top-level plan
     * values plus a nested "planDetails" with company, quote and premium ids.
     */
    private JSONObject createJSON() {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("companyId", companyId);
            jObject.put("companyLogo", imgUrl);
            jObject.put("planName", planName);
            // The annual premium is sent as a number, so a string "12500" becomes 12500.0.
            // sumInsuredInLakhs, on the other hand, goes out as the display string unchanged.
            jObject.put("premiumAnnually", Double.parseDouble(premiumAnnually));
            jObject.put("productId", productId);
            jObject.put("sumInsuredInLakhs", sumInsuredAmount);
            jObject.put("uniquePremiumId", uniquePremiumId);
            JSONObject premiumObj = new JSONObject();
            premiumObj.put("companyId", companyId);
            premiumObj.put("quoteId", quoteId);
            premiumObj.put("uniquePremiumId", uniquePremiumId);
            jObject.put("planDetails", premiumObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    /**
     * Every menu item, including the toolbar up arrow, goes through onBackPressed, so the plan
     * JSON is handed to MakeJson before leaving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Passes the plan JSON with KEY to MakeJson before the normal back handling finishes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        MakeJson.setJSON(this, createJSON(), KEY);
        super.onBackPressed();
    }

    /**
     * First link of a strictly ordered chain: occupations, relations, id proofs, titles, GST
     * types, marital status. Each success handler starts the next request.
     */
    public void loadData() {
        // The spinner stays visible until the last link (getMarital) succeeds. A failed,
        // empty-handed or skipped request stops the chain, so the spinner stays up and the form
        // container is not shown by this code.
        progress.setVisibility(View.VISIBLE);
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        // Occupations depend on the company and product, so both ids go in the query. With
        // companyId 4 and productId 7 the path ends "occupationsInfo?cid=4&productId=7".
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/occupationsInfo?cid=" + companyId + "&productId=" + productId;
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            // With no network, nothing is queued and the chain never starts. The error listener is
            // empty, so a failed request is silent.
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            occupations.add(jsonObject.getString("name"));
                        }
                        // The next request starts only after every name has been added. A missing
                        // "name" throws JSONException, which stops the chain here.
                        getRelation();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {

            }) {
                // Each option request sends the bearer token from "insurance_token". An absent
                // token gives the header "Bearer " with nothing after it.
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * Second link: fills relation from the company- and product-specific relations endpoint, then
     * calls getIdType.
     */
    public void getRelation() {
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/relationsInfo?cid=" + companyId + "&productId=" + productId;
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            relation.add(jsonObject.getString("name"));
                        }
                        getIdType();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {
            }) {
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * Third link: fills idProofType from the company- and product-specific id proof endpoint, then
     * calls getTitleInfo.
     */
    public void getIdType() {
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/idProofsInfo?cid=" + companyId + "&productId=" + productId;
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            idProofType.add(jsonObject.getString("name"));
                        }
                        getTitleInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {

            }) {
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * Fourth link: fills title from an endpoint that takes no company or product parameters, then
     * calls getGstType.
     */
    public void getTitleInfo() {
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/titleInfo";
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            title.add(jsonObject.getString("name"));
                        }
                        getGstType();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {

            }) {
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * Fifth link: fills gstType from a parameterless endpoint, then calls getMarital.
     */
    public void getGstType() {
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/gstTypeInfo";
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            gstType.add(jsonObject.getString("name"));
                        }
                        getMarital();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {

            }) {
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * Last link: fills marital, then ends the loading state.
     */
    public void getMarital() {
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/maritalStatusInfo";
        //Check Internet Connection
        if (CheckNetwork.isNetworkAvailable(ProposalMainActivity.this)) {
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                if (response != null) {
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = (JSONObject) response.get(i);
                            marital.add(jsonObject.getString("name"));

                        }
                        // Only a successful last response hides the spinner and shows the form
                        // container, which is the signal that every option list has been filled.
                        progress.setVisibility(View.GONE);
                        llParent.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {

            }) {
                @Override
                public Map<String, String> getHeaders() {

                    HashMap headers = new HashMap();
                    headers.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return headers;
                }
            };

            requestQueue.add(request);

        }
    }

    /**
     * POSTs the merged proposal JSON to the create endpoint. On success it chains saveQuote and
     * initiateProposal, and otherwise shows a server or default error dialog.
     */
    private void createProposal(JSONObject jObject) {
        progress.setVisibility(View.VISIBLE);
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/proposal/create";
        // Besides the token, this request also carries the user id from "insurance_user_id", which
        // initiateProposal does not send.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jObject,
                response -> {
                    // Both listeners skip all UI work once the activity is finishing, so a
                    // response that arrives after leaving the screen is dropped.
                    if (!isFinishing()) {
                        try {
                            // A "proposalId" in the body means success. Any other body is shown as
                            // its "message" text, or as the default error string.
                            if (response.has("proposalId")) {
                                String proposalId = response.getString("proposalId");
                                // The spinner is left visible here because initiateProposal shows
                                // it again and hides it when that request finishes.
                                saveQuote(proposalId, quoteId);
                                initiateProposal(proposalId);
                            } else {
                                progress.setVisibility(View.GONE);
                                if (response.has("message")) {
                                    String message = response.getString("message");
                                    MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                                } else
                                    MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progress.setVisibility(View.GONE);
                            MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                        }
                    }
                },
                error -> {
                    if (!isFinishing()) {
                        progress.setVisibility(View.GONE);
                        String message = "";
                        // Error bodies are decoded as UTF-8 JSON and only "message" is read. An
                        // undecodable or message-less body falls back to the default error string.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            try {
                                JSONObject errorObject = new JSONObject(new String(error.networkResponse.data, "UTF-8"));
                                if (errorObject.has("message"))
                                    message = errorObject.getString("message");
                            } catch (UnsupportedEncodingException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (message != null && !message.isEmpty()) {
                            MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                        } else
                            MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                    }

                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap params = new HashMap();
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                params.put("userId", prefs.getString("insurance_user_id", ""));
                return params;
            }
        };
        // Caching is turned off and the retry policy allows one attempt with a 2 * 60 * 1000 =
        // 120000 ms timeout. A slow create call therefore waits up to two minutes and is never
        // resent.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(2 * 60 * 1000, 0, 1));
        requestQueue.add(request);
    }

    //save quote api
    public void saveQuote(String proposalId, String quoteID) {
        // Hands the proposal id and quote id to SaveQuote.saveQuote. Both callbacks are empty, so
        // the outcome does not affect the flow, and initiateProposal is started right after this
        // call returns.
        SaveQuote.saveQuote(this, null, "", quoteID, proposalId, "", new QuoteCallBack() {
            @Override
            public void success(JSONObject response) {
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Asks the server to start the created proposal and expects a payment URL back. A non-empty
     * URL is tracked and opened in PaymentCompletion, and anything else ends in an error dialog.
     */
    private void initiateProposal(String proposalId) {
        progress.setVisibility(View.VISIBLE);
        ACApplication application = (ACApplication) getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        // The proposal id is added to the query string as received from the create response.
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/healthkits/initiateProposal?proposalId=" + proposalId;
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    if (!isFinishing()) {
                        progress.setVisibility(View.GONE);
                        try {
                            // The spinner is hidden before the body is checked. A missing or empty
                            // "paymentUrl" falls through to the "message", then "error", then
                            // default-text dialog chain.
                            if (response.has("paymentUrl")) {
                                String paymentUrl = response.getString("paymentUrl");
                                if (paymentUrl != null && !paymentUrl.isEmpty()) {
                                    DataTracking dataTracking = new DataTracking(this);
                                    // Logs the payment step with DataTracking, passing the quote
                                    // id and the "user_id" preference (0 when absent), before the
                                    // payment screen opens.
                                    dataTracking.insertDataToTrackTab(0, 153, quoteId, prefs.getInt("user_id", 0));
                                    // The payment screen gets the URL and the quote id. This
                                    // activity stays on the back stack because it is not finished
                                    // here.
                                    Intent intent = new Intent(this, PaymentCompletion.class);
                                    intent.putExtra("url", paymentUrl);
                                    intent.putExtra("quote_id", quoteId);
                                    startActivity(intent);
                                } else {
                                    progress.setVisibility(View.GONE);
                                    if (response.has("message")) {
                                        String message = response.getString("message");
                                        MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                                    } else if (response.has("error")) {
                                        String message = response.getString("error");
                                        MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                                    } else
                                        MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                                }

                            } else {
                                progress.setVisibility(View.GONE);
                                if (response.has("message")) {
                                    String message = response.getString("message");
                                    MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                                } else
                                    MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure in the body shows the default error with true as the
                            // last argument, while every other dialog in this class passes false.
                            MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), true);
                        }
                    }
                },
                error -> {
                    if (!isFinishing()) {
                        progress.setVisibility(View.GONE);
                        String message = "";
                        // Unlike createProposal, this handler decodes the body with
                        // StandardCharsets.UTF_8, which needs no encoding exception. It also falls
                        // back to an "error" field when "message" is absent.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            try {
                                JSONObject errorObject = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                                Log.e("prints1", errorObject.toString());
                                if (errorObject.has("message"))
                                    message = errorObject.getString("message");
                                else if (errorObject.has("error"))
                                    message = errorObject.getString("error");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (message != null && !message.isEmpty()) {
                            MessageDialog.createDialog(ProposalMainActivity.this, message, false);
                        } else
                            MessageDialog.createDialog(ProposalMainActivity.this, getString(R.string.default_error), false);
                    }

                }
        ) {
            // Sends only the content type and bearer token. No userId header is sent with this
            // request.
            @Override
            public Map<String, String> getHeaders() {
                HashMap params = new HashMap();
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return params;
            }
        };
        // Same one-attempt, 120000 ms, no-cache policy as createProposal.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(2 * 60 * 1000, 0, 1));
        requestQueue.add(request);
    }
}
