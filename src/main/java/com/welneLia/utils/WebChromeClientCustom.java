/*
 * Shows web content's fullscreen view (such as video) in the activity's fullscreen container and
 * opens pages from new windows outside the app. onShowCustomView saves the requested orientation
 * and callback, then forces landscape and fullscreen. onHideCustomView undoes these steps in
 * reverse. customView is the shared flag that tells whether a fullscreen view is currently shown.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.welneLia.R;

public class WebChromeClientCustom extends WebChromeClient {

    private Activity activity;
    private View customView;
    private FrameLayout fullscreenContainer;
    private CustomViewCallback customViewCallback;
    private int originalOrientation;

    /**
     * The activity must already have its content view set, because the container is looked up here
     * by id.
     */
    public WebChromeClientCustom(Activity activity) {
        this.activity = activity;
        fullscreenContainer = (FrameLayout) activity.findViewById(R.id.fullscreenContainer);
    }

    @Override
    public void onHideCustomView() {
        // Returns early so that a hide call with no view showing does not touch the saved callback
        // or orientation.
        if (customView == null)
            return;

        fullscreenContainer.removeView(customView);
        fullscreenContainer.setVisibility(View.GONE);
        customView = null;
        // Clearing customView first means a new show request can run again after the WebView is
        // told the view is gone.
        customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(originalOrientation);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        // The new WebView is handed back through the message's transport, and the page's window
        // request goes to it.
        WebView newWebView = new WebView(activity);
        view.addView(newWebView);
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();

        newWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation in the new window becomes an ACTION_VIEW intent, and returning
                // true stops the WebView from loading the URL itself.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                activity.startActivity(browserIntent);
                return true;
            }

        });

        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // If a fullscreen view is already showing, this call only hides it and does not show the
        // new view.
        if (customView != null) {
            onHideCustomView();
            return;
        }

        customView = view;
        originalOrientation = activity.getRequestedOrientation();
        customViewCallback = callback;

        // -1 is MATCH_PARENT, so the view fills the container in both directions.
        fullscreenContainer.addView(customView, new FrameLayout.LayoutParams(-1, -1));
        fullscreenContainer.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

}
