/*
 * Collects a user's name, email, phone and, depending on intent extras, a zone and a postal
 * address, and sends them to the server as a lead for a vendor or as a reply to a classified ad.
 * In normal mode initView submits at once from the saved preference values and shows a summary
 * panel; the user can then edit and resubmit through onClick. In classified mode it first loads
 * zones through callZoneAPI and waits for a manual submit. The shared prefs hold the profile
 * fields, auth token and zone, and the fields selectedSpinnerItem, showAddress and isClassified
 * steer which values each request carries. A successful reply leads to a coupon dialog or a
 * message dialog that ends the activity, and the coupon dialog's help button opens a callback
 * dialog that posts a customer issue and may update the stored phone.
 */
package com.welneLia.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.UserAddress;
import com.welneLia.entity.UserIssuesResponse;
import com.welneLia.entity.ZoneAllList;
import com.welneLia.entity.Zones;
import com.welneLia.model.GetData;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.UserCountry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the submit button and the checkbox row through onClick; every other button
 * gets its own lambda listener.
 */
public class LeadGen extends AppBaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    /**
     * Non-cancelable loading dialog built in initView; both submit methods show it, and their
     * callbacks dismiss it only while the activity is not finishing.
     */
    private AlertDialog dialog;
    private SharedPreferences prefs;
    private String sellerName = "";

    /**
     * vendorId arrives as text but submitForm and saveRatingPrefs pass it to Integer.parseInt, so
     * it must hold a decimal integer; in classified mode it is sent as adv_id.
     */
    private String vendorId, vendorName;
    private int productId;

    private Spinner spZone;
    private Button btnSubmit, btnCLose, btnEdit;
    private TextView tvSharingMsg, tvDesc, tvName, tvEmail, tvPhone, tvZone;
    private EditText et_full_name, et_email, et_phone, etPhoneCode;
    private EditText etHouseNo, etArea, etCity, etState, etCountry, etPincode;
    private CheckBox checkbox;
    /**
     * Comes from the "zones" extra or, in classified mode, is replaced by callZoneAPI;
     * ArrayAdapter shows each entry through its toString.
     */
    private ArrayList<Zones> zoneList;
    private boolean showAddress = false;
    private boolean isClassified = false;
    /**
     * Works as a flag as well as an index: -1 means the zone spinner was never filled, so no zone
     * name is read from it; any other value means a zone name is taken from the spinner.
     */
    private int selectedSpinnerItem = -1;
    /**
     * -1 means no "offer_id" extra was given, and submitForm then leaves offer_id out of the
     * request.
     */
    private int offerId = -1;

    private boolean isBuyNow = false;

    private MixpanelAPI mixpanel;

    /**
     * Swaps the text title for the logo image and enables the up arrow, which
     * onOptionsItemSelected turns into a back press.
     */
    private void setToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        final TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        final ImageView toolbar_title_img = toolbar.findViewById(R.id.toolbar_title_img);
        toolbar_title.setVisibility(View.GONE);
        toolbar_title_img.setVisibility(View.VISIBLE);
        SetActionBarLogo.setImage(this, toolbar_title_img, toolbar_title);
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
        // prefs must be set before initView, which reads many keys; setContentView must come
        // before setToolbar and initView because both look up views.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.lead_gen);
        setToolbar();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, behaves as back; returning true marks the event
        // as consumed.
        onBackPressed();
        return true;
    }

    private void initView() {
        // Built once and reused; setCancelable(false) keeps the user from dismissing it while a
        // request is running.
        AlertDialog.Builder builder = new AlertDialog.Builder(LeadGen.this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        mixpanel = MixpanelAPI.getInstance(LeadGen.this, getString(R.string.MIXPANEL_TOKEN));
        // Ties Mixpanel events to the stored user id, or to "0" when no user_id is saved.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));

        // Each extra is read only when its key is present, so missing keys leave the defaults:
        // productId 0, offerId -1, showAddress, isClassified and isBuyNow false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("product_id")) {
                productId = extras.getInt("product_id");
            }
            if (extras.containsKey("vendor_id")) {
                vendorId = extras.getString("vendor_id");
            }
            if (extras.containsKey("vendor_name")) {
                vendorName = extras.getString("vendor_name");
            }
            if (extras.containsKey("show_address")) {
                showAddress = extras.getBoolean("show_address");
            }
            if (extras.containsKey("zones")) {
                // Unchecked cast: the "zones" extra must be a serialized ArrayList of Zones.
                zoneList = (ArrayList<Zones>) extras.getSerializable("zones");
            }
            if (extras.containsKey("is_classified")) {
                isClassified = extras.getBoolean("is_classified");
            }
            if (extras.containsKey("seller_name")) {
                sellerName = extras.getString("seller_name");
            }

            if (extras.containsKey("offer_id")) {
                offerId = extras.getInt("offer_id");
            }

            if (extras.containsKey("is_buynow")) {
                isBuyNow = extras.getBoolean("is_buynow");
            }
        }
        tvDesc = findViewById(R.id.desc);
        tvName = findViewById(R.id.desc_name);
        tvEmail = findViewById(R.id.desc_email);
        tvPhone = findViewById(R.id.desc_phone);
        tvZone = findViewById(R.id.desc_zone);

        btnEdit = findViewById(R.id.edit_form);
        btnCLose = findViewById(R.id.close_form);

        et_email = findViewById(R.id.form_edt_email);
        et_full_name = findViewById(R.id.form_edt_name);
        et_phone = findViewById(R.id.form_edt_phone);
        etPhoneCode = findViewById(R.id.et_phone_code);
        progressBar = findViewById(R.id.leadgen_progress);
        spZone = findViewById(R.id.leadgen_zones);

        etHouseNo = findViewById(R.id.et_house_no);
        etArea = findViewById(R.id.et_area);
        etCity = findViewById(R.id.et_city);
        etState = findViewById(R.id.et_state);
        etPincode = findViewById(R.id.et_pincode);
        etCountry = findViewById(R.id.et_country);


        tvSharingMsg = findViewById(R.id.dineout_sharing_message);
        checkbox = findViewById(R.id.checkbox);
        btnSubmit = findViewById(R.id.submit_form);
        LinearLayout linearLayoutCheckbox = findViewById(R.id.linearLayoutCheckbox);

        // The saved code is stored without a plus and shown with one, for example "44" becomes
        // "+44"; submit strips the plus again.
        if (!prefs.getString("phone_code", "").isEmpty())
            etPhoneCode.setText(String.format("+%s", prefs.getString("phone_code", "")));
        etPhoneCode.setOnClickListener(v -> CountryCodeDialog.getCountryList(LeadGen.this, null, etPhoneCode, progressBar));

        // Prefilling from prefs matters in normal mode, because submitForm(false) runs at the end
        // of this method with exactly these values.
        et_email.setText(prefs.getString("email", ""));
        et_full_name.setText(prefs.getString("full_name", ""));
        if (!prefs.getString("phone", "").isEmpty())
            et_phone.setText(prefs.getString("phone", ""));

        // Keeps only the text before the first "(", for example "Shop (North)" becomes "Shop "
        // with its trailing space; the result is used in the sharing message and in tracking.
        if (vendorName.contains("("))
            vendorName = vendorName.split("\\(")[0];

        // Preselects the zone whose name matches the saved "zone" pref, ignoring case, and falls
        // back to index 0; for example, with entries North and South and a pref of "south", index
        // 1 is selected.
        if (zoneList != null && zoneList.size() > 0) {
            spZone.setVisibility(View.VISIBLE);
            selectedSpinnerItem = 0;
            for (Zones zones : zoneList) {
                if (zones.getName().equalsIgnoreCase(prefs.getString("zone", ""))) {
                    selectedSpinnerItem = zoneList.indexOf(zones);
                    break;
                }
            }

            ArrayAdapter<Zones> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, zoneList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spZone.setAdapter(adapter);
            spZone.setSelection(selectedSpinnerItem);
        } else {
            // The spinner stays hidden and selectedSpinnerItem stays -1, so no zone is taken from
            // it.
            spZone.setVisibility(View.GONE);
        }
        SetCorporateTheme.changeButtonTint(getApplicationContext(), btnCLose);
        SetCorporateTheme.changeButtonTint(getApplicationContext(), btnEdit);
        SetCorporateTheme.changeButtonTint(getApplicationContext(), btnSubmit);

        // Without showAddress the address inputs are hidden, and onClick and submitForm skip them
        // entirely.
        if (!showAddress) {
            findViewById(R.id.til_house_no).setVisibility(View.GONE);
            findViewById(R.id.til_area).setVisibility(View.GONE);
            findViewById(R.id.til_city).setVisibility(View.GONE);
            findViewById(R.id.til_state).setVisibility(View.GONE);
            findViewById(R.id.til_pin).setVisibility(View.GONE);
            findViewById(R.id.til_country).setVisibility(View.GONE);

        } else {

            Gson gson = new Gson();
            // Reads the address JSON that submitForm's success handler saved earlier; trim() is
            // called on every getter, so the stored object needs all six fields, which that
            // handler always sets from the inputs.
            String userAddress = prefs.getString("user_address", null);
            if (userAddress != null && !userAddress.trim().isEmpty()) {
                UserAddress addressObj = gson.fromJson(userAddress, UserAddress.class);
                if (!addressObj.getAddressLine1().trim().isEmpty())
                    etHouseNo.setText(addressObj.getAddressLine1());

                if (!addressObj.getGetAddressLine2().trim().isEmpty())
                    etArea.setText(addressObj.getGetAddressLine2());

                if (!addressObj.getCity().trim().isEmpty())
                    etCity.setText(addressObj.getCity());

                if (!addressObj.getState().trim().isEmpty())
                    etState.setText(addressObj.getState());

                if (!addressObj.getCountry().trim().isEmpty())
                    etCountry.setText(addressObj.getCountry());

                if (!addressObj.getPincode().trim().isEmpty())
                    etPincode.setText(addressObj.getPincode());

            }
        }

        // Consent starts checked; onClick refuses to submit while it is unchecked.
        checkbox.setChecked(true);
        btnSubmit.setOnClickListener(this);
        linearLayoutCheckbox.setOnClickListener(this);

        // Normal mode sends the lead right away with afterEdit false, so the reply fills the
        // summary panel instead of opening a dialog.
        if (!isClassified) {
            tvSharingMsg.setText(String.format("%s%s", getString(R.string.share_details_with_brands), vendorName));
            submitForm(false);
        } else {
            // Classified mode locks name and email to the saved profile values and only reveals
            // the form and checkbox row after callZoneAPI succeeds.
            et_full_name.setEnabled(false);
            et_email.setEnabled(false);
            tvSharingMsg.setClickable(true);
            tvSharingMsg.setMovementMethod(LinkMovementMethod.getInstance());
            // The flags overload of Html.fromHtml exists only from API 24, so older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                tvSharingMsg.setText(Html.fromHtml(getString(R.string.i_agree_tnc_ad_post), Html.FROM_HTML_MODE_LEGACY));
            else
                tvSharingMsg.setText(Html.fromHtml(getString(R.string.i_agree_tnc_ad_post)));

            callZoneAPI();
        }

        // Hides the summary and shows the form; the next submit goes through onClick and calls
        // submitForm(true).
        btnEdit.setOnClickListener(v -> {
            findViewById(R.id.submit_success).setVisibility(View.GONE);
            findViewById(R.id.edit_form_sv).setVisibility(View.VISIBLE);
        });

        btnCLose.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Puts the error on the given field and returns the submit button and progress bar to their
     * idle state.
     */
    public void showEditTextError(EditText et, String error) {
        et.setError(error);
        btnSubmit.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping anywhere in the row toggles the checkbox.
            case R.id.linearLayoutCheckbox:
                if (checkbox.isChecked())
                    checkbox.setChecked(false);
                else
                    checkbox.setChecked(true);
                break;
            case R.id.submit_form:
                // Checks run in a fixed order (name, email, phone, then house, area, city, state,
                // country, pincode when showAddress), and the first field that is blank after
                // trimming gets the error; for example, name "Ann" with email "  " fails on email,
                // and phone is never checked.
                if (checkbox.isChecked()) {
                    if (et_full_name.getText().toString().trim().isEmpty())
                        showEditTextError(et_full_name, getString(R.string.name_blank));
                    else if (et_email.getText().toString().trim().isEmpty()) {
                        showEditTextError(et_email, getString(R.string.email_id_empty));
                    } else if (et_phone.getText().toString().trim().isEmpty()) {
                        showEditTextError(et_phone, getString(R.string.phone_fields));
                    } else {
                        // showAddress takes precedence over isClassified: when both are true,
                        // submitForm(true) runs instead of submitClassifiedForm.
                        if (showAddress) {
                            if (etHouseNo.getText().toString().trim().isEmpty())
                                showEditTextError(etHouseNo, getString(R.string.necessary_field_empty));
                            else if (etArea.getText().toString().trim().isEmpty())
                                showEditTextError(etArea, getString(R.string.necessary_field_empty));
                            else if (etCity.getText().toString().trim().isEmpty())
                                showEditTextError(etCity, getString(R.string.necessary_field_empty));
                            else if (etState.getText().toString().trim().isEmpty())
                                showEditTextError(etState, getString(R.string.necessary_field_empty));
                            else if (etCountry.getText().toString().trim().isEmpty())
                                showEditTextError(etCountry, getString(R.string.necessary_field_empty));
                            else if (etPincode.getText().toString().trim().isEmpty())
                                showEditTextError(etPincode, getString(R.string.necessary_field_empty));
                            else
                                submitForm(true);
                        } else if (isClassified) {
                            submitClassifiedForm();
                        } else
                            submitForm(true);
                    }
                } else {
                    // With consent unchecked nothing is sent; classified and normal mode show
                    // different toasts.
                    if (isClassified)
                        Toast.makeText(this, getString(R.string.agree_to_tnc), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(this, getString(R.string.dineout_agreement), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Posts the lead as a JSON body; afterEdit false means the automatic first send from initView,
     * and true means a send by the user that ends in a dialog.
     */
    private void submitForm(boolean afterEdit) {
        // Records a Mixpanel event and a local DataTracking row with the fixed event code 91;
        // parseInt throws if vendorId is not an integer.
        trackSectionEvents(vendorName, Integer.parseInt(vendorId), 91, "Leadgen form submit", 0, 0, "", getString(R.string.get_deal));
        new DataTracking(this).insertDataToTrackTab(Integer.parseInt(vendorId), 91, "Leadgen form submit", prefs.getInt("user_id", 0));
        // Showing the loader and disabling submit before sending blocks a double submit; both
        // callbacks undo this.
        dialog.show();
        btnSubmit.setEnabled(false);
        RequestQueue reqQue = ((ACApplication) getApplication()).getRequestQueue();
        JSONObject json = new JSONObject();
        // A JSONException here is only logged, and the request still goes out with the keys added
        // before it.
        try {
            json.put("authentication_token", prefs.getString("authentication_token", ""));
            json.put("email", et_email.getText().toString().trim());
            json.put("contact", et_phone.getText().toString().trim());
            // Removes the displayed plus so the server gets digits only, for example "+44" is sent
            // as "44".
            json.put("phone_code", etPhoneCode.getText().toString().replace("+", "").trim());
            // Sent as text; it is "0" when no product_id extra was given.
            json.put("product_id", productId + "");
            json.put("name", et_full_name.getText().toString().trim());
            json.put("vendor_id", vendorId);
            json.put("device", "Android");
            if (selectedSpinnerItem != -1)
                json.put("zone_name", ((Zones) spZone.getSelectedItem()).getName());
            if (offerId != -1)
                json.put("offer_id", offerId);
            // Address fields are sent untrimmed, unlike name, email and phone.
            if (showAddress) {
                json.put("postal_code", etPincode.getText().toString());
                json.put("city", etCity.getText().toString());
                json.put("country", etCountry.getText().toString());
                json.put("state", etState.getText().toString());
                json.put("address_line1", etHouseNo.getText().toString());
                json.put("address_line2", etArea.getText().toString());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest stringReq = new JsonObjectRequest(Request.Method.POST, URLConstant.get().LEAD_GEN_SUBMIT, json,
                response -> {

                    // Checking isFinishing keeps the code from touching the dialog of an activity
                    // that is closing.
                    if (!isFinishing() && dialog.isShowing())
                        dialog.dismiss();
                    btnSubmit.setEnabled(true);
                    try {
                        // On success in address mode the typed address is saved as JSON under
                        // user_address, which initView reads next time to prefill the inputs.
                        if (response.getBoolean("success")) {
                            if (showAddress) {
                                UserAddress userAddress = new UserAddress();
                                userAddress.setPincode(etPincode.getText().toString());
                                userAddress.setCity(etCity.getText().toString());
                                userAddress.setCountry(etCountry.getText().toString());
                                userAddress.setState(etState.getText().toString());
                                userAddress.setAddressLine1(etHouseNo.getText().toString());
                                userAddress.setGetAddressLine2(etArea.getText().toString());

                                Gson gson = new Gson();
                                String addressJson = gson.toJson(userAddress);
                                prefs.edit().putString("user_address", addressJson).apply();
                            }

                            // A user submit shows the coupon dialog when the reply has "code" and
                            // a finishing message dialog otherwise; both read "info", and if it is
                            // missing the JSONException is only logged and the user stays on the
                            // form.
                            if (afterEdit) {
                                if (response.has("code")) {
                                    getCouponCodeDialog(response.getString("code"), response.getString("info"), true);
                                } else
                                    createDialog(response.getString("info"), true);
                            } else if (!isFinishing()) {
                                findViewById(R.id.submit_success).setVisibility(View.VISIBLE);
                                tvName.setText(String.format("Name:  %s", et_full_name.getText().toString().trim()));
                                tvEmail.setText(String.format("Email:  %s", et_email.getText().toString().trim()));
                                String phone_no = "";
                                if (!prefs.getString("phone_code", "").isEmpty())
                                    phone_no = phone_no + prefs.getString("phone_code","");
                                if (!prefs.getString("phone", "").isEmpty())
                                    phone_no = phone_no + prefs.getString("phone", "");
                                if (!phone_no.isEmpty())
                                    tvPhone.setText(String.format("Phone:  +%s", phone_no));
                                if (selectedSpinnerItem != -1) {
                                    Zones item = (Zones) spZone.getSelectedItem();
                                    tvZone.setText(String.format("Zone:  %s", item.getName()));
                                }
                            }

                            // Runs on every successful reply, in both the automatic path and the
                            // user path.
                            saveRatingPrefs(vendorId, vendorName);
                        } else {
                            // When success is false, the server's info text is shown and OK ends
                            // the activity.
                            createDialog(response.getString("info"), true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // A network or server error re-enables submit and shows a generic message whose OK
            // button ends the activity.
            btnSubmit.setEnabled(true);
            createDialog(getString(R.string.error_submitting_prediction), true);

            if (!isFinishing() && dialog.isShowing())
                dialog.dismiss();
        });
        // Turns off Volley's cache so every submit reaches the network.
        stringReq.setShouldCache(false);
        reqQue.add(stringReq);
    }

    /**
     * Sends the classified reply as a GET built from getParams and a token header; the reply is
     * handled like submitForm's user path, without address saving or rating prefs.
     */
    private void submitClassifiedForm() {
        dialog.show();
        btnSubmit.setEnabled(false);
        RequestQueue reqQue = ((ACApplication) getApplication()).getRequestQueue();

        JsonObjectRequest stringReq = new JsonObjectRequest(Request.Method.GET,
                URLConstant.get().SUBMIT_BUY_AD,
                null,
                response -> {
                    if (!isFinishing() && dialog.isShowing())
                        dialog.dismiss();
                    btnSubmit.setEnabled(true);
                    try {
                        if (response.getBoolean("success")) {
                            if (response.has("code")) {
                                getCouponCodeDialog(response.getString("code"), response.getString("info"), true);
                            } else
                                createDialog(response.getString("info"), true);
                        } else {
                            createDialog(response.getString("info"), true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    btnSubmit.setEnabled(true);
                    createDialog(getString(R.string.error_submitting_prediction), true);

                    if (!isFinishing() && dialog.isShowing())
                        dialog.dismiss();


                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                p.put("name", et_full_name.getText().toString().trim());
                p.put("email", et_email.getText().toString().trim());
                p.put("contact", et_phone.getText().toString().trim());
                p.put("phone_code", etPhoneCode.getText().toString().replace("+", "").trim());
                p.put("adv_id", vendorId);
                // Uses the spinner's zone when one was loaded, otherwise the saved "zone" pref, or
                // "" when that pref is absent.
                if (selectedSpinnerItem != -1)
                    p.put("zone", ((Zones) spZone.getSelectedItem()).getName());
                else
                    p.put("zone", prefs.getString("zone", ""));
                return p;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // This request names its auth header "token", while getEditData uses "token-id".
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        stringReq.setShouldCache(false);
        reqQue.add(stringReq);
    }

    /**
     * Builds a full-screen dialog with the deal details held by GetData; when is_success is true
     * it also shows the code and copies it to the clipboard, otherwise it shows only the message.
     */
    public void getCouponCodeDialog(String code, String message, final boolean is_success) {
        final Dialog commonDialog = new Dialog(this, android.R.style.Theme_Light);
        commonDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setContentView(R.layout.get_coupon_code);
        // Not cancelable, so the only way out is the close button, which also ends the activity.
        commonDialog.setCancelable(false);
        SetCorporateTheme.changeViewColor(this,commonDialog.findViewById(R.id.toolbar));
        Button dialog_btn_close = commonDialog.findViewById(R.id.gc_close);
        Button btn_copy = commonDialog.findViewById(R.id.btn_copy);

        WebView how_to_avail = commonDialog.findViewById(R.id.coupon_offers);
        WebView hta = commonDialog.findViewById(R.id.coupon_hta);
        WebView tnc = commonDialog.findViewById(R.id.coupon_tnc);
        TextView tvCall = commonDialog.findViewById(R.id.tv_call);
        TextView dealTitle = commonDialog.findViewById(R.id.coupon_vendor_name);
        how_to_avail.getSettings().setFixedFontFamily("sans-serif");
        hta.getSettings().setFixedFontFamily("sans-serif");
        tnc.getSettings().setFixedFontFamily("sans-serif");
        tvCall.setText(prefs.getString("messages", ""));
        DealDetails dealDetails = GetData._instance.getDealDetails();

        // The call row is hidden unless UserCountry reports "in"; the help button below decides
        // from the country_isoname pref instead.
        if (!UserCountry.userCountryIsoCode(this).equalsIgnoreCase("in"))
            commonDialog.findViewById(R.id.ll_call).setVisibility(View.GONE);

        if (dealDetails != null) {
            dealTitle.setText(dealDetails.getDealTitle());
            // Removes the first list item by joining the text before the first "<li>" with the
            // text after the first "</li>" (5 characters long); for example
            // "<ul><li>A</li><li>B</li></ul>" becomes "<ul><li>B</li></ul>".
            if (!dealDetails.getHowToAvailDetails().isEmpty()) {
                String content = dealDetails.getHowToAvailDetails();
                int indexOfFirst_li = content.indexOf("<li>");
                int indexOfFirst_end_li = content.indexOf("</li>");
                if (indexOfFirst_li != -1 && indexOfFirst_end_li != -1) {
                    String string = content.substring(0, indexOfFirst_li);
                    content = string + content.substring(indexOfFirst_end_li + 5, content.length());
                }
                loadWebView(hta, content);
            }

            if (dealDetails.getOfferList().size() > 0) {
                StringBuilder output = new StringBuilder("");
                // Each offer becomes "  <li>key value<br>", for example key "Min" and value "2"
                // give "  <li>Min 2<br>".
                for (OfferDetails details : dealDetails.getOfferList()) {
                    output.append("  <li>")
                            .append(details.getKey())
                            .append(" ")
                            .append(details.getValue())
                            .append("<br>");
                }
                loadWebView(how_to_avail, output.toString());
            }

            if (!dealDetails.getTerms().isEmpty()) {
                loadWebView(tnc, dealDetails.getTerms());
            }
        }


        Button btn_help = commonDialog.findViewById(R.id.btn_code_help);
        if (prefs.getString("country_isoname", "").equalsIgnoreCase("in"))
            btn_help.setVisibility(View.VISIBLE);
        else
            btn_help.setVisibility(View.GONE);

        // This listener only shows the toast; the copy itself happens once, in the is_success
        // branch below.
        btn_copy.setOnClickListener(v -> Toast.makeText(LeadGen.this, getResources().getString(R.string.code_copied), Toast.LENGTH_SHORT).show());

        // Uses the deal title held by GetData, or vendorName when no deal details are stored.
        btn_help.setOnClickListener(v -> callBackDialog(dealDetails != null ? dealDetails.getDealTitle() : vendorName));

        if (is_success) {
            commonDialog.findViewById(R.id.ll_code).setVisibility(View.VISIBLE);
            TextView tv_coupon_code = commonDialog.findViewById(R.id.tv_coupon_code);
            tv_coupon_code.setText(code);
            TextView tv_getcode_msg = commonDialog.findViewById(R.id.tv_getcode_msg);
            // The message is set, but the next line hides its view, so on success only the code is
            // visible.
            tv_getcode_msg.setText(message);

            commonDialog.findViewById(R.id.tv_getcode_msg).setVisibility(View.GONE);
            // OR-ing the flag adds the underline and keeps the existing paint flags.
            tv_coupon_code.setPaintFlags(tv_coupon_code.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //underline

            // Copies the code as plain text under the label "text label", replacing the current
            // clipboard content.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", code);
            clipboard.setPrimaryClip(clip);
        } else {
            commonDialog.findViewById(R.id.ll_code).setVisibility(View.GONE);
            ((TextView) commonDialog.findViewById(R.id.tv_getcode_msg)).setText(message);
        }

        // The close listener is attached after show(); this works because the listener is only
        // read when the button is clicked.
        if (!isFinishing())
            commonDialog.show();

        dialog_btn_close.setOnClickListener(view -> {
            commonDialog.dismiss();
            finish();
        });
    }

    /**
     * Offers a callback: the phone is prefilled from prefs, and Go posts a customer issue and may
     * also update the stored phone on the server.
     */
    public void callBackDialog(final String deal_title) {
        // This local dialog shadows the loading dialog field, so inside this method "dialog" means
        // the contact dialog.
        final Dialog dialog = new Dialog(LeadGen.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.contact_dialog);
        dialog.setCancelable(true);

        Button btn_go = dialog.findViewById(R.id.btn_go);
        final EditText edt_ph_text = dialog.findViewById(R.id.edt_ph_text);
        TextView help_title = dialog.findViewById(R.id.help_title);
        TextView country_code = dialog.findViewById(R.id.country_code);
        TextView tv_contact_us_on = dialog.findViewById(R.id.tv_contact_us_on);

        if (!prefs.getString("phone_code", "").isEmpty())
            country_code.setText(String.format("+%s", prefs.getString("phone_code", "")));

        country_code.setOnClickListener(v -> CountryCodeDialog.getCountryList(LeadGen.this, dialog, country_code, progressBar));


        // The help title is hidden when no phone is saved; otherwise the saved phone is prefilled.
        if (prefs.getString("phone", "").isEmpty())
            help_title.setVisibility(View.GONE);
        else if (!prefs.getString("phone", "").isEmpty())
            edt_ph_text.setText(prefs.getString("phone", ""));

        // A font_corporate_id pref of exactly "1014" selects another button drawable and
        // customer-care text; any other value uses the defaults.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            btn_go.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_button_square_new_acc, null));
            tv_contact_us_on.setText(getString(R.string.contact_call_us_on).concat(" ").concat(getString(R.string.call_customer_care_number_accenture)));
        } else {
            btn_go.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_button_square_new, null));
            tv_contact_us_on.setText(getString(R.string.contact_call_us_on).concat(" ").concat(getString(R.string.call_Customer_care_number)));
        }

        btn_go.setOnClickListener(v -> {
            // Only emptiness is checked, so any non-empty text is sent; the dialog closes at once
            // without waiting for either request.
            if (edt_ph_text.getText().toString().length() != 0) {
                sendCustomerIssues(edt_ph_text.getText().toString(), deal_title);
                // The phone update runs only when a card_id pref is saved, and it sends the
                // picker's code without the plus.
                if (!prefs.getString("card_id", "").equalsIgnoreCase("")) {
                    getEditData(edt_ph_text.getText().toString(), country_code.getText().toString().replace("+", ""));
                }

                dialog.dismiss();
            } else Toast.makeText(LeadGen.this, "Enter a valid number", Toast.LENGTH_SHORT).show();


        });

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
    }

    // Updates the user's phone number on the server and caches the returned values
    private void getEditData(final String number, final String country_code) {

        // On success, stores the server's phone and code in prefs; the error callback does
        // nothing, so a failure leaves prefs unchanged.
        RequestQueue reqQue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest stringReq = new JsonObjectRequest(Request.Method.GET,
                URLConstant.getEditPhoneNumber(number, country_code),
                null,
                response -> {
                    try {
                        if (response.getBoolean("success")) {
                            // Two separate apply() calls, each writing one key.
                            prefs.edit().putString("phone", response.getString("phone_without_country_code")).apply();
                            prefs.edit().putString("phone_code", response.getString("phone_code")).apply();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                },
                error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token-id", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        stringReq.setShouldCache(false);
        reqQue.add(stringReq);

    }

    public void sendCustomerIssues(String phone_no, String deal_title) {

        // The progress bar stays visible until one of the callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue reqQue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<>();
        // Sent as text, "0" when no user_id is saved.
        params.put("user_id", prefs.getInt("user_id", 0) + "");
        params.put("vendor_name", deal_title);
        params.put("phone_number", phone_no);

        GsonRequest<UserIssuesResponse> postAccessToken = new GsonRequest<>(
                Request.Method.POST,
                URLConstant.get().SEND_CUSTOMER_ISSUES,
                UserIssuesResponse.class,
                headers,
                params,
                userIssueResponse -> {
                    progressBar.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(LeadGen.this);
                    final TextView textView = new TextView(LeadGen.this);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(10, 5, 10, 5);
                    // Linkify.ALL turns web addresses, emails and phone numbers in the server's
                    // info text into links, and LinkMovementMethod makes them tappable.
                    SpannableString messages = new SpannableString(userIssueResponse
                            .getInfo());
                    Linkify.addLinks(messages, Linkify.ALL);
                    textView.setText(messages);
                    textView.setLinkTextColor(ContextCompat.getColor(this, R.color.app_bg_color_blue));
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    builder.setView(textView);
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            (dialog, which) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                    if (!isFinishing())
                        alert.show();
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    // is_finish is false, so the activity stays open after an error.
                    createDialog(getString(R.string.default_error), false);

                });
        postAccessToken.setShouldCache(false);
        reqQue.add(postAccessToken);
    }

    /**
     * Not cancelable, so only OK closes it; OK re-enables submit and ends the activity when
     * is_finish is true.
     */
    public void createDialog(String message, final boolean is_finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LeadGen.this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                (dialog, which) -> {
                    dialog.cancel();
                    btnSubmit.setEnabled(true);
                    if (is_finish) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();

    }


    /**
     * Property keys come from string resources and include the current zone pref; if a
     * JSONException occurs the event is dropped without tracking.
     */
    public void trackSectionEvents(String vName, int vendorId, int event, String click_name, int rating, double distance, String comment, String trackEventName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(getString(R.string.vendor_id), vendorId);
            properties.put(getString(R.string.vendor_name), vName);
            properties.put(getString(R.string.event), event);
            properties.put(getString(R.string.detail), click_name);
            properties.put(getString(R.string.rating), rating);
            properties.put(getString(R.string.distance), distance);
            properties.put(getString(R.string.comment), comment);
            properties.put(getString(R.string.zone), prefs.getString("zone", ""));

            mixpanel.track(trackEventName, properties);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Sends queued Mixpanel events before the activity is torn down.
        mixpanel.flush();
        super.onDestroy();
    }

    /**
     * Marks a lead rating as pending for this deal, with a date two days ahead.
     */
    public void saveRatingPrefs(String deal_id, String deal_title) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("rating_event_deal", "leadgen");
        // parseInt throws if deal_id is not integer text; the callers pass vendorId.
        edit.putInt("rating_deal_id_deal", Integer.parseInt(deal_id));
        edit.putString("rating_deal_title_deal", deal_title);
        edit.putBoolean("saved_rating_deal", true);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        calendar.setTime(date);
        // Calendar.add rolls over month ends, so two days after the last day of a month gives the
        // second day of the next month.
        calendar.add(Calendar.DATE, 2);

        date = calendar.getTime();
        // Stored as day-month-year text, so any reader must parse it with the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String inactiveDate = format.format(date);
        edit.putString("saved_time_deal", inactiveDate);
        edit.apply();
    }

    /**
     * Wraps the fragment in a body tag and loads it as base64, which keeps characters such as '#'
     * or '%' in the HTML from being read as URL syntax by loadData.
     */
    private void loadWebView(WebView wv, String s) {
        s = "<body>" + s + "</body>";
        byte[] data = s.getBytes();
        String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
        wv.loadData(base64, "text/html", "base64");
    }

    /**
     * Fetches all zones, drops the first "Pan India" entry, keeps only zones with country id 1,
     * and fills the spinner; on error only the progress bar is hidden and the form stays as the
     * layout set it.
     */
    private void callZoneAPI() {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue reqQue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<>();
        GsonRequest<ZoneAllList> postAccessToken = new GsonRequest<ZoneAllList>(
                Request.Method.GET,
                URLConstant.get().ZONE_URL,
                ZoneAllList.class,
                headers,
                params,
                response -> {
                    progressBar.setVisibility(View.GONE);

                    ArrayList<Zones> zones = response.getZonesArrayList();
                    // Stopping right after remove() ends the loop before the iterator can throw
                    // ConcurrentModificationException, so only the first match is removed.
                    for(Zones zone : zones) {
                        if(zone.getName().equalsIgnoreCase("Pan India")) {
                            zones.remove(zone);
                            break;
                        }
                    }
                    zoneList = new ArrayList<>();
                    // If no zone passes this filter, the spinner and selectedSpinnerItem keep
                    // whatever state initView left them in.
                    for(Zones zone : zones){
                        if(zone.getCountryId() == 1){
                            zoneList.add(zone);
                        }
                    }
                    if (zoneList.size() > 0) {
                        spZone.setVisibility(View.VISIBLE);
                        // Same preselection rule as initView: the saved zone if its name matches,
                        // otherwise the first entry.
                        selectedSpinnerItem = 0;
                        for (Zones zone : zoneList) {
                            if (zone.getName().equalsIgnoreCase(prefs.getString("zone", ""))) {
                                selectedSpinnerItem = zoneList.indexOf(zone);
                                break;
                            }
                        }

                        ArrayAdapter<Zones> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, zoneList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spZone.setAdapter(adapter);
                        spZone.setSelection(selectedSpinnerItem);
                    }
                    // The form and checkbox row are revealed here on every successful reply,
                    // whether or not any zones remained.
                    findViewById(R.id.edit_form_sv).setVisibility(View.VISIBLE);
                    findViewById(R.id.linearLayoutCheckbox).setVisibility(View.VISIBLE);

                }, error -> progressBar.setVisibility(View.GONE)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Adds zone_new=true to the request parameters.
                params.put("zone_new", "true");
                return params;
            }
        };
        postAccessToken.setShouldCache(false);
        reqQue.add(postAccessToken);
    }

}
