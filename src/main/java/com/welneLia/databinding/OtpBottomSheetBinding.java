/*
 * Gives typed access to the views of the phone verification sheet, whose root is a
 * NestedScrollView. inflate inflates R.layout.otp_bottom_sheet and hands the root to bind. bind
 * resolves fourteen child views by id, one after another, and constructs the binding only if all
 * of them are present. The code entry field is an OtpTextView from the app's own package, found
 * the same way as the platform widgets. Any absent id stops the lookups and raises
 * NullPointerException naming that id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.otp.otptextview.OtpTextView;

public final class OtpBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView as its last step, so a layout whose root is another
   * type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final OtpTextView etOtp;

  @NonNull
  public final TextView etPhoneCode;

  @NonNull
  public final EditText etPnumber;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  /**
   * The view under the progressbar id must be a CardView or a subclass, because the assignment in
   * bind casts to that type.
   */
  @NonNull
  public final CardView progressbar;

  @NonNull
  public final TextView tvOtpStatus;

  @NonNull
  public final TextView tvSendOtp;

  /**
   * The fifteen parameters are in the same order as the fields. The call in bind must keep that
   * order, since several share a type, such as the two View dividers, and a swap would still
   * compile.
   */
  private OtpBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull ImageView countryFlag, @NonNull View divider, @NonNull View divider1,
      @NonNull OtpTextView etOtp, @NonNull TextView etPhoneCode, @NonNull EditText etPnumber,
      @NonNull TextView header, @NonNull ImageView ivClose, @NonNull RelativeLayout ll,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull CardView progressbar,
      @NonNull TextView tvOtpStatus, @NonNull TextView tvSendOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.countryFlag = countryFlag;
    this.divider = divider;
    this.divider1 = divider1;
    this.etOtp = etOtp;
    this.etPhoneCode = etPhoneCode;
    this.etPnumber = etPnumber;
    this.header = header;
    this.ivClose = ivClose;
    this.ll = ll;
    this.phoneNumberContainer = phoneNumberContainer;
    this.progressbar = progressbar;
    this.tvOtpStatus = tvOtpStatus;
    this.tvSendOtp = tvSendOtp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OtpBottomSheetBinding.bind(root);
  }

  @NonNull
  public static OtpBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider and divider1 are both plain View and differ only by id. If both are absent, the
      // message names divider, since that lookup runs first.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_otp;
      // The generic lookup is cast to OtpTextView at this assignment, so a different class under
      // et_otp throws ClassCastException here.
      OtpTextView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextView etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_pnumber;
      EditText etPnumber = ViewBindings.findChildViewById(rootView, id);
      if (etPnumber == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Same id name as in OrdersBottomsheetBinding. The lookup searches only under this root, so
      // the two sheets' close icons stay separate.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      // The view under ll must be a RelativeLayout for this assignment to succeed.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CardView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_otp_status;
      TextView tvOtpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpStatus == null) {
        break missingId;
      }

      id = R.id.tv_send_otp;
      TextView tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast of the root runs last.
      return new OtpBottomSheetBinding((NestedScrollView) rootView, btnSubmit, countryFlag, divider,
          divider1, etOtp, etPhoneCode, etPnumber, header, ivClose, ll, phoneNumberContainer,
          progressbar, tvOtpStatus, tvSendOtp);
    }
    // id holds the last id assigned before the break, which is the first one not found.
    // getResourceName throws Resources.NotFoundException if it is not a resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
