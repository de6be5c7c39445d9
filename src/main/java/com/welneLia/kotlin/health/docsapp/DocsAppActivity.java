/*
 * Collects profile details for a doctor-consultation sign-in, sends them to the server, and shows
 * the single-sign-on page the server returns inside an embedded WebView. On create, the form is
 * filled from shared preferences and the WebView is configured. The update button validates the
 * form, hides it, and posts the data; the response URL is loaded and a chrome client is attached.
 * When the page asks for a file, that client stores the WebView callback in mUploadmessage and
 * offers camera or gallery. onActivityResult later completes that callback, so each chooser
 * request must end with exactly one onReceiveValue call.
 */
package com.welneLia.kotlin.health.docsapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DocsAppActivity extends AppBaseActivity {

    /**
     * Holds the stored profile and authentication token; read when the form is filled and for
     * every request header, and written by getEditData.
     */
    private SharedPreferences prefs;

    private WebView webView;
    private ProgressBar progress;

    private LinearLayout llEdit;

    private EditText etName, etDob, etPhone, etEmail;

    private RadioGroup rgGender;

    private CheckBox cbUpdate;

    private Button btUpdate;

    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * mUploadmessage keeps the pending WebView file-chooser callback between onShowFileChooser and
     * onActivityResult, and is replaced on each new chooser request.
     */
    private ValueCallback<Uri> file;
    private ValueCallback<Uri[]> mUploadmessage;

    /**
     * Set by createImageFile just before the camera starts, as a "file:" path; onActivityResult
     * uses it when the camera returns no intent data.
     */
    private String currentPhotoPath;

    public DocsAppActivity() {
    }

    /**
     * Hides the text title and shows the logo image instead, then enables the home-as-up arrow;
     * onOptionsItemSelected handles that arrow.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        ImageView SplashLogo = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);

        toolbarTitle.setVisibility(View.GONE);
        SplashLogo.setVisibility(View.VISIBLE);

        SetActionBarLogo.setImage(this, SplashLogo, toolbarTitle);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are loaded before the views so the form fields can be prefilled right away.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.docsapp_main);
        setToolbar();
        webView = findViewById(R.id.docapp_webview);

        progress = findViewById(R.id.docapp_progress);

        llEdit = findViewById(R.id.ll_edit_frame);

        etName = findViewById(R.id.et_name);
        etDob = findViewById(R.id.et_dob);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);

        rgGender = findViewById(R.id.rg_gender);

        btUpdate = findViewById(R.id.btn_update);

        cbUpdate = findViewById(R.id.cb_doApp);

        etEmail.setText(prefs.getString("email", ""));
        etName.setText(prefs.getString("full_name", ""));
        // getDate returns the stored birthday normalised to yyyy-MM-dd, or an empty string if it
        // does not parse; it also fills actualYear, actualMonth and actualDate.
        etDob.setText(getDate(prefs.getString("birthday", "")));
        // Any stored gender other than "Male" (case-insensitive), including none, selects the
        // female button, so exactly one button is always checked afterwards.
        rgGender.check((prefs.getString("gender", "").equalsIgnoreCase("Male") ? R.id.radio_male : R.id.radio_female));
        if (!prefs.getString("phone", "").equalsIgnoreCase("")) {
            etPhone.setText(prefs.getString("phone", ""));
        }

        // JavaScript, file access, DOM storage and mixed content in compatibility mode are enabled
        // for the sign-on page loaded later.
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        // Storage and cache settings are applied through reflection
        try {
            // All six setters share one try block, so if any method is missing or throws, the
            // error is logged and the calls after it in the block are skipped. The cache limit is
            // 1024*1024*8 = 8,388,608 bytes.
            WebSettings.class.getMethod("setDomStorageEnabled", boolean.class).invoke(webView.getSettings(), true);

            WebSettings.class.getMethod("setDatabaseEnabled", boolean.class).invoke(webView.getSettings(), true);

            Method m1 = WebSettings.class.getMethod("setDatabasePath", String.class);
            String databasePath = "/data/data/" + getPackageName() + "/databases/";
            m1.invoke(webView.getSettings(), databasePath);

            WebSettings.class.getMethod("setAppCacheMaxSize", long.class).invoke(webView.getSettings(), 1024*1024*8);

            String appCachePath = "/data/data/" + getPackageName() + "/cache/";
            WebSettings.class.getMethod("setAppCachePath", String.class).invoke(webView.getSettings(), appCachePath);

            WebSettings.class.getMethod("setAppCacheEnabled", boolean.class).invoke(webView.getSettings(), true);

        } catch (NoSuchMethodException e) {
            Log.e("error", "Reflection fail", e);
        } catch (InvocationTargetException e) {
            Log.e("error", "Reflection fail", e);
        } catch (IllegalAccessException e) {
            Log.e("error", "Reflection fail", e);
        }
        // The picker opens at a default date; if the field already holds a date, getDate re-parses
        // it and the picker is moved there. For "1990-04-07", updateDate receives (1990, 3, 7),
        // because DatePicker months start at zero while actualMonth runs from 1 to 12.
        etDob.setOnClickListener(view -> {
            openCalendar();


            if (etDob.getText().toString().length() != 0) {

                getDate(etDob.getText().toString());
                datePickerDialog.updateDate(actualYear, actualMonth -1, actualDate);


            }
        });

        btUpdate.setOnClickListener(view -> {
            String name = etName.getText().toString();
            // An absent user id reads as 0 and becomes the string "0".
            String user_id = prefs.getInt("user_id", 0) + "";
            String phone = etPhone.getText().toString();
            String email = etEmail.getText().toString();
            int radioId = rgGender.getCheckedRadioButtonId();
            // A checked button id always exists, because onCreate checks one of the two radio
            // buttons.
            RadioButton radioButton = findViewById(radioId);
            String gender = radioButton.getText().toString();

            String date;
            if (!etDob.getText().toString().isEmpty()) {
                // The field holds yyyy-MM-dd, so the parts are reversed into ddMMyyyy:
                // "1990-04-07" becomes "07041990". Any text that does not split into three parts
                // yields an empty date, which fails validation below.
                String[] dob = etDob.getText().toString().split("-");
                if (dob.length == 3) {
                    date = (dob[2] + dob[1] + dob[0]);
                } else {
                    date = "";
                }
            } else {
                date = "";
            }


            // Checks run in order and only the first failure is marked, so one error shows at a
            // time. The phone must be exactly 10 characters.
            if (name.equals("")) {
                setError(etName, getString(R.string.name_blank));
            } else if (phone.length() != 10) {
                setError(etPhone, getString(R.string.phone_validity));
            }
            else if (email.equals("")) {
                setError(etEmail, getString(R.string.email_id_empty));
            }
            else if (date.equals("")) {
                setError(etDob, getString(R.string.necessary_field_empty));
            }
            else if (!cbUpdate.isChecked()) {
                Toast.makeText(this, "Please tick the checkbox to continue", Toast.LENGTH_SHORT).show();
            } else {
                // The form is hidden and the spinner shown before the request; the response
                // handler later reveals the WebView and hides the spinner.
                llEdit.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                getWebviewUrl(user_id, name, phone, email, gender, date);
            }

            // This runs after the checks whether or not they passed, as long as no phone is stored
            // yet. Once getEditData succeeds and stores a phone, later taps skip it.
            if (prefs.getString("phone", "").equalsIgnoreCase("")) {
                getEditData(phone,"+91");
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, including the home arrow, acts as back.
        onBackPressed();
        return true;
    }

    /**
     * Sends a GET with the phone number and country code. On a "success": true reply, it stores
     * the number without its country code and the phone code separately. Network errors are
     * ignored.
     */
    private void getEditData(final String phoneNumber,final String countryCode) {
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, URLConstant.getEditPhoneNumber(phoneNumber,countryCode), null, (JSONObject response) -> {

            try {
                if (response.getBoolean("success")) {

                    prefs.edit().putString("phone", response.getString("phone_without_country_code")).apply();
                    prefs.edit().putString("phone_code", response.getString("phone_code")).apply();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        // Caching is disabled so every call reaches the server rather than reusing a stored Volley
        // response.
        objectRequest.setShouldCache(false);
        requestQueue.add(objectRequest);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled camera or gallery pick still answers the WebView with an empty array, so the
        // page can open the chooser again.
        if (resultCode == RESULT_CANCELED && (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY)) {
            mUploadmessage.onReceiveValue(new Uri[]{});
            return;
        }
        if (resultCode == RESULT_OK) {

            ClipData clipData=null;
            String datastring=null;
            // With the camera, EXTRA_OUTPUT is set and the returned intent may be null; the
            // resulting NullPointerException is caught, which leaves both clipData and datastring
            // null.
            try {
                if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
                    clipData = intent.getClipData();
                    datastring = intent.getDataString();

                }
            }catch (NullPointerException npe){
                npe.printStackTrace();
            }

            Uri[] openFileChooserParams;
            // The choice is made in this order: no intent data but a photo path gives the camera
            // file; clip items give one URI each; otherwise the single data string is used. Result
            // codes other than OK or cancelled leave the callback unanswered.
            if (clipData == null && datastring == null && currentPhotoPath != null) {
                openFileChooserParams = new Uri[]{Uri.parse(currentPhotoPath)};
            } else if(clipData!=null) {
                openFileChooserParams = new Uri[clipData.getItemCount()];
                for (int i=0;i<clipData.getItemCount();i++){
                    ClipData.Item item = clipData.getItemAt(i);
                    openFileChooserParams[i] = item.getUri();
                }
            }else {
                openFileChooserParams = new Uri[]{Uri.parse(datastring)};
            }

            mUploadmessage.onReceiveValue(openFileChooserParams);
        }
    }

    /**
     * Posts a JSON body with name, mobile, email, gender and dob (ddMMyyyy) plus the token header.
     * The reply's "sso" field is the URL to load. If that field is missing, an error dialog
     * appears and the form stays hidden behind the spinner.
     */
    public void getWebviewUrl(String user_id, String name, String mobileNo, String email, String gender, String dob) {
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("mobile", mobileNo);
        body.put("email", email);
        body.put("gender", gender);
        body.put("dob", dob);

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        JSONObject jsonObject = new JSONObject(body);
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DOCSAPP_DATA, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (null != response) {
                    try {
                        String webViewUrl = response.getString("sso");

                        // Setting a WebViewClient keeps page navigation inside this WebView
                        // instead of handing links to another app.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                                super.onReceivedError(view, request, error);
                            }
                        });

                        webView.loadUrl(webViewUrl);

                        webView.setWebChromeClient(new WebChromeClient() {

                            @Override
                            public boolean onShowFileChooser(
                                    WebView webView, ValueCallback<Uri[]> uploadMsg,
                                    WebChromeClient.FileChooserParams params) {
                                // Calling this first triggers the runtime permission prompt early;
                                // its result is ignored here, and each option below checks again.
                                checkPermission();
                                mUploadmessage = uploadMsg;

                                final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
                                AlertDialog.Builder builder = new AlertDialog.Builder(DocsAppActivity.this);
                                // The dialog cannot be dismissed by tapping outside it, so the
                                // user must pick an option, and each option answers the callback
                                // or starts an activity whose result does.
                                builder.setCancelable(false);
                                builder.setTitle("Add Photo!");
                                builder.setItems(items, (DialogInterface.OnClickListener) (dialog, item) -> {

                                    if (items[item].equals("Take Photo")) {
                                        userChosenTask = "Take Photo";
                                        // From SDK 33 only the camera permission is required for a
                                        // photo; below that both camera and storage are needed.
                                        boolean result = Build.VERSION.SDK_INT >= 33 ? checkCameraPermission() :checkPermission();
                                        if (result)
                                            cameraIntent();
                                        else
                                            mUploadmessage.onReceiveValue(new Uri[]{});
                                    } else if (items[item].equals("Choose from Gallery")) {
                                        userChosenTask = "Choose from Gallery";
                                        // From SDK 33 the gallery opens without a permission
                                        // check; earlier versions need storage access first.
                                        if(Build.VERSION.SDK_INT >= 33){
                                            galleryIntent();

                                        } else {
                                            boolean result = checkPermission();
                                            if (result)
                                                galleryIntent();
                                            else
                                                mUploadmessage.onReceiveValue(new Uri[]{});
                                        }

                                    } else if (items[item].equals("Cancel")) {
                                        userChosenTask = "Cancel";
                                        mUploadmessage.onReceiveValue(new Uri[]{});
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                                // Returning true tells the WebView that this code will call
                                // uploadMsg itself.
                                return true;
                            }
                        });

                        webView.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        MessageDialog.createDialog(DocsAppActivity.this, getString(R.string.default_error), true);
                    }

                }
            }
        }, error -> MessageDialog.createDialog(DocsAppActivity.this, getString(R.string.default_error), true)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        objectRequest.setShouldCache(false);
        requestQueue.add(objectRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private DatePickerDialog datePickerDialog;

    /**
     * The picker opens 25 years before today. A chosen date is accepted only if it is not after
     * the moment the dialog opened. The parsed date is at midnight, so today itself passes because
     * midnight comes before the current time, while tomorrow is rejected with a toast.
     */
    void openCalendar(){
        Calendar cal = Calendar.getInstance();
        int initial_year = cal.get(Calendar.YEAR) - 25;
        int initial_month = cal.get(Calendar.MONTH);
        int initial_date = cal.get(Calendar.DATE);

        final Date currentTime = cal.getTime();

        datePickerDialog = new DatePickerDialog(this,android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, year1, monthOfYear, dayOfMonth) -> {
            String date_entered = getDateFormat(year1,monthOfYear,dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date mDate = null;
            try {
                mDate = sdf.parse(date_entered);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (mDate != null) {
                if (mDate.before(currentTime)||mDate.equals(currentTime)) {

                    etDob.setText(getDateFormat(year1,monthOfYear,dayOfMonth));
                    etDob.setError(null);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                }
            }


        }, initial_year, initial_month, initial_date);
        datePickerDialog.setTitle("Set a Date");
        // DatePickerDialog is its own click listener, so "Set" runs its normal date-set handling,
        // which reaches the callback above.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "Set", datePickerDialog);
        // "Clear" empties the field, which then fails the date check on update.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "Clear", (dialog, which) -> {
            etDob.setText("");
        });
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }
    private int actualDate,actualMonth,actualYear;
    /**
     * Parses yyyy-MM-dd and stores day, month (1 to 12) and year in the fields used by the date
     * field's click handler. On a parse failure the fields keep their old values and an empty
     * string is returned. The parser is lenient, so "1990-13-01" reads as 1991-01-01.
     */
    public String getDate(String olddate) {
        SimpleDateFormat smpdt1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date=smpdt1.parse(olddate);
            SimpleDateFormat smpdate = new SimpleDateFormat("dd");
            actualDate=Integer.parseInt(smpdate.format(date));

            SimpleDateFormat smpmonth = new SimpleDateFormat("MM");
            actualMonth=Integer.parseInt(smpmonth.format(date));

            SimpleDateFormat smpyear = new SimpleDateFormat("yyyy");
            actualYear=Integer.parseInt(smpyear.format(date));


            SimpleDateFormat smpdt3=new SimpleDateFormat("yyyy-MM-dd");
            return smpdt3.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * month is zero-based as given by DatePicker; "month < 9" means the shown month (month + 1)
     * needs a leading zero. For example, (1990, 3, 7) gives "1990-04-07" and (2000, 10, 15) gives
     * "2000-11-15".
     */
    public String getDateFormat(int year, int month, int dayOfMonth) {
        String date;
        if (dayOfMonth < 10) {
            if (month < 9) {
                date = String.format("%d-0%d-0%d", year, month + 1, dayOfMonth);
            } else {
                date = String.format("%d-%d-0%d", year, month + 1, dayOfMonth);
            }
        } else {
            if (month < 9) {
                date = String.format("%d-0%d-%d", year, month + 1, dayOfMonth);
            } else {
                date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
            }
        }
        return date;
    }

    /**
     * Posts email, phone, name and gender as a JSON body to the same endpoint, with the token
     * header. It only logs the "success" flag or a failure. getParams supplies the same pairs as
     * form parameters.
     */
    public void notifyServer(String name, String gender, String email, String phone) {
        RequestQueue orderRequestQueue = ((ACApplication) getApplication()).getRequestQueue();
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("phone", phone);
        body.put("name", name);
        body.put("gender", gender);
        JsonObjectRequest orderRequestRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().DOCSAPP_DATA, new JSONObject(body), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (null != response) {
                    try {
                        boolean success = response.getBoolean("success");
                        Log.e("Received", String.valueOf(success));
                    } catch (JSONException e) {
                    }
                }
            }
        }, error -> {
            Log.e("Received", "Failure");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("phone", phone);
                params.put("name", name);
                params.put("gender", gender);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        orderRequestRequest.setShouldCache(false);

        orderRequestQueue.add(orderRequestRequest);
    }
    /**
     * Shows the message on the field and moves focus there so the user sees which input failed.
     */
    private void setError(EditText et, String msg) {
        et.setError(msg);
        et.requestFocus();
    }

    private String userChosenTask;
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Returns true below Android M or when both camera and storage permission are held. Otherwise
     * it starts the asynchronous request and returns false at once, so the caller answers with an
     * empty result and the user has to try again after granting.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as checkPermission, but for the camera permission alone, with the same request
     * code.
     */
    public boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }
    /**
     * These codes tell camera and gallery results apart in onActivityResult.
     */
    private int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1;

    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app resolves or the file cannot be created, the page gets an empty result.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // Creating the file also records currentPhotoPath, which onActivityResult needs
                // when the camera returns no data.
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri imageUri = FileProvider.getUriForFile(this,
                        "activity.welnelia.com.welnelia.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                return;
            }
        }
        mUploadmessage.onReceiveValue(new Uri[]{});
    }
    /**
     * Makes a uniquely named .jpg in the app-specific external Pictures directory, with the time
     * prefix plus random digits added by createTempFile. It stores the file's path as a "file:"
     * URI string.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Asks for a single image through a system chooser; the picked URI normally arrives as the
     * result's data string.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    private File create_image() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);

    }
}
