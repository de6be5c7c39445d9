/*
 * Sets up a WebView from the intent extras and controls how the screen is left. onCreate sets the
 * title and toolbar visibility, hides the layout's other panels and shows the coupon bar when one
 * is given. It then loads the url with JavaScript and DOM storage on, and a progress bar follows
 * each page load. Back, from the toolbar or from the device, first walks the page history and only
 * then finishes, setting the result and reopening the home as the extras ask.
 */
package com.welneLia.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.welneLia.application.AppBaseActivity;
import com.welneLia.databinding.WebviewBinding;

/**
 * Shows a link in the app (extras: url, header for the title, hideToolbar). With coupon (and
 * coupon_price) it shows the voucher code above the page with a copy button; isFinishToBase goes
 * back to the home, notify_result reports RESULT_OK to the caller.
 */
public class WebViewActivity extends AppBaseActivity {

    private WebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();

        setSupportActionBar(binding.toolbar.toolbar);
        // getSupportActionBar may return null, so the up arrow is set only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.toolbarTitle.setText(intent.getStringExtra("header"));
        binding.toolbar.getRoot().setVisibility(intent.getBooleanExtra("hideToolbar", false) ? View.GONE : View.VISIBLE);

        // These panels belong to the shared layout and are hidden, so only the page and the
        // optional voucher are shown.
        binding.ewaScreenOne.getRoot().setVisibility(View.GONE);
        binding.ewaScreenTwo.getRoot().setVisibility(View.GONE);
        binding.llPin.setVisibility(View.GONE);
        String coupon = intent.getStringExtra("coupon");
        binding.llWebVoucher.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
        if (coupon != null) {
            binding.couponCode.setText(coupon);
            binding.voucherText.setText(intent.getStringExtra("coupon_price"));
            // Copies the code under the label "coupon"; the price text is shown just as it was
            // passed.
            binding.couponCodeCopy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("coupon", coupon));
            });
        }

        WebView webView = binding.webUrl;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Both callbacks fire for every navigation, links followed inside the page included, so
        // the bar reappears on each load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.webProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webProgress.setVisibility(View.GONE);
            }
        });
        String url = intent.getStringExtra("url");
        // With no url extra the view stays blank.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home arrow is handled here; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and the screen is left only when no history
        // remains.
        if (binding.webUrl.canGoBack()) {
            binding.webUrl.goBack();
            return;
        }
        // RESULT_OK is set only when asked for; otherwise the result stays at the platform
        // default, RESULT_CANCELED.
        if (getIntent().getBooleanExtra("notify_result", false)) setResult(RESULT_OK);
        if (getIntent().getBooleanExtra("isFinishToBase", false)) {
            // BaseActivity is started by class name. CLEAR_TOP removes the screens above an
            // existing copy of it, and this screen then finishes below.
            Intent home = new Intent().setClassName(this, "com.welneLia.activity.BaseActivity");
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
        // Once the history is empty, this always finishes the screen, whichever of the extras were
        // set.
        super.onBackPressed();
    }
}
