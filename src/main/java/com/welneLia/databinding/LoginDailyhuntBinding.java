/*
 * Binds the views of one login layout: a logo image, a header text, a progress bar, a sign-in
 * button and an included toolbar wrapped in ToolbarBinding. Both inflate overloads end in bind.
 * bind checks the five ids in order and throws on the first one missing, so a returned instance
 * always has every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.welneLia.R;

public final class LoginDailyhuntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dhLogo;

  @NonNull
  public final ProgressBar pbLoginProgressbar;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Nested binding for the included toolbar, built in bind by passing the found toolbar root to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  private LoginDailyhuntBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dhLogo,
      @NonNull ProgressBar pbLoginProgressbar, @NonNull SignInButton signInButton,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.dhLogo = dhLogo;
    this.pbLoginProgressbar = pbLoginProgressbar;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDailyhuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDailyhuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent. The parent is
    // passed only so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.login_dailyhunt, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDailyhuntBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dh_logo;
      ImageView dhLogo = ViewBindings.findChildViewById(rootView, id);
      if (dhLogo == null) {
        break missingId;
      }

      id = R.id.pb_login_progressbar;
      ProgressBar pbLoginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginProgressbar == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and wrapped only after the null check, so
      // ToolbarBinding.bind never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LoginDailyhuntBinding((RelativeLayout) rootView, dhLogo, pbLoginProgressbar,
          signInButton, binding_toolbar, tvHeader);
    }
    // If only tv_header is missing, every earlier lookup and the toolbar wrapping have already
    // run, and the message names tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
