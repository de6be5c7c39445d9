/*
 * Binds a username-and-password login layout: inflate builds the tree, and bind looks up the login
 * text, two input fields, header texts, image and SSO text by ID, failing at the first absent one.
 * The root is exposed both through getRoot and as the main field, which refer to the same
 * ConstraintLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.editText.EditTextWithDrawable;

public final class ActivityLoginDeloitteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so any click behaviour must be set by the caller on a TextView.
   */
  @NonNull
  public final TextView btnLoginDeloitte;

  /**
   * Typed as EditTextWithDrawable, so the view under et_password must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDrawable etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView ssoLoginDeloitte;

  @NonNull
  public final TextView subHeaderText;

  private ActivityLoginDeloitteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginDeloitte, @NonNull EditTextWithDrawable etPassword,
      @NonNull EditText etUsername, @NonNull TextView headerText, @NonNull ImageView iv,
      @NonNull ConstraintLayout main, @NonNull TextView ssoLoginDeloitte,
      @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.btnLoginDeloitte = btnLoginDeloitte;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.headerText = headerText;
    this.iv = iv;
    this.main = main;
    this.ssoLoginDeloitte = ssoLoginDeloitte;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDeloitteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDeloitteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_login_deloitte, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDeloitteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btn_login_deloitte;
      TextView btnLoginDeloitte = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDeloitte == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The typed assignment casts the found view, so a plain EditText under et_password fails
      // here with ClassCastException, not with the missing-view message.
      EditTextWithDrawable etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Bound by casting the root, with no null check, because findChildViewById searches only
      // below the root and would never return it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sso_login_deloitte;
      TextView ssoLoginDeloitte = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginDeloitte == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so getRoot and main stay interchangeable.
      return new ActivityLoginDeloitteBinding((ConstraintLayout) rootView, btnLoginDeloitte,
          etPassword, etUsername, headerText, iv, main, ssoLoginDeloitte, subHeaderText);
    }
    // id holds the last ID tried, e.g. R.id.sso_login_deloitte if that view alone is absent, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
