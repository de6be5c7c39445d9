/*
 * Wraps the yap_registrations_main layout, a RelativeLayout that contains a LinearLayout, three
 * registration sub-layouts and a toolbar. bind finds each sub-layout's outer view by id and passes
 * it to that sub-layout's own bind. Binding this screen therefore also checks every child the
 * sub-layouts require, and any failure in them ends this bind with their exception. The resulting
 * object gives nested access, such as rlOtp.btnGetOtp.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapRegistrationsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  /**
   * A nested binding, not a view; its getRoot is the RelativeLayout found under
   * R.id.rl_add_address.
   */
  @NonNull
  public final YapRegistrationsAddAddressBinding rlAddAddress;

  @NonNull
  public final YapRegistrationsOtpBinding rlOtp;

  @NonNull
  public final YapRegistrationsUserDetailsBinding rlUserDet;

  @NonNull
  public final ToolbarBinding toolbar;

  private YapRegistrationsMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUser,
      @NonNull YapRegistrationsAddAddressBinding rlAddAddress,
      @NonNull YapRegistrationsOtpBinding rlOtp,
      @NonNull YapRegistrationsUserDetailsBinding rlUserDet, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.rlAddAddress = rlAddAddress;
    this.rlOtp = rlOtp;
    this.rlUserDet = rlUserDet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapRegistrationsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapRegistrationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yap_registrations_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapRegistrationsMainBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first outer view not found. A failure inside a nested bind is
    // thrown from that bind instead and carries the nested child's id.
    missingId: {
      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      View rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }
      // Runs before rl_otp is searched, so an incomplete address sub-layout is reported even when
      // later outer views are also missing.
      YapRegistrationsAddAddressBinding binding_rlAddAddress = YapRegistrationsAddAddressBinding.bind(rlAddAddress);

      id = R.id.rl_otp;
      View rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }
      // YapRegistrationsOtpBinding.bind casts this view to ConstraintLayout, so the view must be
      // one.
      YapRegistrationsOtpBinding binding_rlOtp = YapRegistrationsOtpBinding.bind(rlOtp);

      id = R.id.rl_user_det;
      View rlUserDet = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDet == null) {
        break missingId;
      }
      YapRegistrationsUserDetailsBinding binding_rlUserDet = YapRegistrationsUserDetailsBinding.bind(rlUserDet);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new YapRegistrationsMainBinding((RelativeLayout) rootView, llUser, binding_rlAddAddress,
          binding_rlOtp, binding_rlUserDet, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
