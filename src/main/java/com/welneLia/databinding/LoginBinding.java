/*
 * Holds typed references to the login layout's views: eight-plus Buttons, the user name and
 * password inputs with their containers, two LinearLayouts, a progress bar, a header image, a
 * scroll view and one included layout wrapped in its own binding object. inflate builds
 * R.layout.login and passes the root to bind. bind performs twenty-two lookups in a fixed order
 * and stops at the first one that fails. It either builds the binding from all twenty-two results
 * or throws naming the missing id. Every field is final and set once in the private constructor,
 * so an instance never changes after bind returns it.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;
import com.welneLia.utils.editText.EditTextWithDrawable;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final Button btLoginSubmit;

  @NonNull
  public final Button btLoginWith2Auth;

  @NonNull
  public final Button btLoginWithEmpId;

  @NonNull
  public final Button btLoginWithOtp;

  @NonNull
  public final Button btLoginWithSso;

  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final Button btRegisterSubmitCorporate;

  /**
   * Unlike the other fields, this is a nested binding object rather than a view. bind creates it
   * from the included layout's root, so that layout's children are reached through it.
   */
  @NonNull
  public final ActivityLoginDeloitteBinding deloitteLayout;

  /**
   * Typed as the app's own EditTextWithDrawable. The view found under this id must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextWithDrawable etLoginPassword;

  @NonNull
  public final EditText etLoginUserName;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutLogin;

  @NonNull
  public final RelativeLayout ll1LoginPassword;

  @NonNull
  public final RelativeLayout ll1LoginUname;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginHeader;

  @NonNull
  public final TextInputLayout parentEtLoginUserName;

  @NonNull
  public final ProgressBar pbLoginProgressbar;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking each
   * lookup result is non-null.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btForgotPassword,
      @NonNull Button btLoginSubmit, @NonNull Button btLoginWith2Auth,
      @NonNull Button btLoginWithEmpId, @NonNull Button btLoginWithOtp,
      @NonNull Button btLoginWithSso, @NonNull Button btRegisterSubmit,
      @NonNull Button btRegisterSubmitCorporate, @NonNull ActivityLoginDeloitteBinding deloitteLayout,
      @NonNull EditTextWithDrawable etLoginPassword, @NonNull EditText etLoginUserName,
      @NonNull Button gcClose, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutLogin, @NonNull RelativeLayout ll1LoginPassword,
      @NonNull RelativeLayout ll1LoginUname, @NonNull Button loginButton,
      @NonNull ImageView loginHeader, @NonNull TextInputLayout parentEtLoginUserName,
      @NonNull ProgressBar pbLoginProgressbar, @NonNull RelativeLayout rlLogin,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btForgotPassword = btForgotPassword;
    this.btLoginSubmit = btLoginSubmit;
    this.btLoginWith2Auth = btLoginWith2Auth;
    this.btLoginWithEmpId = btLoginWithEmpId;
    this.btLoginWithOtp = btLoginWithOtp;
    this.btLoginWithSso = btLoginWithSso;
    this.btRegisterSubmit = btRegisterSubmit;
    this.btRegisterSubmitCorporate = btRegisterSubmitCorporate;
    this.deloitteLayout = deloitteLayout;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUserName = etLoginUserName;
    this.gcClose = gcClose;
    this.linearLayout = linearLayout;
    this.linearLayoutLogin = linearLayoutLogin;
    this.ll1LoginPassword = ll1LoginPassword;
    this.ll1LoginUname = ll1LoginUname;
    this.loginButton = loginButton;
    this.loginHeader = loginHeader;
    this.parentEtLoginUserName = parentEtLoginUserName;
    this.pbLoginProgressbar = pbLoginProgressbar;
    this.rlLogin = rlLogin;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of the parent, so bind
    // receives the right view. Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.login, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here. The
    // one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw after this block, with id left at the
    // failing lookup's resource id.
    missingId: {
      id = R.id.bt_forgot_password;
      Button btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.bt_login_submit;
      Button btLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btLoginSubmit == null) {
        break missingId;
      }

      id = R.id.bt_login_with_2_auth;
      Button btLoginWith2Auth = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWith2Auth == null) {
        break missingId;
      }

      id = R.id.bt_login_with_emp_id;
      Button btLoginWithEmpId = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWithEmpId == null) {
        break missingId;
      }

      id = R.id.bt_login_with_otp;
      Button btLoginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWithOtp == null) {
        break missingId;
      }

      id = R.id.bt_login_with_sso;
      Button btLoginWithSso = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWithSso == null) {
        break missingId;
      }

      id = R.id.bt_register_submit;
      Button btRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.bt_register_submit_corporate;
      Button btRegisterSubmitCorporate = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterSubmitCorporate == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View and then handed to its binding class's
      // bind. The null check comes first, so that bind is never handed null, and it runs before id
      // moves on to the next lookup.
      id = R.id.deloitte_layout;
      View deloitteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deloitteLayout == null) {
        break missingId;
      }
      ActivityLoginDeloitteBinding binding_deloitteLayout = ActivityLoginDeloitteBinding.bind(deloitteLayout);

      id = R.id.et_login_password;
      EditTextWithDrawable etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_userName;
      EditText etLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserName == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_login;
      LinearLayout linearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll1_login_password;
      RelativeLayout ll1LoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ll1LoginPassword == null) {
        break missingId;
      }

      id = R.id.ll1_login_uname;
      RelativeLayout ll1LoginUname = ViewBindings.findChildViewById(rootView, id);
      if (ll1LoginUname == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_header;
      ImageView loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      // This TextInputLayout and the EditText looked up earlier are found independently by id.
      // bind does not check how they are nested in each other.
      id = R.id.parent_et_login_userName;
      TextInputLayout parentEtLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (parentEtLoginUserName == null) {
        break missingId;
      }

      id = R.id.pb_login_progressbar;
      ProgressBar pbLoginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Eight Buttons sit
      // next to each other at the start, so a swap among them would still compile and silently put
      // the wrong view in a field. The root must be a RelativeLayout or the cast throws.
      return new LoginBinding((RelativeLayout) rootView, btForgotPassword, btLoginSubmit,
          btLoginWith2Auth, btLoginWithEmpId, btLoginWithOtp, btLoginWithSso, btRegisterSubmit,
          btRegisterSubmitCorporate, binding_deloitteLayout, etLoginPassword, etLoginUserName,
          gcClose, linearLayout, linearLayoutLogin, ll1LoginPassword, ll1LoginUname, loginButton,
          loginHeader, parentEtLoginUserName, pbLoginProgressbar, rlLogin, scrollView);
    }
    // For example, if the first seven buttons are found but bt_register_submit_corporate is not,
    // id holds that button's id here and the message names it. The views after it in the order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
