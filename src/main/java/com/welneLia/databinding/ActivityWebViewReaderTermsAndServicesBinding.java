/*
 * Binds the activity_web_view_reader_terms_and_services layout to typed fields for its progress
 * bar and web view, keeping the root as a RelativeLayout. inflate produces the root and hands it
 * to bind. bind looks up the two children by id and throws if either is missing; otherwise it
 * builds the instance through the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityWebViewReaderTermsAndServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tncProgressbar;

  @NonNull
  public final WebView tncWebView;

  private ActivityWebViewReaderTermsAndServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tncProgressbar, @NonNull WebView tncWebView) {
    this.rootView = rootView;
    this.tncProgressbar = tncProgressbar;
    this.tncWebView = tncWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewReaderTermsAndServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewReaderTermsAndServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root. Attaching happens below only
    // on request, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_web_view_reader_terms_and_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewReaderTermsAndServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The progress bar is checked before the web view, so if both are absent the message names
      // tnc_progressbar.
      id = R.id.tnc_progressbar;
      ProgressBar tncProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tncProgressbar == null) {
        break missingId;
      }

      id = R.id.tnc_webView;
      WebView tncWebView = ViewBindings.findChildViewById(rootView, id);
      if (tncWebView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityWebViewReaderTermsAndServicesBinding((RelativeLayout) rootView,
          tncProgressbar, tncWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
