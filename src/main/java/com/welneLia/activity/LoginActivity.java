/*
 * Runs the sign-in screen. A user already marked logged in is routed straight on; otherwise
 * credentials or a Facebook token are posted to the login endpoint and the parsed UserDetails goes
 * to onLoginApiSuccess. That method is the decision point, re-entered from the OTP, terms and
 * language dialogs, and it checks in a fixed order: language pick, OTP verification, password
 * reset, terms acceptance, server error, then saving the session and starting the next screen. A
 * shared loader and four buttons are locked while a request runs. Two-factor mode changes the
 * hint, validation, login URL and OTP verify URL.
 */
package com.welneLia.activity;

import static com.welneLia.kotlin.utility.extensions._SafeClickExtensionKt.setSafeOnClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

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
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.TouchBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.DialogLanguageSelectionBinding;
import com.welneLia.databinding.LoginVerifyOtpDialogBinding;
import com.welneLia.entity.ForgotPasswordMsg;
import com.welneLia.entity.LanguageList;
import com.welneLia.entity.UserDetails;
import com.welneLia.kotlin.sso.CorporateList;
import com.welneLia.kotlin.sso.SSODialogFragment;
import com.welneLia.kotlin.sso.SSOLogin;
import com.welneLia.model.GetData;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CustomSpinnerAdapterWithTickDrawableForSelItem;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.LoginMethods;
import com.welneLia.utils.RequestHeaders;
import com.welneLia.utils.editText.EditTextWithDrawable;
import com.welneLia.webservices.ApiChangeLanguage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state for one login screen. The fields below are shared between click handlers,
 * network callbacks and the dialogs this class opens.
 */
public class LoginActivity extends TouchBaseActivity {

    //facebooklogin..
    private CallbackManager callbackManager;
    /**
     * Only the Facebook success callback assigns this, and this class never resets it. After a
     * Facebook login succeeds, every later getLoginData call in this instance also sends the fb
     * parameter.
     */
    private AccessToken accessToken;
    /**
     * The profile callback is empty; the tracker is only stopped in onDestroy.
     */
    private ProfileTracker profileTracker;
    /**
     * Watches the current Facebook token and calls clearFacebookData when the token becomes null.
     */
    private AccessTokenTracker accessTokenTracker;
    /**
     * True from a successful Facebook callback until the next getLoginData call, which logs out of
     * the SDK and sets it back to false.
     */
    private boolean isFbLogin = false;

    /**
     * Reusable non-cancelable loader built in onCreate. getLoginData, getLanguageList and
     * resendOtpForVerification show it; their callbacks or onLoginApiSuccess dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Both fields are re-pointed at other views when the alternate layout is active, so every
     * later reader uses whichever pair onCreate left here.
     */
    private EditText userNameEditText;
    private EditTextWithDrawable passwordEditText;
    private Button btn_login_submit, btn_register, btn_register_corporate, btn_forgot_password;
    private SharedPreferences prefs;
    private MixpanelAPI mixpanel;
    /**
     * Tracks whether the password field currently masks its text; the right-hand drawable toggles
     * it.
     */
    private Boolean passwordHidden = true;
    /**
     * Corporate picked earlier for two-factor login, taken from GetData in onCreate. It may be
     * null.
     */
    private CorporateList selectedCorporateFromTwoAuth = null;
    /**
     * Set from the isTwoAuthLogin intent extra. Two-factor rules apply only when this is true and
     * the corporate above is non-null.
     */
    private boolean isTwoAuthLogin = false;

