/*
 * Lets a user set a new password with a reset token passed in the launching intent, and shows
 * optional instruction text above the form. Each password field has an eye icon that switches its
 * text between masked and visible. Both the Done key on the confirm field and the button call
 * attemptLogin, which checks the input and the network before updatePassword sends a form-encoded
 * POST through the application's shared Volley queue. A non-cancelable progress dialog covers the
 * request. On success a dialog's OK closes the activity; on failure an error dialog shows the
 * server's 422 message when it can be read.
 */
package com.welneLia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.editText.DrawableClickListener;
import com.welneLia.utils.editText.EditTextWithDrawable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdatePasswordActivity extends AppCompatActivity {

    /**
     * Both fields are EditTextWithDrawable, which reports taps on its compound drawables through
     * DrawableClickListener; only RIGHT taps are acted on here.
     */
    private EditTextWithDrawable confirmPasswordEditText;
    private EditTextWithDrawable passwordEditText;

    /**
     * Read from the "password_reset_token" extra in onCreate and put into the request body each
     * time getParams runs.
     */
    private String passwordResetToken;

    /**
     * Built once in onCreate and reused for every request. The dismiss calls in both listeners run
     * before the success handler declares its own local named dialog, so they reach this field.
     */
    private AlertDialog dialog;

    /**
     * True means the matching field masks its text; each right-drawable tap handler flips its own
     * flag.
     */
    private boolean passwordHidden = true;
    private boolean confirmPasswordHidden = true;

    /**
     * Installs the layout toolbar as the action bar with an up arrow and hides the default title,
     * since SetActionBarLogo fills the toolbar's own title views.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        ImageView toolbar_title_img = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolbar_title_img, title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);

        confirmPasswordEditText = (EditTextWithDrawable) findViewById(R.id.et_login_confirm_password);
        passwordEditText = (EditTextWithDrawable) findViewById(R.id.et_login_password);
        Button updatePasswordButton = (Button) findViewById(R.id.bt_update_password);
        TextView tv_instruction = (TextView) findViewById(R.id.tv_instruction);

        // Hidden by default and made visible below only when the "info" extra is non-empty.
        tv_instruction.setVisibility(View.GONE);

        // The launching intent must carry extras: "password_reset_token" is needed for the request
        // and "info" is optional.
        Bundle bundle = getIntent().getExtras();
        passwordResetToken = bundle.getString("password_reset_token");
        String info = bundle.getString("info");

        setToolbar();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        if (info != null && !info.isEmpty()) {
            tv_instruction.setVisibility(View.VISIBLE);
            tv_instruction.setText(info);
        }

        // Swapping the input type between plain text and text|password unmasks or masks the field.
        // The cursor is put back at the end of the text, and the right icon is changed to match
        // the new state.
        confirmPasswordEditText.setDrawableClickListener(target -> {
            if(target == DrawableClickListener.Position.RIGHT) {
                if (confirmPasswordHidden) {
                    confirmPasswordHidden = false;
                    confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.getText().length());
                    confirmPasswordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_24px, 0);
                } else {
                    confirmPasswordHidden = true;
                    confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.getText().length());
                    confirmPasswordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_24px, 0);
                }
            }
        });

        // Same toggle as the confirm field, driven by its own passwordHidden flag.
        passwordEditText.setDrawableClickListener(target -> {
            if(target == DrawableClickListener.Position.RIGHT) {
                if (passwordHidden) {
                    passwordHidden = false;
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    passwordEditText.setSelection(passwordEditText.getText().length());
                    passwordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_24px, 0);
                } else {
                    passwordHidden = true;
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEditText.setSelection(passwordEditText.getText().length());
                    passwordEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off_24px, 0);
                }
            }
        });

        // Submits on the layout id used as an action id, on IME_NULL (a hardware Enter) or on
        // Done, and then hides the keyboard. Returning true consumes those actions; any other
        // action returns false so the default handling still runs.
        confirmPasswordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == R.id.et_login_confirm_password || id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                return true;
            }
            return false;
        });

        // The button takes the same validation path as the keyboard's Done action.
        updatePasswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
    }

    /**
     * Up/home behaves like back; true is returned for every item, so no other menu handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Checks run in order: either field empty gives the mandatory-fields toast, trimmed values
     * that differ give the mismatch toast, and without a network the no-network toast is shown.
     * Only when all three pass is the trimmed password sent. Example: "abc " and "abc" match, and
     * "abc" is sent. The empty check uses the untrimmed length, so two all-space entries pass and
     * an empty password is sent.
     */
    private void attemptLogin() {
        if (confirmPasswordEditText.length() == 0 || passwordEditText.length() == 0) {
            Toast.makeText(UpdatePasswordActivity.this, R.string.message_for_mandatory_fields, Toast.LENGTH_SHORT).show();
        } else if (!passwordEditText.getText().toString().trim().equals(confirmPasswordEditText.getText().toString().trim())) {
            Toast.makeText(UpdatePasswordActivity.this, R.string.password_confirm_password_not_equal, Toast.LENGTH_SHORT).show();
        } else if (CheckNetwork.isNetworkAvailable(UpdatePasswordActivity.this)) {
            updatePassword(passwordEditText.getText().toString().trim());
        } else {
            Toast.makeText(UpdatePasswordActivity.this, getString(R.string.LoginActivity_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    private void updatePassword(final String userPassword) {
        // Shown before the request is queued; each listener dismisses it unless the activity is
        // finishing.
        dialog.show();

        // The success listener ignores the response body, so any response Volley treats as
        // successful shows the success dialog.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstant.get().UPDATE_PASSWORD, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (!isFinishing()){
                    dialog.dismiss();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePasswordActivity.this);
                builder.setTitle(R.string.success);
                builder.setMessage(R.string.message_update_password);
                builder.setCancelable(false);
                // OK closes the dialog and finishes the activity, so the user returns to the
                // previous screen.
                builder.setPositiveButton(R.string.ok, (dialog1, which) -> {
                    dialog1.cancel();
                    UpdatePasswordActivity.this.finish();
                });

                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                window.getAttributes().windowAnimations = R.style.dialog_animation;

                if (!isFinishing()) {
                    dialog.show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isFinishing()){
                    dialog.dismiss();
                }
                // Only a 422 body is parsed. Other status codes, and failures with no
                // networkResponse, get the generic password error.
                if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                    // Decoded with the platform default charset.
                    String json = new String(error.networkResponse.data);
                    try {
                        // Expects {"errors":{"password":[...]}} and uses the first message. If
                        // "errors" or "password" is missing, optJSONObject or optJSONArray returns
                        // null and the chained call throws, which leads to the catch below.
                        String errorMsg = new JSONObject(json).optJSONObject("errors").optJSONArray("password").getString(0);
                        // An empty message falls back to the generic text instead of showing an
                        // empty dialog.
                        if(errorMsg == null || errorMsg.isEmpty()){
                            dialogShow(getString(R.string.password_error_message),getString(R.string.error));
                        }else{
                            dialogShow(errorMsg,getString(R.string.error));
                        }
                    } catch (Exception e) {
                        // No password error in the body; fall back to the reset token error
                        try {
                            // Example: {"errors":{"reset_password_token":["is invalid"]}} makes
                            // the first lookup throw, and this one shows "is invalid".
                            String errorMsg = new JSONObject(json).optJSONObject("errors").optJSONArray("reset_password_token").getString(0);
                            if (errorMsg == null || errorMsg.isEmpty()) {
                                dialogShow(getString(R.string.password_error_message),getString(R.string.error));
                            } else {
                                dialogShow(errorMsg,getString(R.string.error));
                            }
                        } catch (Exception ex) {
                            // Reached when the body is not JSON or has neither key; the user still
                            // gets the generic error.
                            dialogShow(getString(R.string.password_error_message),getString(R.string.error));
                            ex.printStackTrace();
                        }
                    }
                } else {
                    dialogShow(getString(R.string.password_error_message),getString(R.string.error));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("utf8", "\u2713");
                params.put("_method", "put");
                params.put("user[reset_password_token]", passwordResetToken);
                params.put("user[password]", userPassword);
                params.put("commit", "Update+Password");
                return params;
            }
        };

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        // Caching is off, so each submit reaches the server and no stored response is reused.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    /**
     * Takes the message first and the title second. OK only closes the dialog, so the form stays
     * open for another try. Nothing is shown if the activity is finishing.
     */
    public void dialogShow(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.cancel());
        final AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        // The animation style is set on the window attributes before show so it applies to this
        // dialog.
        window.getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }
}
