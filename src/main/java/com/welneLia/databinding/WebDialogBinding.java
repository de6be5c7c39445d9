/*
 * Binds the web_dialog layout, a RelativeLayout root holding a ProgressBar, a TextView and a
 * WebView, all required. Inflation hands the root to bind, which finds the three children in that
 * order and throws, naming the first absent id, if any lookup returns null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WebDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView webDialogText;

  @NonNull
  public final WebView webUrl;

  private WebDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView webDialogText, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webDialogText = webDialogText;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webDialogText;
      TextView webDialogText = ViewBindings.findChildViewById(rootView, id);
      if (webDialogText == null) {
        break missingId;
      }

      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout, even if all three ids are present beneath it.
      return new WebDialogBinding((RelativeLayout) rootView, progressBar, webDialogText, webUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text comes from the resource name, so it ends in id/web_url when the WebView is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
