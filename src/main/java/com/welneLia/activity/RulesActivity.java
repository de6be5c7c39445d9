/*
 * Displays an HTML fragment taken from the intent extras in a WebView, under a toolbar that shows
 * either a given title or the logo. onCreate reads the extras, configures the toolbar and WebView,
 * and hands the wrapped markup to loadWebView, which passes it as Base64.
 */
package com.welneLia.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.InAppWebViewClient;
import com.welneLia.utils.SetActionBarLogo;

/**
 * This Activity shows the rules HTML passed in the intent.
 **/
public class RulesActivity extends AppBaseActivity {
    //Define Toolbar
    private Toolbar toolbar;
    //Define TextView
    private TextView textViewTitle;
    private Bundle extras;
    //Define ImageView
    private ImageView imgTitle;


    //To set Toolbar
    private void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        // An empty title, which onCreate also passes when the title extra is absent, shows the
        // logo image instead of the text.
        if (title.isEmpty()) {
            imgTitle.setVisibility(View.VISIBLE);
            textViewTitle.setVisibility(View.GONE);
        } else {
            imgTitle.setVisibility(View.GONE);
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(title);
        }
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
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
        findViewById(R.id.ll_web_voucher).setVisibility(View.GONE);

        extras = getIntent().getExtras();
        // Despite its key, this extra holds HTML markup, which is wrapped in a body element below.
        String mWebViewMsg = extras.getString("url");
        if (extras.getString("title") != null) {
            setToolbar(extras.getString("title"));
        } else {
            setToolbar("");
        }

        WebView mWebView = findViewById(R.id.web_url);


        mWebView.getSettings().setLoadWithOverviewMode(false);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");

        double diagonal = DeviceScreenSize.getScreenSizeInInch(this);

        // Screens of 6 inches or more diagonally get font size 22, smaller ones 16; a 6.5 inch
        // device gets 22, a 5.5 inch one 16.
        if (diagonal >= 6.0) {
            mWebView.getSettings().setDefaultFontSize(22);
        } else {

            mWebView.getSettings().setDefaultFontSize(16);
        }

        Typeface typeface = Typeface.SANS_SERIF;

        mWebView.getSettings().setFixedFontFamily("sans-serif");
        mWebView.setWebViewClient(new InAppWebViewClient(this));


        loadWebView(mWebView, "<body>" + mWebViewMsg + "</body>");

        // The progress indicator is hidden right after loading starts, without waiting for the
        // page to finish.
        findViewById(R.id.web_progress).setVisibility(View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void loadWebView(WebView mWebView, String htmlData) {
        // Base64 lets characters such as # and % pass through loadData without being read as URL
        // syntax; getBytes uses the platform default charset, UTF-8 on Android, matching the text
        // encoding set above.
        String encodeHtml = Base64.encodeToString(htmlData.getBytes(), Base64.NO_PADDING);
        mWebView.loadData(encodeHtml, "text/html", "base64");
    }

}
