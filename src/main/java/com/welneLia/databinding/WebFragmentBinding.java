/*
 * Binds the web_fragment layout, a RelativeLayout root with a ProgressBar and a WebView, through
 * the same inflate-then-bind path. bind looks up both children and either returns the binding or
 * throws with the missing id's name.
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

public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webUrl;

  private WebFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar webProgress,
      @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.webProgress = webProgress;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_fragment, parent, false);
    // The root is added only after inflation, so bind always receives the layout's own root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // web_url is also looked up by the dialog and webview bindings, since ids are shared across
      // the app's layouts. This bind therefore succeeds for any RelativeLayout root that holds
      // both ids, not just one inflated from web_fragment.
      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      return new WebFragmentBinding((RelativeLayout) rootView, webProgress, webUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
