/*
 * Wraps the yap_registrations_otp layout, a ConstraintLayout with a mobile number field, an
 * OtpEditText entry field, two buttons, two LinearLayouts, an image, a progress bar and two text
 * views. Callers inflate it directly or, as YapRegistrationsMainBinding does, call bind on an
 * existing view. bind finds ten children by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null on any instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.OtpEditText;

public final class YapRegistrationsOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final EditText edtMobile;

  /**
   * Typed as OtpEditText, so the view under R.id.et_otp must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView otpImg;

  @NonNull
  public final ProgressBar otpProgressbar;

  @NonNull
  public final Button regNext1;

  /**
   * Points to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rlOtp;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvResendText;

  private YapRegistrationsOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetOtp, @NonNull EditText edtMobile, @NonNull OtpEditText etOtp,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ImageView otpImg,
      @NonNull ProgressBar otpProgressbar, @NonNull Button regNext1,
      @NonNull ConstraintLayout rlOtp, @NonNull TextView tvEnterOtp,
      @NonNull TextView tvResendText) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.edtMobile = edtMobile;
    this.etOtp = etOtp;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.otpImg = otpImg;
    this.otpProgressbar = otpProgressbar;
    this.regNext1 = regNext1;
    this.rlOtp = rlOtp;
    this.tvEnterOtp = tvEnterOtp;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapRegistrationsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapRegistrationsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView call below needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.yap_registrations_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapRegistrationsOtpBinding bind(@NonNull View rootView) {
    int id;
    // Every search first writes its id, so a break leaves id on the first view missing in this
    // order, from btn_get_otp to tv_resend_text.
    missingId: {
      id = R.id.btn_get_otp;
      Button btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.et_otp;
      // The generic lookup infers OtpEditText from the target variable, so a different view class
      // under this id fails with ClassCastException rather than returning null.
      OtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.otp_img;
      ImageView otpImg = ViewBindings.findChildViewById(rootView, id);
      if (otpImg == null) {
        break missingId;
      }

      id = R.id.otp_progressbar;
      ProgressBar otpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (otpProgressbar == null) {
        break missingId;
      }

      id = R.id.reg_next1;
      Button regNext1 = ViewBindings.findChildViewById(rootView, id);
      if (regNext1 == null) {
        break missingId;
      }

      // Taken from the root, not looked up. id keeps reg_next1's value here but is reassigned by
      // the next lookup before any break can happen.
      ConstraintLayout rlOtp = (ConstraintLayout) rootView;

      id = R.id.tv_enter_otp;
      TextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_text;
      TextView tvResendText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendText == null) {
        break missingId;
      }

      return new YapRegistrationsOtpBinding((ConstraintLayout) rootView, btnGetOtp, edtMobile, etOtp,
          ll1, ll2, otpImg, otpProgressbar, regNext1, rlOtp, tvEnterOtp, tvResendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
