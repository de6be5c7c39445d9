/*
 * Runs a four-page symptom questionnaire. On creation it requests the question lists, fills four
 * RecyclerViews (each with its own SymptomAdapter) and then shows one list at a time according to
 * the page field. The submit button moves through pages 1 to 3, with page 1 needing a valid age
 * first. On page 4 it builds a JSON body from the age and each adapter's selections and posts it.
 * A successful risk result opens CheckRiskLevel and closes this screen, while request failures
 * show a dialog whose OK also closes it.
 */
package com.welneLia.kotlin.health.symptom;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.kotlin.health.symptom.entity.RiskResult;
import com.welneLia.kotlin.health.symptom.entity.SymptomResponse;
import com.welneLia.kotlin.health.symptom.entity.SymptomType;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SymptomActivity extends AppBaseActivity implements View.OnClickListener {

    private RecyclerView rvSymptoms1, rvSymptoms2, rvSymptoms3, rvSymptoms4;
    private Button btnSubmit;
    private ProgressBar progressBar;
    /**
     * Stays 0 until the list request succeeds, then ranges from 1 to 4. Neither showPages nor the
     * submit switch has a case for 0, so before loading they do nothing.
     */
    private int page = 0;
    private SymptomAdapter adapter1, adapter2, adapter3, adapter4;
    /**
     * Last list response; its lists back the four adapters.
     */
    private SymptomResponse response;
    private EditText etAge;
    private RelativeLayout rlUserEntry;
    private TextView tvHeader;
    /**
     * The authentication_token stored here is sent as the token header on both requests, or an
     * empty string when it is absent.
     */
    private SharedPreferences prefs;

    /**
     * The up arrow enabled here reaches onOptionsItemSelected, which treats it as back.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolabr_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView toolabr_img = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolabr_img, toolabr_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolabr_title.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.symptom_layout);
        setToolbar();

        etAge = findViewById(R.id.et_age);
        tvHeader = findViewById(R.id.tv_header_symptom);
        rlUserEntry = findViewById(R.id.user_profile);
        progressBar = findViewById(R.id.progressbar);
        rvSymptoms1 = findViewById(R.id.rv_symptom1);
        rvSymptoms2 = findViewById(R.id.rv_symptom2);
        rvSymptoms3 = findViewById(R.id.rv_symptom3);
        rvSymptoms4 = findViewById(R.id.rv_symptom4);
        btnSubmit = findViewById(R.id.btn_submit);
        // Each section is a plain vertical list whose own size does not depend on its adapter's
        // contents.
        rvSymptoms1.setHasFixedSize(true);
        rvSymptoms2.setHasFixedSize(true);
        rvSymptoms3.setHasFixedSize(true);
        rvSymptoms4.setHasFixedSize(true);
        rvSymptoms1.setLayoutManager(new LinearLayoutManager(this));
        rvSymptoms2.setLayoutManager(new LinearLayoutManager(this));
        rvSymptoms3.setLayoutManager(new LinearLayoutManager(this));
        rvSymptoms4.setLayoutManager(new LinearLayoutManager(this));

        // The activity handles the click itself and branches on page in onClick.
        btnSubmit.setOnClickListener(this);

        // Without a network no request is made, and the dialog's OK closes the activity.
        if (CheckNetwork.isNetworkAvailable(this)) {
            getSymptomsList();
        } else {
            createDialog(getString(R.string.no_network), true);
        }

    }

    /**
     * Every menu item, not only the up arrow, is treated as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Pages 2 to 4 step back one page; for example, page 3 becomes 2 and shows the
        // circumstantial list again. On page 1, or page 0 before loading, the activity closes
        // normally.
        if (page > 1) {
            page = page - 1;
            showPages();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts with an empty parameter map and has GsonRequest parse the reply into SymptomResponse.
     * Caching is off, so each visit fetches the lists anew.
     */
    public void getSymptomsList() {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) this.getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", this.prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<>();
        GsonRequest<SymptomResponse> request = new GsonRequest<SymptomResponse>(Request.Method.POST,
                URLConstant.get().SYMPTOM_LIST,
                SymptomResponse.class,
                headers,
                params,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    this.response = response;
                    // getSuccess is a nullable Boolean, so only an explicit true counts. page must
                    // be set to 1 before showPages, which has no case for 0.
                    if (this.response.getSuccess() != null && this.response.getSuccess()) {
                        page = 1;
                        adapter1 = new SymptomAdapter(this.response.getUserprofiles(), SymptomActivity.this);
                        rvSymptoms1.setAdapter(adapter1);
                        adapter2 = new SymptomAdapter(this.response.getCircumstantials(), SymptomActivity.this);
                        rvSymptoms2.setAdapter(adapter2);
                        adapter3 = new SymptomAdapter(this.response.getSymptotics(), SymptomActivity.this);
                        rvSymptoms3.setAdapter(adapter3);
                        // The review item is a single SymptomType, so it is wrapped in a
                        // one-element list for the adapter.
                        ArrayList<SymptomType> list = new ArrayList<>();
                        list.add(this.response.getUserSymptoticResponse());
                        adapter4 = new SymptomAdapter(list, SymptomActivity.this);
                        rvSymptoms4.setAdapter(adapter4);
                        showPages();
                        // The button is shown only after the lists exist, so onClick never runs
                        // with page 0 from the normal flow.
                        this.btnSubmit.setVisibility(View.VISIBLE);
                    } else if (response.getInfo() != null) {
                        createDialog(response.getInfo(), true);
                    } else {
                        createDialog(getString(R.string.default_error), true);
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            createDialog(getString(R.string.default_error), true);
        });
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Shows a non-cancelable message with one OK button; with finish true, OK also closes the
     * activity. The isFinishing check keeps the dialog from being shown on an activity that is
     * already closing.
     */
    public void createDialog(String msg, final boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                (dialog, id) -> {
                    dialog.cancel();
                    if (finish) {
                        finish();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The current page decides what the button does.
                switch (page) {
                    case 1:
                        try {
                            // The age must parse as a whole number strictly between 0 and 120. For
                            // example, 35 moves to page 2, while 0, 120, an empty field or text
                            // such as "abc" (caught as NumberFormatException) sets an error on the
                            // field and stays on page 1.
                            if (!etAge.getText().toString().isEmpty()) {
                                int age = Integer.parseInt(etAge.getText().toString());
                                if (age > 0 && age < 120) {
                                    page++;
                                    showPages();
                                } else {
                                    etAge.setError("Please enter a valid age");
                                    etAge.requestFocus();
                                }
                            } else {
                                etAge.setError("Please enter a valid age");
                                etAge.requestFocus();
                            }
                        } catch (NumberFormatException e) {
                            etAge.setError("Please enter a valid age");
                            etAge.requestFocus();
                        }
                        break;
                    // Pages 2 and 3 have no checks, so any selection, including none, moves on.
                    case 2:
                    case 3:
                        page++;
                        showPages();
                        break;
                    case 4:
                        // The body is built once for the log and again for sending; both builds
                        // read the same current selections.
                        Log.e("make_json", makeJson().toString());
                        JSONObject jOb = makeJson();
                        // A null body means building it hit a JSONException, so nothing is sent.
                        if (jOb != null) {
                            sendData(jOb);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Shows the views for the current page and hides the rest. Page 1 shows the age entry and the
     * pre-existing conditions list, page 2 the circumstantial list with no header, page 3 the
     * symptoms list, and page 4 the review list with the button labelled Submit. Any other value
     * changes nothing.
     */
    public void showPages() {
        switch (page) {
            case 1:
                rlUserEntry.setVisibility(View.VISIBLE);
                tvHeader.setVisibility(View.VISIBLE);
                tvHeader.setText("Do you have a history of any of these pre-existing conditions? (mark all those applicable)");
                rvSymptoms1.setVisibility(View.VISIBLE);
                rvSymptoms2.setVisibility(View.GONE);
                rvSymptoms3.setVisibility(View.GONE);
                rvSymptoms4.setVisibility(View.GONE);
                btnSubmit.setText("Next");
                break;
            case 2:
                rlUserEntry.setVisibility(View.GONE);
                tvHeader.setVisibility(View.GONE);
                rvSymptoms1.setVisibility(View.GONE);
                rvSymptoms2.setVisibility(View.VISIBLE);
                rvSymptoms3.setVisibility(View.GONE);
                rvSymptoms4.setVisibility(View.GONE);
                btnSubmit.setText("Next");
                break;
            case 3:
                rlUserEntry.setVisibility(View.GONE);
                tvHeader.setVisibility(View.VISIBLE);
                tvHeader.setText("Are you experiencing any of the symptoms below? (mark all those applicable)");
                rvSymptoms1.setVisibility(View.GONE);
                rvSymptoms2.setVisibility(View.GONE);
                rvSymptoms3.setVisibility(View.VISIBLE);
                rvSymptoms4.setVisibility(View.GONE);
                btnSubmit.setText("Next");
                break;
            case 4:
                rlUserEntry.setVisibility(View.GONE);
                tvHeader.setVisibility(View.GONE);
                rvSymptoms1.setVisibility(View.GONE);
                rvSymptoms2.setVisibility(View.GONE);
                rvSymptoms3.setVisibility(View.GONE);
                rvSymptoms4.setVisibility(View.VISIBLE);
                btnSubmit.setText("Submit");
                break;
        }
    }

    /**
     * Collects the request body: the age parsed again from the field (checked when leaving page
     * 1), comma-joined ids from adapters 1 to 3, and adapter 4's chosen answer text. Returns null
     * if JSONObject throws.
     */
    private JSONObject makeJson() {
        try {
            JSONObject jOb = new JSONObject();
            jOb.put("age", Integer.parseInt(etAge.getText().toString()));
            // Adapter 2 holds yes/no rows and is read through getSelectedRadioButtons; adapters 1
            // and 3 use getSelectedCheckBox. Both return text such as "3,7".
            jOb.put("userprofile_data", adapter1.getSelectedCheckBox());
            jOb.put("circumstantial_data", adapter2.getSelectedRadioButtons());
            jOb.put("symptotic_data", adapter3.getSelectedCheckBox());
            jOb.put("user_symptotic_review", adapter4.getSelectedAnswer());
            return jOb;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts the body with only the token header and parses the reply with Gson into RiskResult.
     */
    private void sendData(JSONObject jOb) {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) this.getApplication()).getRequestQueue();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().SYMPTOM_REVIEW_SUBMISSION,
                jOb, response -> {
            progressBar.setVisibility(View.GONE);
            try {
                Gson gson = new Gson();
                RiskResult result = gson.fromJson(response.toString(), new TypeToken<RiskResult>() {
                }.getType());
                // Only an explicit true opens the result screen. Any other reply just hides the
                // spinner and leaves the user on page 4 with no message.
                if (result.getSuccess() != null && result.getSuccess()) {
                    Intent intent = new Intent(SymptomActivity.this, CheckRiskLevel.class);
                    intent.putExtra("risk_level", result.getRisk());
                    // The banner extras are added only when banners exist, so CheckRiskLevel can
                    // receive risk_level alone.
                    if (result.getBanners() != null) {
                        intent.putExtra("test_score", result.getBanners().getTestScoreBanner());
                        intent.putExtra("test_center", result.getBanners().getTestCenterBanner());
                    }
                    startActivity(intent);
                    // Removing this screen means back from the result does not return to the
                    // questionnaire.
                    finish();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                createDialog(getString(R.string.default_error), true);
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            createDialog(getString(R.string.default_error), true);
        }) {
            // Supplies the token header for this request; unlike the list request, no Accept
            // header is set.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        request.setShouldCache(false);
        queue.add(request);
    }

}
