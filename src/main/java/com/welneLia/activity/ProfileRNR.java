/*
 * Shows a profile screen for either the signed-in user or a colleague, and lets the signed-in user
 * edit details, change the picture and log out. onCreate picks the profile type from the intent.
 * intiView then wires the views and fetches the profile over Volley, and setProfileTextView
 * renders the parsed result held in userDetailsMain. The edit button, enabled only after the own
 * profile loads, swaps profileFrame for an editFrame prefilled from shared preferences. The update
 * button uploads any cropped picture held in bm, then validates and posts the form and reloads the
 * profile on success. Logout posts the token and, on success, clears stored data and restarts at
 * SplashScreen.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.accare.utils.GoogleFitData;
import com.welneLia.adapter.RewardsAdapter.ProfileRewardAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Country;
import com.welneLia.entity.LogoutApiEntity;
import com.welneLia.entity.RegisterDetails;
import com.welneLia.entity.UserDetails;
import com.welneLia.entity.ZoneAllList;
import com.welneLia.entity.rewards.RewardBadges;
import com.welneLia.model.GetData;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.Logout;
import com.welneLia.utils.SaveUserProfile;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.StringOperations;
import com.welneLia.utils.WindowsFlag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRNR extends AppBaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private final String BIRTHDAY = "birthday";
    private final String ANNIVERSARY = "anniversary";
    /**
     * Request code used by both permission checks, so onRequestPermissionsResult handles
     * camera-only and camera-plus-storage requests in one branch.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Permissions requested together by checkPermission before either photo source is opened below
     * Android 13.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private TextView tvUserName;
    private TextView tvEmail, tvPhone, tvEmployeeId, tvBirthday, tvManagerName, tvDesignation, tvPersonalEmail, tvHobbies, tvGender, tvUpdatePic, profileDesignation;
    private TextView etPhoneCode;
    private EditText etFullName;
    private EditText etDesignation, etPersonalEmail, etHobbies,
            etEditPhone, etEditBirthday, etCurrentPassword, etNewPassword, etConfirmPassword;
    private RadioGroup rgEditGender;
    private Button btnUpdate, btnEdit;
    private LinearLayout llEmail, llPhone, llEmployeeId, llBirthday, llManagerName, llDesignation, llPersonalEmail, llHobbies, llGender, llPersonalEmailEdit;
    private RecyclerView recyclerView;
    private ImageView civProfilePic;
    private DatePickerDialog datePickerDialog;
    /**
     * Day, 1-based month and year last parsed by getDate; the birthday click handler feeds them
     * back into the date picker.
     */
    private int actualDate, actualMonth, actualYear;
    private LinearLayout profileFrame, editFrame, tilCurrentPassword, tilNewPassword, tilConfirmPassword;
    private LinearLayout eventSwitchContainer;
    private ProgressBar progressBar;
    /**
     * Starts as MY; onCreate switches it to COLLEAGUE only for a type 1 intent whose user_id
     * differs from the stored one, and intiView reads it to hide own-only rows and choose which
     * fetch to run.
     */
    private PROFileType profileType = PROFileType.MY;
    /**
     * Holds the user_id extra as a string; it stays empty for own profiles opened with type 0 or
     * no extras.
     */
    private String colleagueUserId = "";
    private Dialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Request codes compared in onActivityResult to route the camera, gallery and crop results to
     * the right step.
     */
    private int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 2;
    /**
     * Remembers which photo source was picked so onRequestPermissionsResult can resume the same
     * action after the grant dialog returns.
     */
    private String userChosenTask;
    /**
     * Set when the update button is pressed; while it is false, leaving edit mode restores the
     * last server picture over any cropped preview.
     */
    private boolean updateClicked = false;
    /**
     * currentPhotoPath is the camera temp file path set by createImageFile and read back in
     * onActivityResult; userImageLocal holds the image URL from the last rendered profile.
     */
    private String currentPhotoPath, userImageLocal = null;
    /**
     * Cropped picture awaiting upload; handleCropResult sets it and it is sent only when the
     * update button is pressed, then cleared.
     */
    private Bitmap bm = null;

    private int imagePlaceHolderId;
    /**
     * True once setProfileTextView has found at least one award, so leaving edit mode knows
     * whether to show the rewards row again.
     */
    private boolean rewardsRecyclerView = false;
    private int ageID = 0, genderId = 0;
    /**
     * Set on entering edit mode when the profile has event settings; callEditProfile reads the
     * edit-frame switches only while it is true.
     */
    private boolean isBuzzEventSettingsOn = false;
    /**
     * Designation from the last rendered profile; the designation label is reshown only when it is
     * non-null, non-empty and not a single space.
     */
    private String userDesignation = null;

    private SharedPreferences preferences;
    /**
     * Invisible text view used to measure how many lines the longest reward title wraps to at the
     * current width.
     */
    private TextView viewLinesCount;
    /**
     * True while the edit frame is shown; onBackPressed uses it to leave edit mode instead of
     * closing the screen.
     */
    private boolean editFlag = false;
    /**
     * Last parsed profile; entering edit mode and callEditProfile read its event flags, which is
     * why edit stays disabled until the own profile has loaded.
     */
    private UserDetails userDetailsMain;

    /**
     * Installs the included toolbar as the action bar with an up arrow and no title; the up arrow
     * reaches onBackPressed through onOptionsItemSelected.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar).findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two literals are equal, so FLAG_SECURE is always set, which keeps the window out of
        // screenshots and non-secure displays.
        if ("release".equals("release")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.profile_rnr);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                // Type 0 means own profile. Type 1 carries a user_id that is compared with the
                // stored user_id, so opening one's own id still gives the editable own view. Any
                // other type keeps the default MY.
                switch (extras.getInt("type")) {
                    case 0:
                        profileType = PROFileType.MY;
                        break;
                    case 1:
                        colleagueUserId = String.valueOf(extras.getInt("user_id"));
                        if (colleagueUserId
                                .equalsIgnoreCase(String.valueOf(preferences.getInt("user_id", 0)))) {
                            profileType = PROFileType.MY;
                        } else {
                            profileType = PROFileType.COLLEAGUE;
                        }
                        break;
                }
            }
        }

        // The extras must be parsed first, because intiView hides rows and picks the fetch
        // according to profileType.
        intiView();
        setToolbar();
    }

    /**
     * Non-cancellable notice shown on entering edit mode for corporate id 841; its OK button only
     * closes it.
     */
    private void ShowDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.change_number);

        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, in practice the up arrow, is handled as back, so an open edit frame is
        // closed rather than the whole screen.
        onBackPressed();
        return true;
    }


    /**
     * Binds views, applies corporate theming and registers click handlers, then starts the profile
     * fetch. The progress bar stays visible until a response or an error hides it.
     */
    private void intiView() {
        progressDialog = SetCorporateTheme.customizeProgressDialog(this);
        recyclerView = findViewById(R.id.reward_rv);
        civProfilePic = findViewById(R.id.nav_profile_pic);
        tvUpdatePic = findViewById(R.id.edit_profile);
        tvUpdatePic.setVisibility(View.GONE);
        profileDesignation = findViewById(R.id.profile_user_destignation);
        tvUserName = findViewById(R.id.profile_user_name);
        tvUserName.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        profileFrame = findViewById(R.id.view_profile_frame);
        editFrame = findViewById(R.id.edit_frame);
        tvEmail = findViewById(R.id.tv_profile_set_email);
        tvPhone = findViewById(R.id.tv_profile_set_phone);
        tvEmployeeId = findViewById(R.id.tv_profile_set_employee_id);
        tvBirthday = findViewById(R.id.tv_profile_set_birthday);
        tvManagerName = findViewById(R.id.tv_profile_set_manager);
        tvDesignation = findViewById(R.id.tv_profile_set_designation);
        tvPersonalEmail = findViewById(R.id.tv_profile_set_personal_email);
        tvHobbies = findViewById(R.id.tv_profile_set_hobbies);
        tvGender = findViewById(R.id.tv_profile_set_gender);
        llEmail = findViewById(R.id.ll_profile_email);
        llPersonalEmailEdit = findViewById(R.id.ll_personal_email_edit);
        llPhone = findViewById(R.id.ll_phone);
        llEmployeeId = findViewById(R.id.ll_employee_id);
        llBirthday = findViewById(R.id.ll_dob);
        llManagerName = findViewById(R.id.manager_parent);
        llDesignation = findViewById(R.id.ll_profile_designation);
        llPersonalEmail = findViewById(R.id.ll_personal_email);
        llHobbies = findViewById(R.id.ll_profile_hobbies);
        llGender = findViewById(R.id.ll_gender);
        etPhoneCode = findViewById(R.id.et_profile_code);
        etEditPhone = findViewById(R.id.et_edit_phone);
        etEditBirthday = findViewById(R.id.et_edit_birthday);
        etDesignation = findViewById(R.id.et_designation);
        etPersonalEmail = findViewById(R.id.et_personal_email);
        etHobbies = findViewById(R.id.et_hobbies);
        etFullName = findViewById(R.id.et_full_name);
        etCurrentPassword = findViewById(R.id.et_current_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        rgEditGender = findViewById(R.id.rg_edit_gander);
        tilCurrentPassword = findViewById(R.id.til_current_password);
        tilNewPassword = findViewById(R.id.til_new_password);
        tilConfirmPassword = findViewById(R.id.til_confirm_password);
        eventSwitchContainer = findViewById(R.id.event_switch_container);
        viewLinesCount = findViewById(R.id.lines_count);
        viewLinesCount.setVisibility(View.GONE);

        btnUpdate = findViewById(R.id.btn_edit_update);
        btnEdit = findViewById(R.id.btn_profile_edit);
        Button btnLogout = findViewById(R.id.btn_logout);
        Button btnChangeLang = findViewById(R.id.btn_changelang);


        SetCorporateTheme.changeButtonTint(this, btnLogout);
        SetCorporateTheme.changeButtonTint(this, btnUpdate);
        SetCorporateTheme.changeButtonTint(this, btnEdit);

        SetCorporateTheme.setThemeTextViewColor(this, tvUpdatePic);
        SetCorporateTheme.customizeCompoundDrawables(this, tvUpdatePic, 2);
        // When the stored font_corporate_id is 1014, the edit-picture icon is tinted with a fixed
        // color instead of the themed one; the same id hides the birthday row at the end of this
        // method.
        if (preferences.getString("font_corporate_id", "").equals("1014")) {
            tvUpdatePic.getCompoundDrawables()[2].setTint(ContextCompat.getColor(this, R.color.accenture_primary_color));
        }
        btnChangeLang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                changeLanguage(ProfileRNR.this);
            }
        });

        final TextView tvAppVersion = findViewById(R.id.tv_app_version);
        // The label reads the app_version string followed by the version name and the build number
        // in parentheses.
        tvAppVersion.setText(getString(R.string.app_version).concat(" ").concat("8.8.9")
                .concat("(").concat(String.valueOf(632)).concat(")"));
        tvAppVersion.setVisibility(View.VISIBLE);

        progressBar = findViewById(R.id.profile_progressbar);
        progressBar.setVisibility(View.VISIBLE);

        btnUpdate.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        btnLogout.setOnClickListener(this);



        // Edit stays disabled until getMyProfile succeeds, because entering edit mode reads
        // userDetailsMain.
        btnEdit.setEnabled(false);

        etEditBirthday.setOnClickListener(this);

        civProfilePic.setOnClickListener(this);
        tvUpdatePic.setOnClickListener(this);

        imagePlaceHolderId = R.drawable.ic_image_placeholder_buzz;
        // Colleague views hide the private rows, the picture-change label, the edit button and
        // logout.
        if (profileType == PROFileType.COLLEAGUE) {
            tvUpdatePic.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            llBirthday.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            llPersonalEmail.setVisibility(View.GONE);
            llEmployeeId.setVisibility(View.GONE);
            btnLogout.setVisibility(View.GONE);
            imagePlaceHolderId = R.drawable.ic_image_placeholder_buzz;
        }
        civProfilePic.setImageResource(imagePlaceHolderId);

        // Without a network nothing can be shown, so the dialog's close button also finishes the
        // activity.
        if (CheckNetwork.isNetworkAvailable(ProfileRNR.this)) {
            switch (profileType) {
                case MY:
                    getMyProfile();
                    break;
                case COLLEAGUE:
                    getMyColleagueProfile(colleagueUserId);
                    break;
            }
        } else {
            progressBar.setVisibility(View.GONE);
            createDialog(getString(R.string.no_network), true);
        }

        // Tapping the code field loads the country list and opens a picker that writes "+code"
        // back into this field.
        etPhoneCode.setOnClickListener(view -> getCountryList());

        etEditPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // strip spaces from the phone number as it is typed
                String input = s.toString();
                // Spaces are removed as they are typed: "98 765" becomes "98765" with the cursor
                // moved to the end. setText fires this watcher again, but the second pass finds no
                // space and stops.
                if (!input.isEmpty() && input.length() > 0) {
                    if (input.contains(" ")) {
                        String output = input.replace(" ", "");
                        etEditPhone.setText(output);
                        etEditPhone.setSelection(output.length());
                    }
                }
            }
        });

        // The birthday row stays hidden for corporate id 1014, because setProfileTextView and
        // setEditTextView also skip filling it for that id.
        if (preferences.getString("font_corporate_id", "").equals("1014")) {
            llBirthday.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Update, edit and photo actions check the network first and show a
        // non-closing dialog when offline.
        int id = v.getId();
        if (id == R.id.btn_edit_update) {
            if (CheckNetwork.isNetworkAvailable(ProfileRNR.this)) {
                progressBar.setVisibility(View.VISIBLE);
                // Update stays disabled until showToast or the success handler re-enables it,
                // which blocks double submits.
                btnUpdate.setEnabled(false);
                tvUserName.setVisibility(View.VISIBLE);
                if (userDesignation != null && !userDesignation.isEmpty() && !userDesignation.equals(" "))
                    profileDesignation.setVisibility(View.VISIBLE);
                updateClicked = true;
                userImageLocal = null;
                // The cropped picture is uploaded as its own request before the form is validated,
                // so it is sent even if the form is then rejected.
                if (bm != null)
                    uploadImage(bm);
                bm = null;

                if (rewardsRecyclerView)
                    findViewById(R.id.reward_parent).setVisibility(View.VISIBLE);
                else
                    findViewById(R.id.reward_parent).setVisibility(View.GONE);

                attemptEditProfile();
            } else {
                createDialog(getString(R.string.no_network), false);
            }
        } else if (id == R.id.btn_profile_edit) {

            if (CheckNetwork.isNetworkAvailable(ProfileRNR.this)) {
                // For corporate id 841 a notice about changing the number is shown on entering
                // edit mode.
                if (preferences.getString("font_corporate_id", "").equals("841"))
                    this.ShowDialog();
                btnEdit.setVisibility(View.GONE);

                editFlag = true;
                tvUserName.setVisibility(View.GONE);
                profileDesignation.setVisibility(View.GONE);
                tvUpdatePic.setVisibility(View.VISIBLE);
                findViewById(R.id.reward_parent).setVisibility(View.GONE);

                // Fields are prefilled from shared preferences, which SaveUserProfile fills from
                // each profile response. The gender radio picks radio0 only for "Male", in any
                // case, and radio1 for anything else, including empty.
                etFullName.setText(preferences.getString("full_name", ""));
                etDesignation.setText(preferences.getString("designation", ""));
                etPersonalEmail.setText(preferences.getString("personal_email", ""));
                etHobbies.setText(preferences.getString("hobbies", ""));
                etEditBirthday.setText(getDate(preferences.getString("birthday", "")));
                rgEditGender.check(preferences.getString("gender", "").equalsIgnoreCase("Male") ?
                        R.id.radio0 : R.id.radio1);
                if (!preferences.getString("phone", "").equalsIgnoreCase("")) {
                    etEditPhone.setText(preferences.getString("phone", ""));
                }

                if (!preferences.getString("phone_code", "").equalsIgnoreCase("")) {
                    etPhoneCode.setText(String.format("+%s", preferences.getString("phone_code", "")));
                }

                // Edit-frame event switches appear only for features the profile enables, each
                // starting from its hide-wall flag. isBuzzEventSettingsOn then tells
                // callEditProfile whether to read them.
                if (userDetailsMain.isBuzzEvents()) {
                    isBuzzEventSettingsOn = true;
                    LinearLayout settingsContainer = editFrame.findViewById(R.id.event_switch_container);
                    settingsContainer.setVisibility(View.VISIBLE);
                    if (userDetailsMain.isAnniversaryEnabled()) {
                        settingsContainer.findViewById(R.id.wa_switch_text).setVisibility(View.VISIBLE);
                        SwitchCompat waSwitch = settingsContainer.findViewById(R.id.wa_switch);
                        waSwitch.setVisibility(View.VISIBLE);
                        waSwitch.setChecked(userDetailsMain.isHideAnniversaryWall());
                    }
                    if (userDetailsMain.isBirthdayEnabled()) {
                        settingsContainer.findViewById(R.id.bday_switch_text).setVisibility(View.VISIBLE);
                        SwitchCompat bdaySwitch = settingsContainer.findViewById(R.id.bday_switch);
                        bdaySwitch.setVisibility(View.VISIBLE);
                        bdaySwitch.setChecked(userDetailsMain.isHideBirthdayWall());
                    }
                    if (userDetailsMain.isLSWEnabled()) {
                        settingsContainer.findViewById(R.id.lsw_switch_text).setVisibility(View.VISIBLE);
                        SwitchCompat lswSwitch = settingsContainer.findViewById(R.id.lsw_switch);
                        lswSwitch.setVisibility(View.VISIBLE);
                        lswSwitch.setChecked(userDetailsMain.isHideLswWall());
                    }
                } else isBuzzEventSettingsOn = false;

                if (preferences.getBoolean("hide_personalemailid_from_myprofile",false))
                    llPersonalEmailEdit.setVisibility(View.GONE);
                editFrame.setVisibility(View.VISIBLE);
                profileFrame.setVisibility(View.GONE);
            } else {
                createDialog(getString(R.string.no_network), false);
            }
        } else if (id == R.id.et_edit_birthday) {
            // openCalendar opens at today minus 25 years. If the field has a date, getDate stores
            // its parts and the picker is moved there, with the 1-based month turned back into the
            // picker's 0-based one: "1990-03-07" gives 1990, index 2, day 7.
            openCalendar(BIRTHDAY);
            if (etEditBirthday.getText().toString().length() != 0) {
                getDate(etEditBirthday.getText().toString());
                datePickerDialog.updateDate(actualYear, actualMonth - 1,
                        actualDate);
            }
        } else if (id == R.id.edit_profile) {
            if (CheckNetwork.isNetworkAvailable(ProfileRNR.this)) {
                changePhotoDialog();
            } else {
                createDialog(getString(R.string.no_network), false);
            }
        } else if (id == R.id.btn_logout) {

            // Logout only starts from the confirmation dialog's yes button.
            showLogoutDialog(getResources().getString(R.string.logout_confirmation));

        }
    }

    /**
     * Fetches another user's profile by id with the auth token header and renders it; an error
     * shows a dialog that closes the screen. With Arabic active, to_locale=ar is added to both the
     * body and the params.
     */
    public void getMyColleagueProfile(final String userId) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("user_id", userId);
            if (isCurrentLanguageArabic())
                jsonRequest.put("to_locale", "ar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        try {
            // Drops any cached entry under the fixed key that getCacheKey returns, so an earlier
            // colleague's profile is not served; caching is also switched off for this request.
            requestQueue.getCache().invalidate("user_profile", true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Log.d("#data", "userID" + userId);

        JsonObjectRequest gsonRequest;

        gsonRequest = new JsonObjectRequest(Request.Method.GET, URLConstant.get().COLLEAGUE_PROFILE, jsonRequest,
                (JSONObject response) -> {
                    try {
                        progressBar.setVisibility(View.INVISIBLE);
                        Gson gson = new Gson();
                        // A malformed body is caught and only logged, which leaves the progress
                        // bar hidden and the view frame unshown.
                        userDetailsMain = gson.fromJson(response.toString(), new TypeToken<UserDetails>() {
                        }.getType());
                        setProfileTextView(userDetailsMain);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            progressBar.setVisibility(View.INVISIBLE);
            createDialog(getString(R.string.error_loading_profile), true);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                if (isCurrentLanguageArabic())
                    params.put("to_locale", "ar");
                return params;
            }

            public Map<String, String> getHeaders() {
                HashMap<String, String> header = new HashMap<String, String>();
                header.put("token",
                        preferences.getString("authentication_token", ""));
                return header;
            }

            @Override
            public String getCacheKey() {
                return "user_profile";
            }
        };

        gsonRequest.setShouldCache(false);

        requestQueue.add(gsonRequest);
    }

    /**
     * Fetches the signed-in profile, saves it to preferences, enables edit and renders it.
     * callEditProfile also calls it after a successful edit to refresh the view.
     */
    public void getMyProfile() {
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        JsonObjectRequest gsonRequest = new JsonObjectRequest(Request.Method.GET, URLConstant.get().VIEW_PROFILE_URL,
                null, (JSONObject response) -> {
            Gson gson;
            try {
                Log.d("#RNR", response.toString());
                progressBar.setVisibility(View.INVISIBLE);
                gson = new Gson();
                userDetailsMain = gson.fromJson(response.toString(), new TypeToken<UserDetails>() {
                }.getType());
                // A failed response whose info is exactly "User not found" starts logout;
                // rendering still continues until logout restarts the app.
                if (userDetailsMain.isSuccess() != null && !userDetailsMain.isSuccess() && userDetailsMain.getInfo().equals("User not found")) {
                    callLogoutApi();
                }
                // Saving comes before rendering, so the edit prefill in onClick reads the same
                // values that are now shown.
                SaveUserProfile.save(this, userDetailsMain);
                btnEdit.setEnabled(true);
                setProfileTextView(userDetailsMain);
                // Password fields are hidden for SSO logins or corporate id 841, so such users
                // submit empty passwords and skip the password checks.
                if (userDetailsMain.isLoginThroughSSO() ||
                        preferences.getString("font_corporate_id", "").equalsIgnoreCase("841")) {
                    tilCurrentPassword.setVisibility(View.GONE);
                    tilNewPassword.setVisibility(View.GONE);
                    tilConfirmPassword.setVisibility(View.GONE);
                }
                Log.d("#data", "Successllll");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }, error -> {
            progressBar.setVisibility(View.INVISIBLE);
            createDialog(getString(R.string.error_loading_profile), true);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                if (isCurrentLanguageArabic())
                    params.put("to_locale", "ar");
                return params;
            }

            public Map<String, String> getHeaders() {
                HashMap<String, String> header = new HashMap<String, String>();
                header.put("token",
                        preferences.getString("authentication_token", ""));
                return header;
            }
        };

        gsonRequest.setShouldCache(false);

        requestQueue.add(gsonRequest);
    }

    /**
     * Renders a profile into the view frame: designation, merged awards, picture and detail rows.
     * Own-only rows and the event switches are filled just for own profiles.
     */
    private void setProfileTextView(UserDetails user) {
        profileFrame.setVisibility(View.VISIBLE);
        userDesignation = user.getDesignation();
        if (userDesignation != null && !userDesignation.isEmpty() && !userDesignation.equals(" ")) {
            profileDesignation.setVisibility(View.VISIBLE);
            profileDesignation.setText(userDesignation);
        } else {
            profileDesignation.setVisibility(View.GONE);
        }

        ArrayList<RewardBadges> allAwardsList = new ArrayList<>();
        // Tracks the longest non-empty title across both award lists; it is later measured to size
        // the award items.
        String longestRewardTitle = "";
        // Personal achievements are merged by id. A repeat calls increseCount on the first badge
        // with that id instead of adding a row, and each first occurrence is tagged non-monetary.
        for (RewardBadges rewardBadges : user.getPersonalAchievementsArrayList()) {
            boolean contains = false;
            for (RewardBadges badge : allAwardsList) {
                if (rewardBadges.getId() == badge.getId()) {
                    badge.increseCount();
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                rewardBadges.setType("non-monetary");
                if (rewardBadges.getRewardTitle() != null && !rewardBadges.getRewardTitle().isEmpty() && rewardBadges.getRewardTitle().length() > longestRewardTitle.length())
                    longestRewardTitle = rewardBadges.getRewardTitle();
                allAwardsList.add(rewardBadges);
            }
        }

        // Monetary awards merge only with an earlier monetary badge of the same id. Personal ids
        // 5, 5, 7 and monetary ids 5, 5 give three rows: non-monetary 5 and monetary 5, each
        // counted once more, and non-monetary 7.
        for (RewardBadges rewardBadges : user.getMonetaryAwardList()) {
            boolean contains = false;
            for (RewardBadges badge : allAwardsList) {
                if (rewardBadges.getId() == badge.getId() && badge.getType().equals("monetary")) {
                    badge.increseCount();
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                rewardBadges.setType("monetary");
                if (rewardBadges.getRewardTitle() != null && !rewardBadges.getRewardTitle().isEmpty() && rewardBadges.getRewardTitle().length() > longestRewardTitle.length())
                    longestRewardTitle = rewardBadges.getRewardTitle();
                allAwardsList.add(rewardBadges);
            }
        }

        // viewLinesCount gets the longest title while invisible, so it still takes part in layout.
        // The posted runnable runs after layout and hands the adapter the number of lines that
        // title wraps to.
        if (allAwardsList.size() > 0) {
            rewardsRecyclerView = true;
            viewLinesCount.setVisibility(View.INVISIBLE);
            viewLinesCount.setText(longestRewardTitle);
            findViewById(R.id.reward_parent).setVisibility(View.VISIBLE);
            ProfileRewardAdapter adapter = new ProfileRewardAdapter(this, allAwardsList, 0);
            viewLinesCount.post(new Runnable() {
                @Override
                public void run() {
                    adapter.getLinesCount(viewLinesCount.getLineCount());
                }
            });
            recyclerView.setAdapter(adapter);
        }

        // userImageLocal keeps the server image for restoring after a discarded crop. Without an
        // image the picture is built from the user name, and without a name the placeholder is
        // used.
        userImageLocal = user.getUserImage();
        if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
            Glide.with(this)
                    .load(user.getUserImage())
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(civProfilePic);
        } else if (user.getUserName() != null && !user.getUserName().isEmpty()) {
            GetData._instance.setInitializeUserNameImage(user.getUserName(), civProfilePic,
                    100, this);
        } else {
            civProfilePic.setImageResource(R.drawable.ic_image_placeholder_buzz);
        }

        // The employee id is hidden for colleagues or when hide_employeeid_from_myprofile is set.
        if (profileType == PROFileType.COLLEAGUE || preferences.getBoolean("hide_employeeid_from_myprofile",false)) {
            llEmployeeId.setVisibility(View.GONE);
            tvEmployeeId.setVisibility(View.GONE);
        }
        else
            setProfileItem(user.getEmployeeID(), llEmployeeId, tvEmployeeId);

        // The manager row is hidden when the profile's corporate_id is 964.
        if (!userDetailsMain.getCorporate_id().equals("964"))
            setProfileItem(user.getManagerName(), llManagerName, tvManagerName);
        else {
            tvManagerName.setVisibility(View.GONE);
            llManagerName.setVisibility(View.GONE);
        }
        setProfileItem(user.getEmailId(), llEmail, tvEmail);
        if (preferences.getString("font_corporate_id", "").equals("1030")) {
            llDesignation.setVisibility(View.GONE);
        }
        else
            setProfileItem(user.getDesignation(), llDesignation, tvDesignation);
        setProfileItem(user.getHobbies(), llHobbies, tvHobbies);

        if (!user.getUserName().equalsIgnoreCase(""))
            tvUserName.setText(new StringOperations().capitalizeFirstLetter(user.getUserName()));

        // Phone, birthday and personal email are rendered only for own profiles. The phone shows
        // as "+" followed by the code and the number: code 44 and number 7700 give "+447700".
        if (profileType != PROFileType.COLLEAGUE) {
            if (!user.getPhoneNo().equalsIgnoreCase("")) {
                setProfileItem(String.format("+%s%s", user.getPhoneCode(), user.getPhoneNo()), llPhone, tvPhone);
            } else {
                setProfileItem("", llPhone, tvPhone);
            }

            if (!preferences.getString("font_corporate_id", "").equals("1014")) {
                setProfileItem(showFormattedBirthday(user.getBirthday()), llBirthday, tvBirthday);
            }
            if (preferences.getBoolean("hide_personalemailid_from_myprofile",false))
                llPersonalEmail.setVisibility(View.GONE);
            else
                setProfileItem(user.getPersonalEmail(), llPersonalEmail, tvPersonalEmail);
        }

        // View-frame event switches mirror the saved hide-wall flags, for enabled features only.
        if (profileType == PROFileType.MY) {
            LinearLayout settingsContainer = profileFrame.findViewById(R.id.event_switch_container);
            if (user.isBuzzEvents()) {
                settingsContainer.setVisibility(View.VISIBLE);
                if (user.isAnniversaryEnabled()) {
                    settingsContainer.findViewById(R.id.wa_switch_text).setVisibility(View.VISIBLE);
                    SwitchCompat waSwitch = settingsContainer.findViewById(R.id.wa_switch);
                    waSwitch.setVisibility(View.VISIBLE);
                    waSwitch.setChecked(user.isHideAnniversaryWall());
                }
                if (user.isBirthdayEnabled()) {
                    settingsContainer.findViewById(R.id.bday_switch_text).setVisibility(View.VISIBLE);
                    SwitchCompat bdaySwitch = settingsContainer.findViewById(R.id.bday_switch);
                    bdaySwitch.setVisibility(View.VISIBLE);
                    bdaySwitch.setChecked(user.isHideBirthdayWall());
                }
                if (user.isLSWEnabled()) {
                    settingsContainer.findViewById(R.id.lsw_switch_text).setVisibility(View.VISIBLE);
                    SwitchCompat lswSwitch = settingsContainer.findViewById(R.id.lsw_switch);
                    lswSwitch.setVisibility(View.VISIBLE);
                    lswSwitch.setChecked(user.isHideLswWall());
                }
            }
        }
    }

    /**
     * Refreshes the view rows from shared preferences rather than from a profile response, using
     * the same formats as setProfileTextView.
     */
    private void setEditTextView() {
        setProfileItem(preferences.getString("personal_email", ""),
                llPersonalEmail, tvPersonalEmail);
        setProfileItem(preferences.getString("designation", ""),
                llDesignation, tvDesignation);
        setProfileItem(preferences.getString("hobbies", ""),
                llHobbies, tvHobbies);
        if (!preferences.getString("phone", "").equalsIgnoreCase("")) {
            setProfileItem(String.format("+%s%s", preferences.getString("phone_code", ""),
                    preferences.getString("phone", "")), llPhone, tvPhone);
        } else {
            setProfileItem("", llPhone, tvPhone);
        }

        if (!preferences.getString("font_corporate_id", "").equals("1014")) {
            setProfileItem(showFormattedBirthday(preferences.getString("birthday", "")),
                    llBirthday, tvBirthday);
        }
        if (!preferences.getString("full_name", "").equalsIgnoreCase("")) {
            tvUserName.setText(preferences.getString("full_name", ""));
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and re-enables
     * update. Passwords are checked only when a current password is typed; new or confirm text
     * without one is rejected. Current "abc12345", new "newpass1", confirm "newpass2" pass the
     * length checks and fail on the mismatch.
     */
    public void attemptEditProfile() {
        String phone = etEditPhone.getText().toString();
        String hobbies = etHobbies.getText().toString();
        String personalEmail = etPersonalEmail.getText().toString();
        String fullname = etFullName.getText().toString();
        String birthday = etEditBirthday.getText().toString();

        String old_password = etCurrentPassword.getText().toString();
        String new_Password = etNewPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        String phoneCode = etPhoneCode.getText().toString();

        if (fullname.length() == 0) {
            showToast(getString(R.string.name_blank));
        } else if (old_password.length() < 8 && old_password.length() != 0) {
            showToast(getString(R.string.password_less_char));
        } else if (old_password.length() == 0 &&
                (new_Password.trim().length() > 0 || confirmPassword.trim().length() > 0)) {
            showToast(getString(R.string.fill_current_password_prompt));
        } else if (new_Password.trim().length() < 8 && old_password.length() != 0) {
            showToast(getString(R.string.new_password_less_char));
        } else if (!new_Password.trim().equals(confirmPassword.trim()) && old_password.length() != 0) {
            showToast(getString(R.string.password_comparison));
        } else if (phone.trim().length() == 0) {
            showToast(getString(R.string.phone_validity));
        }
        else {
            // Once validation passes, the picture-change label is hidden while the request runs.
            tvUpdatePic.setVisibility(View.GONE);
            callEditProfile(phoneCode.trim().toString(), phone.trim().toString(), personalEmail,
                    hobbies, old_password, new_Password, fullname, genderId, birthday);
        }
    }

    /**
     * Posts the edit form as user[...] fields with the token header and parses the reply as
     * RegisterDetails.
     */
    private void callEditProfile(String phoneCode,
                                 String phone, String personalEmail,
                                 String hobbies, String oldPassword, String new_password, String fullName,
                                 int gender_id, String birthday) {
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("Accept", "application/json");
        header.put("token",
                preferences.getString("authentication_token", ""));
        HashMap<String, String> params = new HashMap<String, String>();
        if (!phone.equalsIgnoreCase("")) {
            params.put("user[phone]", phone);
        } else {
            params.put("user[phone]", "");
        }
        // The leading "+" shown in the field is removed, so "+44" is sent as "44".
        params.put("user[phone_code]", phoneCode.replace("+", ""));
        params.put("user[hobbies]", hobbies);
        params.put("user[personal_email]", personalEmail);
        params.put("user[current_password]", oldPassword);
        params.put("user[password]", new_password);
        params.put("user[full_name]", fullName);
        params.put("user[birthday]", birthday);
        // Switch values are sent only for features enabled on the loaded profile, as the strings
        // "true" or "false".
        if (isBuzzEventSettingsOn) {
            Log.d("#data", "On");
            LinearLayout settingsContainer = editFrame.findViewById(R.id.event_switch_container);
            SwitchCompat lswSwitch = settingsContainer.findViewById(R.id.lsw_switch);
            SwitchCompat bdaySwitch = settingsContainer.findViewById(R.id.bday_switch);
            SwitchCompat waSwitch = settingsContainer.findViewById(R.id.wa_switch);

            if (userDetailsMain.isBirthdayEnabled()) {
                params.put("user[is_hide_birthday_wall]", String.valueOf(bdaySwitch.isChecked()));
            }
            if (userDetailsMain.isAnniversaryEnabled()) {
                params.put("user[is_hide_anniversary_wall]", String.valueOf(waSwitch.isChecked()));
            }
            if (userDetailsMain.isLSWEnabled()) {
                params.put("user[is_lsw_hide]", String.valueOf(lswSwitch.isChecked()));
            }
        }
        GsonRequest<RegisterDetails> gsonRequest = new GsonRequest<>(
                Request.Method.POST, URLConstant.get().VIEW_EDIT_PROFILE_URL,
                RegisterDetails.class, header, params,
                (RegisterDetails userDetails) -> {
                    btnUpdate.setEnabled(true);
                    // On success the saved profile is replaced and a fresh fetch re-renders the
                    // view frame. The form returns to view mode with the password fields cleared.
                    if (Boolean.parseBoolean(userDetails.getSuccess())) {
                        SaveUserProfile.save(this, userDetails.getUserDetails());
                        getMyProfile();
                        editFrame.setVisibility(View.GONE);
                        clearPasswordFields();
                        profileFrame.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        btnEdit.setVisibility(View.VISIBLE);
                        editFlag = false;
                    } else {
                        // On failure one line is built per server error: the card id text, the
                        // first phone error and the first email error. With none of these a
                        // generic failure toast is shown. The edit frame stays open with the
                        // picture label visible.
                        StringBuilder errorMessage = new StringBuilder();
                        if (!userDetails.getInfo().getCardId().equalsIgnoreCase("")) {
                            errorMessage.append(userDetails.getInfo().getCardId());
                            errorMessage.append("\n");
                        }
                        if (userDetails.getInfo().getPhoneNo().size() != 0) {
                            errorMessage.append("Phone number ");
                            errorMessage.append(userDetails.getInfo().getPhoneNo().get(0));
                            errorMessage.append("\n");
                        }
                        if (userDetails.getInfo().getEmailId().size() != 0) {
                            errorMessage.append("Email id ");
                            errorMessage.append(userDetails.getInfo().getEmailId().get(0));
                        }
                        tvUpdatePic.setVisibility(View.VISIBLE);
                        tvUserName.setVisibility(View.GONE);
                        profileDesignation.setVisibility(View.GONE);
                        if (!errorMessage.toString().equalsIgnoreCase("")) {
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(this, errorMessage.toString() ,Toast.LENGTH_LONG).show();
                        }
                        else
                            showToast(getString(R.string.profile_updation_failed));
                    }
                }, error -> {
            // On a network error the form stays open and showToast re-enables update.
            tvUserName.setVisibility(View.GONE);
            profileDesignation.setVisibility(View.GONE);
            tvUpdatePic.setVisibility(View.VISIBLE);
            showToast(getString(R.string.profile_updation_failed));
        });
        gsonRequest.setShouldCache(false);
        requestQueue.add(gsonRequest);
    }

    /**
     * Also re-enables update and hides the progress bar, which is how every validation failure and
     * edit error ends the busy state.
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        btnUpdate.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Outside edit mode back closes the screen normally; inside it, back restores the view
        // frame and its labels instead.
        if (!editFlag)
            super.onBackPressed();
        else {
            editFlag = false;
            tvUserName.setVisibility(View.VISIBLE);
            if (userDesignation != null && !userDesignation.isEmpty() && !userDesignation.equals(" "))
                profileDesignation.setVisibility(View.VISIBLE);

            tvUpdatePic.setVisibility(View.GONE);
            editFrame.setVisibility(View.GONE);
            clearPasswordFields();
            profileFrame.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            if (rewardsRecyclerView)
                findViewById(R.id.reward_parent).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.reward_parent).setVisibility(View.GONE);
            // If no update was attempted, the cropped preview is discarded. The picture is
            // reloaded from the server image, or built from full_name, or set to the placeholder.
            // bm is cleared here so the discarded crop is not uploaded later.
            bm = null;
            if (!updateClicked) {
                if (userImageLocal != null && !userImageLocal.isEmpty() && !userImageLocal.equals(" ")) {
                    Glide.with(this)
                            .load(userImageLocal)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .into(civProfilePic);
                } else if (preferences.getString("full_name", "") != null &&
                        !preferences.getString("full_name", "").isEmpty()) {
                    GetData._instance.setInitializeUserNameImage(preferences.getString("full_name", ""),
                            civProfilePic, 100,
                            this);
                } else {
                    civProfilePic.setImageResource(R.drawable.ic_image_placeholder_buzz);
                }
            }
        }
    }

    // FOR DYNAMIC DATE PICKER

    void openCalendar(final String value) {
        // Builds a new picker on each call. It starts at today's month and day, 25 years back for
        // birthdays and in the current year otherwise.
        Calendar calendar = Calendar.getInstance();
        int nYear, nMonth, nDay;
        if (value.equalsIgnoreCase(BIRTHDAY)) {
            nYear = calendar.get(Calendar.YEAR) - 25;
        } else {
            nYear = calendar.get(Calendar.YEAR);
        }
        nMonth = calendar.get(Calendar.MONTH);
        nDay = calendar.get(Calendar.DAY_OF_MONTH);
        // date is the moment the picker opened. The chosen day parses as midnight, so picking
        // today counts as before it and is accepted.
        final Date date = calendar.getTime();

        datePickerDialog = new DatePickerDialog(ProfileRNR.this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, year, month, dayOfMonth) -> {
                    String sdDOB = getDateFormat(year, month, dayOfMonth);
                    SimpleDateFormat spfDOB = new SimpleDateFormat("yyyy-MM-dd");
                    Date dateDOB;
                    try {
                        dateDOB = spfDOB.parse(sdDOB);
                    } catch (ParseException e) {
                        dateDOB = null;
                        e.printStackTrace();

                    }
                    // For birthdays, a past or current date is written as yyyy-MM-dd and clears
                    // any field error. A future date shows a toast and leaves the field as it was.
                    switch (value) {
                        case BIRTHDAY:
                            setAgeId(year, month, dayOfMonth);
                            if (dateDOB != null) {
                                if (dateDOB.before(date) || dateDOB.equals(date)) {
                                    etEditBirthday.setText(getDateFormat(year, month, dayOfMonth));
                                    etEditBirthday.setError(null);
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                                }

                            }
                            break;
                    }
                }, nYear, nMonth, nDay);

        datePickerDialog.setTitle("Set a Date");
        // The dialog itself is the positive listener, so Set runs its own date-set callback; Clear
        // empties the birthday field.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "Set", datePickerDialog);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "Clear", (dialog, which) -> {
            switch (value) {
                case BIRTHDAY:
                    etEditBirthday.setText("");
                    break;
            }
        });
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Parses yyyy-MM-dd and stores the day, 1-based month and year in actualDate, actualMonth and
     * actualYear, then returns the date in the same pattern. "1990-03-07" stores 7, 3 and 1990.
     * Empty or unparseable input returns "" and leaves the three fields unchanged.
     */
    public String getDate(String dateString) {
        String newDate = "";
        SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date oldDate = sdfOld.parse(dateString);
            SimpleDateFormat sdfNewDate = new SimpleDateFormat("dd");
            actualDate = Integer.parseInt(sdfNewDate.format(oldDate));
            SimpleDateFormat sdfNewMonth = new SimpleDateFormat("MM");
            actualMonth = Integer.parseInt(sdfNewMonth.format(oldDate));
            SimpleDateFormat sdfNewYear = new SimpleDateFormat("yyyy");
            actualYear = Integer.parseInt(sdfNewYear.format(oldDate));

            SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
            newDate = sdfNew.format(oldDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Takes the picker's 0-based month, adds one and zero-pads month and day to two digits; month
     * < 9 means month + 1 has one digit. 2000, 0, 5 gives "2000-01-05", and 2000, 10, 15 gives
     * "2000-11-15".
     */
    public String getDateFormat(int year, int month, int day) {
        if (day < 10) {
            if (month < 9) {
                return String.format("%d-0%d-0%d", year, month + 1, day);
            } else {
                return String.format("%d-%d-0%d", year, month + 1, day);
            }
        } else {
            if (month < 9) {
                return String.format("%d-0%d-%d", year, month + 1, day);
            } else {
                return String.format("%d-%d-%d", year, month + 1, day);
            }
        }
    }

    public void setAgeId(int DOByear, int DOBmonth, int DOBday) {
        final Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH);
        int cday = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Called whenever the edit frame closes, so typed passwords do not carry into the next edit.
     */
    private void clearPasswordFields() {
        etCurrentPassword.getText().clear();
        etNewPassword.getText().clear();
        etConfirmPassword.getText().clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
            String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The grant result resumes the action saved in userChosenTask only when every requested
        // permission was granted; a denial does nothing further.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                boolean isAllPermissionsGranted = true;

                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllPermissionsGranted = false;
                    }
                }
                if (isAllPermissionsGranted) {
                    if (userChosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChosenTask.equals("Choose from Gallery"))
                        galleryIntent();
                }
            }
        }
    }

    /**
     * Offers camera, gallery or cancel, matching the tapped item against the same localized
     * strings.
     */
    private void changePhotoDialog() {
        final CharSequence[] items = new CharSequence[3];
        items[0] = getString(R.string.profile_photo_take);
        items[1] = getString(R.string.profile_photo_choose);
        items[2] = getString(R.string.profile_photo_cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileRNR.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.profile_photo_add_title));

        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.profile_photo_take))) {
                userChosenTask = "Take Photo";
                // On Android 13 and later the camera needs only CAMERA and the gallery opens
                // without a permission; earlier versions ask for camera and storage first. A check
                // that raises a request returns false, and the grant callback resumes the action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkCameraPermission()) {
                        cameraIntent();
                    }
                } else if (checkPermission())
                    cameraIntent();
            } else if (items[item].equals(getString(R.string.profile_photo_choose))) {
                userChosenTask = "Choose from Gallery";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryIntent();
                } else if (checkPermission())
                    galleryIntent();
            } else if (items[item].equals(getString(R.string.profile_photo_cancel))) {
                userChosenTask = "Cancel";
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result comes back to onActivityResult as REQUEST_GALLERY with the picked content
        // URI.
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Capture starts only if some app handles it and a temp file could be made; otherwise the
        // tap does nothing. The photo is written to that file through a FileProvider URI rather
        // than returned in the intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Names the file after the current time and keeps its path in currentPhotoPath, which
     * onActivityResult needs because the capture result carries no image.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results go to the cropper, and the crop result goes to
        // handleCropResult. Any non-OK result, including a cancelled crop, reopens the photo
        // dialog.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_GALLERY) {
                    performCrop(data.getData());

                } else if (requestCode == REQUEST_CAMERA) {
                    performCrop(Uri.fromFile(new File(currentPhotoPath)));

                } else if (requestCode == REQUEST_CROP) {
                    handleCropResult(data);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            changePhotoDialog();
        }
    }

    /**
     * Returns true when the photo source may open now. Below Android 6 permissions are granted at
     * install, so no check is made.
     */
    public boolean checkPermission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        }
        else {
            if (!AppPermissions.hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this,
                        PERMISSIONS,
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    public boolean checkCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        }
        else {
            final String[] strings = {Manifest.permission.CAMERA};
            if (!AppPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this,
                        strings,
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Scales the picture with ScaleImage at 300, encodes it as full-quality JPEG in Base64 and
     * posts it as the image field with the token header. A non-cancellable dialog blocks the
     * screen until a reply arrives.
     */
    private void uploadImage(final Bitmap imageBMP) {
        Bitmap image = ScaleImage.getScaledBitmap(imageBMP, 300);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] by = byteArrayOutputStream.toByteArray();
        final String encodedImage = Base64.encodeToString(by, Base64.DEFAULT);
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading...", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstant.get().UPLOAD_USER_IMAGE,
                response -> {
                    loading.dismiss();
                    Log.e("onResponse", response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // On success the returned URL is shown and saved as user_image, and
                        // UPDATE_PROFILE_IMAGE is broadcast locally so other screens can reload
                        // it; a false success shows the server's info text.
                        if (object.getBoolean("success")) {
                            if (object.has("image")) {
                                String imagePath = object.getString("image");
                                Glide.with(this).load(imagePath).into(civProfilePic);
                                preferences.edit().putString("user_image", object.getString("image")).apply();
                            }
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("UPDATE_PROFILE_IMAGE"));
                        } else {
                            Toast.makeText(this, object.getString("info"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    loading.dismiss();
                    Toast.makeText(this, getString(R.string.default_error), Toast.LENGTH_LONG).show();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new Hashtable<>();
                map.put("image", encodedImage);
                return map;
            }

            public Map<String, String> getHeaders() {
                Map<String, String> map = new Hashtable<>();
                map.put("token",
                        preferences.getString("authentication_token", ""));
                return map;
            }
        };

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    /**
     * Shows a non-cancellable message; with closeOnSuccess true its close button also finishes the
     * activity. Nothing is shown if the activity is already finishing.
     */
    public void createDialog(String message, final boolean closeOnSuccess) {

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setMessage(message);
        build.setCancelable(false);
        build.setPositiveButton(getString(R.string.alert_close),
                (dialog, id) -> {
                    dialog.cancel();
                    if (closeOnSuccess)
                        finish();
                });
        AlertDialog alertDialog = build.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alertDialog.show();
    }

    /**
     * Loads the cropped image into bm for the next update and previews a copy scaled at 300; a
     * null URI leaves bm null.
     */
    private void handleCropResult(@NonNull Intent result) {
        CropImage.ActivityResult cropresult = CropImage.getActivityResult(result);
        Uri resultUri = cropresult.getUri();
        bm = null;
        if (resultUri != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Bitmap image = ScaleImage.getScaledBitmap(bm, 300);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        civProfilePic.setImageBitmap(image);
    }

    /**
     * Opens the cropper at a fixed 1:1 ratio without flip or rotation. The crop window is a
     * rectangle on Android 9 and later and an oval before. The result returns with REQUEST_CROP.
     */
    private void performCrop(Uri uri) {
        startActivityForResult(CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width))
                .getIntent(this), REQUEST_CROP);

    }

    /**
     * Blocks touches and shows the progress bar while countries are fetched; both outcomes restore
     * touch. The picker opens only for a successful, non-empty list.
     */
    private void getCountryList() {
        WindowsFlag.setWindowUnTouchable(this);
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        HashMap<String, String> params = new HashMap<>();

        GsonRequest<ZoneAllList> gsonRequest = new GsonRequest<>(
                Request.Method.GET, URLConstant.get().GET_COUNTRIES, ZoneAllList.class, header, params,
                list -> {
                    WindowsFlag.clearWindowUnTouchable(this);
                    progressBar.setVisibility(View.GONE);
                    if (list.isSuccess() && list.getCountryArrayList() != null && list.getCountryArrayList().size() > 0)
                        dialog(list.getCountryArrayList());
                }, error -> {
            progressBar.setVisibility(View.GONE);
            WindowsFlag.clearWindowUnTouchable(this);
        });
        gsonRequest.setShouldCache(false);
        requestQueue.add(gsonRequest);

    }

    /**
     * Lists each country as its name followed by "(+code)". Choosing one writes "+code" into the
     * code field, indexing the list in the same order.
     */
    void dialog(final ArrayList<Country> countryArrayList) {

        ArrayList<String> countryObj = new ArrayList<>();

        for (Country t : countryArrayList) {
            countryObj.add(String.format("%s(+%s)", t.getName(), t.getCountryPhoneCode()));
        }

        String[] country = countryObj.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileRNR.this);
        builder.setTitle("Select a Country");
        builder.setSingleChoiceItems(country, -1, (dialogInterface, i) -> {
            etPhoneCode.setText(String.format("+%s", countryArrayList.get(i).getCountryPhoneCode()));
            dialogInterface.dismiss();
        });

        AlertDialog alert_dialog = builder.create();
        alert_dialog.show();
    }

    private enum PROFileType {
        MY, COLLEAGUE
    }

    /**
     * Shows the row with the trimmed value, or hides the whole row when the value is null or only
     * whitespace, so empty details leave no blank line.
     */
    private void setProfileItem(final String value, final LinearLayout llParent, final TextView tvItem) {
        if (value != null && !value.trim().isEmpty()) {
            llParent.setVisibility(View.VISIBLE);
            tvItem.setText(value.trim());
        } else {
            llParent.setVisibility(View.GONE);
        }
    }

    public void showLogoutDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = SetCorporateTheme.customizeAlertDialog(this);
        alertDialogBuilder.setMessage(message).setPositiveButton(getString(R.string.alert_yes), (dialog, id) -> {
            // logout on clicking yes button
            callLogoutApi();
        }).setNegativeButton(getString(R.string.alert_no), (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.show();
    }

    /**
     * Logs a tracking event, shows a blocking progress dialog and posts the auth token. Local data
     * is cleared only when a success response is parsed; on error the dialog closes and the user
     * stays signed in.
     */
    private void callLogoutApi() {

        new DataTracking(this).insertDataToTrackTab(0, 12, "Logout button clicked",
                preferences.getInt("user_id", 0));

        progressDialog.setMessage(getString(R.string.profile_logout_message));
        progressDialog.setCancelable(false);
        progressDialog.show();

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        HashMap<String, String> params = new HashMap<>();
        params.put("auth_token", preferences.getString("authentication_token", ""));

        GsonRequest<LogoutApiEntity> gsonRequest = new GsonRequest<>(
                Request.Method.POST, URLConstant.get().SEND_REGISTER_TOKEN_ON_LOGOUT, LogoutApiEntity.class, header, params,
                list -> {
                    removeDataOnLogout();
                }, error -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
        gsonRequest.setShouldCache(false);
        requestQueue.add(gsonRequest);
    }

    /**
     * Clears stored data, dismisses the progress dialog and signs out of Google Fit if linked. It
     * then resets the locale and starts SplashScreen in a new task with the old task cleared,
     * finishing this screen.
     */
    private void removeDataOnLogout() {
        int userId = preferences.getInt("user_id", 0);
        Logout.removeDataOnLogout(preferences);

        if (!isFinishing()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        GoogleFitData fitData = new GoogleFitData(getApplicationContext());
        if (fitData.checkIfGoogleAuthenticated())
            fitData.signOutFromGoogleAccount();


        // The language is reset to English in both the resources and current_lang, so the next
        // sign-in starts in English.
        Configuration config = getResources().getConfiguration();
        Locale locale = new Locale("en");
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        preferences.edit().putString("current_lang", "en").apply();
        preferences.edit().putBoolean("is_animation_on", false).apply();
        preferences.edit().putBoolean("is_animation_shown", false).apply();

        Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Turns yyyy-MM-dd into day and short month name for the default locale: "1990-03-07" becomes
     * "07 Mar" in English. Null, blank or unparseable input gives "", which setProfileItem hides.
     */
    private String showFormattedBirthday(String date) {
        if (date != null && !date.trim().isEmpty()) {
            SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date oldDate = sdfOld.parse(date);
                SimpleDateFormat sdfNew = new SimpleDateFormat("dd MMM");
                return sdfNew.format(oldDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
