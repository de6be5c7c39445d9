/*
 * Gives typed, non-null access to the views of the yap_verify_otp_dialog layout, whose root is a
 * CardView. The inflate methods inflate that layout and pass the root to bind, which also accepts
 * a root inflated elsewhere. bind checks nine child ids in a fixed order and only then calls the
 * private constructor. A missing id produces a NullPointerException with that id's resource name
 * instead of an instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.OtpEditText;

public final class YapVerifyOtpDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView. bind casts the incoming root to CardView, so any other
   * root class fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btVerifyOtp;

  /**
   * Typed as the app's OtpEditText. The generic lookup result is cast on assignment in bind, so
   * the et_otp view must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvEnterOtpHeading;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvResendText;

  private YapVerifyOtpDialogBinding(@NonNull CardView rootView, @NonNull Button btVerifyOtp,
      @NonNull OtpEditText etOtp, @NonNull ImageView imgCancel, @NonNull LinearLayout ll2,
      @NonNull ProgressBar progressResend, @NonNull TextView tvEnterOtp,
      @NonNull TextView tvEnterOtpHeading, @NonNull TextView tvHeading,
      @NonNull TextView tvResendText) {
    this.rootView = rootView;
    this.btVerifyOtp = btVerifyOtp;
    this.etOtp = etOtp;
    this.imgCancel = imgCancel;
    this.ll2 = ll2;
    this.progressResend = progressResend;
    this.tvEnterOtp = tvEnterOtp;
    this.tvEnterOtpHeading = tvEnterOtpHeading;
    this.tvHeading = tvHeading;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YapVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yap_verify_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapVerifyOtpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_verify_otp;
      Button btVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_otp;
      OtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.progress_resend;
      ProgressBar progressResend = ViewBindings.findChildViewById(rootView, id);
      if (progressResend == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      TextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp_heading;
      TextView tvEnterOtpHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtpHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_resend_text;
      TextView tvResendText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The CardView cast happens last, so a
      // root of the wrong class is detected only after every child id was found.
      return new YapVerifyOtpDialogBinding((CardView) rootView, btVerifyOtp, etOtp, imgCancel, ll2,
          progressResend, tvEnterOtp, tvEnterOtpHeading, tvHeading, tvResendText);
    }
    // id names the first missing view. For example, if bt_verify_otp and et_otp exist but
    // img_cancel does not, the message carries img_cancel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
