/*
 * Runs a sign-up screen that collects card, contact and profile details, validates them, and posts
 * them to one of two registration endpoints. Two things can prefill the form: a Facebook login,
 * and an external lookup that starts once the card field holds ten digits and the CVV field holds
 * four characters. A successful lookup also sets passcode, which moves registration from the card
 * path to the pass-code path. On submit, attemptRegistration validates the fields in order,
 * generateKeys fetches a modulus, exponent and identifier to encrypt the password, and the
 * matching getRegisterData overload sends the form. The fields actualYear, actualMonth,
 * actualDate, ageID and passcode carry state between the date helpers, the lookup and submission,
 * and btn_register stays disabled from a tap until an error or a dialog re-enables it.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.TouchBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.RegisterCorporateDetails;
import com.welneLia.entity.RegisterDetails;
import com.welneLia.kotlin.PasswordEncrypterKt;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.utils.DataTracking;
import com.welneLia.webservices.ApiGeneratePasswordKeys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register extends TouchBaseActivity implements View.OnClickListener {


    /**
     * Text that counts as already formatted: up to four bare digits, or groups of four digits each
     * followed by a hyphen, optionally ending in up to four digits. Any other text makes
     * afterTextChanged strip the field to digits and rewrite it.
     */
    private static final Pattern card_pattern_matcher = Pattern.compile("([0-9]{0,4})|([0-9]{4}-)+|([0-9]{4}-[0-9]{0,4})+");
    private TextInputLayout tilEmail;
    /**
     * Used both as the tag passed to openCalendar and as switch case labels. Being final and
     * initialized with a literal makes them constant expressions, which the case labels require.
     */
    private final String BIRTHDAY = "birthday";
    private final String ANNIVERSARY = "anniversary";
    private SharedPreferences prefs;
    private Button logoutButton, loginButton;
    private CallbackManager callbackManager;
    private ProgressDialog progressDialog;
    private Button btn_register;
    private EditText et_employeeID;
    private EditText et_adv_card_no;
    private EditText et_cvv;
    private EditText et_email;
    private EditText et_password;
    private EditText et_full_name;
    private EditText et_corporate_name;
    private EditText et_phone, et_phone_code;
    private EditText et_birthday;
    private EditText et_anniversary;
    private RadioGroup rg_gander;
    private ProgressBar pBar;
    /**
     * ageID holds the age bucket from setAgeId and stays 0 until a birthday is set. actualDate,
     * actualMonth (1-based) and actualYear are scratch values written by getDate(String) and read
     * right after it, so getDate must run before they are used.
     */
    private int ageID = 0, genderId, actualDate, actualMonth, actualYear;
    /**
     * Set once a Facebook login returns a token. Logout clears the form only while it is true, and
     * setFacebookdata stores it as login_fb.
     */
    private boolean isFbLogin = false;
    /**
     * The dialog from the most recent openCalendar call; onClick moves it to the field's current
     * date right after creating it.
     */
    private DatePickerDialog datePickerDialog;
    private MixpanelAPI mixpanel;
    private ProfileTracker profileTracker;
    /**
     * Token from the last successful Facebook login. Both registration overloads send it as
     * user[fb_access_token] when non-null, and clearFacebookData resets it to null.
     */
    private AccessToken accessToken;
    private AccessTokenTracker accessTokenTracker;
    /**
     * Empty until the lookup in verifyAIMYMdata succeeds. While empty, registration requires card
     * and CVV and uses the card endpoint; otherwise it sends pass_code to the corporate endpoint.
     */
    private String passcode = "";

    /**
     * Handles the card-path registration response. The success text goes through
     * Boolean.parseBoolean, so only "true" in any letter case counts as success; null or any other
     * value takes the failure branch.
     */
    public Response.Listener<RegisterDetails> successListener = registerDetails -> {
        if (Boolean.parseBoolean(registerDetails.getSuccess())) {

            // Profile fields go into default shared preferences for later screens. Phone and phone
            // code are written only when present, so earlier stored values survive otherwise.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

            editor.putString("full_name", registerDetails.getUserDetails().getUserName());
            editor.putString("email", registerDetails.getUserDetails().getEmailId());
            editor.putString("employeeID", registerDetails.getUserDetails().getemployeeID());
            if (registerDetails.getUserDetails().getPhoneNo() != null)
                editor.putString("phone", registerDetails.getUserDetails().getPhoneNo());
            if (registerDetails.getUserDetails().getPhoneCode() != null)
                editor.putString("phone_code", registerDetails.getUserDetails().getPhoneCode());
            editor.putString("gender", registerDetails.getUserDetails().getGender());
            editor.putString("corporate_name", registerDetails.getUserDetails().getName());
            editor.putString("authentication_token", registerDetails.getUserDetails().getAuthToken());
            editor.putInt("age", registerDetails.getUserDetails().getAge());
            // The user id arrives as text and is stored as an int, so it must be numeric, as
            // Integer.parseInt throws otherwise. insertDataToTrackTab reads it back under this
            // key.
            editor.putInt("user_id", Integer.parseInt(registerDetails.getUserDetails().getUserId()));
            editor.putBoolean("login", true);
            editor.putString("action_bar_logo_path", registerDetails.getActionBarLogo());

            // A display name is stored under corporate_id only for the three listed ids; any other
            // id leaves that key unchanged. The raw id is always saved as font_corporate_id just
            // below.
            if (registerDetails.getUserDetails().getCorporate_id() != null && !registerDetails.getUserDetails().getCorporate_id().isEmpty()) {
                switch (registerDetails.getUserDetails().getCorporate_id()) {
                    case "163":
                        editor.putString("corporate_id", "Concentrix");
                        break;
                    case "264":
                        editor.putString("corporate_id", "The Minacs Group");
                        break;
                    case "268":
                        editor.putString("corporate_id", "Minacs");
                        break;
                }
            }

            editor.putString("font_corporate_id", registerDetails.getUserDetails().getCorporate_id());

            // apply updates the in-memory preferences at once, so the insertDataToTrackTab call
            // that follows already reads the new user_id.
            editor.apply();


            // Status code 11 marks a registration success in the tracking table.
            insertDataToTrackTab(0, 11, "Register success");
            try {
                // Links the Mixpanel people profile to the server user id before setting name,
                // email and corporate name. A JSONException while building the properties is only
                // logged and does not stop navigation.
                mixpanel.getPeople().identify(registerDetails
                        .getUserDetails().getUserId());
                JSONObject props = new JSONObject();
                props.put("$name", registerDetails.getUserDetails().getUserName());
                props.put("$email", registerDetails.getUserDetails().getEmailId());
                props.put("Corporate Name", registerDetails.getUserDetails().getName());

                mixpanel.getPeople().set(props);

            } catch (JSONException ex) {
                Log.e("Register", getString(R.string.Register_unable_add_json_pro), ex);
            }


            pBar.setVisibility(View.INVISIBLE);

            // NEW_TASK combined with CLEAR_TASK empties the back stack, so Back from the next
            // screen cannot return to this form.
            startActivity(new Intent(Register.this, ZoneSelection.class).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        } else {
            // Collects the server's per-field reasons: the card text if non-empty, then the first
            // phone and first email messages. When none is present the generic failure text is
            // shown instead, and either dialog re-enables the register button.
            StringBuilder str = new StringBuilder("");
            if (!registerDetails.getInfo().getCardId().equalsIgnoreCase(""))
                str.append(registerDetails.getInfo().getCardId() + "\n");

            if (registerDetails.getInfo().getPhoneNo().size() != 0)
                str.append("Phone number " + registerDetails.getInfo().getPhoneNo().get(0) + "\n");

            if (registerDetails.getInfo().getEmailId().size() != 0)
                str.append("Email id " + registerDetails.getInfo().getEmailId().get(0));

            if (!str.toString().equalsIgnoreCase("")) {
                pBar.setVisibility(View.INVISIBLE);
                createDialog(str.toString());
            } else {
                pBar.setVisibility(View.INVISIBLE);
                createDialog(getString(R.string.Register_reg_failed));
            }
        }
    };

    /**
     * Volley network or parse failures hide the progress bar and show the generic failure dialog,
     * whose OK button re-enables registration.
     */
    private Response.ErrorListener failureListener = error -> {
        pBar.setVisibility(View.INVISIBLE);
        createDialog(getString(R.string.Register_reg_failed));
    };

    /**
     * Uses the layout toolbar as the action bar with an up arrow and no title; taps on the arrow
     * reach onOptionsItemSelected.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Builds the screen and wires its listeners. Nothing is sent to a server until the user taps
     * register, logs in with Facebook, or completes the card and CVV fields.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_with_advantage_card);
        // Mixpanel instance used by successListener for people profiles; its token comes from a
        // string resource.
        mixpanel = MixpanelAPI.getInstance(Register.this, getString(R.string.Register_MIXPANEL_TOKEN));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Blocking dialog for the Facebook profile fetch. It is not cancelable, so it is dismissed
        // in the Graph callback, onCancel and onError.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Register_pls_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        callbackManager = CallbackManager.Factory.create();

        // When the current Facebook token becomes null, for example after LoginManager.logOut, the
        // saved Facebook profile values are reset.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (currentAccessToken == null) {
                    clearFacebookData();
                }
            }
        };
        // Profile changes are ignored; onDestroy stops this tracker.
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

            }
        };

        setToolbar();
        rg_gander = findViewById(R.id.rg_gander);

        et_employeeID = findViewById(R.id.et_register_employeeID);
        et_adv_card_no = findViewById(R.id.et_register_card_no);
        et_cvv = findViewById(R.id.et_register_cvv);
        et_email = findViewById(R.id.et_register_corporate_email);
        et_password = findViewById(R.id.et_register_password);
        et_full_name = findViewById(R.id.et_register_full_name);
        et_corporate_name = findViewById(R.id.et_register_corporate_name);
        et_phone = findViewById(R.id.et_register_phone);
        et_phone_code = findViewById(R.id.et_register_code);
        btn_register = findViewById(R.id.btn_register);
        tilEmail = findViewById(R.id.til_eml);

        pBar = findViewById(R.id.register_progress);
        pBar.setVisibility(View.INVISIBLE);

        et_birthday = findViewById(R.id.et_birthday);
        et_anniversary = findViewById(R.id.et_anniversary);
        et_birthday.setOnClickListener(this);
        et_anniversary.setOnClickListener(this);
        btn_register.setOnClickListener(this);


        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);

        logoutButton = findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(this);

        // Tapping the phone code field opens a country code picker that writes into et_phone_code
        // and uses the shared progress bar.
        et_phone_code.setOnClickListener(view -> CountryCodeDialog.getCountryList(this, null, et_phone_code, (ProgressBar) findViewById(R.id.register_progress)));

        // This callback receives login results only because onActivityResult forwards them to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        logoutButton.setVisibility(View.VISIBLE);
                        loginButton.setVisibility(View.GONE);
                        // The token is kept for the registration request, and the buttons switch
                        // so the user can log out.
                        accessToken = loginResult.getAccessToken();

                        if (accessToken != null) {

                            isFbLogin = true;

                            Log.e("login", "Signed In");

                        }

                        if (!isFinishing())
                            progressDialog.show();
                        // Requests the user's own Graph profile with the fields named in
                        // R.string.Register_fb_req. The callback saves them via setFacebookdata
                        // and then fills the form back from preferences.
                        GraphRequest request = GraphRequest.newMeRequest(accessToken, (user, graphResponse) -> {

                            if (!isFinishing())
                                progressDialog.dismiss();

                            // A null user returns early and leaves the form unchanged.
                            if (user == null)
                                return;

                            setFacebookdata(user);

                            // Values are read back from preferences. Any field absent from this
                            // response therefore shows what was stored earlier, which
                            // clearFacebookData resets to empty.
                            et_full_name.setText(prefs.getString("fb_full_name", ""));
                            et_email.setText(prefs.getString("fb_email", ""));
                            et_corporate_name.setText(prefs.getString("fb_corporate", ""));
                            String gender = prefs.getString("fb_gender", "");
                            // Any gender other than male, including none, selects the second radio
                            // button.
                            if (gender.equalsIgnoreCase("male")) {
                                ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                            } else
                                ((RadioButton) findViewById(R.id.radio1)).setChecked(true);
                            // getBDayDate expects MM/dd/yyyy and returns yyyy-MM-dd. getDate then
                            // fills actualYear, actualMonth and actualDate, and an empty result
                            // skips setting the age bucket.
                            et_birthday.setText(getBDayDate(prefs.getString("fb_age", "")));
                            if (!getDate(et_birthday.getText().toString()).isEmpty())
                                setAgeId(actualYear, actualMonth, actualDate);
                        });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", getString(R.string.Register_fb_req));
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        if (!isFinishing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (!isFinishing())
                            progressDialog.dismiss();
                    }

                });

        // Watches the card number. The first three characters choose the email hint and whether
        // the employee ID field shows, and afterTextChanged normalizes the digits and may start
        // the lookup.
        et_adv_card_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() >= 3) {
                    // When the first three characters equal the R.string.Register_170 text, the
                    // employee ID field is hidden and the plain email hint is used. Shorter or
                    // other input shows the corporate email hint and the employee ID field.
                    if (s.toString().substring(0, 3).equalsIgnoreCase(getString(R.string.Register_170))) {
                        tilEmail.setHint(getString(R.string.Register_email_star));
                        et_employeeID.setVisibility(View.GONE);
                    } else {
                        tilEmail.setHint(getString(R.string.Register_corp_email_star));
                        et_employeeID.setVisibility(View.VISIBLE);
                    }
                } else {
                    tilEmail.setHint(getString(R.string.Register_corp_email_star));
                    et_employeeID.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformat the input when it doesn't match the card pattern
                if (s.length() > 0 && !card_pattern_matcher.matcher(s).matches()) {
                    // Example: typing 12345 fails the pattern, is cleaned to 12345 and is
                    // rewritten as 123-45.
                    String cleanString = keepNumbersOnly(s.toString());
                    String formattedString = formatNumbersAsCode(cleanString);

                    // Update the EditText with the formatted string
                    et_adv_card_no.removeTextChangedListener(this);
                    // The watcher is detached around setText, so this rewrite does not re-enter
                    // afterTextChanged. The cursor is then put at the end of the new text.
                    et_adv_card_no.setText(formattedString);
                    et_adv_card_no.setSelection(formattedString.length());
                    et_adv_card_no.addTextChangedListener(this);

                    // The lookup runs when ten digits are present and the CVV already has four
                    // characters; for example, 1234567890 is shown as 123-45-67890. The CVV
                    // watcher covers the opposite typing order.
                    if (cleanString.length() == 10 && et_cvv.getText().toString().length() == 4) {
                        verifyAIMYMdata(cleanString, et_cvv.getText().toString());
                    }
                }
            }

            private String keepNumbersOnly(CharSequence s) {
                // Remove all non-digit characters from the input string
                return s.toString().replaceAll("[^0-9]", "");
            }

            // Puts a hyphen in front of the characters at indexes 3 and 5 only. Ten digits
            // 1234567890 therefore become 123-45-67890, and every later digit stays in one run.
            private String formatNumbersAsCode(CharSequence s) {
                StringBuilder formattedString = new StringBuilder();

                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 5) {
                        // Insert a hyphen before the 4th and 6th digits
                        formattedString.append("-");
                    }
                    formattedString.append(s.charAt(i));
                }

                return formattedString.toString();
            }
        });

        // Mirrors the card check, so the lookup also starts when the CVV is completed after the
        // card number. The card text is stripped to digits before counting.
        et_cvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: a card field of 123-45-67890 holds 10 digits, so typing a fourth CVV
                // character sends the lookup.
                if (et_adv_card_no.getText().toString().replaceAll("[^0-9]", "").length() == 10 && editable.toString().length() == 4) {
                    verifyAIMYMdata(et_adv_card_no.getText().toString().replaceAll("[^0-9]", ""), editable.toString());
                }
            }
        });

    }

    /**
     * Any menu item, including the up arrow, is treated as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Leaving the screen logs out of Facebook and clears the stored Facebook values, so a later
     * visit starts without them.
     */
    public void onBackPressed() {
        super.onBackPressed();
        LoginManager.getInstance().logOut();
        clearFacebookData();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The button is disabled before validation to block repeat taps. showEditTextError or
            // either createDialog re-enables it.
            case R.id.btn_register:
                if (CheckNetwork.isNetworkAvailable(this)) {
                    btn_register.setEnabled(false);
                    attemptRegistration();
                } else {
                    Toast.makeText(this, getString(R.string.Register_no_network), Toast.LENGTH_SHORT).show();
                }
                break;

            // A new picker is created on each tap. If the field holds a date, getDate fills the
            // actual values and the picker moves there, with 1 subtracted because picker months
            // start at 0 (a stored 07 opens at index 6). Unparseable text leaves the previous
            // actual values in place.
            case R.id.et_anniversary:
                openCalendar(ANNIVERSARY);

                if (et_anniversary.getText().toString().length() != 0) {
                    getDate(et_anniversary.getText().toString());
                    datePickerDialog.updateDate(actualYear, (actualMonth - 1), actualDate);
                }
                break;

            // Same steps as the anniversary case, applied to the birthday field.
            case R.id.et_birthday:
                openCalendar(BIRTHDAY);

                if (et_birthday.getText().toString().length() != 0) {
                    getDate(et_birthday.getText().toString());
                    datePickerDialog.updateDate(actualYear, (actualMonth - 1), actualDate);
                }
                break;

            // Requests the read permissions listed in R.array.facebook_login_permissions. The
            // result comes back through onActivityResult to the callback registered in onCreate.
            case R.id.login_button:

                if (CheckNetwork.isNetworkAvailable(getApplicationContext())) {
                    String[] permissions = getResources()
                            .getStringArray(R.array.facebook_login_permissions);
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(permissions));
                } else
                    Toast.makeText(this, getString(R.string.Register_no_network), Toast.LENGTH_SHORT).show();
                break;

            // Logs out of Facebook whenever the network is available. It resets the buttons and
            // prefilled fields only when the session came from a login on this screen, and gender
            // returns to the first radio button.
            case R.id.logout_button:
                if (CheckNetwork.isNetworkAvailable(getApplicationContext())) {
                    LoginManager.getInstance().logOut();
                    if (isFbLogin) {

                        isFbLogin = false;
                        logoutButton.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        clearFacebookData();
                        et_full_name.setText("");
                        et_email.setText("");
                        et_birthday.setText("");
                        et_corporate_name.setText("");
                        ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                    }

                } else
                    Toast.makeText(this, getString(R.string.Register_no_network), Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Stops at the first failing check and marks that field. Card and CVV are checked only on the
     * card path, and there the CVV must be exactly three characters. When every check passes it
     * derives genderId and starts generateKeys.
     */
    private void attemptRegistration() {

        // Card number and CVV are only required without a pass code
        if (passcode.isEmpty()) {

            if (et_adv_card_no.getText().toString().length() == 0) {
                showEditTextError(et_adv_card_no, getString(R.string.Register_card_no_blank));
                return;
            }

            if (et_cvv.getText().toString().length() != 3) {
                showEditTextError(et_cvv, getString(R.string.Register_cvv_3_digit));
                return;
            }
        }
        if (et_email.getText().toString().trim().isEmpty()) {
            showEditTextError(et_email, getString(R.string.Register_enter_email));
        } else if (et_password.getText().toString().trim().isEmpty()) {
            showEditTextError(et_password, getString(R.string.Register_enter_password));
        } else if (et_password.getText().toString().trim().length() < 8) {
            showEditTextError(et_password, getString(R.string.Register_pass_8_char));
        } else if (et_full_name.getText().toString().trim().isEmpty()) {
            showEditTextError(et_full_name, getString(R.string.Register_enter_name));
        } else if (et_phone.getText().toString().trim().isEmpty()) {
            showEditTextError(et_phone, getString(R.string.Register_enter_mob_no));
        } else if (et_birthday.getText().toString().trim().isEmpty()) {
            showEditTextError(et_birthday, getString(R.string.Register_enter_birthday));

        } else {

            // genderId is 0 when the checked button's label matches R.string.Register_MALE,
            // ignoring case, and 1 otherwise.
            RadioButton rb = findViewById(rg_gander.getCheckedRadioButtonId());
            String gender = rb.getText().toString();
            if (gender.equalsIgnoreCase(getString(R.string.Register_MALE)))
                genderId = 0;
            else
                genderId = 1;


            // The path is fixed here from passcode: true sends the card fields, false sends the
            // pass code.
            generateKeys(passcode.isEmpty());
        }
    }

    /**
     * Fetches a modulus, exponent and identifier for the register_with_corporate context, encrypts
     * the password with them, then calls the getRegisterData overload chosen by isPassCodeEmpty.
     * Any non-success reply or any exception, including a missing data object, shows the generic
     * failure dialog.
     */
    private void generateKeys(boolean isPassCodeEmpty) {
        final ApiGeneratePasswordKeys caller = new ApiGeneratePasswordKeys("register_with_corporate");

        Net.getInstance(this.getApplicationContext()).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, new HashMap<>(), new SingleApiTaskDelegate() {

            @Override
            public void onTaskCompleted(String jsonString) {
                Log.i(caller.getClass().getName(), jsonString);
                try {
                    JSONObject responseObj = new JSONObject(jsonString);
                    if (responseObj.optBoolean("success")) {
                        JSONObject data = responseObj.optJSONObject("data");
                        String exponent = data.optString("exponent");
                        String modulus = data.optString("modulus");
                        String identifier = data.optString("identifier");
                        // Only the encrypted form of the password and the identifier are placed in
                        // the registration request.
                        String encryptedPassword = PasswordEncrypterKt.doEncryptPassword(modulus, exponent, et_password.getText().toString());

                        if (isPassCodeEmpty)
                            getRegisterData(et_adv_card_no.getText().toString(), et_cvv.getText().toString(), et_email.getText().toString(),
                                    encryptedPassword, et_full_name.getText().toString(), et_employeeID.getText().toString(),
                                    et_phone.getText().toString(), et_phone_code.getText().toString(), et_corporate_name.getText().toString(),
                                    genderId, ageID, identifier);
                        else
                            getRegisterData(et_email.getText().toString(), encryptedPassword, et_full_name.getText().toString(),
                                    et_employeeID.getText().toString(), et_phone.getText().toString(), et_phone_code.getText().toString(),
                                    et_corporate_name.getText().toString(), genderId, ageID, passcode, identifier);
                    } else {
                        createDialog(getString(R.string.Register_reg_failed));
                    }
                } catch (Exception e) {
                    Log.e(caller.getClass().getName(), e.getLocalizedMessage());
                    createDialog(getString(R.string.Register_reg_failed));
                }
            }

            @Override
            public void onErrorOccured(Exception error) {
                Log.e(caller.getClass().getName(), String.valueOf(error.getLocalizedMessage()));
                createDialog(getString(R.string.Register_reg_failed));
            }
        });
    }

    /**
     * Posts the card-path registration as form parameters to REGISTER_URL, answered by
     * successListener or failureListener. Birthday and anniversary are read straight from their
     * fields in yyyy-MM-dd form, and an empty anniversary is sent as empty text.
     */
    private void getRegisterData(String card_id, String cvv, final String email, String password, final String full_name,
                                 String employeeID, String phone, String phoneCode, final String corporate_name, int gander, int age, String identifier) {
        pBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication())
                .getRequestQueue();

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("user[email]", email);
        params.put("user[card_id]", card_id);
        params.put("user[cvv]", cvv);
        params.put("user[employeeID]", employeeID);
        params.put("user[phone]", phone);
        // The plus sign is dropped from the country code, so +44 is sent as 44.
        params.put("user[phone_code]", phoneCode.replace("+", ""));
        params.put("user[full_name]", full_name);
        params.put("user[corporate_name]", corporate_name);
        params.put("user[gender]", String.valueOf(gander));
        params.put("user[age]", String.valueOf(age));

        params.put("user[birthday]", et_birthday.getText().toString());
        params.put("user[anniversary]", et_anniversary.getText().toString());
        // The token is included only while a Facebook login is active; clearFacebookData sets it
        // to null.
        if (accessToken != null) {
            params.put("user[fb_access_token]", accessToken.getToken());
        }
        params.put("identifier", identifier);
        params.put("encrypted_password", password);

        GsonRequest<RegisterDetails> registerData = new GsonRequest<RegisterDetails>(
                Request.Method.POST, URLConstant.get().REGISTER_URL,
                RegisterDetails.class, headers, params, successListener,
                failureListener) {
            // Runs on Volley's network thread before parsing. It logs the request time in seconds
            // with status 51; for example, 1250 ms is recorded as 1.25.
            @Override
            protected Response<RegisterDetails> parseNetworkResponse(
                    NetworkResponse response) {
                double ttl = (double) response.networkTimeMs / 1000;
                insertDataToTrackTab(0, 51, URLConstant.get().REGISTER_URL + "," + ttl);
                return super.parseNetworkResponse(response);
            }
        };

        // Caching is disabled so each registration reaches the server.
        registerData.setShouldCache(false);
        queue.add(registerData);

    }

    /**
     * Shows a non-cancelable message whose OK button re-enables registration. Nothing is shown
     * once the activity is finishing, so no dialog is attached to a closing window.
     */
    public void createDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);

        builder.setPositiveButton(
                R.string.Register_OK,
                (dialog, id) -> {
                    dialog.cancel();
                    btn_register.setEnabled(true);
                });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();

    }

    /**
     * Used by validation to flag one field and undo the disabled state set in onClick.
     */
    public void showEditTextError(EditText et, String error) {
        et.setError(error);
        btn_register.setEnabled(true);
        pBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Records a tracking row with the stored user_id, which is 0 before any successful
     * registration.
     */
    public void insertDataToTrackTab(int vendorCode, int statusCode, String data) {
        DataTracking dt = new DataTracking(this);
        dt.insertDataToTrackTab(vendorCode, statusCode, data, PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("user_id", 0));
    }

    /**
     * Builds and shows a date picker for the given field tag: birthdays open 25 years before
     * today, anniversaries at today. The chosen date is written as yyyy-MM-dd unless it lies after
     * the moment the picker opened.
     */
    void openCalendar(final String dDate) {
        final Calendar calendar = Calendar.getInstance();
        int yy;
        int mm;
        int dd;

        if (dDate.equalsIgnoreCase(BIRTHDAY))
            yy = calendar.get(Calendar.YEAR) - 25;
        else
            yy = calendar.get(Calendar.YEAR);

        mm = calendar.get(Calendar.MONTH);
        dd = calendar.get(Calendar.DAY_OF_MONTH);

        // Captured with the current time of day, while picked dates parse to midnight. Picking
        // today therefore counts as before this instant and is accepted; only later days are
        // rejected.
        final Date dateToday = calendar.getTime();

        datePickerDialog = new DatePickerDialog(Register.this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, yy1, mm1, dd1) -> {
            String finaldate = getDateFormat(yy1, mm1, dd1);
            Date actualDate = null;
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd");
            try {
                actualDate = formatter.parse(finaldate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            switch (dDate) {
                case BIRTHDAY:
                    // The age bucket is set from the picked date before the future check, so it
                    // changes even when the date is then rejected. The month is made 1-based for
                    // setAgeId.
                    setAgeId(yy1, mm1 + 1, dd1);
                    if (actualDate != null) {
                        if (!actualDate.before(dateToday) && !actualDate.equals(dateToday)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.Register_date_err), Toast.LENGTH_SHORT).show();
                        } else {
                            et_birthday.setText(getDateFormat(yy1, mm1, dd1));
                            et_birthday.setError(null);
                        }
                    }
                    break;
                case ANNIVERSARY:
                    if (actualDate != null) {
                        if (!actualDate.before(dateToday) && !actualDate.equals(dateToday)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.Register_date_err), Toast.LENGTH_SHORT).show();
                        } else {
                            et_anniversary.setText(getDateFormat(yy1, mm1, dd1));
                            et_anniversary.setError(null);
                        }
                    }
                    break;
                default:
            }
        }, yy, mm, dd);

        datePickerDialog.setTitle(getString(R.string.Register_pick_date));
        // Passing the dialog itself as the positive listener lets DatePickerDialog deliver the
        // picked date to the callback above.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE,
                getString(R.string.Register_set), datePickerDialog);
        // The neutral button empties the field; ageID keeps its last value.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL,
                getString(R.string.Register_clear),
                (dialog, which) -> {
                    switch (dDate) {
                        case BIRTHDAY:
                            et_birthday.setText("");
                            break;
                        case ANNIVERSARY:
                            et_anniversary.setText("");
                            break;
                    }
                });

        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Parses yyyy-MM-dd text, stores the day, 1-based month and year in actualDate, actualMonth
     * and actualYear, and returns the date reformatted. A month of 07 and day of 04 give
     * actualMonth 7 and actualDate 4. Unparseable text returns an empty string and leaves those
     * fields unchanged.
     */
    public String getDate(String oldDateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = dateFormat.parse(oldDateString);
            actualDate = Integer.parseInt(new SimpleDateFormat("dd").format(d).toString());
            actualMonth = Integer.parseInt(new SimpleDateFormat("MM").format(d).toString());
            actualYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(d).toString());
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            return sd.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss timestamp and reformats it with formatDate; the lookup uses
     * it to turn DOB into yyyy-MM-dd. A parse failure returns an empty string.
     */
    public String getDate(String oldDateString, String formatDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d;
        try {
            d = dateFormat.parse(oldDateString);
            SimpleDateFormat sd = new SimpleDateFormat(formatDate);
            return sd.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds yyyy-MM-dd from a 0-based month, zero-padding month and day below 10. Month index 8
     * becomes 09 while index 9 becomes 10, and day 4 becomes 04.
     */
    public String getDateFormat(int year, int month, int day) {

        String finaldate;
        if (day < 10) {
            if (month < 9) {

                finaldate = String.format("%d-0%d-0%d", year, month + 1, day);
            } else {

                finaldate = String.format("%d-%d-0%d", year, month + 1, day);
            }
        } else {

            if (month < 9) {

                finaldate = String.format("%d-0%d-%d", year, month + 1, day);
            } else {

                finaldate = String.format("%d-%d-%d", year, month + 1, day);
            }
        }


        return finaldate;
    }

    /**
     * Computes whole years since the date of birth, with DOBmonth 1-based, and subtracts one when
     * this year's birthday is still ahead. It then maps the age to a bucket: under 25 gives 22, 25
     * to 29 gives 27, 30 to 39 gives 35, 40 to 49 gives 45, and anything older gives 55. Example:
     * born 30 years ago with the birthday tomorrow means age 29, bucket 27.
     */
    public void setAgeId(int DOByear, int DOBmonth, int DOBday) {

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH) + 1;
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        int ageInt = year - DOByear;
        if (DOBmonth > monthOfYear) {
            ageInt--;
        } else if (DOBmonth == monthOfYear) {
            if (DOBday > dayOfMonth) {
                ageInt--;
            }
        }
        if (ageInt < 25) {
            ageID = 22;
        } else if (ageInt < 30) {
            ageID = 27;
        } else if (ageInt < 40) {
            ageID = 35;
        } else if (ageInt < 50) {
            ageID = 45;
        } else
            ageID = 55;

    }

    /**
     * Saves only the Graph fields that are present and non-null, also checks the matching gender
     * button, and takes the employer name from the first work entry. getString("id") throws when
     * id is absent; the catch then skips apply, so none of this call's values are saved.
     */
    private void setFacebookdata(final JSONObject object) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            if (object.has("name") && !object.isNull("name")) {
                editor.putString("fb_full_name", object.getString("name"));
            }

            if (object.has("email") && !object.isNull("email")) {
                editor.putString("fb_email", object.getString("email"));
            }

            if (object.has("gender") && !object.isNull("gender")) {
                if (object.getString("gender").equalsIgnoreCase("male")) {
                    ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                    editor.putString("fb_gender", object.getString("gender"));
                    Log.e("Facebook result", "male");
                } else {
                    ((RadioButton) findViewById(R.id.radio1)).setChecked(true);
                    editor.putString("fb_gender", object.getString("gender"));
                    Log.e("Facebook result", "female");
                }
            }

            if (object.has("birthday") && !object.isNull("birthday")) {
                editor.putString("fb_age", object.getString("birthday"));
            }
            if (object.has("work") && !object.isNull("work")) {

                JSONArray jsonArray = object.getJSONArray("work");
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.has("employer") && !jsonObject.isNull("employer")) {
                        JSONObject employer = jsonObject.getJSONObject("employer");
                        if (employer.has("name") && !employer.isNull("name")) {
                            editor.putString("fb_corporate", employer.getString("name"));
                        }

                    }
                }
            }
            editor.putString("fb_image", object.getString("id"));
            editor.putBoolean("login_fb", isFbLogin);

            editor.apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards activity results to callbackManager; without this the Facebook login callback set
     * in onCreate is not reached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Stops both Facebook trackers so they no longer call back into this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        profileTracker.stopTracking();

        accessTokenTracker.stopTracking();
    }

    /**
     * Resets every Facebook value to empty text and login_fb to false, and drops the token so
     * registration no longer sends it.
     */
    public void clearFacebookData() {
        accessToken = null;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fb_full_name", "");
        editor.putString("fb_gender", "");
        editor.putString("fb_age", "");
        editor.putString("fb_email", "");
        editor.putString("fb_corporate", "");
        editor.putString("fb_image", "");
        editor.putBoolean("login_fb", false);
        editor.apply();

    }

    /**
     * Converts MM/dd/yyyy to yyyy-MM-dd. An unparseable value, such as an absent birthday, yields
     * an empty string.
     */
    public String getBDayDate(String dateOfBirth) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date d;
        try {
            d = dateFormat.parse(dateOfBirth);
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            return sd.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Posts the two values as phoneno and birthyear on the external queue, with the stored
     * authentication_token as a header; both callers pass the card digits and the CVV text. A
     * first result record prefills and locks fields and sets passcode, and a Message reply appears
     * in a dialog that does not close the screen.
     */
    private void verifyAIMYMdata(final String phoneNumber, String birthYear) {

        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please wait...");
        pd.setIndeterminate(false);
        pd.setCancelable(false);


        RequestQueue queue = ((ACApplication) getApplication())
                .getExternalRequestQueue();

        JSONObject params = new JSONObject();

        try {
            params.put("phoneno", phoneNumber);
            params.put("birthyear", birthYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.android.volley.request.JsonObjectRequest jsonObjReq = new com.android.volley.request.JsonObjectRequest(Request.Method.POST,
                "https://test.member-service.example:9701/MYMDataService/Login_Member", params, response -> {

            // The response is ignored once the activity is finishing, and pd is left as it is.
            if (!isFinishing()) {
                if (pd.isShowing())
                    pd.dismiss();
                try {
                    if (response.has("JsonDataTable") && !response.isNull("JsonDataTable")) {

                        // JsonDataTable holds an array as text, and backslashes are removed before
                        // parsing it. An empty array changes nothing.
                        String str = response.getString("JsonDataTable").replaceAll("\\\\", "");
                        JSONArray jsonArray = new JSONArray(str);
                        if (jsonArray.length() > 0) {


                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            if (jsonObject.has("Name") && !jsonObject.isNull("Name") && !jsonObject.getString("Name").isEmpty()) {
                                et_full_name.setText(jsonObject.getString("Name"));
                            }

                            if (jsonObject.has("OffEmailID") && !jsonObject.isNull("OffEmailID") && !jsonObject.getString("OffEmailID").isEmpty()) {
                                et_email.setText(jsonObject.getString("OffEmailID"));
                            }


                            // DOB is reformatted from a timestamp. On success the birthday field
                            // is filled, its picker listener is removed so it cannot be changed,
                            // and the age bucket is set from it.
                            if (jsonObject.has("DOB") && !jsonObject.isNull("DOB") && !jsonObject.getString("DOB").isEmpty()) {
                                String dob = getDate(jsonObject.getString("DOB"), "yyyy-MM-dd");
                                if (!dob.isEmpty()) {
                                    et_birthday.setText(dob);
                                    et_birthday.setOnClickListener(null);
                                    if (!getDate(dob).isEmpty())
                                        setAgeId(actualYear, actualMonth, actualDate);
                                }
                            }

                            // The posted value fills the phone field, and the phone, card, CVV and
                            // Facebook login controls are disabled. passcode also becomes
                            // non-empty, which switches attemptRegistration and generateKeys to
                            // the pass-code path.
                            et_phone.setText(phoneNumber);
                            et_phone.setEnabled(false);
                            et_adv_card_no.setEnabled(false);
                            et_cvv.setEnabled(false);
                            loginButton.setEnabled(false);
                            passcode = "PASS_CODE_PLACEHOLDER";
                        }

                    } else if (response.has("Message") && !response.isNull("Message") && !response.getString("Message").isEmpty()) {
                        createDialog(response.getString("Message"), false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }, error -> {
            // Network failures only dismiss the wait dialog; the form stays editable and no
            // message is shown.
            if (pd.isShowing())
                pd.dismiss();
        }) {
            // The token header is read when Volley sends the request, and it is empty when no
            // token is stored.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }


        };

        jsonObjReq.setShouldCache(false);
        queue.add(jsonObjReq);

        // pd is shown after the request is queued; the success path dismisses it only while the
        // activity is not finishing.
        if (!isFinishing())
            pd.show();
    }

    /**
     * Pass-code path: posts the form without card or CVV but with pass_code to
     * REGISTER_WITH_CORPORATE__URL, using local listeners that shadow the card-path ones. On
     * success it shows the server's message and closes the screen on OK rather than opening
     * another screen.
     */
    private void getRegisterData(String email, String password, String full_name,
                                 String employeeID, String phone, String phoneCode, String corporate_name, int gander, int age, String passcode, String identifier) {
        pBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication())
                .getRequestQueue();

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("user[email]", email);
        params.put("user[employeeID]", employeeID);
        params.put("user[phone]", phone);
        params.put("user[phone_code]", phoneCode.replace("+", ""));
        params.put("user[full_name]", full_name);
        params.put("user[corporate_name]", corporate_name);
        params.put("user[gender]", String.valueOf(gander));
        params.put("user[age]", String.valueOf(age));

        params.put("pass_code", passcode);

        params.put("user[birthday]", et_birthday.getText().toString());
        params.put("user[anniversary]", et_anniversary.getText().toString());
        params.put("identifier", identifier);
        params.put("encrypted_password", password);

        if (accessToken != null) {
            params.put("user[fb_access_token]", accessToken.getToken());
        }

        Response.Listener<RegisterCorporateDetails> successListener = registerDetails -> {
            if (Boolean.parseBoolean(registerDetails.getSuccess())) {
                // The tracking row uses status 11, as on the card path, with a different text.
                insertDataToTrackTab(0, 11, getString(R.string.Register_reg_corp_email_succes));
                pBar.setVisibility(View.INVISIBLE);
                createDialog(registerDetails.getInfoSuccess(), true);
            } else {
                StringBuilder str = new StringBuilder("");

                // The failure text combines the first phone message, the first email message and
                // any non-blank general reason. The email line adds no newline, so a general
                // reason follows it directly; when all are empty the generic message is used.
                if (registerDetails.getInfo().getPhoneNo().size() != 0)
                    str.append("Phone number " + registerDetails.getInfo().getPhoneNo().get(0) + "\n");

                if (registerDetails.getInfo().getEmailId().size() != 0)
                    str.append("Email id " + registerDetails.getInfo().getEmailId().get(0));
                if (registerDetails.getInfoFailure().trim().length() != 0) {
                    str.append(registerDetails.getInfoFailure());
                }
                if (!str.toString().equalsIgnoreCase("")) {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog(str.toString(), false);
                } else {
                    pBar.setVisibility(View.INVISIBLE);
                    createDialog(getString(R.string.Register_reg_failed), false);
                }
            }
        };

        Response.ErrorListener failureListener = error -> {
            pBar.setVisibility(View.INVISIBLE);
            createDialog(getString(R.string.Register_reg_failed), false);
        };

        GsonRequest<RegisterCorporateDetails> registerData = new GsonRequest<RegisterCorporateDetails>(
                Request.Method.POST, URLConstant.get().REGISTER_WITH_CORPORATE__URL,
                RegisterCorporateDetails.class, headers, params, successListener,
                failureListener) {
            @Override
            protected Response<RegisterCorporateDetails> parseNetworkResponse(
                    NetworkResponse response) {
                double ttl = (double) response.networkTimeMs / 1000;
                insertDataToTrackTab(0, 51, URLConstant.get().REGISTER_WITH_CORPORATE__URL + "," + ttl);
                return super.parseNetworkResponse(response);
            }
        };

        registerData.setShouldCache(false);
        queue.add(registerData);

    }

    /**
     * Like createDialog(String), except that when isTerminate is true the OK button also finishes
     * the activity.
     */
    public void createDialog(String msg, final boolean isTerminate) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.Register_OK),
                (dialog, id) -> {
                    dialog.cancel();
                    btn_register.setEnabled(true);
                    if (isTerminate) {
                        Register.this.finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();

    }

}
