/*
 * Runs a four-step registration form that shows one panel at a time, with a row of numbered
 * progress circles. The 1-based step counter screenVisible decides three things: which panel is
 * shown, what the step button checks, and where back navigation goes. A Facebook login can prefill
 * the name, email, employer, gender and birthday: a Graph "me" request stores these fields in
 * default shared preferences, and they are then read back into the form. On the last step the app
 * fetches key values from the server, encrypts the typed password with them and POSTs the form
 * through Volley. The reply either ends in a dialog whose OK finishes the activity, a failure
 * message, or a terms dialog whose confirm repeats the key fetch with the declaration accepted.
 */
package com.welneLia.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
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
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.TouchBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.RegisterCorporateDetails;
import com.welneLia.kotlin.PasswordEncrypterKt;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.editText.DrawableClickListener;
import com.welneLia.utils.editText.EditTextWithDrawable;
import com.welneLia.webservices.ApiGeneratePasswordKeys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles the two date fields, the step button
 * and the Facebook login and logout buttons.
 */
public class RegisterWithCorporate extends TouchBaseActivity implements View.OnClickListener {
    private EditText etFullName, etCorporateName, etEmployeeID, etEmail, etPhone,
            etPhoneCode, etPassCode, etBirthday, etAnniversary;
    private com.welneLia.utils.editText.EditTextWithDrawable etPassword;
    private static final String BIRTHDAY = "birthday";
    private static final String ANNIVERSARY = "anniversary";
    private ProgressBar pBar;
    private Button btnRegister;
    private ProgressDialog progressDialog;
    private Button logoutButton, loginButton;
    private DatePickerDialog datePickerDialog;
    private AlertDialog dialog;
    private AccessTokenTracker accessTokenTracker;
    private ProfileTracker profileTracker;
    private CallbackManager callbackManager;
    /**
     * Filled only by getDate. actualMonth is 1-based because it comes from the "MM" pattern, so
     * every caller subtracts 1 before passing it to DatePickerDialog or setAgeId, which expect
     * 0-based months.
     */
    private int actualYear, actualMonth, actualDate;
    /**
     * Stays 0 unless setAgeId runs; otherwise it holds one of the bucket values 22, 27, 35, 45 or
     * 55, which is posted as user[age].
     */
    private int ageID = 0;
    private boolean isFbLogin = false;
    private RadioGroup rg_gander;
    private int genderId;
    private ImageView imgScreenImage;
    private TextView tvScreenDesc;
    /**
     * The panel, circle and image arrays all need exactly this many entries. viewLine has one
     * fewer because its views are the connectors between neighbouring circles.
     */
    private final int numberOfScreens = 4;
    private LinearLayout[] llScreen = new LinearLayout[numberOfScreens];
    private TextView[] tvProgress = new TextView[numberOfScreens];
    private View[] viewLine = new View[numberOfScreens - 1];
    /**
     * Starts at 0, and the setScreen(true) call at the end of onCreate moves it to 1. After that
     * it stays in 1..4, and panel and array indexes are screenVisible - 1.
     */
    private int screenVisible = 0;
    private String[] screenDesc;
    /**
     * Indexed by screenVisible - 1 in setScreen, as is the registration string array loaded into
     * screenDesc, so both need four entries in step order.
     */
    private int[] screenImages = {R.drawable.ic_register1, R.drawable.ic_register2,
            R.drawable.ic_register3, R.drawable.ic_register4};
    private TextInputLayout tilEmail;
    private SharedPreferences prefs;
    /**
     * Set when Facebook login succeeds and cleared by clearFacebookData. While it is non-null, its
     * user id is added to the registration POST.
     */
    private AccessToken accessToken;


