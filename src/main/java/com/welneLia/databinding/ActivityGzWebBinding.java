/*
 * Binds the activity_gz_web layout to typed fields: a RelativeLayout root holding an included
 * toolbar, a progress bar and a WebView. Both inflate overloads end in bind. bind resolves the
 * three children in order, wrapping the toolbar view in a ToolbarBinding, then returns the holder
 * or throws, naming the first missing ID.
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

public final class ActivityGzWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webUrl;

  private ActivityGzWebBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ProgressBar webProgress, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webProgress = webProgress;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGzWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gz_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The toolbar is resolved first and null-checked before being wrapped, so a missing toolbar
      // is reported under its own ID.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // Cast after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityGzWebBinding((RelativeLayout) rootView, binding_toolbar, webProgress,
          webUrl);
    }
    // Converts the ID of the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
