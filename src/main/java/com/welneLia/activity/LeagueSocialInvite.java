/*
 * Lets a user send a league passcode to several email addresses at once. onCreate shows the
 * passcode and info text from the launching intent. The add button appends typed addresses to
 * e_list, which EmailListAdapter both creates and renders, so the adapter must exist before any
 * click reads the list. The invite button packs the field and the list into one JSON body for
 * callInvitePredictor, which posts it through the app's shared Volley queue and reports the reply
 * through createDialog; a successful reply closes the screen when OK is tapped.
 */
package com.welneLia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.SetActionBarLogo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeagueSocialInvite extends AppBaseActivity {

    private TextView textViewTitle;
    private ImageView imgTitle;
    private Toolbar toolbar;

    /**
     * Must run after setContentView because it finds the toolbar in the inflated layout;
     * setSupportActionBar comes first so the getSupportActionBar calls that follow configure this
     * toolbar.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Every menu item, the up arrow included, is treated as a back press and reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Kept from the intent extra, but the request body reads the passcode back from
     * lb_tv_get_passcode instead of this field.
     */
    private String passcode;

    private EditText lb_et_email;
    private ListView lb_lv_invite;
    private ProgressBar progressBar;
    private Button lb_btn_invite;
    /**
     * Addresses added so far, in insertion order, with duplicates kept; it is created inside the
     * EmailListAdapter constructor, so it is null until that constructor runs.
     */
    private ArrayList<String> e_list;
    private EmailListAdapter emailListAdapter;
    private TextView lb_tv_get_passcode, tvInfo;
    private SharedPreferences prefs;
    private String TAG = "LeagueSocialInvite";
    private String info;

    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.invite_emails);

        urlString = "https://cdn1.rewards-portal.example/assets/leagues/fb-_acl-post-c77c2fe4af6c78796376323ff346d9e6.jpg";

        setUpTwitterButton();
        setToolbar();

        passcode = getIntent().getStringExtra("passcode");
        info = getIntent().getStringExtra("info");

        tvInfo = findViewById(R.id.info_invite);
        lb_et_email = findViewById(R.id.lb_et_email);
        Button lb_btn_add = findViewById(R.id.lb_btn_add);
        lb_btn_invite = findViewById(R.id.lb_btn_invite);

        progressBar = findViewById(R.id.invite_progress);

        lb_lv_invite = findViewById(R.id.lb_lv_invite);
        lb_tv_get_passcode = findViewById(R.id.lb_tv_get_passcode);

        tvInfo.setText(info);
        lb_tv_get_passcode.setText(passcode);

        // Building the adapter also creates e_list, which the invite handler below dereferences.
        emailListAdapter = new EmailListAdapter(getApplicationContext(), R.layout.leaderboard_invite_item);

        shareDialog = new ShareDialog(this);
        Button btnFacebook = findViewById(R.id.btn_share_facebook);
        // Shares only when ShareDialog reports it can show link content; otherwise the tap does
        // nothing.
        btnFacebook.setOnClickListener(view -> {
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareOnFacebook();
            }
        });

        btnFacebook.setVisibility(View.GONE);

        lb_btn_add.setOnClickListener(view -> {
            if (!lb_et_email.getText().toString().trim().isEmpty()) {
                emailListAdapter.resetDataSet(lb_et_email.getText().toString().trim());
                lb_et_email.setText("");
            } else {
                createDialog("Enter the Email Id", false);
            }
        });

        lb_lv_invite.setAdapter(emailListAdapter);

        lb_btn_invite.setOnClickListener(view -> {
            // Nothing is sent only when both the list and the field are empty; text left in the
            // field counts as an address even if Add was never tapped.
            if (e_list.size() == 0 && lb_et_email.getText().toString().trim().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Enter the Email Id", Toast.LENGTH_SHORT).show();
            } else {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                if (!lb_et_email.getText().toString().trim().isEmpty()) {
                    JSONObject email_object = new JSONObject();
                    try {
                        email_object.put("email", lb_et_email.getText().toString().trim());
                        jsonArray.put(email_object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                for (int i = 0; i < e_list.size(); i++) {
                    JSONObject email_object = new JSONObject();
                    try {
                        email_object.put("email", e_list.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(email_object);
                }

                try {
                    // user_id is sent as a string; with no stored id the default 0 becomes "0".
                    jsonObject.put("user_id", "" + prefs.getInt("user_id", 0));
                    jsonObject.put("pass_code", lb_tv_get_passcode.getText().toString());
                    jsonObject.put("emails", jsonArray);

                    // Reached only if all three puts succeed; on a JSONException no request is
                    // made.
                    callInvitePredictor(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * The invite button stays disabled for the whole request so repeated taps cannot queue
     * duplicate posts; both callbacks re-enable it and hide the progress bar.
     */
    private void callInvitePredictor(JSONObject jsonObject) {
        progressBar.setVisibility(View.VISIBLE);
        lb_btn_invite.setEnabled(false);
        lb_lv_invite.setSelected(true);

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest setUpCashOutRequest = new JsonObjectRequest
                (Request.Method.POST, URLConstant.get().MULTIPLE_EMAIL_INVITES, jsonObject
                        , (JSONObject response) -> {
                    progressBar.setVisibility(View.GONE);
                    lb_btn_invite.setEnabled(true);
                    lb_lv_invite.setSelected(false);
                    try {
                        // The server's success value becomes the refresh flag, so only a
                        // successful invite closes the activity on OK; a reply lacking info or
                        // success falls to the generic error dialog.
                        createDialog(response.getString("info"), response.getBoolean("success"));
                    } catch (JSONException e) {
                        createDialog(getString(R.string.error_cash_out_request), false);
                        e.printStackTrace();
                    }

                }, (VolleyError error) -> {
                    progressBar.setVisibility(View.GONE);
                    lb_btn_invite.setEnabled(true);
                    lb_lv_invite.setSelected(false);
                    // Any network or HTTP failure shows the same generic message and keeps the
                    // entered addresses for a retry.
                    createDialog(getString(R.string.error_cash_out_request), false);
                });

        // Caching is off so each tap reaches the server.
        setUpCashOutRequest.setShouldCache(false);
        requestQueue.add(setUpCashOutRequest);
    }


    /**
     * Row view references, stored in the row's tag so a recycled row skips findViewById.
     */
    public class MyViewHolder {
        private Button btn_cancel;
        private TextView e_mail;
    }

    /**
     * Backed by the outer e_list instead of ArrayAdapter's own storage, which is why getCount is
     * overridden.
     */
    public class EmailListAdapter extends ArrayAdapter<String> {

        int layoutResourceId;

        public EmailListAdapter(Context context, int layoutResourceId) {
            super(context, layoutResourceId);
            e_list = new ArrayList<>();
            this.layoutResourceId = layoutResourceId;
        }

        public void resetDataSet(String e_mail) {
            e_list.add(e_mail);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return e_list.size();
        }

        @SuppressLint("CutPasteId")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A null convertView means a new row: inflate it and cache the holder in its tag;
            // otherwise the cached holder replaces the one just created.
            View row = convertView;
            MyViewHolder holder = new MyViewHolder();

            if (row == null) {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                holder.e_mail = row.findViewById(R.id.lb_tv_invite_email);
                holder.btn_cancel = row.findViewById(R.id.lb_btn_cancel);
                row.setTag(holder);
            } else {
                holder = (MyViewHolder) row.getTag();
            }

            holder.e_mail.setText(e_list.get(position));

            // The listener is reset on every bind so it captures this bind's position; removing
            // that index shifts later entries up before the refresh.
            holder.btn_cancel.setOnClickListener((View view) -> {
                e_list.remove(position);
                notifyDataSetChanged();
            });

            return row;
        }
    }


    /**
     * Not cancelable, so only OK dismisses it, and with refresh true OK also finishes the
     * activity. Nothing is shown once the activity is finishing, as when a response arrives after
     * the user has left.
     */
    public void createDialog(String message, final boolean refresh) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (DialogInterface dialog, int id) -> {
            dialog.cancel();
            if (refresh) {
                finish();
            }
        });

        AlertDialog alert1 = builder.create();
        alert1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert1.show();
    }


    private String urlString;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setUpTwitterButton() {
    }


    private void setUpViewsForTweetComposer() {
        try {
            new URL("https://secure.rewards-portal.example/predictor/redirect_app");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void shareOnFacebook() {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://secure.rewards-portal.example/predictor/redirect_app"))
                .build();
        shareDialog.show(content);
    }

    protected void facebookSDKInitialize() {
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an app activation with the Facebook SDK on every resume.
        AppEventsLogger.activateApp(getApplication());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