    /**
     * Every menu item, including the toolbar's up arrow, goes through onBackPressed so that up and
     * back follow the same step logic.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // On step 1, back closes the activity, logs out of Facebook and wipes the stored profile
        // fields. On steps 2 to 4 it only moves back one panel. A value of 0 does nothing.
        switch (screenVisible) {
            case 1:
                super.onBackPressed();
                LoginManager.getInstance().logOut();
                clearFacebookData();
                break;
            case 2:
                setScreen(false);
                break;
            case 3:
                setScreen(false);
                break;
            case 4:
                setScreen(false);
                break;
            default:
                break;
        }
    }

    private void setScreen(boolean isNext) {
        if (isNext) {
            screenVisible++;
        } else {
            screenVisible--;
        }
        for (int i = 0; i < numberOfScreens; i++) {
            if (screenVisible - 1 == i) {
                llScreen[i].setVisibility(View.VISIBLE);
                tvProgress[i].setTextColor
                        (ContextCompat.getColor(this, R.color.black));
            } else {
                llScreen[i].setVisibility(View.GONE);
                tvProgress[i].setTextColor
                        (ContextCompat.getColor(this, R.color.action_bar_bottom_separator));
            }
            // Guards the viewLine index, since that array has only three entries.
            if (i < numberOfScreens - 1) {
                // Line i joins circles i and i+1 and is coloured once circle i is complete, which
                // means screenVisible is at least i + 2.
                if (screenVisible - 2 >= i) {
                    viewLine[i].setBackgroundColor
                            (ContextCompat.getColor(this, R.color.app_register_color));
                } else {
                    viewLine[i].setBackgroundColor
                            (ContextCompat.getColor(this, R.color.action_bar_bottom_separator));
                }
            }
            if (i < screenVisible - 1) {
                tvProgress[i].setBackgroundResource(R.drawable.success);
                tvProgress[i].setText("");
            } else {
                tvProgress[i].setBackgroundResource(R.drawable.black_ring);
                tvProgress[i].setText(String.valueOf(i + 1));
            }
        }
        tvScreenDesc.setText(screenDesc[screenVisible - 1]);
        imgScreenImage.setImageResource(screenImages[screenVisible - 1]);
        // Only the last step labels the button as submit; in onClick the same button validates
        // steps 1 to 3 and submits on step 4.
        if (screenVisible == numberOfScreens) {
            btnRegister.setText(R.string.RegisterWithCorp_submit);
        } else {
            btnRegister.setText(R.string.RegisterWithCorp_next);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_with_corporate_email);

        // Default shared preferences serve as the staging area for Facebook profile values between
        // setFacebookdata and the form fields.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Shown while the Graph request runs and not cancelable by the user; each Facebook
        // callback dismisses it unless the activity is finishing.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.RegisterWithCorp_pls_wait));
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(false);

        // This manager only delivers login results because onActivityResult forwards every result
        // to it.
        callbackManager = CallbackManager.Factory.create();

        // If the current Facebook token becomes null, for example after a logout, the stored
        // profile fields and the accessToken field are cleared.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (currentAccessToken == null) {
                    clearFacebookData();
                }
            }
        };

        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            }
        };

        setToolbar();
        screenDesc = getResources().getStringArray(R.array.registration);
        // This non-cancelable loading dialog is shown by getRegisterData and dismissed by both the
        // success and error listeners of the POST.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(com.welneLia.R.layout.progress_loading);

        dialog = builder.create();
        tvScreenDesc = findViewById(R.id.tv_screen_text);
        imgScreenImage = findViewById(R.id.img_register);

        // The order of these lookups ties array index i to step i + 1, and setScreen relies on
        // that order.
        llScreen[0] = findViewById(R.id.ll_screen1);
        llScreen[1] = findViewById(R.id.ll_screen2);
        llScreen[2] = findViewById(R.id.ll_screen3);
        llScreen[3] = findViewById(R.id.ll_screen4);

        tvProgress[0] = findViewById(R.id.tv_progress1);
        tvProgress[1] = findViewById(R.id.tv_progress2);
        tvProgress[2] = findViewById(R.id.tv_progress3);
        tvProgress[3] = findViewById(R.id.tv_progress4);

        viewLine[0] = findViewById(R.id.progress_line1);
        viewLine[1] = findViewById(R.id.progress_line2);
        viewLine[2] = findViewById(R.id.progress_line3);

        rg_gander = findViewById(R.id.rg_gander);

        etEmployeeID = findViewById(R.id.et_register_employeeID);
        etEmail = findViewById(R.id.et_register_corporate_email);
        etPassword = findViewById(R.id.et_register_password);
        etFullName = findViewById(R.id.et_register_full_name);
        etCorporateName = findViewById(R.id.et_register_corporate_name);
        etPassCode = findViewById(R.id.pass_code);
        etPhone = findViewById(R.id.et_register_phone);
        etPhoneCode = findViewById(R.id.et_register_code);
        btnRegister = findViewById(R.id.btn_register);
        tilEmail = findViewById(R.id.til_eml);

        pBar = findViewById(R.id.register_progress);
        // Starts hidden. showEditTextError hides it again, and CountryCodeDialog is handed it
        // along with the code field.
        pBar.setVisibility(View.INVISIBLE);

        etBirthday = findViewById(R.id.et_birthday);
        etAnniversary = findViewById(R.id.et_anniversary);
        etBirthday.setOnClickListener(this);
        etAnniversary.setOnClickListener(this);

        btnRegister.setOnClickListener(this);

        loginButton = (Button) findViewById(R.id.login_button);

        loginButton.setOnClickListener(this);

        logoutButton = (Button) findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(this);

        // The code field reacts to taps; whatever code it ends up holding has its '+' stripped
        // when the form is posted.
        etPhoneCode.setOnClickListener(view -> {
           CountryCodeDialog.getCountryList(this, null, etPhoneCode, pBar);
        });

        // Only a tap on the right-hand drawable toggles the field between plain text and password
        // input. The cursor is moved back to the end after each input type change, and the icon
        // switches to match the new state.
        etPassword.setDrawableClickListener(position -> {
            if (position == DrawableClickListener.Position.RIGHT) {
                if (passwordHidden) {
                    passwordHidden = false;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    etPassword.setSelection(etPassword.getText().length());
                    etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_24px, 0);
                } else {
                    passwordHidden = true;
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPassword.setSelection(etPassword.getText().length());
                    etPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_24px, 0);
                }
            }
        });


        // A successful login swaps the login button for the logout button, keeps the token and
        // then asks the Graph API for the profile asynchronously. Cancel and error only dismiss
        // the progress dialog.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {

                logoutButton.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
                accessToken = loginResult.getAccessToken();
                Log.d("Register", "Access token received");
                if (accessToken != null) {
                    // isFbLogin is set only when a token arrived. setFacebookdata saves it, and
                    // the logout branch uses it to decide whether to clear the form.
                    isFbLogin = true;
                    Log.e("login", "Signed In");
                }

                if (!isFinishing()) {
                    progressDialog.show();
                }
                // The callback dismisses the progress dialog first, so that a null profile, which
                // returns early, still leaves the screen usable. The profile is saved to
                // preferences and then read back. A field missing from the profile keeps whatever
                // value an earlier login stored, or "" if none was stored.
                GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                    if (object == null)
                        return;
                    Log.e("Facebook result", object.toString() + "\n" + response.toString());

                    setFacebookdata(object);

                    etFullName.setText(prefs.getString("fb_full_name", ""));
                    etEmail.setText(prefs.getString("fb_email", ""));
                    etCorporateName.setText(prefs.getString("fb_corporate", ""));
                    // Any gender other than "male", including an empty value, selects the second
                    // radio button.
                    if (prefs.getString("fb_gender", "").equalsIgnoreCase("male")) {
                        ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                    } else {
                        ((RadioButton) findViewById(R.id.radio1)).setChecked(true);
                    }
                    // The Graph birthday, in MM/dd/yyyy, is converted to yyyy-MM-dd, and getDate
                    // then fills actualYear, actualMonth and actualDate. For example, "03/15/1990"
                    // becomes "1990-03-15", which leads to setAgeId(1990, 2, 15). A birthday that
                    // cannot be parsed leaves the field empty and ageID unchanged.
                    etBirthday.setText(getBDayDate(prefs.getString("fb_age", "")));
                    if (!getDate(etBirthday.getText().toString()).isEmpty())
                        setAgeId(actualYear, actualMonth - 1, actualDate);
                });
                Bundle parameters = new Bundle();
                // These are the fields read by setFacebookdata.
                parameters.putString("fields", "id,name,birthday,gender,email,work");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(FacebookException exception) {
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
            }

        });

        // When the pass code matches the special string resource, ignoring case, the email hint
        // drops the corporate wording and the employee ID field is hidden and emptied, so an empty
        // employee ID is posted. Any other code shows the field again but does not restore its
        // earlier text.
        etPassCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equalsIgnoreCase(getString(R.string.RegistterWithCorp_telPerf))) {
                    tilEmail.setHint(R.string.RegisterWithCorp_email_star);
                    etEmployeeID.setVisibility(View.GONE);
                    etEmployeeID.setText("");
                } else {
                    tilEmail.setHint(R.string.RegisterWithCorp_corp_email_star);
                    etEmployeeID.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Must run after all the views above are bound, because it paints step 1 using every
        // array.
        setScreen(true);
    }

    /**
     * Shows the home-as-up arrow with no title. Pressing the arrow reaches onOptionsItemSelected.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_birthday:

                // A new picker is built on every tap. If the field already holds a date, getDate
                // parses it and the picker is moved there, with the 1-based month reduced by 1.
                openCalendar(BIRTHDAY);

                if (etBirthday.getText().toString().length() != 0) {
                    getDate(etBirthday.getText().toString());

                    datePickerDialog.updateDate(actualYear, actualMonth - 1, actualDate);
                }

                break;

            case R.id.et_anniversary:
                openCalendar(ANNIVERSARY);

                if (etAnniversary.getText().toString().length() != 0) {
                    getDate(etAnniversary.getText().toString());

                    datePickerDialog.updateDate(actualYear, actualMonth - 1, actualDate);
                }

                break;

            // Each step checks only its own fields: step 1 needs a name and phone, step 2 an
            // email, and step 3 a password of at least 8 characters after trimming. For example, "
            // abc1234 " trims to 7 characters and is rejected.
            case R.id.btn_register:
                switch (screenVisible) {
                    case 1:
                        if (etFullName.getText().toString().trim().isEmpty()) {
                            showEditTextError(etFullName, getString(R.string.RegisterWithCorp_enter_name));
                        } else if (etPhone.getText().toString().trim().isEmpty()) {
                            showEditTextError(etPhone, getString(R.string.RegisterWithCorp_enter_mob_no));
                        } else {
                            setScreen(true);
                        }
                        break;

                    case 2:
                        if (etEmail.getText().toString().trim().isEmpty()) {
                            showEditTextError(etEmail, getString(R.string.RegisterWithCorp_enter_email));
                        } else {
                            setScreen(true);
                        }
                        break;

                    case 3:
                        if (etPassword.getText().toString().trim().isEmpty()) {
                            showEditTextError(etPassword, getString(R.string.RegisterWithCorp_enter_password));
                        } else if (etPassword.getText().toString().trim().length() < 8) {
                            showEditTextError(etPassword, getString(R.string.RegisterWithCorp_pass_less_char));
                        } else {
                            setScreen(true);
                        }
                        break;

                    case 4:
                        // The button is disabled before the key fetch to block repeat submissions.
                        // It is enabled again by a successful response or by the OK button of any
                        // createDialog message.
                        if (CheckNetwork.isNetworkAvailable(this)) {
                            btnRegister.setEnabled(false);
                            generateKeys(false);
                        } else
                            Toast.makeText(this, getString(R.string.RegisterWithCorp_no_network), Toast.LENGTH_SHORT).show();

                        break;
                }
                break;

            case R.id.login_button:
                if (CheckNetwork.isNetworkAvailable(getApplicationContext())) {
                    // The permission list comes from an array resource. The login result comes
                    // back through onActivityResult and callbackManager.
                    String[] permissions = getResources().getStringArray(R.array.facebook_login_permissions);
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(permissions));
                } else {
                    Toast.makeText(this, getString(R.string.RegisterWithCorp_no_network), Toast.LENGTH_SHORT).show();
                }

                break;
            // The button does nothing without a network connection. The form is cleared only if
            // the login happened on this screen, and then only the name, email, birthday and
            // corporate name are cleared, with gender reset to the first radio button. Phone and
            // anniversary are kept.
            case R.id.logout_button:

                if (CheckNetwork.isNetworkAvailable(getApplicationContext())) {
                    LoginManager.getInstance().logOut();

                    if (isFbLogin) {
                        isFbLogin = false;
                        logoutButton.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        clearFacebookData();
                        etFullName.setText("");
                        etEmail.setText("");
                        etBirthday.setText("");
                        etCorporateName.setText("");
                        ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.RegisterWithCorp_no_network), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * True means the toggle treats the field as hidden, so the first tap on the right drawable
     * reveals the password.
     */
    private boolean passwordHidden = true;

