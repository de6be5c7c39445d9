/*
 * Shows the signed-in user's registered family members and lets them add one more through a form.
 * onCreate loads the existing relations from the server. Each one found removes its choice from
 * familyList, so the spinner in setRegisterForm only offers what is left. Pressing register runs
 * attemptRegistration, which validates the fields. generateKeys then fetches a modulus, exponent
 * and identifier, encrypts the password with them, and getRegisterData posts the member. The
 * static backFlag records whether the form or the list is showing, and createDialog's OK button
 * decides whether to relaunch the screen, finish it, or stay.
 */
package com.welneLia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.RegisterCorporateDetails;
import com.welneLia.entity.RegisterFamilyDetails;
import com.welneLia.kotlin.PasswordEncrypterKt;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.webservices.ApiGeneratePasswordKeys;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements both click and item-selected callbacks. The relation spinner does not use this
 * class's item-selected methods, because setRegisterForm installs its own anonymous listener.
 */
public class AddYourFamily extends AppBaseActivity implements View.OnClickListener,
        android.widget.AdapterView.OnItemSelectedListener {

    private Spinner spRelation;
    private Button btnAddMember;
    private DatePickerDialog datePickerDialog;
    private RadioGroup rgGender;

    private EditText etEmail;
    private EditText etPassword;
    private EditText etFullName;
    private EditText etPhone;
    private EditText etPhoneCode;
    private Button btnRegister;
    /**
     * actualDate, actualMonth and actualYear are written only by getDate. actualMonth is
     * one-based, which is why onClick subtracts one before passing it to the zero-based
     * DatePickerDialog.
     */
    private int actualDate;
    private int actualMonth;
    private int actualYear;
    private RelativeLayout rellayout;
    /**
     * True while the add form is showing and false while the member list is showing. Being static,
     * it is shared by every instance of this screen, so createDialog resets it before relaunching.
     */
    private static boolean backFlag;
    private LinearLayout llFilter;
    private TextView tvScreenTitle;
    private TextView tvDesc;
    private ProgressBar pBar;
    private EditText etBirthday;
    private EditText etAnniversary;
    private final String BIRTHDAY = "birthday";
    private final String ANNIVERSARY = "anniversary";
    private LinearLayout scrollLayout;
    /**
     * Age bucket sent as user[age]. setAgeId sets it from the picked birthday, and it stays 0
     * until a birthday has been picked in the dialog.
     */
    private int ageID;
    /**
     * 0 when the checked radio button's text is "Male", 1 for anything else; set in
     * attemptRegistration just before the key request.
     */
    private int genderId;
    private LinearLayout llFamilyMemberList;
    private TextView tilEmail;
    private TextView tilName;
    /**
     * Relation currently chosen in the spinner. It drives the form hints in setForm, the
     * validation messages, and the lowercased "relation" parameter.
     */
    private String relation;
    /**
     * Static and reassigned in every onCreate. It supplies the stored token and the user's own
     * gender.
     */
    private static SharedPreferences prefs;
    /**
     * These counters are incremented once per matching relation in the server list. Of them, only
     * childCount affects which choices remain.
     */
    private int spouseCount = 0;
    private int childCount = 0;
    private int fatherCount = 0;
    private int motherCount = 0;
    private int siblingCount = 0;

    /**
     * Spinner choices in display order. callMyRelationsDetail removes a choice once that relation
     * already exists, and a missing entry makes remove a no-op, so repeated relations are
     * harmless. setForm matches these strings after lowercasing.
     */
    private ArrayList<String> familyList = new ArrayList<String>() {
        {
            add("Father");
            add("Mother");
            add("Spouse");
            add("Sibling");
            add("Child");
        }
    };

    /**
     * Hides the text title and shows the logo, yet still sets the title text, since
     * SetActionBarLogo.setImage receives both views. It then enables the up arrow and suppresses
     * the default action bar title.
     */
    private void setToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivLogo = toolbar.findViewById(R.id.toolbar_title_img);
        tvToolbarTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.add_family_member);
        SetActionBarLogo.setImage(this, ivLogo, tvToolbarTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Every menu item, including the toolbar's up arrow, is routed through onBackPressed, so up
     * and back behave the same way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * With the form closed, back leaves the screen. With the form open, it clears every field and
     * its error, hides the form, and brings back the list view. ll_add_member, which is shown when
     * no members exist, is restored only if the member list is not visible. Flipping backFlag
     * makes the next back press finish.
     */
    @Override
    public void onBackPressed() {
        if (!backFlag) {
            finish();
        } else {
            etEmail.setError(null);
            etFullName.setError(null);
            etPassword.setError(null);
            etPhone.setError(null);
            etBirthday.setError(null);

            etEmail.setText("");
            etFullName.setText("");
            etPassword.setText("");
            etPhone.setText("");
            etBirthday.setText("");
            etAnniversary.setText("");

            rellayout.setVisibility(View.VISIBLE);
            btnAddMember.setVisibility(View.VISIBLE);
            if (findViewById(R.id.ll_added_family).getVisibility() == View.VISIBLE) {
                findViewById(R.id.ll_add_member).setVisibility(View.GONE);
            } else
                findViewById(R.id.ll_add_member).setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
            backFlag = !backFlag;
        }
    }

    /**
     * Binds the views, styles both buttons, hides the filter bar and the empty member list, and
     * then fetches existing relations. Without a network, the dialog's isFinish=true closes the
     * screen once OK is pressed, so the form can never be opened offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.register_user_family_choice);
        setToolbar();
        spRelation = (Spinner) findViewById(R.id.sp_relation);
        btnAddMember = (Button) findViewById(R.id.btn_add_member);
        rgGender = (RadioGroup) findViewById(R.id.rg_gander);
        etEmail = (EditText) findViewById(R.id.et_register_corporate_email);
        etPassword = (EditText) findViewById(R.id.et_register_password);
        etFullName = (EditText) findViewById(R.id.et_register_full_name);
        etPhone = (EditText) findViewById(R.id.et_register_phone);
        etPhoneCode = (EditText) findViewById(R.id.et_register_code);
        btnRegister = (Button) findViewById(R.id.btn_register);
        rellayout = (RelativeLayout) findViewById(R.id.rellayout);
        scrollLayout = findViewById(R.id.scroll_layout);
        etBirthday = findViewById(R.id.et_birthday);
        etAnniversary = findViewById(R.id.et_anniversary);
        etBirthday.setOnClickListener(this);
        etAnniversary.setOnClickListener(this);

        SetCorporateTheme.changeButtonTint(this, btnAddMember);
        SetCorporateTheme.changeButtonTint(this, btnRegister);

        llFamilyMemberList = findViewById(R.id.ll_added_family);

        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        llFilter = findViewById(R.id.filter_drop);
        llFilter.setVisibility(View.GONE);
        llFamilyMemberList.setVisibility(View.GONE);

        tvScreenTitle.setText(R.string.Sharing_is_caring);
        tvDesc.setText(R.string.loved_one);

        tilEmail = findViewById(R.id.til_email);
        tilName = findViewById(R.id.til_name);
        pBar = findViewById(R.id.register_progress);
        // pBar is null-checked only here. Every later use assumes it exists.
        if (pBar != null) {
            pBar.setVisibility(View.INVISIBLE);
        }
        btnAddMember.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        // Tapping the phone-code field opens a country list that writes the chosen code into
        // etPhoneCode; getRegisterData later strips its "+".
        etPhoneCode.setOnClickListener(view -> {
            CountryCodeDialog.getCountryList(AddYourFamily.this,
                    null, etPhoneCode, pBar);
        });
        if (CheckNetwork.isNetworkAvailable(this)) {
            callMyRelationsDetail();
        } else {
            createDialog(getApplication().getResources().getString(R.string.no_network), false,
                    true);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Dispatches by view id for the two buttons and the two date fields. The date fields open a
     * picker instead of accepting typed input.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_member:
                findViewById(R.id.ll_add_member).setVisibility(View.GONE);
                setRegisterForm();
                break;

            case R.id.btn_register:
                // Progress is shown and the button is disabled before validation.
                // showEditTextError or the OK button in createDialog turns them back, so every
                // path out of attemptRegistration must reach one of those.
                if (CheckNetwork.isNetworkAvailable(this)) {
                    pBar.setVisibility(View.VISIBLE);
                    btnRegister.setEnabled(false);
                    attemptRegistration();
                } else
                    Toast.makeText(AddYourFamily.this,
                            getString(R.string.no_network),
                            Toast.LENGTH_SHORT).show();
                break;
            case R.id.et_birthday:
                // openCalendar builds and shows a fresh dialog first. If the field already holds a
                // date, it is parsed into actualYear, actualMonth and actualDate and the picker is
                // moved to it. For example, "1990-07-15" gives updateDate(1990, 6, 15). If parsing
                // fails, the previous actual values are reused.
                openCalendar(BIRTHDAY);
                if (etBirthday.getText().toString().length() != 0) {
                    getDate(etBirthday.getText().toString());
                    datePickerDialog.updateDate(actualYear,
                            (actualMonth - 1), (actualDate));
                }
                break;
            case R.id.et_anniversary:
                // Same flow as the birthday case, except that openCalendar starts the anniversary
                // picker on today's date rather than 25 years back.
                openCalendar(ANNIVERSARY);
                if (etAnniversary.getText().toString().length() != 0) {
                    getDate(etAnniversary.getText().toString());
                    datePickerDialog.updateDate(actualYear,
                            (actualMonth - 1), actualDate);
                }
                break;
        }
    }

    /**
     * Builds a new adapter from whatever familyList still holds. It defaults relation to the first
     * entry, which needs at least one entry left, and re-enables the gender buttons that setForm
     * may have locked. It then swaps the list view for the form and sets backFlag so that back
     * returns to the list.
     */
    private void setRegisterForm() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, familyList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRelation.setAdapter(adapter);
        relation = familyList.get(0);
        for (int i = 0; i < rgGender.getChildCount(); i++) {
            rgGender.getChildAt(i).setEnabled(true);
        }
        spRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps relation in step with the spinner position. The adapter wraps familyList
                // directly, so the position indexes the same list.
                relation = familyList.get(i);
                setForm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Called directly so the hints and gender match the default relation even before any
        // selection callback arrives.
        setForm();
        rellayout.setVisibility(View.GONE);
        btnAddMember.setVisibility(View.GONE);
        scrollLayout.setVisibility(View.VISIBLE);
        backFlag = true;
    }

    /**
     * Fetches the user's existing relations with a GET request that sends the stored token in a
     * "token" header and has no parameters. Caching is off, so each visit shows fresh data.
     * Success draws one row per relation, and both a failed flag and a network error show a dialog
     * that closes the screen on OK.
     */
    private void callMyRelationsDetail() {
        pBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        HashMap<String, String> params = new HashMap<>();

        String url = URLConstant.get().RELATIONS_RESPONSE;

        GsonRequest<RegisterFamilyDetails> myReq = new GsonRequest<RegisterFamilyDetails>(Request.Method.GET,
                url,
                RegisterFamilyDetails.class,
                headers, params,
                (RegisterFamilyDetails registerFamilyDetails) -> {
                    pBar.setVisibility(View.INVISIBLE);
                    if (registerFamilyDetails.isSuccess()) {
                        if (registerFamilyDetails.getRelationsList().size() > 0) {
                            LayoutInflater vi;
                            vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // A row is inflated and added for every entry. Entries with an empty
                            // or unrecognised relation are added too, showing whatever text the
                            // row layout holds by default.
                            for (RegisterFamilyDetails.RelationsList relationsList : registerFamilyDetails.getRelationsList()) {
                                @SuppressLint("InflateParams") View v = vi.inflate(R.layout.member_list_item_new, null);
                                ConstraintLayout.LayoutParams params1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                // setMargins takes pixels, not dp, so the 6/14 gaps vary with
                                // screen density.
                                params1.setMargins(6, 0, 6, 14);
                                TextView tvMemberName = (TextView) v.findViewById(R.id.member_name);
                                TextView tvrelation = (TextView) v.findViewById(R.id.member_relation);

                                if (relationsList.getRelation() != null && !relationsList.getRelation().isEmpty()) {
                                    // Matching is case-insensitive, while the row always shows the
                                    // capitalised label.
                                    switch (relationsList.getRelation().toLowerCase()) {
                                        case "child":
                                            // The count is raised before the check, so "Child"
                                            // stays available after the first child and is removed
                                            // from the second child onward. The removal happens
                                            // only when that entry has a user name.
                                            childCount++;
                                            if (relationsList.getUserName() != null) {
                                                if (childCount != 1)
                                                    familyList.remove("Child");
                                                tvMemberName.setText(relationsList.getUserName());
                                                tvrelation.setText("Child");
                                            }
                                            break;
                                        case "father":
                                            fatherCount++;
                                            familyList.remove("Father");
                                            if (relationsList.getUserName() != null) {
                                                tvMemberName.setText(relationsList.getUserName());
                                                tvrelation.setText("Father");
                                            }
                                            break;
                                        case "mother":
                                            motherCount++;
                                            familyList.remove("Mother");
                                            if (relationsList.getUserName() != null) {
                                                tvMemberName.setText(relationsList.getUserName());
                                                tvrelation.setText("Mother");
                                            }
                                            break;
                                        case "spouse":
                                            spouseCount++;
                                            familyList.remove("Spouse");
                                            if (relationsList.getUserName() != null) {
                                                tvMemberName.setText(relationsList.getUserName());
                                                tvrelation.setText("Spouse");
                                            }
                                            break;
                                        case "sibling":
                                            siblingCount++;
                                            familyList.remove("Sibling");
                                            if (relationsList.getUserName() != null) {
                                                tvMemberName.setText(relationsList.getUserName());
                                                tvrelation.setText("Sibling");
                                            }
                                            break;
                                    }
                                }
                                llFamilyMemberList.addView(v, params1);
                            }
                            // Runs only when at least one relation came back. The list then
                            // replaces the empty-state panel, and an empty list shows that panel
                            // instead.
                            llFamilyMemberList.setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_add_member).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.ll_add_member).setVisibility(View.VISIBLE);
                        }
                        // The add button appears only while some relation is still selectable. For
                        // example, once all five relations, counting two children, exist,
                        // familyList is empty and the button stays hidden.
                        if (familyList.size() > 0) {
                            btnAddMember.setVisibility(View.VISIBLE);
                        }
                    } else {
                        createDialog(getApplication().getResources().getString(R.string.default_error), false,
                                true);
                    }
                },
                (VolleyError error) -> {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog(getApplication().getResources().getString(R.string.default_error), false,
                            true);
                });
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * Checks the fields in order and stops at the first failure, showing a message that names the
     * current relation. The password must be non-blank with at least 8 characters after trimming,
     * while the anniversary is optional. Only when every check passes is the checked gender turned
     * into genderId and the key request started.
     */
    private void attemptRegistration() {
        String gender;
        int selectedId;
        if (etEmail.getText().toString().trim().isEmpty()) {
            showEditTextError(etEmail, "Please enter " + relation + "'s email id");
        } else if (etPassword.getText().toString().trim().isEmpty()) {
            showEditTextError(etPassword, getString(R.string.password_blank));
        } else if (etPassword.getText().toString().trim().length() < 8) {
            showEditTextError(etPassword, getString(R.string.password_less_char));
        } else if (etFullName.getText().toString().trim().isEmpty()) {
            showEditTextError(etFullName, "Please enter " + relation + "'s name");
        } else if (etPhone.getText().toString().trim().isEmpty()) {
            showEditTextError(etPhone, "Please enter " + relation + "'s mobile number");
        } else if (etBirthday.getText().toString().trim().isEmpty()) {
            showEditTextError(etBirthday, "Please enter " + relation + "'s birthday");
        } else {
            // The checked radio button is looked up by id. Its visible text decides the gender:
            // "Male" in any case gives 0 and anything else gives 1.
            selectedId = rgGender.getCheckedRadioButtonId();
            RadioButton rbMaleFemale = findViewById(selectedId);
            gender = rbMaleFemale.getText().toString();
            if (gender.equalsIgnoreCase("Male")) {
                genderId = 0;
            } else {
                genderId = 1;
            }
            generateKeys();
        }
    }

    /**
     * Requests encryption parameters for the "register_with_corporate" action. On success, the
     * password is encrypted with the returned modulus and exponent, and the identifier is passed
     * on unchanged next to it.
     */
    private void generateKeys() {
        ApiGeneratePasswordKeys caller = new ApiGeneratePasswordKeys("register_with_corporate");
        Net.getInstance(getApplicationContext()).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, new HashMap<>(), new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String value) {
                Log.i(caller.getClass().getName(), value);
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // When success is false, or on an exception, the registration fails as a
                    // failed registration call does.
                    if (jsonObject.optBoolean("success")) {
                        // If "data" is absent, object is null and the next call throws. The catch
                        // below turns that into the generic failure dialog.
                        JSONObject object = jsonObject.optJSONObject("data");
                        String exponent = object.optString("exponent");
                        String modulus = object.optString("modulus");
                        String identifier = object.optString("identifier");

                        // The password is encrypted exactly as typed, untrimmed, although the
                        // length check in attemptRegistration used the trimmed text.
                        String encryptedPassword = PasswordEncrypterKt.doEncryptPassword(modulus, exponent, etPassword.getText().toString());
                        // The email, name, phone and code are trimmed here. The birthday and
                        // anniversary are sent as the picker wrote them, in yyyy-MM-dd form.
                        getRegisterData(etEmail.getText().toString().trim(),
                                encryptedPassword,
                                etFullName.getText().toString().trim(),
                                etPhone.getText().toString().trim(),
                                etPhoneCode.getText().toString().trim(), genderId, ageID, etBirthday.getText().toString(),
                                etAnniversary.getText().toString(), identifier);
                    } else {
                        pBar.setVisibility(View.INVISIBLE);
                        createDialog("Registration failed", false, false);
                    }
                } catch (Exception e) {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog("Registration failed", false, false);
                    Log.e(caller.getClass().getName(), e.getLocalizedMessage());
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                pBar.setVisibility(View.INVISIBLE);
                createDialog("Registration failed", false, false);
                Log.e(caller.getClass().getName(), String.valueOf(e.getLocalizedMessage()));
            }
        });
    }

    /**
     * Posts the new member as form parameters under user[...] keys, sending the token both as an
     * "authentication_token" header and as a body field. The pass code, employee id and corporate
     * name are sent empty. The password argument is the encrypted value from generateKeys. The
     * reply goes to registerSuccessListener or registerFailureListener.
     */
    private void getRegisterData(String email, String password, String full_name,
                                 final String phone, final String phonecode, final int gender,
                                 int age_id, String birthday, String anniversary, String identifier) {

        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("authentication_token", prefs.getString("authentication_token", ""));
        HashMap<String, String> params = new HashMap<>();
        params.put("user[full_name]", full_name);
        params.put("user[birthday]", birthday);
        params.put("user[phone]", phone);
        params.put("user[age]", String.valueOf(age_id));
        params.put("user[email]", email);
        // Removes every "+", so a code of "+91" is sent as "91".
        params.put("user[phone_code]", phonecode.replace("+", ""));
        params.put("user[gender]", String.valueOf(gender));
        params.put("user[anniversary]", anniversary);
        // Uses a fixed English locale so that "Sibling" becomes "sibling" regardless of the device
        // language.
        params.put("relation", relation.toLowerCase(Locale.ENGLISH));
        params.put("authentication_token", prefs.getString("authentication_token", ""));
        params.put("pass_code", "");
        params.put("user[employeeID]", "");
        params.put("user[corporate_name]", "");
        params.put("identifier", identifier);
        params.put("encrypted_password", password);

        String url = URLConstant.get().REGISTER_WITH_CORPORATE__URL;
        Response.Listener<RegisterCorporateDetails> recommendedItemsListener = registerSuccessListener;

        Response.ErrorListener errorListener = registerFailureListener;

        GsonRequest<RegisterCorporateDetails> myReq = new GsonRequest<RegisterCorporateDetails>(Request.Method.POST,
                url,
                RegisterCorporateDetails.class,
                headers, params,
                recommendedItemsListener, errorListener) {

            @Override
            protected Response<RegisterCorporateDetails> parseNetworkResponse(NetworkResponse response) {
                double time = response.networkTimeMs / 1000.0;
                insertDataToTrackTab(0, 51, URLConstant.get().REGISTER_WITH_CORPORATE__URL + "," + time);
                return super.parseNetworkResponse(response);
            }
        };
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * A success flag that Boolean.parseBoolean reads as true, meaning the text "true" in any case,
     * logs tracking type 11 and shows a success dialog whose OK relaunches the screen. Any other
     * value is treated as failure.
     */
    private Response.Listener<RegisterCorporateDetails> registerSuccessListener = new Response.Listener<RegisterCorporateDetails>() {
        @Override
        public void onResponse(RegisterCorporateDetails registerCorporateDetails) {
            if (Boolean.parseBoolean(registerCorporateDetails.getSuccess())) {
                insertDataToTrackTab(0, 11, "Register with corporate email success");
                pBar.setVisibility(View.INVISIBLE);
                createDialog(registerCorporateDetails.getInfoSuccess(), true, false);
            } else {
                // Combines the first phone error, the first email error and the general failure
                // text. For example, a phone list of ["has already been taken"] with nothing else
                // gives "Phone number has already been taken\n". If all three are empty, the
                // generic message is shown instead.
                StringBuilder errorMsg = new StringBuilder("");
                if (registerCorporateDetails.getInfo().getPhoneNo().size() != 0) {
                    errorMsg.append("Phone number " + registerCorporateDetails.getInfo().getPhoneNo().get(0) + "\n");
                }
                if (registerCorporateDetails.getInfo().getEmailId().size() != 0) {
                    errorMsg.append("Email id " + registerCorporateDetails.getInfo().getEmailId().get(0) + "\n");
                }
                if (registerCorporateDetails.getInfoFailure().trim().length() != 0)
                    errorMsg.append(registerCorporateDetails.getInfoFailure());
                if (!errorMsg.toString().equalsIgnoreCase("")) {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog(errorMsg.toString(), false, false);
                } else {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog("Registration failed", false, false);
                }
            }
        }
    };
    /**
     * Volley errors such as timeouts or non-2xx replies all show the same generic failure dialog.
     * This dialog does not close the screen, so the form stays filled in for another try.
     */
    private Response.ErrorListener registerFailureListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            pBar.setVisibility(View.INVISIBLE);
            createDialog("Registration failed", false, false);
        }
    };

    /**
     * Undoes the progress state that onClick set before validation, so the user can correct the
     * field and press register again.
     */
    private void showEditTextError(EditText et, String msg) {
        et.setError(msg);
        btnRegister.setEnabled(true);
        pBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores a tracking row tagged with the stored user_id, or 0 when none is saved. Both callers
     * pass deal id 0.
     */
    public void insertDataToTrackTab(int deal_id, int type, String response) {
        DataTracking dataTracking = new DataTracking(this);
        dataTracking.insertDataToTrackTab(deal_id, type, response,
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("user_id", 0));
    }

    /**
     * Shows a modal, non-cancelable message whose only exit is OK, which always re-enables the
     * register button. isSuccess wins over isFinish. On success, backFlag is cleared and this
     * activity is relaunched with its own intent and no animation, so the member list is fetched
     * again. isFinish alone just closes the screen. Nothing is shown if the activity is already
     * finishing.
     */
    public void createDialog(String message, final boolean isSuccess, final boolean isFinish) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            btnRegister.setEnabled(true);
            if (isSuccess) {
                backFlag = false;
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            } else {
                if (isFinish)
                    finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();
    }

    void openCalendar(final String type) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // For a birthday, the picker opens on the same day 25 years back. For an anniversary, it
        // opens on today. Only the local year is shifted, so c and date still hold the current
        // moment.
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        if (type.equalsIgnoreCase("birthday")) {
            mYear = mYear - 25;
        }

        final Date date = c.getTime();

        datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picked date is rebuilt as yyyy-MM-dd and parsed, which gives midnight of
                    // that day. A date of today is therefore before `date`, the moment the dialog
                    // opened, and is accepted. Only later days get the error toast.
                    String datetxt = getDateFormat(year, monthOfYear, dayOfMonth);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date newdate = null;
                    try {
                        newdate = dateFormat.parse(datetxt);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Date currentDate = date;
                    switch (type) {
                        case BIRTHDAY:
                            // The age bucket is updated before the future-date check, so a
                            // rejected future birthday still changes ageID while leaving the field
                            // unchanged.
                            setAgeId(year, monthOfYear, dayOfMonth);
                            if (newdate != null) {
                                if (newdate.before(currentDate) || newdate.equals(currentDate)) {
                                    etBirthday.setText(getDateFormat(year, monthOfYear, dayOfMonth));
                                    etBirthday.setError(null);
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        case ANNIVERSARY:
                            if (newdate != null) {
                                if (newdate.before(currentDate) || newdate.equals(currentDate)) {
                                    etAnniversary.setText(getDateFormat(year, monthOfYear, dayOfMonth));
                                    etAnniversary.setError(null);
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.setTitle("Set a Date");
        // Passing the dialog as its own listener makes "Set" follow DatePickerDialog's normal
        // path, which delivers the chosen date to the callback above.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", datePickerDialog);
        // "Clear" empties only the text field. ageID keeps its last value, and the empty birthday
        // is then caught by validation.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear",
                (dialog, which) -> {
                    switch (type) {
                        case BIRTHDAY:
                            etBirthday.setText("");
                            break;
                        case ANNIVERSARY:
                            etAnniversary.setText("");
                            break;
                    }
                });
        datePickerDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Splits a yyyy-MM-dd string into actualDate, actualMonth (one-based) and actualYear, and
     * returns the date in the same format. For example, "1999-03-07" gives 7, 3 and 1999. On a
     * parse failure it returns "" and leaves the three fields unchanged. onClick ignores the
     * return value.
     */
    public String getDate(String oldstring) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat.parse(oldstring);
            DateFormat dateFormatD = new SimpleDateFormat("dd");
            actualDate = Integer.parseInt(dateFormatD.format(date));
            DateFormat dateFormatM = new SimpleDateFormat("MM");
            actualMonth = Integer.parseInt(dateFormatM.format(date));
            DateFormat dateFormatY = new SimpleDateFormat("yyyy");
            actualYear = Integer.parseInt(dateFormatY.format(date));
            Log.d("Profile", "date = " + actualDate + " month = " + actualMonth + " year = " + actualYear);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts the picker's zero-based month to one-based and pads the month and day to two
     * digits. The four branches cover the padding combinations. For example, (2001, 0, 5) gives
     * "2001-01-05" and (2001, 10, 23) gives "2001-11-23". A month index below 9 is a month number
     * of 9 or less, which needs a leading zero.
     */
    public String getDateFormat(int year, int monthOfYear, int dayOfMonth) {
        String datetxt;

        if (dayOfMonth < 10) {
            if (monthOfYear < 9) {
                datetxt = String.format("%d-0%d-0%d", year, (monthOfYear + 1), dayOfMonth);
            } else {
                datetxt = String.format("%d-%d-0%d", year, (monthOfYear + 1), dayOfMonth);
            }
        } else {
            if (monthOfYear < 9) {
                datetxt = String.format("%d-0%d-%d", year, (monthOfYear + 1), dayOfMonth);
            } else {
                datetxt = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
            }
        }
        return datetxt;
    }

    /**
     * Works out whole years of age and maps them to a fixed bucket: under 25 gives 22, 25–29 gives
     * 27, 30–39 gives 35, 40–49 gives 45, and 50 or more gives 55. For example, a year difference
     * of 30 with the birthday month still ahead gives 29 years, and so 27.
     */
    public void setAgeId(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        int currYear = cal.get(Calendar.YEAR);
        int currMonth = cal.get(Calendar.MONTH) + 1;
        int currDate = cal.get(Calendar.DAY_OF_MONTH);
        int ageYear = currYear - year;
        // monthOfYear is zero-based, currMonth is one-based
        int birthMonth = monthOfYear + 1;
        // Subtracts a year when this year's birthday is still to come, either a later month or the
        // same month with a later day. A birthday that falls today counts as reached.
        if (birthMonth > currMonth || (birthMonth == currMonth && dayOfMonth > currDate)) {
            ageYear--;
        }
        if (ageYear < 25) {
            ageID = 22;
        } else if (ageYear < 30) {
            ageID = 27;
        } else if (ageYear < 40) {
            ageID = 35;
        } else if (ageYear < 50) {
            ageID = 45;
        } else {
            ageID = 55;
        }
    }

    /**
     * Sets the field hints and gender for the chosen relation, matching familyList's names after
     * lowercasing. Father and mother check a fixed button and lock the group. Spouse gets the
     * button opposite the user's stored gender, with radio1 when that is "Male". Child and sibling
     * unlock the group but keep whichever button was checked before.
     */
    private void setForm() {
        switch (relation.toLowerCase()) {
            case "spouse":
                etEmail.setHint("Spouse Email id");
                etFullName.setHint("Spouse Name");
                // Any stored gender other than "Male", including a missing one, selects radio0.
                rgGender.check(!prefs.getString("gender", "").equalsIgnoreCase("Male") ? R.id.radio0 : R.id.radio1);
                for (int i = 0; i < rgGender.getChildCount(); i++) {
                    rgGender.getChildAt(i).setEnabled(true);
                }
                break;
            case "child":
                etEmail.setHint("Child's Email id");
                etFullName.setHint("Child's Name");
                for (int i = 0; i < rgGender.getChildCount(); i++) {
                    rgGender.getChildAt(i).setEnabled(true);
                }
                break;
            case "father":
                etEmail.setHint("Father's Email id");
                etFullName.setHint("Father's Name");
                rgGender.check(R.id.radio0);
                for (int i = 0; i < rgGender.getChildCount(); i++) {
                    rgGender.getChildAt(i).setEnabled(false);
                }
                break;
            case "mother":
                etEmail.setHint("Mother's Email id");
                etFullName.setHint("Mother's Name");
                rgGender.check(R.id.radio1);
                for (int i = 0; i < rgGender.getChildCount(); i++) {
                    rgGender.getChildAt(i).setEnabled(false);
                }
                break;
            case "sibling":
                etEmail.setHint("Sibling's Email id");
                etFullName.setHint("Sibling's Name");
                for (int i = 0; i < rgGender.getChildCount(); i++) {
                    rgGender.getChildAt(i).setEnabled(true);
                }
                break;
        }
    }
}
