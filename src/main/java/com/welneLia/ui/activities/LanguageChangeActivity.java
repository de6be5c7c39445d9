/*
 * Shows the languages fetched from the server and lets the user pick one, then passes the pick to
 * changeLanguage when the confirm button is pressed. onCreate reads the stored current language
 * and checks connectivity. It then either shows the offline alert or calls getLanguageList, which
 * sends a GET with the stored auth token and fills the RecyclerView from the JSON data array. The
 * adapter reports each pick through onLanguageAdapterSelected, which stores it in the field the
 * confirm button reads. Both alerts are non-cancelable and finish the activity on OK.
 */
package com.welneLia.ui.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.adapter.LanguageChangeAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.entity.LanguageList;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.webservices.ApiChangeLanguage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageChangeActivity extends AppBaseActivity implements LanguageChangeAdapter.LanguageSelectListener {

    private Button btnChangeLanguage;
    private LanguageChangeAdapter languageChangeAdapter;
    /**
     * Last value reported by the adapter. It stays null until the user picks a language, and while
     * it is null the confirm button does nothing.
     */
    private String data;
    private RecyclerView mRcvLanguageList;
    private ProgressBar progressBar;
    /**
     * Stored language from preferences, or an empty string when none is saved. It is handed to the
     * adapter when the list is built.
     */
    private String currentLang;

    /**
     * Installs the toolbar as the action bar and enables the up arrow, which onOptionsItemSelected
     * maps to back navigation. The default title is hidden so only the toolbar's own title views
     * show.
     */
    private void setToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleTextView = toolbar.findViewById(R.id.toolbar_title);
        ImageView toolbarTitleImg = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, toolbarTitleImg, titleTextView);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_change);
        setToolbar();

        currentLang = prefs.getString("current_lang","");

        btnChangeLanguage = findViewById(R.id.btn_confirm_language);
        SetCorporateTheme.changeButtonTint(this,btnChangeLanguage);


        progressBar = findViewById(R.id.progress_bar);
        mRcvLanguageList = findViewById(R.id.Language_list);
        mRcvLanguageList.setLayoutManager(new LinearLayoutManager(this));
        mRcvLanguageList.setVisibility(View.VISIBLE);

        // Checked before any request, so an offline device gets the no-internet alert, which
        // finishes the activity, instead of a failing call.
        if (!CheckNetwork.isNetworkAvailable(this)){
            showAlertDialog();
        }else {
            getLanguageList();
        }

        btnChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the adapter has reported a non-empty selection.
                if (data != null && !data.isEmpty()){
                    changeLanguage(LanguageChangeActivity.this,data);
                }

            }
        });
    }

    /**
     * Hides the list and shows the progress bar while the request runs. The callback reverses this
     * on success, or hides both through one of the alerts on failure.
     */
    private void getLanguageList() {
        progressBar.setVisibility(View.VISIBLE);
        mRcvLanguageList.setVisibility(View.GONE);

        // The token is the only parameter sent, and an empty string is sent when none is stored.
        final HashMap<String, String> hm = new HashMap<>();
        String token = prefs.getString("authentication_token", "");
        hm.put("token", token);

        ApiChangeLanguage caller = new ApiChangeLanguage();
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller,
                hm, new SingleApiTaskDelegate() {
                    @Override
                    public void onTaskCompleted(String result) {
                        Log.i(caller.getClass().getName(), "status");
                        // A null result is treated as a failure and ends in the error alert.
                        if (result != null) {
                            progressBar.setVisibility(View.GONE);
                            mRcvLanguageList.setVisibility(View.VISIBLE);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // optBoolean gives false when status is missing or not a boolean.
                                // In that case the list is left visible but no adapter is set, so
                                // it shows nothing.
                                boolean status = jsonObject.optBoolean("status");
                                if (status) {

                                    ArrayList<LanguageList> arrayListPinCodes;
                                    // A missing data array yields an empty list rather than null,
                                    // so the size check below always has a list to test.
                                    if (jsonObject.optJSONArray("data") != null) {
                                        arrayListPinCodes = LanguageList.parseResponse(Objects.requireNonNull(jsonObject.optJSONArray("data")));
                                    } else {
                                        arrayListPinCodes = new ArrayList<>();
                                    }


                                    // With no languages the list is hidden and no message is
                                    // shown.
                                    if (arrayListPinCodes.size() > 0) {
                                        languageChangeAdapter = new LanguageChangeAdapter(LanguageChangeActivity.this, arrayListPinCodes,currentLang);


                                       // The activity registers itself so each pick lands in
                                       // onLanguageAdapterSelected.
                                       languageChangeAdapter.setListener(LanguageChangeActivity.this);
                                        mRcvLanguageList.setAdapter(languageChangeAdapter);
                                        mRcvLanguageList.setVisibility(View.VISIBLE);
                                    } else {


                                        mRcvLanguageList.setVisibility(View.GONE);
                                    }

                                }

                            } catch (JSONException e) {
                                // Malformed JSON is logged and the error alert is shown.
                                e.printStackTrace();
                                showErrorDialog();
                            }

                        } else {
                            showErrorDialog();
                        }
                    }

                    // Shows the offline alert if the network is down. Other errors show the
                    // error alert.
                    @Override
                    public void onErrorOccured(Exception ex) {

                        // Only the progress bar is hidden here. The list's visibility is reset by
                        // whichever alert method runs next.
                        progressBar.setVisibility(View.GONE);
                        if (!CheckNetwork.isNetworkAvailable(LanguageChangeActivity.this)) {
                            showAlertDialog();
                        } else {
                            showErrorDialog();
                        }
                        Log.i("err", ex.toString());
                    }
                });
    }





    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {


        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so any menu item is consumed here even when it is not the
        // home button.
        return true;
    }


    /**
     * Only records the choice, and applying it waits for the confirm button. A later pick
     * overwrites an earlier one.
     */
    @Override
    public void onLanguageAdapterSelected(String data) {
        Log.i("location", data + "");
        this.data = data;

    }


    /**
     * Shared by onCreate and onErrorOccured. It hides both the progress bar and the list before
     * showing the alert.
     */
    public void showAlertDialog(){
        progressBar.setVisibility(View.GONE);
        mRcvLanguageList.setVisibility(View.GONE);

        final AlertDialog.Builder add_builder = new AlertDialog.Builder(
                LanguageChangeActivity.this);
        add_builder
                .setTitle(getResources().getString(
                        R.string.no_internet_connection));
        add_builder.setMessage(R.string.check_your_internet_connection_try_again)
                .setPositiveButton(R.string.ok,(dialog, which) -> finish());
        AlertDialog alert = add_builder.create();

        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // With back and outside taps disabled, OK is the only way out, and OK finishes the
        // activity.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Same flow as showAlertDialog but with the generic error text. OK also finishes the activity,
     * so a failed load never leaves this screen open with an empty list.
     */
    private void showErrorDialog() {
        progressBar.setVisibility(View.GONE);
        mRcvLanguageList.setVisibility(View.GONE);
        final AlertDialog.Builder add_builder = new AlertDialog.Builder(LanguageChangeActivity.this);
        add_builder.setTitle(R.string.something_went_wrong);
        add_builder.setMessage(R.string.data_error_messgae)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish());
        AlertDialog alert = add_builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }
}
