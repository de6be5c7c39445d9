/*
 * Collects a request form, with a required business name, a category, an address and a contact,
 * and posts it to the server. onCreate fills the category spinner from the GetData sections that
 * are not web views, plus a final Others choice. When a network is available, the submit button
 * runs validation and then sendIWantDetails, which posts through the application's shared Volley
 * queue with the stored token as a header. The result appears in a dialog that ends the activity
 * only on success. Submit stays disabled while a request runs, and validation errors, success
 * replies and closing the dialog re-enable it.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.IWantDetails;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IWantActivity extends AppBaseActivity {

    private EditText edtBusinessName;
    private EditText edtAddress;
    private EditText edtContact;
    private ProgressBar pBar;
    private Button btnSubmit;
    private Spinner sp_category;
    /**
     * Reassigned to the default preferences each time onCreate runs; sendIWantDetails reads the
     * token from it.
     */
    private static SharedPreferences prefs;

    /**
     * Shows the image title and hides the text title; the header string is still set on the hidden
     * text view, and both views are passed to SetActionBarLogo.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv_page_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView tv_main_title = toolbar.findViewById(R.id.toolbar_title_img);
        tv_page_title.setVisibility(View.GONE);
        tv_main_title.setVisibility(View.VISIBLE);
        tv_page_title.setText(getString(R.string.i_want_header));
        SetActionBarLogo.setImage(this, tv_main_title, tv_page_title);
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
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.iwant_advantage);
        setToolbar();

        edtBusinessName = findViewById(R.id.edt_name_iwant);
        edtAddress = findViewById(R.id.edt_address_iwant);
        edtContact = findViewById(R.id.edt_contact_iwant);
        pBar = findViewById(R.id.iwant_progressbar);
        // Hidden until a request is sent; INVISIBLE keeps its layout space, so the form doesn't
        // shift.
        pBar.setVisibility(View.INVISIBLE);

        sp_category = findViewById(R.id.iwant_category);
        List<String> catOptions = new ArrayList<>();
        // Only sections that are not web views become categories, kept in GetData's list order.
        for (int i = 0; i < GetData._instance.getSectionsList().size(); i++) {
            if (!GetData._instance.getSectionsList().get(i).isWebView()) {
                catOptions.add(GetData._instance.getSectionsList().get(i).getName());
            }
        }
        // Others is always appended last, so the list is never empty.
        catOptions.add("Others");

        // A size of one means no section qualified and Others is the only option, so the category
        // row is hidden; the spinner still holds Others, and that is what gets sent.
        if (catOptions.size() == 1) {
            LinearLayout ll_category = findViewById(R.id.ll_category);
            ll_category.setVisibility(View.GONE);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item_cus, catOptions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_category.setAdapter(dataAdapter);

        btnSubmit = findViewById(R.id.btn_submit_iwant);
        SetCorporateTheme.changeButtonTint(this, btnSubmit);
        // The button is disabled before validation so a second tap can't start another request;
        // without a network it stays enabled and only a toast is shown.
        btnSubmit.setOnClickListener(v -> {
            if (CheckNetwork.isNetworkAvailable(this)) {
                btnSubmit.setEnabled(false);
                attemptSubmission();
            } else {
                Toast.makeText(IWantActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Marks the field with the error and re-enables submit, because validation failed before any
     * request was sent.
     */
    public void showEditTextError(EditText edt, String error) {
        edt.setError(error);
        btnSubmit.setEnabled(true);
    }

    private void attemptSubmission() {
        // business name is required
        if (edtBusinessName.getText().toString().trim().length() == 0) {
            showEditTextError(edtBusinessName, getString(R.string.error_iwant_name));
        } else {
            // The selected option text is sent as it is, e.g. Others when the category row is
            // hidden; address and contact are trimmed but may be empty.
            String category = (String) sp_category.getSelectedItem();
            sendIWantDetails(edtBusinessName.getText().toString().trim(), category, edtAddress.getText().toString().trim(), edtContact.getText().toString().trim());
        }
    }

    /**
     * Shows the progress bar and disables submit, then posts the four form values plus via=Android
     * with JSON Accept and token headers, and parses the reply into IWantDetails.
     */
    public void sendIWantDetails(String businessName, String enqType, String delAddress, String contactNo) {
        pBar.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
        RequestQueue mRequestQueue = ((ACApplication) getApplication()).getRequestQueue();

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Accept", "application/json");
        headerParams.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<>();
        params.put("business_name", businessName);
        params.put("enqury_type", enqType);
        params.put("address", delAddress);
        params.put("contact", contactNo);
        params.put("via", "Android");
        GsonRequest<IWantDetails> getRequest = new GsonRequest<>(Request.Method.POST,
                URLConstant.get().I_WANT_FORM,
                IWantDetails.class,
                headerParams,
                params,
                response -> {
                    pBar.setVisibility(View.INVISIBLE);
                    // A successful reply shows the server's info text and finishes the activity on
                    // close. A reply without success, and any network or parse error, show the
                    // same failure text and leave the form open.
                    if (response.isSuccess()) {
                        btnSubmit.setEnabled(true);
                        createDialog(response.getInfo(), true);
                    } else {
                        createDialog("Submission failed", false);
                    }
                },
                error -> {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog("Submission failed", false);
                });
        // Caching is turned off, so every submission goes out as its own POST.
        getRequest.setShouldCache(false);
        mRequestQueue.add(getRequest);
    }

    /**
     * Shows msg in a dialog that only its button can close; closing re-enables submit and, when
     * finish is true, ends the activity.
     */
    public void createDialog(String msg, final boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(IWantActivity.this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("CLOSE", (dialog, id) -> {
            dialog.cancel();
            btnSubmit.setEnabled(true);
            if (finish) {
                finish();
            }
        });
        AlertDialog alert = builder.create();
        // The dialog's window exists after create, so its enter and exit animation style is set
        // here, before show.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Skips showing the dialog when the activity is already finishing, since the dialog would
        // have no live window to attach to.
        if (!isFinishing())
            alert.show();

    }
}