    /**
     * At most one resend timer exists at a time: runCountdownTimer cancels the previous one, and
     * onDestroy cancels and clears it.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Read only once in onCreate, after the standard views are bound, so its rebinding of the two
     * text fields replaces the earlier lookups.
     */
    private boolean deloitteFlow = false; // switches to the alternate login layout with its own SSO button

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the inflated layout is styled by it.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.login);
        // Must exist before the Facebook callback is registered at the end of onCreate and before
        // onActivityResult forwards results into it.
        callbackManager = CallbackManager.Factory.create();

        accessTokenTracker = new AccessTokenTracker() {
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (currentAccessToken == null) {
                    clearFacebookData();
                }
            }
        };

        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile profile, Profile profile2) {

            }
        };

        // One loading dialog reused by every request. setCancelable(false) stops Back from
        // dismissing it while a request is running.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);//your custom view.
        dialog = builder.create();

        // The same default preferences that onLoginApiSuccess writes and that the login flag below
        // is read from.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mixpanel = MixpanelAPI.getInstance(this, getString(R.string.LoginActivity_MIXPANEL_TOKEN));

        // The "login" flag is written true only after a successful login in onLoginApiSuccess.
        // When it is already set, the form is never wired and the else branch routes the user on.
        if (!prefs.getBoolean("login", false)) {

            // Read before the extras so the two-factor check further down has both of its inputs.
            selectedCorporateFromTwoAuth = GetData._instance.getSelectedCorporate();

            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing extra defaults to false, which means ordinary login.
                isTwoAuthLogin = extras.getBoolean("isTwoAuthLogin", false);
            }

            // The four buttons kept in fields are the ones disabled and re-enabled around each
            // login request.
            btn_login_submit = findViewById(R.id.bt_login_submit);
            btn_register = findViewById(R.id.bt_register_submit);
            btn_register_corporate = findViewById(R.id.bt_register_submit_corporate);
            btn_forgot_password = findViewById(R.id.bt_forgot_password);
            Button btn_sso_login = findViewById(R.id.bt_login_with_sso);
            Button login_with_otp = findViewById(R.id.bt_login_with_otp);
            Button login_with_2_Auth_id = findViewById(R.id.bt_login_with_2_auth);
            Button login_with_emp_id = findViewById(R.id.bt_login_with_emp_id);

            // The standard submit button and the alternate layout's login button share
            // onClickListener, and both end in attemptLogin.
            btn_login_submit.setOnClickListener(onClickListener);
            findViewById(R.id.btn_login_deloitte).setOnClickListener(onClickListener);
            btn_register.setOnClickListener(onClickListener);
            btn_register_corporate.setOnClickListener(onClickListener);
            btn_forgot_password.setOnClickListener(onClickListener);
            // Alpha 128 out of 255 draws the forgot-password background at about half opacity.
            btn_forgot_password.getBackground().setAlpha(128);

            userNameEditText = findViewById(R.id.et_login_userName);
            passwordEditText = findViewById(R.id.et_login_password);

            Button close = findViewById(R.id.gc_close);

            close.setOnClickListener(v -> {
                onBackPressed();
            });

            if(deloitteFlow){
                findViewById(R.id.deloitte_layout).setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                findViewById(R.id.scroll_view).setVisibility(View.GONE);

                // From here on, attemptLogin, showTermsDialog and the resend handler read these
                // alternate fields instead of the standard ones.
                userNameEditText = findViewById(R.id.et_username);
                passwordEditText = findViewById(R.id.et_password);

                // Builds a CorporateList carrying fixed redirect and SSO endpoints and passes it
                // to SSOLogin under the "corporate" extra. It then finishes this screen, so Back
                // does not return here.
                findViewById(R.id.sso_login_deloitte).setOnClickListener(v -> {
                    Intent i = new Intent(this, SSOLogin.class);
                    CorporateList obj = new CorporateList();
                    obj.setRedirectURL("https://sso-gateway.example/saml/acs");
                    obj.setSsoURL("https://sso-gateway.example/saml/sso");
                    i.putExtra("corporate", obj);
                    startActivity(i);
                    finish();
                });
            }

            // In two-factor mode the four alternate entry points are hidden, leaving only the
            // username and password form.
            if (isTwoAuthLogin && selectedCorporateFromTwoAuth != null) {
                btn_sso_login.setVisibility(View.GONE);
                login_with_otp.setVisibility(View.GONE);
                login_with_2_Auth_id.setVisibility(View.GONE);
                login_with_emp_id.setVisibility(View.GONE);

                TextInputLayout et_userNameEditText = findViewById(R.id.parent_et_login_userName);

                // A blank field type keeps the layout's default hint; validationTwoAuth later
                // rejects such a corporate without a message.
                if (!selectedCorporateFromTwoAuth.getFieldType().trim().isEmpty()) {

                    // For example, a field type of "PHONE" yields the hint "Phone Number", and the
                    // case-insensitive check below switches the field to a numeric keyboard.
                    et_userNameEditText.setHint(hintTwoAuth(selectedCorporateFromTwoAuth.getFieldType()));
                    if (selectedCorporateFromTwoAuth.getFieldType().equalsIgnoreCase("phone")) {
                        userNameEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

                    }
                }
            } else {
                btn_sso_login.setVisibility(View.VISIBLE);
                login_with_otp.setVisibility(View.VISIBLE);
                login_with_2_Auth_id.setVisibility(View.VISIBLE);
                login_with_emp_id.setVisibility(View.VISIBLE);
            }

            // Only taps on the right-hand drawable toggle visibility; any other target falls to
            // the default case and does nothing.
            passwordEditText.setDrawableClickListener(target -> {
                switch (target) {
                    case RIGHT:
                        if (passwordHidden) {
                            passwordHidden = false;
                            // Changing the input type moves the cursor, so the selection is put
                            // back at the end of the text.
                            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                            passwordEditText.setSelection(passwordEditText.getText().length());
                            // The open-eye icon shows while the text is visible; the crossed-out
                            // icon shows while it is masked.
                            passwordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_24px, 0);

                        } else {
                            passwordHidden = true;
                            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            passwordEditText.setSelection(passwordEditText.getText().length());
                            passwordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_24px, 0);
                        }
                        break;

                    default:
                        break;
                }
            });

            // Done, or IME_NULL as sent for a hardware Enter key, submits the form and hides the
            // soft keyboard. Other actions return false so the default handling still runs.
            passwordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
                if (id == R.id.et_login_password || id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    return true;
                }
                return false;
            });

            // All four alternate entry points open the same SSODialogFragment under the same tag,
            // differing only in the LoginMethods mode passed to newInstance.
            btn_sso_login.setOnClickListener(v -> {
                DialogFragment dF = SSODialogFragment.Companion.newInstance(LoginMethods.LOGIN_WITH_SSO_SAML);
                dF.show(getSupportFragmentManager(), getString(R.string.LoginActivity_sso_dialog));
            });

            login_with_otp.setOnClickListener(v -> {
                DialogFragment dF = SSODialogFragment.Companion.newInstance(LoginMethods.LOGIN_WITH_OTP);
                dF.show(getSupportFragmentManager(), getString(R.string.LoginActivity_sso_dialog));
            });

            login_with_2_Auth_id.setOnClickListener(v -> {
                DialogFragment dF = SSODialogFragment.Companion.newInstance(LoginMethods.LOGIN_WITH_2_AUTH);
                dF.show(getSupportFragmentManager(), getString(R.string.LoginActivity_sso_dialog));
            });

            login_with_emp_id.setOnClickListener(v -> {
                DialogFragment dF = SSODialogFragment.Companion.newInstance(LoginMethods.LOGIN_WITH_EMP_ID);
                dF.show(getSupportFragmentManager(), getString(R.string.LoginActivity_sso_dialog));
            });
        } else {
            // Already logged in: the success event is recorded again and the screen hands off
            // without showing the form.
            insertDataToTrackTab(0, 12, "Login success");

            String font_corporate_id = prefs.getString("font_corporate_id", "");
            // A stored corporate id of 1604 goes through LoginWebViewFlow instead of
            // ZoneSelection. The early return also skips the Facebook wiring below.
            if (font_corporate_id.equals("1604")) {
                LoginWebViewFlow.INSTANCE.getRedirectionLink(LoginActivity.this);
                return;
            } else {
                // finish removes the login screen from the back stack, but execution continues, so
                // the Facebook button and callback below are still wired on this path.
                startActivity(new Intent(this, ZoneSelection.class));
                finish();
            }
        }
        ((Button) findViewById(R.id.login_button)).setOnClickListener(onClickListener);
        // Results reach this callback only through callbackManager, which onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                accessToken = loginResult.getAccessToken();
                if (accessToken != null) {
                    isFbLogin = true;
                    Log.e("login", "Signed In");

                }
                Log.d("fblogin", "Login Main Data");
                // The Facebook path reuses the ordinary login request with empty email and
                // password. getLoginData adds the token's user id to identify the account.
                getLoginData("", "", false);
            }

            @Override
            public void onCancel() {
                // Cancel and error only log; no request has started, so no loader or buttons need
                // resetting.
                Log.d("fblogin", "onCancel()");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("fblogin", "onError()");
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Inflates the login layout anew for the new configuration.
        setContentView(R.layout.login);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the Facebook SDK can finish the login it started and call
        // the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps a two-factor field type to a username hint, ignoring case. Any other value, for example
     * "badge", falls back to the Login_email string resource.
     */
    private String hintTwoAuth(String fieldType) {
        String hint = null;
        if (fieldType.equalsIgnoreCase("employeeID")) {
            hint = "Employee ID";
        } else if (fieldType.equalsIgnoreCase("phone")) {
            hint = "Phone Number";
        } else if (fieldType.equalsIgnoreCase("email")) {
            hint = "Email ID";
        } else {
            hint = getString(R.string.Login_email);
        }
        return hint;
    }

    private boolean validationTwoAuth() {
        boolean isValid = true;


        if (selectedCorporateFromTwoAuth.getFieldType().trim().isEmpty()) {
            isValid = false;
        } else if (selectedCorporateFromTwoAuth.getFieldType().equalsIgnoreCase("employeeID") && userNameEditText.length() == 0) {
            Toast.makeText(this, "Employee ID cannot be empty", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (selectedCorporateFromTwoAuth.getFieldType().equalsIgnoreCase("phone") && userNameEditText.length() == 0) {
            Toast.makeText(this, "Phone number cannot be empty", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (selectedCorporateFromTwoAuth.getFieldType().equalsIgnoreCase("email") && userNameEditText.length() < 6) {
            Toast.makeText(this, "Please enter a valid Email id", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    private final View.OnClickListener onClickListener = view -> {
        int id = view.getId();

        if (id == R.id.bt_login_submit || id == R.id.btn_login_deloitte) {
            attemptLogin();
        } else if (id == R.id.bt_register_submit) {
            Intent intent = new Intent(this, Register.class);
            startActivity(intent);
        } else if (id == R.id.bt_forgot_password) {
            attemptForgotPassword();
        } else if (id == R.id.bt_register_submit_corporate) {
            Intent intent_corporate = new Intent(this, RegisterWithCorporate.class);
            startActivity(intent_corporate);
        } else if (id == R.id.login_button) {
            // Facebook login needs the network, so it is checked before the SDK opens its login UI
            // with the permissions from the facebook_login_permissions array.
            if (CheckNetwork.isNetworkAvailable(getApplicationContext())) {
                String[] permissions = getResources().getStringArray(
                        R.array.facebook_login_permissions);
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(permissions));
            } else {
                Toast.makeText(this, getString(R.string.LoginActivity_no_network), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Checks run in order: two-factor rules when they apply, then non-empty fields, then password
     * length, then network. Only input passing all four reaches getLoginData.
     */
    private void attemptLogin() {

        if (isTwoAuthLogin && selectedCorporateFromTwoAuth != null) {
            if (!validationTwoAuth()) return;
        }

        if (userNameEditText.length() != 0 && passwordEditText.length() != 0) {
            // Length is counted before trimming. For example, a 7-character password shows the
            // too-short toast and nothing is sent.
            if (passwordEditText.length() < 8) {
                Toast.makeText(this, getString(R.string.LoginActivity_pass_less_8_char), Toast.LENGTH_SHORT).show();
            } else {
                // check for network
                if (CheckNetwork.isNetworkAvailable(this)) {
                    // Both values are trimmed before sending, so surrounding spaces never reach
                    // the server.
                    getLoginData(userNameEditText.getText().toString().trim(), passwordEditText.getText().toString().trim(), false);
                } else {
                    Toast.makeText(this, getString(R.string.LoginActivity_no_network), Toast.LENGTH_SHORT).show();
                    // Puts the progress bar and the four buttons into their idle state.
                    findViewById(R.id.pb_login_progressbar).setVisibility(View.INVISIBLE);
                    btn_login_submit.setEnabled(true);
                    btn_register.setEnabled(true);
                    btn_register_corporate.setEnabled(true);
                    btn_forgot_password.setEnabled(true);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.LoginActivity_username_pass), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and queues the login POST. tncAcceptedStatus is true only when the terms dialog
     * resends the login. The loader and locked buttons set here are undone by the error listener
     * or by the branches of onLoginApiSuccess.
     */
    private void getLoginData(String un, String pass, boolean tncAcceptedStatus) {

        dialog.show();
        btn_login_submit.setEnabled(false);
        btn_register.setEnabled(false);
        btn_register_corporate.setEnabled(false);
        btn_forgot_password.setEnabled(false);
        // A successful Facebook login is logged out of the SDK at once and the flag goes back to
        // false. The accessToken field is kept, so the parameter below is still sent.
        if (isFbLogin) {
            LoginManager.getInstance().logOut();
            isFbLogin = !isFbLogin;
        }

        // Uses the application-wide Volley queue.
        RequestQueue mVolleyQueue = ((ACApplication) getApplication()).getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Map<String, String> params = new HashMap<>();

        // Keys are bracketed form names such as user[email]. On the Facebook path both values are
        // empty strings.
        params.put("user[email]", un);
        params.put("user[password]", pass);
        if (accessToken != null) {
            // Sends the Facebook user id taken from the token, under the fb_access_token key.
            params.put("user[fb_access_token]", accessToken.getUserId());
        }
        params.put("app_name", "advantage_club");
        if (tncAcceptedStatus) {
            // Added only after the terms are accepted; otherwise the key is left out entirely.
            params.put("user[accept_declaration]", String.valueOf(true));
        }


        String loginURL = URLConstant.get().LOGIN_URL;

        // A two-factor corporate with a non-empty redirect URL replaces the default login
        // endpoint.
        if (isTwoAuthLogin && selectedCorporateFromTwoAuth != null && !selectedCorporateFromTwoAuth.getRedirectURL().isEmpty()) {
            loginURL = selectedCorporateFromTwoAuth.getRedirectURL();
        }


        GsonRequest<UserDetails> userDetailsGsonRequest = new GsonRequest<UserDetails>(Request.Method.POST,
                loginURL,
                UserDetails.class, headers, params,
                this::onLoginApiSuccess,
                ex -> {

                    // Any Volley error, including an HTTP error status, shows the
                    // wrong-credentials toast and re-enables the four buttons.
                    if (!this.isFinishing()) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                        Toast.makeText(getApplicationContext(), getString(R.string.LoginActivity_login_id_pass), Toast.LENGTH_SHORT).show();

                    btn_login_submit.setEnabled(true);
                    btn_register.setEnabled(true);
                    btn_register_corporate.setEnabled(true);
                    btn_forgot_password.setEnabled(true);

                }) {
            @Override
            protected Response<UserDetails> parseNetworkResponse(
                    NetworkResponse response) {
                // Volley runs this on its network thread before delivery. For example,
                // networkTimeMs of 1250 becomes 1.25, and the tracked message is the default
                // LOGIN_URL plus ",1.25", even when a redirect URL was used.
                double responseTime = (double) response.networkTimeMs / 1000;
                insertDataToTrackTab(0, 51, URLConstant.get().LOGIN_URL + ","
                        + responseTime);
                return super.parseNetworkResponse(response);
            }
        };


        // With caching off, Volley never answers a login from a stored response.
        userDetailsGsonRequest.setShouldCache(false);

        // Adding request to request queue
        mVolleyQueue.add(userDetailsGsonRequest);
    }

    /**
     * Receives a parsed login response from the login request, the OTP verify call and both
     * language-dialog buttons. Branches are tested in a fixed order; each early return leaves the
     * session unsaved and the login flag unset.
     */
    private void onLoginApiSuccess(UserDetails userDetails) {

        // The language popup is offered only when there is no error. The loader stays up because
        // getLanguageList reuses it. The dialog handlers clear the popup flag before calling back
        // in, so a second pass moves on to the branches below.
        if (userDetails.getError().equalsIgnoreCase("") && userDetails.getShowChangeLangPopUp()) {
            getLanguageList(userDetails);
            return;
        }


        // From here on, every branch dismisses the loader unless the activity is finishing.
        if (!this.isFinishing()) {
            if (dialog.isShowing())
                dialog.dismiss();
        }



        // A non-empty require hash means an OTP step is needed. The hash travels into the verify
        // call, and the buttons are freed behind the OTP dialog.
        if (!userDetails.getRequireHash().isEmpty()) {
            showLoginOtpVerificationDialog(userDetails.getRequireHash());

            btn_login_submit.setEnabled(true);
            btn_register.setEnabled(true);
            btn_register_corporate.setEnabled(true);
            btn_forgot_password.setEnabled(true);

            return;
        }

        // A reset token opens UpdatePasswordActivity with the token and the info message. This
        // activity stays underneath and is not finished.
        if (userDetails.getPasswordResetToken() != null && !userDetails.getPasswordResetToken().isEmpty()) {
            btn_login_submit.setEnabled(true);
            btn_register.setEnabled(true);
            btn_register_corporate.setEnabled(true);
            btn_forgot_password.setEnabled(true);
            Intent intent = new Intent(LoginActivity.this, UpdatePasswordActivity.class);
            intent.putExtra("password_reset_token", userDetails.getPasswordResetToken());
            intent.putExtra("info", userDetails.getInfo());
            startActivity(intent);
            return;
        }

        // The Boolean may be null, so it is null-checked before being unboxed.
        if (userDetails.getRequiredToAcceptTNC() != null && userDetails.getRequiredToAcceptTNC()) {
            btn_login_submit.setEnabled(true);
            btn_register.setEnabled(true);
            btn_register_corporate.setEnabled(true);
            btn_forgot_password.setEnabled(true);
            showTermsDialog(userDetails.getInfoSuccess(), userDetails.getCorporate_id());
            return;
        }

        // A non-empty error reaches the user through createDialog. The four buttons stay disabled
        // until that dialog's OK button re-enables them.
        if (!userDetails.getError().equalsIgnoreCase("")) {
            createDialog(userDetails.getError());
            return;
        }


        // On success, the auth token and email become the request header values before any later
        // screen makes calls.
        RequestHeaders.getInstance().setUserHeader(userDetails.getAuthToken(), userDetails.getEmailId());
        SharedPreferences.Editor editor = prefs.edit();
        // With "login" set true, the next onCreate skips the form and goes straight to routing.
        editor.putBoolean("login", true);
        editor.putString("authentication_token", userDetails.getAuthToken());
        editor.remove("password");
        // Integer.parseInt throws NumberFormatException if the user id is not a decimal integer
        // string.
        editor.putInt("user_id", Integer.parseInt(userDetails.getUserId()));
        // getCorporate() is dereferenced here and again for the corporate name, so a successful
        // response must include a corporate object.
        editor.putString("action_bar_logo_path", userDetails.getCorporate().getActionBarLogo());
        editor.putInt("age", userDetails.getAge());
        editor.putString("gender", userDetails.getGender());
        editor.putInt("signin_count", userDetails.getSignInCount());
        editor.putInt("module_access", userDetails.getModuleAccess());

        if (userDetails.getPhoneNo() != null) {
            editor.putString("phone", userDetails.getPhoneNo());
        }

        if (userDetails.getPhoneCode() != null) {
            editor.putString("phone_code", userDetails.getPhoneCode());
        }

        if (userDetails.getCorporate().getCorporateName() != null) {
            // The corporate_id key holds the corporate name; the numeric id is stored under
            // font_corporate_id below.
            editor.putString("corporate_id", userDetails.getCorporate().getCorporateName());
        }

        editor.putString("full_name", userDetails.getUserName());
        editor.putString("font_corporate_id", userDetails.getCorporate_id());
        editor.putString("current_lang", userDetails.getDefaultLanguage());
        // apply writes to disk asynchronously, but the in-memory values change at once, so the
        // font_corporate_id reads below see the new value.
        editor.apply();

        insertDataToTrackTab(0, 12, "Login success");

        try {
            // Identifies the Mixpanel people profile by user id. JSONObject.put throws only for a
            // null key or a non-finite number; such a failure is just logged, and navigation still
            // happens.
            mixpanel.getPeople().identify(userDetails.getUserId());
            JSONObject props = new JSONObject();
            props.put("$name", userDetails.getUserName());
            props.put("$email", userDetails.getEmailId());
            props.put("Corporate Name", userDetails.getName());
            props.put("User id", userDetails.getUserId());
            mixpanel.getPeople().set(props);

        } catch (JSONException e) {
            Log.e("LoginActivity", getString(R.string.LoginActivity_unable_add_json), e);
        }

        String font_corporate_id = prefs.getString("font_corporate_id", "");
        // Corporate id 1030 gets fixed country, zone and target-location preferences and goes
        // straight to BaseActivity, skipping zone selection.
        if (font_corporate_id.equals("1030")) {
            SharedPreferences.Editor editorZone = prefs.edit();
            editorZone.putString("country_isoname", "IN");
            editorZone.putString("country_name", "India");
            editorZone.putString("country_id", "1");
            editorZone.putString("country_phone", "91");
            editorZone.putString("accuracy_radius", "200.0");
            editorZone.putString("currency_unicode", "\u20b9");
            editorZone.putString("user_location", "zone");
            editorZone.putString("zone", "Bangalore");
            editorZone.putString("zone_lat", "12.9279");
            editorZone.putString("zone_long", "77.6271");
            editorZone.putString("targetAddress", "zone");
            editorZone.putString("targetLat", "12.9279");
            editorZone.putString("targetLong", "77.6271");
            editorZone.apply();

            Intent intent = new Intent(this, BaseActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the next
            // screen cannot return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // For other corporates the base URL is refreshed, then routing matches onCreate: 1604
            // goes through LoginWebViewFlow, everyone else to ZoneSelection.
            ACApplication.getInstance().setBaseURL();

            String font_corporate_id_str = prefs.getString("font_corporate_id", "");
            if (font_corporate_id_str.equals("1604")) {
                LoginWebViewFlow.INSTANCE.getRedirectionLink(LoginActivity.this);
            } else {
                Intent intent = new Intent(this, ZoneSelection.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Each tracked event is stamped with the stored user_id, which reads 0 until a successful
     * login has saved one.
     */
    public void insertDataToTrackTab(int vendorID, int trackID, String msg) {
        DataTracking dataTracking = new DataTracking(LoginActivity.this);
        dataTracking.insertDataToTrackTab(vendorID, trackID, msg, prefs.getInt("user_id", 0));
    }

    /**
     * Opens a separate forgot-password dialog with its own progress bar and send button. The
     * shared loader and the four login buttons are not touched.
     */
    private void attemptForgotPassword() {

        // This local dialog shadows the loader field; every lambda below refers to this
        // forgot-password dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_password_dialog);
        dialog.setCancelable(true);

        final EditText et_forgot_email = dialog.findViewById(R.id.et_forgot_password);
        final ProgressBar progressBar = dialog.findViewById(R.id.forgot_progress);
        Button close_button = dialog.findViewById(R.id.gc_close);
        final Button btn_send = dialog.findViewById(R.id.send_button);


        close_button.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });


        // gets called when clicked on forgot password send button
        btn_send.setOnClickListener(v -> {

            // Blank or whitespace-only input sets an error on the field and sends nothing.
            if (!et_forgot_email.getText().toString().trim().isEmpty()) {

                if (CheckNetwork.isNetworkAvailable(this)) {
                    // The send button switches to a disabled, transparent "sending" style until
                    // the response or error listener restores it.
                    progressBar.setVisibility(View.VISIBLE);
                    btn_send.setEnabled(false);
                    btn_send.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                    btn_send.setTextColor(ContextCompat.getColor(this, R.color.app_login_color));
                    btn_send.setText(R.string.LoginActivity_sending);

                    RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");

                    Map<String, String> params = new HashMap<>();

                    params.put("user[email]", et_forgot_email.getText().toString().trim());


                    GsonRequest<ForgotPasswordMsg> forgotPasswordGsonRequest = new GsonRequest<ForgotPasswordMsg>(Request.Method.POST,
                            URLConstant.get().FORGOT_PASSWORD_URL,
                            ForgotPasswordMsg.class, headers, params,
                            (data) -> {
                                // When success is true the forgot-password dialog closes.
                                // Otherwise it stays open with the button restored for another
                                // try. In both cases the server's info message appears in a
                                // separate alert.
                                if (data.getSuccess()) {

                                    if (!this.isFinishing()) {
                                        if (dialog.isShowing())
                                            dialog.dismiss();
                                    }

                                } else {
                                    btn_send.setEnabled(true);
                                    progressBar.setVisibility(View.GONE);
                                    btn_send.setTextColor(Color.WHITE);
                                    btn_send.setBackgroundResource(R.drawable.blue_button_rounded_new);
                                    btn_send.setText("SEND");
                                }

                                android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(
                                        this).create();
                                Log.d("#data", data.getInfo());
                                alertDialog.setMessage(data.getInfo());


                                // The OK handler is empty; clicking an AlertDialog button
                                // dismisses the alert by itself.
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.LoginActivtiy_OK),
                                        (dialogInterface, which) -> { }
                                );

                                alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

                                if (!this.isFinishing()) {
                                    alertDialog.show();
                                }
                            },
                            ex -> {

                                // Network and HTTP failures appear as an error on the email field
                                // rather than in an alert, and the button is re-enabled.
                                et_forgot_email.setError(getString(R.string.LoginActivity_unable_req));

                                progressBar.setVisibility(View.GONE);
                                btn_send.setEnabled(true);
                                btn_send.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                                btn_send.setBackgroundResource(R.drawable.blue_boarder_rounded_new);
                                btn_send.setTextColor(ContextCompat.getColor(this, R.color.white));
                                btn_send.setText("SEND");
                            });


                    // Caching is off so a reset request is never answered from a stored response.
                    forgotPasswordGsonRequest.setShouldCache(false);


                    // Adding request to request queue
                    requestQueue.add(forgotPasswordGsonRequest);

                } else {
                    et_forgot_email.setError(getString(R.string.LoginActivity_no_network));
                }
            } else {
                et_forgot_email.setError(getString(R.string.LoginAcitivity_enter_email_pass));
            }
        });
        // The dialog is shown only while the activity is not finishing, so no window is attached
        // to a screen being torn down.
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Create the dialog and shows it
     */
    public void createDialog(String error) {
        // Builds a non-cancelable error alert; only its OK button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setMessage(error);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                (dialog, which) -> {
                    dialog.cancel();
                    // OK resets the progress bar and re-enables the four buttons, which the error
                    // branch of onLoginApiSuccess left disabled.
                    findViewById(R.id.pb_login_progressbar).setVisibility(View.INVISIBLE);
                    btn_login_submit.setEnabled(true);
                    btn_register.setEnabled(true);
                    btn_register_corporate.setEnabled(true);
                    btn_forgot_password.setEnabled(true);
                });

        AlertDialog a = builder.create();
        a.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!this.isFinishing())
            a.show();
    }

    /**
     * Blanks every fb_ preference and clears login_fb. The token tracker calls this when the
     * current Facebook token becomes null.
     */
    public void clearFacebookData() {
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

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from updating the resend view once the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // flush sends queued analytics events before the activity goes away.
        mixpanel.flush();
        super.onDestroy();
        profileTracker.stopTracking();
        accessTokenTracker.stopTracking();
    }

    /**
     * Terms dialog that Back cannot dismiss; it closes through its close button or through a
     * submit with the checkbox ticked.
     */
    private void showTermsDialog(String dialogTextContent, String userCorporateId) {
        Dialog termsAndConditionDialog = new Dialog(LoginActivity.this);
        termsAndConditionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        termsAndConditionDialog.setContentView(R.layout.user_tnc_target);
        termsAndConditionDialog.setCancelable(false);
        Button btn_submit = termsAndConditionDialog.findViewById(R.id.btn_confirm_target);
        Button btn_close = termsAndConditionDialog.findViewById(R.id.target_close);
        TextView mainMessage = termsAndConditionDialog.findViewById(R.id.main_message);
        TextView tvTargetTNC = termsAndConditionDialog.findViewById(R.id.target_message);
        CheckBox cb_tnc = termsAndConditionDialog.findViewById(R.id.target_checkbox);
        termsAndConditionDialog.findViewById(R.id.scroll).setVisibility(View.VISIBLE);
        tvTargetTNC.setText("I agree to the mentioned terms");

        mainMessage.setClickable(true);
        // LinkMovementMethod makes the clickable span, and any links in the HTML text, react to
        // taps.
        mainMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // For corporate id 839, local terms text is used, with a clickable underlined span from
        // character 15 to the end that opens WebViewReaderTermsAndServices. A 40-character string
        // makes characters 15 to 39 clickable. The text must be at least 15 characters long for
        // setSpan to accept that range. Other corporates get the server's HTML.
        if (userCorporateId.equals("839")) {
            String tnc = getString(R.string.login_tnc);
            SpannableString spannableString = new SpannableString(tnc);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    Intent intent = new Intent(LoginActivity.this, WebViewReaderTermsAndServices.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };

            spannableString.setSpan(clickableSpan, 15, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mainMessage.setText(spannableString);
        } else
            mainMessage.setText(Html.fromHtml(dialogTextContent));

        termsAndConditionDialog.show();

        btn_close.setOnClickListener(v -> {
            if (!this.isFinishing())
                if (termsAndConditionDialog.isShowing())
                    termsAndConditionDialog.dismiss();
        });

        btn_submit.setOnClickListener(v -> {
            if (cb_tnc.isChecked()) {
                if (termsAndConditionDialog.isShowing())
                    termsAndConditionDialog.dismiss();

                // Resends the login with the current field text and tncAccepted set to true, which
                // adds the accept_declaration parameter. The reply goes through onLoginApiSuccess
                // again.
                getLoginData(userNameEditText.getText().toString().trim(), passwordEditText.getText().toString().trim(), true);
            } else {
                Toast.makeText(this, getString(R.string.LoginAcitvity_login_to_cont), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the OTP dialog around the require hash from the login response. Submit passes that
     * hash, with the entered code, to sendOtpForLoginVerification.
     */
    private void showLoginOtpVerificationDialog(String require_hash) {
        LoginVerifyOtpDialogBinding binding = LoginVerifyOtpDialogBinding.inflate(getLayoutInflater());
        Dialog verifyOtpDialog = new Dialog(LoginActivity.this);
        verifyOtpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyOtpDialog.setContentView(
                binding.getRoot()
        );
        verifyOtpDialog.setCancelable(true);

        // Setting dialog width to 90% of Screen width.
        Point sizeForOptimizeUI = new Point();
        verifyOtpDialog.getWindow().getWindowManager().getDefaultDisplay().getSize(sizeForOptimizeUI);
        int width = sizeForOptimizeUI.x;
        // The dialog is 90% of the display width: a 1080-pixel screen gives 972 pixels. Height
        // wraps the content.
        verifyOtpDialog.getWindow().setLayout((int) (width * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.ivCancel.setOnClickListener(v -> {
            if (!this.isFinishing())
                verifyOtpDialog.dismiss();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // An empty or whitespace-only code is ignored without any message.
            if (!binding.etOtp.getText().toString().trim().isEmpty()) {
                sendOtpForLoginVerification(verifyOtpDialog, binding, require_hash, binding.etOtp.getText().toString().trim());
            }
        });

        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A server error on the OTP field is cleared as soon as the user edits the code.
                if (binding.tilOtp.getError() != null)
                    binding.tilOtp.setError(null);
            }
        });

        binding.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend works only when a two-factor corporate is set. It sends that corporate's
                // id and field type plus the trimmed username; otherwise the tap does nothing.
                if (selectedCorporateFromTwoAuth != null) {
                    resendOtpForVerification(String.valueOf(selectedCorporateFromTwoAuth.getCorporateId()), selectedCorporateFromTwoAuth.getFieldType(), userNameEditText.getText().toString().trim(), binding.tvResendOtp);
                }
            }
        });

        // The timer starts as soon as the dialog is built, so resend stays locked for its first 60
        // seconds.
        runCountdownTimer(binding.tvResendOtp);

        verifyOtpDialog.setCanceledOnTouchOutside(false);
        // These calls replace the earlier setCancelable(true), so the dialog closes only through
        // its cancel icon or a successful verify.
        verifyOtpDialog.setCancelable(false);
        if (!this.isFinishing())
            verifyOtpDialog.show();
    }

    /**
     * Locks the resend link for 60 seconds and relabels it every second. Integer division turns
     * 45500 ms left into "45s". Any running timer is cancelled first, so only one timer updates
     * the link.
     */
    private void runCountdownTimer(TextView tvResendOtp) {
        if (!this.isFinishing()) {
            //CountdownTimer
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            tvResendOtp.setEnabled(false);
            tvResendOtp.setClickable(false);
            tvResendOtp.setAlpha(0.5F);
            tvResendOtp.setTextColor(ContextCompat.getColor(this, R.color.tob_bar));
            countDownTimer = new CountDownTimer(60000, 1000) {

                public void onTick(long millisUntilFinished) {
                    if (!LoginActivity.this.isFinishing()) {
                        tvResendOtp.setText("Resend OTP in " + millisUntilFinished / 1000 + "s");
                    }
                }

                public void onFinish() {
                    try {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    // When time runs out and the activity is still live, the link is re-enabled
                    // and its label and colour restored.
                    if (!LoginActivity.this.isFinishing()) {
                        tvResendOtp.setEnabled(true);
                        tvResendOtp.setClickable(true);
                        tvResendOtp.setAlpha(1.0F);
                        tvResendOtp.setText("Resend OTP");
                        tvResendOtp.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.app_login_color));
                    }
                }

            }.start();
        }
    }

    /**
     * Asks the server to send a new OTP. The network is checked before the loader appears. A
     * response with status true restarts the 60-second lock; anything else shows the server's info
     * or a generic message.
     */
    private void resendOtpForVerification(final String corporateId, final String fieldType, final String fieldValue, TextView tvResendOtp) {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.check_your_internet_connection_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!this.isFinishing()) {
            dialog.show();
        }
        ApiCaller caller = new ApiCaller() {
            @Override
            public String getURL() {
                return URLConstant.get().RESEND_OTP_FOR_VERIFICATION;
            }

            @Override
            public HashMap<String, Object> getParams() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("corporate_id", corporateId);
                params.put("type", fieldType);
                params.put("value", fieldValue);
                return params;
            }
        };
        // An empty map is passed as the third argument.
        HashMap<String, String> map = new HashMap<String, String>();
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, map, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {

                if (!LoginActivity.this.isFinishing()) {
                    LoginActivity.this.dialog.dismiss();
                    try {
                        if (response != null && !response.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(response);
                            // The "status" key must be present and true; a missing key counts as
                            // failure.
                            if (jsonObject.has("status") && jsonObject.optBoolean("status")) {
                                runCountdownTimer(tvResendOtp);
                            } else {
                                Toast.makeText(LoginActivity.this, jsonObject.optString("info", getString(R.string.something_went_wrong_please_try_again_after_some_time)), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onErrorOccured(Exception e) {
                e.printStackTrace();

                if (!LoginActivity.this.isFinishing())
                    LoginActivity.this.dialog.dismiss();
                Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a language spinner over the login flow. The spinner's positions match the indexes of
     * the languages list, because the names are copied in that same order.
     */
    private void showLanguageSelectionDialog(ArrayList<LanguageList> languages, UserDetails userDetails) {
        DialogLanguageSelectionBinding languageSelectionBinding = DialogLanguageSelectionBinding.inflate(getLayoutInflater());
        Dialog selectPreferredLanguageDialog = new Dialog(this);
        selectPreferredLanguageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectPreferredLanguageDialog.setContentView(languageSelectionBinding.getRoot());
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        selectPreferredLanguageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        selectPreferredLanguageDialog.setCancelable(false);
        selectPreferredLanguageDialog.setCanceledOnTouchOutside(false);

        Point sizeForOptimizeUI = new Point();
        selectPreferredLanguageDialog.getWindow().getWindowManager().getDefaultDisplay().getSize(sizeForOptimizeUI);
        int width = sizeForOptimizeUI.x;
        selectPreferredLanguageDialog.getWindow().setLayout((int) (width * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayList<String> langListNames = new ArrayList<>();

        for (LanguageList obj : languages) {
            langListNames.add(obj.name);
        }

        CustomSpinnerAdapterWithTickDrawableForSelItem adapterWithTick = new CustomSpinnerAdapterWithTickDrawableForSelItem(this, R.layout.sp_cell_layout_with_tick_drawable, langListNames);
        adapterWithTick.setDropDownViewResource(R.layout.cell_spinner);
        // With an empty list no adapter is set. Both callers in this class pass at least one
        // entry.
        if (!languages.isEmpty())
            languageSelectionBinding.spLanguage.setAdapter(adapterWithTick);


        // Close keeps the server's default language. Both handlers clear the popup flag before
        // re-entering onLoginApiSuccess, which then continues to the OTP, reset, terms, error and
        // save branches. The lambdas return null to satisfy the Kotlin extension's function type.
        setSafeOnClickListener(languageSelectionBinding.btnClose, (v) -> {
            userDetails.setShowChangeLangPopUp(false);
            onLoginApiSuccess(userDetails);
            if (!LoginActivity.this.isFinishing()) {
                if (selectPreferredLanguageDialog.isShowing())
                    selectPreferredLanguageDialog.dismiss();
            }
            return null;
        });

        setSafeOnClickListener(languageSelectionBinding.btnConfirm, (v) -> {
            // Picks the language at the spinner's position. For example, position 2 takes
            // languages.get(2).lang_code, which is saved as current_lang.
            userDetails.setDefaultLanguage(languages.get(languageSelectionBinding.spLanguage.getSelectedItemPosition()).lang_code);
            userDetails.setShowChangeLangPopUp(false);
            onLoginApiSuccess(userDetails);
            if (!LoginActivity.this.isFinishing()) {
                if (selectPreferredLanguageDialog.isShowing())
                    selectPreferredLanguageDialog.dismiss();
            }
            return null;
        });

        if (!this.isFinishing()) {
            selectPreferredLanguageDialog.show();
        }
    }

    /**
     * Fetches the selectable languages using the new auth token. With no network it aborts with a
     * toast and finishes no login. A false status, empty data, a parse error or a null response
     * each fall back to an English-only dialog.
     */
    private void getLanguageList(UserDetails userDetails) {
        if (!this.isFinishing() && !dialog.isShowing())
            dialog.show();

        // No network: the loader is closed, the buttons are re-enabled and the login flow stops
        // here.
        if (!this.isFinishing() && !CheckNetwork.isNetworkAvailable(this)) {
            if (dialog.isShowing())
                dialog.dismiss();

            btn_login_submit.setEnabled(true);
            btn_register.setEnabled(true);
            btn_register_corporate.setEnabled(true);
            btn_forgot_password.setEnabled(true);

            Toast.makeText(this, R.string.check_your_internet_connection_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        // The fresh auth token is passed under the "token" key, since no session has been saved
        // yet.
        map.put("token", userDetails.getAuthToken());

        ApiChangeLanguage caller = new ApiChangeLanguage();
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, map, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                Log.i(caller.getClass().getName(), "status");
                if (!LoginActivity.this.isFinishing()) {
                    // The buttons are re-enabled only when the loader was still showing, and they
                    // are re-enabled together with closing it.
                    if (dialog.isShowing()) {
                        btn_login_submit.setEnabled(true);
                        btn_register.setEnabled(true);
                        btn_register_corporate.setEnabled(true);
                        btn_forgot_password.setEnabled(true);
                        dialog.dismiss();
                    }
                }

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.optBoolean("status");
                        if (status) {

                            ArrayList<LanguageList> languageLists;
                            // optJSONArray returns null when "data" is absent or not an array;
                            // that case becomes an empty list.
                            if (jsonObject.optJSONArray("data") != null)
                                languageLists = LanguageList.parseResponse(Objects.requireNonNull(jsonObject.optJSONArray("data")));
                            else
                                languageLists = new ArrayList<>();

                            if (languageLists.size() > 0) {
                                showLanguageSelectionDialog(languageLists, userDetails);
                            } else {
                                setUpDefaultLangDialog(userDetails);
                            }
                        } else { //If status false
                            setUpDefaultLangDialog(userDetails);
                        }
                    } catch (JSONException e) { //If JSON parsing exception
                        e.printStackTrace();
                        setUpDefaultLangDialog(userDetails);
                    }
                } else {//If response null
                    setUpDefaultLangDialog(userDetails);
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                Log.i("err", e.toString());
                // On a request error the English fallback opens only when the activity is live and
                // the loader was still up; otherwise nothing further happens.
                if (!LoginActivity.this.isFinishing()) {
                    if (dialog.isShowing()) {
                        btn_login_submit.setEnabled(true);
                        btn_register.setEnabled(true);
                        btn_register_corporate.setEnabled(true);
                        btn_forgot_password.setEnabled(true);
                        dialog.dismiss();
                        setUpDefaultLangDialog(userDetails);
                    }
                }
            }
        });
    }

    /**
     * Builds a one-item list holding English ("en"), so the language dialog can still be shown and
     * confirmed after any fetch failure.
     */
    private void setUpDefaultLangDialog(UserDetails userDetails) {
        ArrayList<LanguageList> languageLists = new ArrayList<>();
        LanguageList obj = new LanguageList();
        obj.lang_code = "en";
        obj.lang_translated = "English";
        obj.name = "English";
        languageLists.add(obj);
        showLanguageSelectionDialog(languageLists, userDetails);
    }

    /**
     * The dialog parameter is the OTP dialog, not the shared loader field. Submit is hidden behind
     * a progress bar until the call returns.
     */
    private void sendOtpForLoginVerification(Dialog dialog, LoginVerifyOtpDialogBinding binding, String require_hash, String otp_provided) {
        binding.btnSubmit.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiCaller caller = new ApiCaller() {
            @Override
            public String getURL() {
                // A two-factor corporate with a non-blank verify URL replaces the default OTP
                // verification endpoint.
                if (isTwoAuthLogin && selectedCorporateFromTwoAuth != null && !selectedCorporateFromTwoAuth.getVerifyUrl().trim().isEmpty()) {
                    return selectedCorporateFromTwoAuth.getVerifyUrl();
                }
                return URLConstant.get().LOGIN_VERIFICATION_OTP;
            }

            @Override
            public HashMap<String, Object> getParams() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("require_hash", require_hash);
                params.put("otp", otp_provided);
                // The type parameter is always "mobile", whatever the corporate's field type.
                params.put("type", "mobile");

                return params;
            }
        };
        HashMap<String, String> map = new HashMap<String, String>();
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, map, new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                try {
                    if (response != null && !response.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only an explicit status of false is treated as a wrong code. A response
                        // without a status key goes on to be parsed as UserDetails.
                        if (jsonObject.has("status") && !jsonObject.optBoolean("status")) {
                            //show error on Otp text field
                            String error = jsonObject.optString("error");
                            // An empty error, or the literal text "null", is replaced by the
                            // generic error string.
                            binding.tilOtp.setError(error.isEmpty() || error.equalsIgnoreCase("null") ? getString(R.string.some_error_occured_standalone) : error);

                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);

                            return;
                        }
                        // The whole response is parsed with Gson; any parse exception lands in the
                        // catch below.
                        UserDetails userDetails = new Gson().fromJson(response, new TypeToken<UserDetails>() {
                        }.getType());
                        if (!LoginActivity.this.isFinishing())
                            dialog.dismiss();
                        // Goes back into onLoginApiSuccess, so a verified OTP can still lead to a
                        // password reset, the terms dialog, an error alert or the final save.
                        onLoginApiSuccess(userDetails);

                    } else {
                        // An empty response closes the OTP dialog, so the user must log in again
                        // to get a fresh hash.
                        if (!LoginActivity.this.isFinishing())
                            dialog.dismiss();
                        Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    if (!LoginActivity.this.isFinishing())
                        dialog.dismiss();
                    Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                e.printStackTrace();
                if (!LoginActivity.this.isFinishing())
                    dialog.dismiss();
                Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                // Submit and the progress bar are restored for consistency, though the OTP dialog
                // itself was already dismissed above.
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);

            }
        });
    }
}
