/*
 * Gives typed access to a layout with a WebView and a progress bar under a ConstraintLayout root,
 * with no toolbar. inflate delegates to bind, which checks both children before building the
 * instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityAvatarWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView avatarWebView;

  @NonNull
  public final ProgressBar pgbarWeb;

  private ActivityAvatarWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView avatarWebView, @NonNull ProgressBar pgbarWeb) {
    this.rootView = rootView;
    this.avatarWebView = avatarWebView;
    this.pgbarWeb = pgbarWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters only. Attaching is done by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAvatarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_avatar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The web view is looked up first, then the progress bar, so if both are absent the message
    // names avatar_web_view.
    missingId: {
      id = R.id.avatar_web_view;
      WebView avatarWebView = ViewBindings.findChildViewById(rootView, id);
      if (avatarWebView == null) {
        break missingId;
      }

      id = R.id.pgbar_web;
      ProgressBar pgbarWeb = ViewBindings.findChildViewById(rootView, id);
      if (pgbarWeb == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityAvatarWebViewBinding((ConstraintLayout) rootView, avatarWebView, pgbarWeb);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/pgbar_web,
    // before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
