/*
 * Shows the user's saved insurance quotes and lets them open the new-quote form. On every resume
 * it posts to the insurance auth endpoint, stores any returned token and userId in default
 * SharedPreferences, reveals the create button, and only then calls getQuotes, so the quote list
 * is fetched only after an auth response parses without error. getQuotes turns the server's codes
 * array into Quote objects for the QuoteAdapter and switches between the list with its header and
 * the no-quotes message. A terms checkbox, whose link text opens an HTML dialog, sets the accepted
 * flag that both the create button and the adapter use.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.kotlin.insurance.CreateQuoteActivity;
import com.welneLia.kotlin.insurance.entity.Quote;
import com.welneLia.kotlin.insurance.proposal.adapter.QuoteAdapter;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyQuotes extends AppBaseActivity {

    private RecyclerView rvQuotes;
    private QuoteAdapter adapter;
    private SharedPreferences prefs;
    private TextView tvHeader, tvNoQuoteMsg;
    private ProgressBar progress;
    private Button btnCreateQuote;

    private LinearLayout llCheckBoxParent;
    private CheckBox checkBox;
    private TextView tvCheckBoxTerms;
    /**
     * Starts true, so the create button works and the adapter is built as accepted until the
     * checkbox reports a change; the checkbox row itself is hidden in onCreate.
     */
    private boolean accepted = true;

    private String termHyperlink = "terms and conditions.";
    private String message = "I agree to the "+termHyperlink;

    /**
     * HTML shown in the terms dialog; openDialog base64-encodes it before handing it to the
     * WebView.
     */
    private String termsText = "<p>While creating the Quote, please keep the following points in mind:<br/>" +
            "<br/>1. The members that you want to buy a policy for, are divided into 3 groups-<br/><br/>Group 1 - Self, Spouse &amp; children<br/>Group 2 - Parents (if added)<br/>Group 3 - Parents in law (if added <br/><br/>"+
            "You won't be able to buy a policy for people lying in different groups together.&nbsp;"+
            "<br/>You'll have to select different policies depending on who you want to buy the policy for &amp; then pay individually.<br/><br/>"+
            "2. It is not recommended to buy a policy for self and children together if your children are&nbsp;18+ because in this case, the premium is calculated, considering the eldest member.&nbsp;That resulting in a higher premium. So, it is recommended to create a separate quote for each.</p>";

    /**
     * Makes the toolbar the action bar with an up arrow, hides the default title and the logo
     * image, and shows a fixed text title instead.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivToolbarImage = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, ivToolbarImage, tvToolbarTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("Please generate a new quote");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        ivToolbarImage.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any request so the auth and quote callbacks, the header builder and the
        // click tracking can all use it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView( R.layout.insurance_my_quote);
        setToolbar();
        btnCreateQuote = findViewById(R.id.bt_create_new_quote);
        rvQuotes = findViewById(R.id.rv_my_quotes);
        // List and create button stay hidden while the progress bar shows; the network callbacks
        // reveal them once data arrives.
        rvQuotes.setVisibility(View.GONE);
        progress = findViewById(R.id.progress_quotes);
        tvHeader = findViewById(R.id.tv_your_quote);
        tvNoQuoteMsg = findViewById(R.id.ice_no_quotes);
        progress.setVisibility(View.VISIBLE);

        rvQuotes.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvQuotes.setLayoutManager(manager);
        llCheckBoxParent = findViewById(R.id.linearLayoutCheckbox);
        checkBox = findViewById(R.id.ice_checkbox);
        tvCheckBoxTerms = findViewById(R.id.ice_agreement);
        // Created once here and reused by every getQuotes response; it receives the initial
        // accepted value and later updates through termsCheck.
        adapter = new QuoteAdapter(this, accepted);

        // Keeps the activity's flag and the adapter in step, so the create button and the list
        // items apply the same agreement state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            accepted = isChecked;
            adapter.termsCheck(isChecked);
        });



        btnCreateQuote.setVisibility(View.INVISIBLE);
        llCheckBoxParent.setVisibility(View.GONE);

        SpannableStringBuilder ssb = new SpannableStringBuilder(message);

        // Makes only the link words clickable: with the current strings the span covers indexes 15
        // to 36, the end of the 36-character message. If termHyperlink were not inside message, no
        // span is added and the text stays plain.
        int startIndexOfLink = message.indexOf(termHyperlink);
        if(startIndexOfLink != -1) {
            String tittle = termHyperlink;
            addClickableText(ssb, startIndexOfLink, tittle, tittle);
        }

        // LinkMovementMethod lets the ClickableSpan receive taps; without it the link would only
        // be drawn, not clickable.
        tvCheckBoxTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheckBoxTerms.setText(ssb);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the quote form authenticates again and reloads
        // the list.
        authenticate();
        btnCreateQuote.setOnClickListener(view -> {
            // Logs a tracking event with the stored user id, or 0 if none, before opening the
            // form; when terms are not accepted only a toast is shown.
            if(accepted){
                new DataTracking(MyQuotes.this).insertDataToTrackTab(0, 151, "Open a new quote form", prefs.getInt("user_id",0 ));
                startActivity(new Intent(MyQuotes.this, CreateQuoteActivity.class));
            }
            else{
                Toast.makeText(MyQuotes.this, getString(R.string.agree_to_tnc), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar up arrow, acts like back.
        onBackPressed();
        return true;
    }

    /**
     * Posts with no body to the insurance auth URL. Each field is saved only if present, so a
     * response without a token keeps the previously stored value. On success the create button
     * becomes visible and getQuotes is chained from here; on a JSON error or a network error the
     * progress bar is hidden, an error dialog is shown and quotes are not requested.
     */
    private void authenticate(){
        progress.setVisibility(View.VISIBLE);
        RequestQueue mQue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().INSURANCE_AUTH, null, response -> {
            // Skips UI work when the response arrives after the activity has started finishing.
            if (isFinishing()) {
                return;
            }
            try {
                if (response.has("token")) {
                    String token = response.getString("token");
                    prefs.edit().putString("insurance_token", token).apply();
                }
                if (response.has("userId")) {
                    String userId = response.getString("userId");
                    prefs.edit().putString("insurance_user_id", userId).apply();
                }
                btnCreateQuote.setVisibility(View.VISIBLE);
                getQuotes();

            } catch (JSONException e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                MessageDialog.createDialog(this, getString(R.string.default_error), true);
            }
        }, error -> {
            if (isFinishing()) {
                return;
            }
            progress.setVisibility(View.GONE);
            MessageDialog.createDialog(this, getString(R.string.default_error), true);
        });
        // Caching is turned off so each call reaches the server.
        request.setShouldCache(false);
        mQue.add(request);
    }


    /**
     * Requests the quote list and rebuilds the screen from it, using a new list for each call.
     * Every failure path, whether success is false, codes is missing or empty, parsing fails or
     * the network fails, ends with only the no-quotes message visible.
     */
    public void getQuotes() {

        ArrayList<Quote> quoteArrayList = new ArrayList<>();
        RequestQueue mQue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().GET_QUOTES, null, response -> {
            if (isFinishing()) {
                return;
            }
            // Hides the list and header first, so each branch below only turns on what it shows.
            rvQuotes.setVisibility(View.GONE);
            tvHeader.setVisibility(View.GONE);

            progress.setVisibility(View.GONE);
            if(response != null) {
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("codes") && !response.isNull("codes")) {
                            JSONArray jsonArray = response.getJSONArray("codes");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject quotesJson = jsonArray.getJSONObject(i);
                                    // Entries without a non-null quotes object or quote_id are
                                    // skipped. The other fields are read with getString, so a kept
                                    // entry missing name, payment_status or proposal_id throws,
                                    // jumps to the catch, and the adapter is not updated.
                                    if (quotesJson.has("quotes")
                                            && !quotesJson.isNull("quotes") && quotesJson.has("quote_id")
                                            && !quotesJson.isNull("quote_id")) {
                                        JSONObject jObj = quotesJson.getJSONObject("quotes");
                                        String name = jObj.getString("name");

                                        Quote quotes = new Quote(name);
                                        quotes.setQuoteId(quotesJson.getString("quote_id"));
                                        quotes.setPaymentStatus(quotesJson.getString("payment_status"));
                                        quotes.setProposalId(quotesJson.getString("proposal_id"));
                                        // Keeps the whole quotes object as JSON text on the Quote.
                                        quotes.setQuoteJSON(jObj.toString());
                                        quoteArrayList.add(quotes);
                                    }
                                }
                                adapter.addData(quoteArrayList);
                                rvQuotes.setAdapter(adapter);
                                // Example: codes with two entries where one lacks quote_id yields
                                // one Quote, so header and list appear; if every entry is skipped,
                                // the array was non-empty yet the empty message shows.
                                if(quoteArrayList.size() > 0){
                                    tvHeader.setVisibility(View.VISIBLE);
                                    rvQuotes.setVisibility(View.VISIBLE);
                                    tvNoQuoteMsg.setVisibility(View.GONE);
                                }
                                else{
                                    tvNoQuoteMsg.setVisibility(View.VISIBLE);
                                }
                            }
                            else{
                                tvNoQuoteMsg.setVisibility(View.VISIBLE);
                            }
                        }
                        else{
                            tvNoQuoteMsg.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        tvNoQuoteMsg.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvNoQuoteMsg.setVisibility(View.VISIBLE);
                }
            }
            else{
                tvNoQuoteMsg.setVisibility(View.VISIBLE);
            }

        }, error -> {
            if (isFinishing()) {
                return;
            }
            tvHeader.setVisibility(View.GONE);
            rvQuotes.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            tvNoQuoteMsg.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Sends the value stored under authentication_token, or an empty string if none is
                // stored, as the token header.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        request.setShouldCache(false);
        mQue.add(request);
    }


    /**
     * Shows the terms HTML in a WebView inside a non-cancelable dialog that closes only through
     * its OK button.
     */
    private void openDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("");
        builder.setCancelable(false);

        WebView wv = new WebView(this);
        // The HTML is passed as base64 text and loadData is told the data uses base64 encoding.
        wv.loadData(Base64.encodeToString(termsText.getBytes(), Base64.NO_PADDING),
                "text/html", "base64");

        builder.setView(wv);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();

    }

    /**
     * Draws the terms link underlined in the app's blue and opens the terms dialog when tapped.
     */
    private class MyClickableSpan extends ClickableSpan {

        String text;

        MyClickableSpan(String string) {
            text = string;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
            ds.setColor(ContextCompat.getColor(MyQuotes.this, R.color.app_bg_color_blue));
        }

        @Override
        public void onClick(View view) {

            openDialog();
        }
    }

    /*Adds a clickable span to text that opens the terms dialog.*/
    private void addClickableText(SpannableStringBuilder ssb, int startI, String clickable, String text) {

        MyClickableSpan clickableSpan = new MyClickableSpan(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the range from joining
        // the link.
        ssb.setSpan(clickableSpan, startI, startI + clickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



}
