/*
 * Exposes the twenty-one required child views of the OTP login layout, plus its ConstraintLayout
 * root, as typed final fields. Both inflate overloads build the tree and hand it to bind, which
 * looks up each ID in name order and stops at the first absent one with a NullPointerException
 * naming it. The binding only holds references: it sets no listeners, text or visibility, and
 * callers do all of that through the fields. Nested containers such as otpContainer and
 * phoneNumberContainer are separate fields, so their children are reached directly rather than
 * through the container.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;
import com.welneLia.otp.otptextview.OtpTextView;

public final class ActivityLoginWithOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etLoginEmpId;

  /**
   * Typed as OtpTextView, so the view under et_otp must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final OtpTextView etOtp;

  /**
   * A TextView, not an EditText, despite the et prefix; it is read or set like any TextView.
   */
  @NonNull
  public final TextView etPhoneCode;

  @NonNull
  public final EditText etPnumber;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final RelativeLayout ll1LoginUname;

  @NonNull
  public final ImageView loginHeader;

  /**
   * Looked up as a child, so it is a ConstraintLayout inside the root and distinct from it.
   */
  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final ProgressBar pbLoginProgressbar;

  /**
   * Another nested ConstraintLayout, separate from both the root and otpContainer.
   */
  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbEmpId;

  @NonNull
  public final RadioButton rbPhoneNum;

  /**
   * The group is bound separately from its three RadioButtons; checked-state changes come from the
   * group, while each button stays reachable on its own.
   */
  @NonNull
  public final RadioGroup rgLoginMethods;

  /**
   * A nested ConstraintLayout found by ID; it is not the root, which bind takes by cast.
   */
  @NonNull
  public final ConstraintLayout rlLogin;

  /**
   * A material TextInputLayout; any EditText inside it is reached through this field or through
   * the other EditText fields.
   */
  @NonNull
  public final TextInputLayout tilLoginUname;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * Private, so instances exist only after bind has checked all twenty-one lookups.
   */
  private ActivityLoginWithOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOtp,
      @NonNull ImageView countryFlag, @NonNull View divider1, @NonNull EditText etLoginEmpId,
      @NonNull OtpTextView etOtp, @NonNull TextView etPhoneCode, @NonNull EditText etPnumber,
      @NonNull Button gcClose, @NonNull RelativeLayout ll1LoginUname, @NonNull ImageView loginHeader,
      @NonNull ConstraintLayout otpContainer, @NonNull ProgressBar pbLoginProgressbar,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbEmpId, @NonNull RadioButton rbPhoneNum,
      @NonNull RadioGroup rgLoginMethods, @NonNull ConstraintLayout rlLogin,
      @NonNull TextInputLayout tilLoginUname, @NonNull TextView tvSendOtp,
      @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.countryFlag = countryFlag;
    this.divider1 = divider1;
    this.etLoginEmpId = etLoginEmpId;
    this.etOtp = etOtp;
    this.etPhoneCode = etPhoneCode;
    this.etPnumber = etPnumber;
    this.gcClose = gcClose;
    this.ll1LoginUname = ll1LoginUname;
    this.loginHeader = loginHeader;
    this.otpContainer = otpContainer;
    this.pbLoginProgressbar = pbLoginProgressbar;
    this.phoneNumberContainer = phoneNumberContainer;
    this.rbEmail = rbEmail;
    this.rbEmpId = rbEmpId;
    this.rbPhoneNum = rbPhoneNum;
    this.rgLoginMethods = rgLoginMethods;
    this.rlLogin = rlLogin;
    this.tilLoginUname = tilLoginUname;
    this.tvSendOtp = tvSendOtp;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_login_with_otp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ASCII order of ID names from btn_otp to tv_verify_title; if both gc_close and
   * rb_email are absent, the break happens at gc_close and only that ID is reported.
   */
  @NonNull
  public static ActivityLoginWithOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btn_otp;
      // findChildViewById searches only below the root, so an ID placed on the root itself counts
      // as absent.
      Button btnOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_login_emp_id;
      EditText etLoginEmpId = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmpId == null) {
        break missingId;
      }

      id = R.id.et_otp;
      // An OtpTextView lookup fails with ClassCastException, not with the missing-view message, if
      // et_otp names a view of another class.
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

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.ll1_login_uname;
      RelativeLayout ll1LoginUname = ViewBindings.findChildViewById(rootView, id);
      if (ll1LoginUname == null) {
        break missingId;
      }

      id = R.id.login_header;
      ImageView loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.otp_container;
      // The ConstraintLayout cast happens on assignment, so a different layout type under
      // otp_container throws here.
      ConstraintLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.pb_login_progressbar;
      ProgressBar pbLoginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginProgressbar == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_emp_id;
      RadioButton rbEmpId = ViewBindings.findChildViewById(rootView, id);
      if (rbEmpId == null) {
        break missingId;
      }

      id = R.id.rb_phone_num;
      RadioButton rbPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoneNum == null) {
        break missingId;
      }

      id = R.id.rg_login_methods;
      RadioGroup rgLoginMethods = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginMethods == null) {
        break missingId;
      }

      id = R.id.rl_login;
      ConstraintLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.til_login_uname;
      // A missing til_login_uname breaks out after twenty lookups have succeeded, and the
      // exception names only this ID.
      TextInputLayout tilLoginUname = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginUname == null) {
        break missingId;
      }

      id = R.id.tv_send_otp;
      TextView tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here even though every child was found.
      return new ActivityLoginWithOtpBinding((ConstraintLayout) rootView, btnOtp, countryFlag,
          divider1, etLoginEmpId, etOtp, etPhoneCode, etPnumber, gcClose, ll1LoginUname, loginHeader,
          otpContainer, pbLoginProgressbar, phoneNumberContainer, rbEmail, rbEmpId, rbPhoneNum,
          rgLoginMethods, rlLogin, tilLoginUname, tvSendOtp, tvVerifyTitle);
    }
    // id holds the failing ID, which getResourceName expands to a name such as package:id/gc_close
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
