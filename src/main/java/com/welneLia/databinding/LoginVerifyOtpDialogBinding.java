/*
 * Holds typed references to the views of the login_verify_otp_dialog layout: an OTP field inside a
 * TextInputLayout, a submit button and progress bar in a container, a cancel icon, and title,
 * description and resend text views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves every
 * child by ID before the private constructor stores them. No field changes after construction, so
 * a binding stays tied to the view tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public view
 * fields are final and set once by the constructor.
 */
public final class LoginVerifyOtpDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind casts the given view to this type, so binding a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBtnContainer;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvResendOtp;

  private LoginVerifyOtpDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etOtp, @NonNull ImageView ivCancel, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBtnContainer, @NonNull TextInputLayout tilOtp,
      @NonNull TextView tvAuthDesc, @NonNull TextView tvAuthTitle, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.ivCancel = ivCancel;
    this.progressBar = progressBar;
    this.rlBtnContainer = rlBtnContainer;
    this.tilOtp = tilOtp;
    this.tvAuthDesc = tvAuthDesc;
    this.tvAuthTitle = tvAuthTitle;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always deferred here and done by the explicit addView below, so when attachToParent is true,
    // bind runs on a tree that is already attached.
    View root = inflater.inflate(R.layout.login_verify_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyOtpDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The label and the later String are both named missingId, which Java allows because labels
    // have their own namespace; every failed lookup leaves the block with id still set to the ID
    // it was searching for.
    missingId: {
      // Lookups run in this fixed order, so if both et_otp and tv_resend_otp are absent, the
      // exception names et_otp, the earlier one.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_btn_container;
      RelativeLayout rlBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnContainer == null) {
        break missingId;
      }

      id = R.id.til_otp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast succeeds only if the root view is
      // a ConstraintLayout.
      return new LoginVerifyOtpDialogBinding((ConstraintLayout) rootView, btnSubmit, etOtp,
          ivCancel, progressBar, rlBtnContainer, tilOtp, tvAuthDesc, tvAuthTitle, tvResendOtp);
    }
    // Example: if btn_submit is found but et_otp is not, id equals R.id.et_otp here, and
    // getResourceName returns its full name in package:id/et_otp form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
