/*
 * Hosts a payment page in a WebView and reacts when the page reports success. onCreate loads the
 * "url" extra with JavaScript enabled and exposes WebAppInterface to the page as "Android". Each
 * page start and finish records currentPageUrl, and when a finished page is on the fixed service
 * domain the page's backtoapp() function is called. The page answers through sendData, which is
 * accepted only while currentPageUrl is on that domain; a success status with a proposalId marks
 * the activity successful, asks the server for the proposal file via downloadFile and saves the
 * quote. The file link reaches DownloadManager once storage permission is held, directly or from
 * onRequestPermissionsResult, with the static path field carrying the link between those steps,
 * and after success back navigation leads to MyQuotes.
 */
package com.welneLia.kotlin.insurance;

import com.welneLia.constant.server.URLConstant;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.api.SaveQuote;
import com.welneLia.kotlin.insurance.interfaces.QuoteCallBack;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCompletion extends AppBaseActivity {

    private WebView webView;
    private String quoteId = "";
    /**
     * Written by the WebViewClient callbacks on the UI thread and read by sendData on the
     * JavaScript bridge thread, hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * A null URL or one without a host gives false; the host is lowercased with Locale.ROOT and
     * must equal the fixed domain or end with "." plus that domain, so "Pay." plus the domain
     * matches, while a host that merely ends in the domain's text without the dot does not.
     */
    private static boolean isServiceHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("coverdesk.example") || host.endsWith(".coverdesk.example");
    }


    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivToolbarTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, ivToolbarTitle, toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // A missing "url" extra is handled below by a toast and finish; quoteId is later passed to
        // saveQuote as read here.
        String url = bundle.getString("url");
        quoteId = bundle.getString("quote_id");
        setToolbar();
        webView = findViewById(R.id.web_url);
        final ProgressBar progressBar = findViewById(R.id.web_progress);
        progressBar.setVisibility(View.GONE);
        // JavaScript is needed both for the backtoapp() call in onPageFinished and for the page to
        // reach the "Android" bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Page scripts reach sendData as Android.sendData(...); the name must match what the page
        // calls.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // show the web page in webview but not in web browser
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updating at page start too means a message arriving while a new page loads is
                // checked against that page, not the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                Log.e("url",  url);
                currentPageUrl = url;
                // Only pages on the service domain get the backtoapp() call; its result is ignored
                // by passing a null callback.
                if (isServiceHost(url)) {
                    webView.evaluateJavascript("backtoapp();", null);
                }
            }


            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });

        if (url != null) {
            webView.loadUrl(url);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.default_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Becomes true once sendData sees a success status with a non-empty proposalId, and is never
     * reset, changing what back does for the rest of this activity.
     */
    private boolean successful = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {


        // After success, back opens MyQuotes with CLEAR_TOP and SINGLE_TOP, which clears
        // activities above an existing MyQuotes in the task and reuses it rather than returning to
        // the previous screen.
        if (successful) {
            Intent intent = new Intent(this, MyQuotes.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Object exposed to page JavaScript; mContext is this activity, which is why sendData can cast
     * it to Activity.
     */
    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Expects JSON such as {"status":"success","proposalId":"123"}, with status compared
         * case-insensitively; a success without proposalId makes getString throw, which is caught
         * and logged, so nothing else happens.
         */
        @JavascriptInterface
        public void sendData(String data) {
            // Messages are dropped unless the page currently loaded is on the service domain.
            if (!isServiceHost(currentPageUrl)) {
                return;
            }
            Log.e("data", data);

            if (!((Activity) mContext).isFinishing()) {

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("status")) {
                        String status = jsonObject.getString("status");

                        if (status.equalsIgnoreCase("success")) {

                            String proposal_id = jsonObject.getString("proposalId");
                            if (proposal_id != null && !proposal_id.isEmpty()) {
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(PaymentCompletion.this);
                                new DataTracking(PaymentCompletion.this).insertDataToTrackTab(0, 154, "Premium successfully bought", prefs.getInt("user_id", 0));
                                successful = true;
                                // The bridge runs off the UI thread, and downloadFile shows a dialog.
                                runOnUiThread(() -> downloadFile(proposal_id));
                                // Runs on the bridge thread right away and does not wait for the
                                // download request queued on the UI thread.
                                saveQuote(quoteId);
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shared by downloadFile and its Volley callbacks so either callback can dismiss the dialog it
     * showed.
     */
    ProgressDialog progressDialog;

    /**
     * Shows a non-cancelable progress dialog, so it must run on the UI thread. Without a network
     * the dialog is dismissed at once and nothing is requested; otherwise proposalId "123"
     * requests INSURANCE_BASE_URL + "/api/v1/healthkits/downloadProposal?proposalId=123".
     */
    private void downloadFile(String id) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/healthkits/downloadProposal?proposalId=" + id;

        if (CheckNetwork.isNetworkAvailable(this)) {

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
                if (!isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    try {
                        // A reply without "fileStatus" does nothing further; path is filled only
                        // when fileStatus is true, and an empty path shows the server's "message"
                        // if one is given.
                        if (response != null && response.has("fileStatus")) {
                            boolean success = response.getBoolean("fileStatus");
                            // path is a static field so onRequestPermissionsResult can still
                            // download it after the permission prompt.
                            path = "";
                            if (success) {
                                path = response.getString("path");
                            }

                            if (path != null && !path.isEmpty()) {
                                // When checkPermission returns false a permission request is
                                // pending, and the download resumes from
                                // onRequestPermissionsResult.
                                if (checkPermission()) {
                                    download(path);
                                }
                            } else {
                                String message = "";
                                if (response.has("message")) {
                                    message = response.getString("message");
                                }
                                if (message != null && !message.isEmpty()) {
                                    MessageDialog.createDialog(this, message, false);
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, error -> {
                // On a failed request the dialog is dismissed and no message is shown.
                if (!isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    // HTTP header names are case-insensitive, so the lowercase "authorization"
                    // carries the Bearer token from the "insurance_token" preference.
                    params.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return params;
                }
            };
            requestQueue.add(jsObjRequest);
        } else {
            if (!isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    public void download(String path) {
        // The substring starts at the last slash and keeps it, so ".../files/p.pdf" gives
        // "/p.pdf", saved under the public Downloads directory.
        String filename = path.substring(path.lastIndexOf("/"));
        Uri uri = Uri.parse(path);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The download may use Wi-Fi or mobile data, and its notification shows while running and
        // stays after completion.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("Policy Downloaded Successfully.");
        request.setDescription("");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        request.setMimeType("*/*");
        downloadManager.enqueue(request);
    }

    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 54654;
    private static String path = "";

    /**
     * Below Android Q (API 29) the request is for WRITE_EXTERNAL_STORAGE, from Q on for
     * READ_EXTERNAL_STORAGE.
     */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true. Otherwise it returns
     * true only when already granted; when not, it requests the permission, first showing a dialog
     * whose OK button sends the request if Android says a rationale should be shown, and returns
     * false.
     */
    public boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, storagePermission())
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentCompletion.this);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage permission is necessary");
                    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(PaymentCompletion.this, new String[]{storagePermission()}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE));
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{storagePermission()}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this activity's own request code is handled; a grant triggers download with the
        // path stored earlier by the downloadFile reply, and a denial does nothing.
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    download(path);
                }
                break;
        }
    }

    /**
     * Saves the quote through SaveQuote with callbacks that do nothing, so its outcome does not
     * affect this screen.
     */
    public void saveQuote(String quoteId) {

        SaveQuote.saveQuote(this, null, "", quoteId, "", "true", new QuoteCallBack() {
            @Override
            public void success(@NonNull JSONObject response) {

            }

            @Override
            public void error() {

            }
        });
    }
}