    /**
     * Fetches server-issued key values and encrypts the password with them before anything is
     * posted. acceptDeclaration is false from the step button and true only when the terms dialog
     * is confirmed, and the same value is passed on to the POST.
     */
    private void generateKeys(boolean acceptDeclaration) {
        ApiGeneratePasswordKeys caller = new ApiGeneratePasswordKeys("register_with_corporate");
        Net.getInstance(getApplicationContext()).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, new HashMap<>(), new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String result) {
                Log.i(caller.getClass().getName(), result);
                try {
                    JSONObject object = new JSONObject(result);
                    // A response without success true, or any parse or encryption exception, ends
                    // here with no request sent and a failure message shown.
                    if (object.optBoolean("success")) {
                        // If the data object is missing, jsonData is null and the next line
                        // throws. The catch below handles that, so the user sees the same failure
                        // dialog.
                        JSONObject jsonData = object.optJSONObject("data");
                        String exponent = jsonData.optString("exponent");
                        String modulus = jsonData.optString("modulus");
                        String identifier = jsonData.optString("identifier");
                        // Encrypts the raw field text, untrimmed, even though the length check on
                        // step 3 measured the trimmed text.
                        String encrypted_password = PasswordEncrypterKt.doEncryptPassword(modulus, exponent, etPassword.getText().toString());
                        attemptRegistration(acceptDeclaration, encrypted_password, identifier);
                    } else {
                        createDialog(getString(R.string.RegisterWithCorp_reg_failed), false);
                    }
                } catch (Exception e) {
                    createDialog(getString(R.string.RegisterWithCorp_reg_failed), false);
                    Log.e(caller.getClass().getName(), e.getLocalizedMessage());
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                createDialog(getString(R.string.RegisterWithCorp_reg_failed), false);
                Log.e(caller.getClass().getName(), String.valueOf(e.getLocalizedMessage()));
            }
        });
    }

    /**
     * Assumes one radio button in rg_gander is checked. A label equal to the male string gives 0,
     * and any other label gives 1.
     */
    private void attemptRegistration(boolean acceptDeclaration, String encrypted_password, String identifier) {
        String genderSelected = ((RadioButton) findViewById(rg_gander.getCheckedRadioButtonId())).getText().toString();
        if (genderSelected.equalsIgnoreCase(getString(R.string.RegisterWithCorp_male)))
            genderId = 0;
        else
            genderId = 1;
        getRegisterData(acceptDeclaration, encrypted_password, identifier);
    }

    /**
     * Builds form parameters with bracketed user[...] keys and adds the optional keys only when
     * they have a value. The request is sent uncached on the application's shared request queue,
     * and the member listeners handle the reply.
     */
    private void getRegisterData(boolean acceptDeclaration, String encrypted_password, String identifier) {

        dialog.show();

        final RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("user[email]", etEmail.getText().toString().trim());
        postParams.put("user[employeeID]", etEmployeeID.getText().toString().trim());
        postParams.put("user[phone]", etPhone.getText().toString().trim());
        postParams.put("user[phone_code]", etPhoneCode.getText().toString().trim().replace("+", ""));
        postParams.put("user[full_name]", etFullName.getText().toString().trim());
        postParams.put("user[corporate_name]", etCorporateName.getText().toString().trim());
        postParams.put("user[gender]", String.valueOf(genderId));
        // ageID is 0 unless a birthday has been picked through the calendar or filled from the
        // social profile in this activity.
        postParams.put("user[age]", String.valueOf(ageID));
        postParams.put("pass_code", etPassCode.getText().toString().trim());
        // Both dates are sent exactly as shown, either yyyy-MM-dd from getDateFormat or
        // getBDayDate, or empty.
        postParams.put("user[birthday]", etBirthday.getText().toString());
        postParams.put("user[anniversary]", etAnniversary.getText().toString());
        if (accessToken != null) {
            // The value posted under this key is the token's user id, not the token string.
            postParams.put("user[fb_access_token]", accessToken.getUserId());
        }

        // This key is sent only as "true", so first-time submissions omit it entirely.
        if (acceptDeclaration) {
            postParams.put("user[accept_declaration]", String.valueOf(acceptDeclaration));
        }
        if (identifier != null) {
            postParams.put("identifier", identifier);
        }
        if (encrypted_password != null) {
            postParams.put("encrypted_password", encrypted_password);
        }
        //create our new Gson request
        //create a new registered user
        GsonRequest<RegisterCorporateDetails> request = new GsonRequest<RegisterCorporateDetails>(Request.Method.POST,
                URLConstant.get().REGISTER_WITH_CORPORATE__URL,
                RegisterCorporateDetails.class, headers, postParams,
                registerSuccessListener, registerFailureListener) {
            @Override
            protected Response<RegisterCorporateDetails> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's network thread before any listener. It logs the URL and the
                // response time in seconds under event 51; for example, 1250 ms is logged as 1.25.
                double time = response.networkTimeMs / (double) 1000;
                insertDataToTrackTab(0, 51, URLConstant.get().REGISTER_WITH_CORPORATE__URL + "," + time);
                return super.parseNetworkResponse(response);
            }
        };

        request.setShouldCache(false);
        //add the request object to the queue to be executed
        requestQueue.add(request);
    }

    /**
     * The success flag is a string, so Boolean.parseBoolean treats anything other than "true"
     * (ignoring case), including null, as failure. On success the loading dialog closes and the
     * button is enabled. Then either the terms dialog opens, or event 11 is tracked and a dialog
     * whose OK finishes the activity is shown.
     */
    private Response.Listener<RegisterCorporateDetails> registerSuccessListener = new Response.Listener<RegisterCorporateDetails>() {

        @Override
        public void onResponse(RegisterCorporateDetails response) {

            if (Boolean.parseBoolean(response.getSuccess())) {
                if (!isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                btnRegister.setEnabled(true);
                if(response.getRequiredToAcceptTNC()) {
                    showTermsDialog(response.getInfoSuccess());
                } else {
                    insertDataToTrackTab(0, 11, getString(R.string.RegisterWithCorp_register_corpmail_succes));
                    createDialog(response.getInfoSuccess(), true);
                }
            } else {
                // Combines the first phone message, the first email message and the general
                // failure text. For example, one phone message "already taken" with no email
                // messages and an empty failure text gives "Phone number already taken\n". An
                // empty result falls back to the generic failure string.
                StringBuilder msg = new StringBuilder();
                if (response.getInfo().getPhoneNo().size() != 0) {
                    msg.append("Phone number ").append(response.getInfo().getPhoneNo().get(0)).append("\n");
                }

                if (response.getInfo().getEmailId().size() != 0) {
                    msg.append("Email id ").append(response.getInfo().getEmailId().get(0));
                }

                if (response.getInfoFailure().trim().length() != 0) {
                    msg.append(response.getInfoFailure());
                }

                if (!isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                if (!msg.toString().equalsIgnoreCase("")) {
                    createDialog(msg.toString(), false);
                } else {
                    createDialog(getString(R.string.RegisterWithCorp_reg_failed), false);
                }
            }
        }
    };

    /**
     * Any Volley error, whether network or HTTP, closes the loading dialog and shows the generic
     * failure message. Its OK button enables the register button again.
     */
    private Response.ErrorListener registerFailureListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            createDialog(getString(R.string.RegisterWithCorp_reg_failed), false);
        }
    };


    /**
     * Besides marking the field, it enables the button and hides the spinner, so a failed check
     * leaves the form usable.
     */
    public void showEditTextError(EditText et, String desc) {
        et.setError(desc);
        btnRegister.setEnabled(true);
        pBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding, the Facebook login callback registered in onCreate would never
        // fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void insertDataToTrackTab(int vendorId, int eventId, String eventDesc) {
        // Records the event against the stored user_id, or 0 when none is stored.
        new DataTracking(RegisterWithCorporate.this).insertDataToTrackTab(vendorId, eventId, eventDesc, PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("user_id", 0));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a non-cancelable message whose OK button always enables the register button again.
     * With isInserted true, OK also finishes the activity, which is the path for a completed
     * registration. Nothing is shown if the activity is already finishing.
     */
    public void createDialog(String msg, boolean isInserted) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.cancel();
            btnRegister.setEnabled(true);
            if (isInserted) {
                finish();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both trackers so they no longer call back into this destroyed activity.
        profileTracker.stopTracking();
        accessTokenTracker.stopTracking();
    }

    /*open calendar method to show calendar  to the user*/
    void openCalendar(final String what) {

        /*get instance of calendar*/
        final Calendar calendar = Calendar.getInstance();

        /*set year as current year_25 years for birthday and current year for anniversary*/
        final int yearInit = what.equalsIgnoreCase(BIRTHDAY) ? calendar.get(Calendar.YEAR) - 25 : calendar.get(Calendar.YEAR);
        // The picker opens on today's month and day, in the year chosen above.
        int monthInit = calendar.get(Calendar.MONTH);
        int dayOfMonthInit = calendar.get(Calendar.DAY_OF_MONTH);

        // Includes the current time of day, while the chosen date is parsed at midnight. Picking
        // today therefore counts as before(dateToday) and is accepted; only dates after today are
        // rejected.
        final Date dateToday = calendar.getTime();

        datePickerDialog = new DatePickerDialog(RegisterWithCorporate.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is 0-based, as both getDateFormat and setAgeId expect.
                    String dateAsString = getDateFormat(year, monthOfYear, dayOfMonth);
                    Date date = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        date = sdf.parse(dateAsString);
                    } catch (ParseException error) {
                        error.printStackTrace();
                    }

                    switch (what) {
                        case BIRTHDAY:
                            setAgeId(year, monthOfYear, dayOfMonth);

                            if (date != null) {
                                if (date.before(dateToday) || date.equals(dateToday)) {
                                    etBirthday.setText(getDateFormat(year, monthOfYear, dayOfMonth));
                                    etBirthday.setError(null);
                                } else {
                                    Toast.makeText(getApplicationContext(), getString(R.string.RegisterWiithCorp_date_err), Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;

                        case ANNIVERSARY:

                            if (date != null) {
                                if (date.before(dateToday) || date.equals(dateToday)) {
                                    etAnniversary.setText(getDateFormat(year, monthOfYear, dayOfMonth));
                                    etAnniversary.setError(null);
                                } else {
                                    Toast.makeText(getApplicationContext(), getString(R.string.RegisterWiithCorp_date_err), Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                    }
                }, yearInit, monthInit, dayOfMonthInit);

        datePickerDialog.setTitle(getString(R.string.RegisterWithCorp_set_date));

        // Uses the dialog itself as the positive listener, so DatePickerDialog's own handling
        // delivers the chosen date to the callback above.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.RegisterWithCorp_set), datePickerDialog);

        // The neutral button empties the field that opened the picker without calling the date
        // callback.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.RegisterWithCorp_clear), (dialog, which) -> {
            switch (what) {
                case BIRTHDAY:
                    etBirthday.setText("");
                    break;

                case ANNIVERSARY:
                    etAnniversary.setText("");
                    break;

                default:
                    break;
            }
        });

        // Makes the window background transparent so only the Holo dialog content is drawn.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();

    }

    /*returns date in yyyy-mm-dd format*/
    public String getDate(String notiDate) {

        // Parses yyyy-MM-dd and, on success, stores the day, the 1-based month and the year in the
        // shared fields; for example, "1990-03-15" sets actualMonth to 3. An empty or unparsable
        // string returns "" and leaves those fields as they were.
        Date date = null;
        String currentDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(notiDate);
            actualDate = Integer.parseInt(new SimpleDateFormat("dd").format(date));
            actualMonth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
            actualYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentDate;
    }

    /*returns the given date in yyyy-mm-dd format*/
    public String getDateFormat(int year, int month, int day) {
        // Takes a 0-based month and pads the month and day to two digits. For example, (2020, 0,
        // 5) gives "2020-01-05" and (2020, 11, 25) gives "2020-12-25". The month < 9 test covers
        // displayed months 1 to 9.
        String monthDate = "", dayDate;

        if (month < 9) {
            monthDate += "0" + (month + 1);
        } else {
            monthDate = "" + (month + 1);
        }

        if (day < 10) {
            dayDate = "0" + day;
        } else {
            dayDate = "" + day;
        }

        return year + "-" + monthDate + "-" + dayDate;
    }

    /*sets current age id*/
    public void setAgeId(int DOByear, int DOBmonth, int DOBday) {

        // Computes age in whole years, subtracting one if the birthday, with a 0-based month
        // compared against Calendar.MONTH, has not yet come this year. For example, a birth year
        // 30 years back with a later month gives age 29, which maps to ageID 27.
        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);


        int age = currentYear - DOByear;
        if (DOBmonth > currentMonth) {
            age--;
        } else if (DOBmonth == currentMonth && DOBday > currentDay)
            age--;

        if (age < 25)
            ageID = 22;
        else if (age < 30)
            ageID = 27;
        else if (age < 40)
            ageID = 35;
        else if (age < 50)
            ageID = 45;
        else
            ageID = 55;
    }

    /**
     * Stages only the fields that are present and not null, and also checks the gender radio
     * buttons directly. The employer comes from the first work entry only. The id is read
     * unconditionally, so a missing id throws before apply and none of these staged values is
     * saved.
     */
    private void setFacebookdata(JSONObject object_) {
        SharedPreferences.Editor editor = prefs.edit();
        try {

            if (object_.has("name") && !object_.isNull("name")) {
                editor.putString("fb_full_name", object_.getString("name"));
            }

            if (object_.has("email") && !object_.isNull("email")) {
                editor.putString("fb_email", object_.getString("email"));
            }

            if (object_.has("gender") && !object_.isNull("gender")) {
                if (object_.getString("gender").equalsIgnoreCase("male")) {
                    ((RadioButton) findViewById(R.id.radio0)).setChecked(true);
                    editor.putString("fb_gender", object_.getString("gender"));
                    Log.e("Facebook result", "male");
                } else {
                    ((RadioButton) findViewById(R.id.radio1)).setChecked(true);
                    editor.putString("fb_gender", object_.getString("gender"));
                    Log.e("Facebook result", "female");
                }
            }

            if (object_.has("birthday") && !object_.isNull("birthday")) {
                editor.putString("fb_age", object_.getString("birthday"));
            }

            if (object_.has("work") && !object_.isNull("work")) {
                JSONArray jsonArray = object_.getJSONArray("work");
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if (jsonObject.has("employer") && !jsonObject.isNull("employer")) {
                        JSONObject employerOBj = jsonObject.getJSONObject("employer");
                        if (employerOBj.has("name") && !employerOBj.isNull("name")) {
                            editor.putString("fb_corporate", employerOBj.getString("name"));
                        }
                    }
                }
            }

            editor.putString("fb_image", object_.getString("id"));
            // Saves the isFbLogin value set earlier in the success callback.
            editor.putBoolean("login_fb", isFbLogin);

            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the token and writes empty values instead of removing the keys. Reads that default to
     * "" therefore behave the same either way.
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
     * Converts MM/dd/yyyy to yyyy-MM-dd. An empty string, or a month/day-only value such as
     * "03/15", fails to parse and returns "".
     */
    public String getBDayDate(String inputDate) {
        String currentDate = "";
        Date date = null;

        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            date = dateFormat.parse(inputDate);

            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentDate;
    }

    /**
     * Renders the server message as HTML with clickable links. Close only dismisses the dialog.
     * Confirm requires the checkbox and then calls generateKeys(true), which fetches fresh keys
     * and re-posts the form with the declaration accepted.
     */
    private void showTermsDialog(String message) {
        Dialog termsIntroDialog = new Dialog(this);
        termsIntroDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        termsIntroDialog.setContentView(R.layout.user_tnc_target);
        termsIntroDialog.setCancelable(true);

        Button btnConfirm = termsIntroDialog.findViewById(R.id.btn_confirm_target);
        Button btnClose = termsIntroDialog.findViewById(R.id.target_close);
        TextView tvMessage = termsIntroDialog.findViewById(R.id.target_message);
        CheckBox cbTNC = termsIntroDialog.findViewById(R.id.target_checkbox);

        tvMessage.setClickable(true);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(Html.fromHtml(message));

        termsIntroDialog.show();
        btnClose.setOnClickListener(view -> {
            if (!isFinishing()) {
                if (termsIntroDialog.isShowing()) {
                    termsIntroDialog.dismiss();
                }
            }
        });
        btnConfirm.setOnClickListener(view -> {
            if (cbTNC.isChecked()) {
                if (termsIntroDialog.isShowing()) {
                    termsIntroDialog.dismiss();
                }
                generateKeys(true);
            } else {
                Toast.makeText(this, getString(R.string.RegisterWithCorp_accpt_terms_cond), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
