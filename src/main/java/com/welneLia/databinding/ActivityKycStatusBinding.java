/*
 * Wraps the KYC status layout and exposes each of its required child views as a typed final field.
 * Both inflate overloads build the view tree and pass it to bind, which finds every view by ID,
 * binds the nested toolbar layout and then calls the private constructor. If any view is absent,
 * bind throws before an instance exists, so every field of a returned binding is non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityKycStatusBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails with
   * ClassCastException rather than with a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKycReinitiate;

  @NonNull
  public final ImageView ivKycStep1;

  @NonNull
  public final ImageView ivKycStep2;

  @NonNull
  public final ImageView ivKycStep3;

  @NonNull
  public final ImageView ivKycStep4;

  @NonNull
  public final ProgressBar kycProgressbar;

  @NonNull
  public final LinearLayout llKycInitiateStatus;

  /**
   * Holds the binding of the included toolbar layout, not a view, so the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvKycInitiateStatus;

  @NonNull
  public final TextView tvKycStep1;

  @NonNull
  public final TextView tvKycStep2;

  @NonNull
  public final TextView tvKycStep3;

  @NonNull
  public final TextView tvKycStep4;

  @NonNull
  public final TextView tvKycStepGenerateOtp;

  @NonNull
  public final TextView tvKycStepStatus;

  @NonNull
  public final View vwKycStep1;

  @NonNull
  public final View vwKycStep2;

  @NonNull
  public final View vwKycStep3;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * present.
   */
  private ActivityKycStatusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKycReinitiate,
      @NonNull ImageView ivKycStep1, @NonNull ImageView ivKycStep2, @NonNull ImageView ivKycStep3,
      @NonNull ImageView ivKycStep4, @NonNull ProgressBar kycProgressbar,
      @NonNull LinearLayout llKycInitiateStatus, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvKycInitiateStatus, @NonNull TextView tvKycStep1,
      @NonNull TextView tvKycStep2, @NonNull TextView tvKycStep3, @NonNull TextView tvKycStep4,
      @NonNull TextView tvKycStepGenerateOtp, @NonNull TextView tvKycStepStatus,
      @NonNull View vwKycStep1, @NonNull View vwKycStep2, @NonNull View vwKycStep3) {
    this.rootView = rootView;
    this.btnKycReinitiate = btnKycReinitiate;
    this.ivKycStep1 = ivKycStep1;
    this.ivKycStep2 = ivKycStep2;
    this.ivKycStep3 = ivKycStep3;
    this.ivKycStep4 = ivKycStep4;
    this.kycProgressbar = kycProgressbar;
    this.llKycInitiateStatus = llKycInitiateStatus;
    this.toolbar = toolbar;
    this.tvKycInitiateStatus = tvKycInitiateStatus;
    this.tvKycStep1 = tvKycStep1;
    this.tvKycStep2 = tvKycStep2;
    this.tvKycStep3 = tvKycStep3;
    this.tvKycStep4 = tvKycStep4;
    this.tvKycStepGenerateOtp = tvKycStepGenerateOtp;
    this.tvKycStepStatus = tvKycStepStatus;
    this.vwKycStep1 = vwKycStep1;
    this.vwKycStep2 = vwKycStep2;
    this.vwKycStep3 = vwKycStep3;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and nothing is attached.
   */
  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the parent supplies layout params
    // but the returned view is the layout root, not the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_kyc_status, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree and checks the IDs in name order; if both iv_kyc_step_1 and
   * tv_kyc_step_2 are absent, the lookup stops at iv_kyc_step_1 and only that one is reported.
   */
  @NonNull
  public static ActivityKycStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btn_kyc_reinitiate;
      // findChildViewById searches the root's descendants, not the root itself; assigning to a
      // typed variable casts, so a view of another class under this ID throws ClassCastException.
      Button btnKycReinitiate = ViewBindings.findChildViewById(rootView, id);
      if (btnKycReinitiate == null) {
        break missingId;
      }

      id = R.id.iv_kyc_step_1;
      ImageView ivKycStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStep1 == null) {
        break missingId;
      }

      id = R.id.iv_kyc_step_2;
      ImageView ivKycStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStep2 == null) {
        break missingId;
      }

      id = R.id.iv_kyc_step_3;
      ImageView ivKycStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStep3 == null) {
        break missingId;
      }

      id = R.id.iv_kyc_step_4;
      ImageView ivKycStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStep4 == null) {
        break missingId;
      }

      id = R.id.kyc_progressbar;
      ProgressBar kycProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (kycProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_kyc_initiate_status;
      LinearLayout llKycInitiateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llKycInitiateStatus == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, which
      // ToolbarBinding.bind resolves into its own fields.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind comes straight out of this call and does
      // not go through the missingId break.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_kyc_initiate_status;
      TextView tvKycInitiateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKycInitiateStatus == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_1;
      TextView tvKycStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStep1 == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_2;
      TextView tvKycStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStep2 == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_3;
      TextView tvKycStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStep3 == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_4;
      TextView tvKycStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStep4 == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_generate_otp;
      TextView tvKycStepGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStepGenerateOtp == null) {
        break missingId;
      }

      id = R.id.tv_kyc_step_status;
      TextView tvKycStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStepStatus == null) {
        break missingId;
      }

      id = R.id.vw_kyc_step_1;
      View vwKycStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vwKycStep1 == null) {
        break missingId;
      }

      id = R.id.vw_kyc_step_2;
      View vwKycStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vwKycStep2 == null) {
        break missingId;
      }

      id = R.id.vw_kyc_step_3;
      View vwKycStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vwKycStep3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so no argument is null.
      return new ActivityKycStatusBinding((RelativeLayout) rootView, btnKycReinitiate, ivKycStep1,
          ivKycStep2, ivKycStep3, ivKycStep4, kycProgressbar, llKycInitiateStatus, binding_toolbar,
          tvKycInitiateStatus, tvKycStep1, tvKycStep2, tvKycStep3, tvKycStep4, tvKycStepGenerateOtp,
          tvKycStepStatus, vwKycStep1, vwKycStep2, vwKycStep3);
    }
    // id still holds the ID that failed, and getResourceName turns it into a name of the form
    // package:id/iv_kyc_step_1 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
