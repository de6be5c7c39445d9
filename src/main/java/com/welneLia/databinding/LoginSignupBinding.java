/*
 * Binds a small layout with two Buttons and an included toolbar, the toolbar wrapped in its own
 * ToolbarBinding. inflate builds R.layout.login_signup and hands the root to bind. bind checks the
 * three ids in order and throws naming the first one it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoginSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOpenLogin;

  @NonNull
  public final Button btOpenSignup;

  /**
   * Nested binding built in bind from the toolbar's root view, giving typed access to the included
   * layout's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LoginSignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btOpenLogin,
      @NonNull Button btOpenSignup, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btOpenLogin = btOpenLogin;
    this.btOpenSignup = btOpenSignup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root rather than the parent. The
    // parent is passed only for layout params.
    View root = inflater.inflate(R.layout.login_signup, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_open_login;
      Button btOpenLogin = ViewBindings.findChildViewById(rootView, id);
      if (btOpenLogin == null) {
        break missingId;
      }

      id = R.id.bt_open_signup;
      Button btOpenSignup = ViewBindings.findChildViewById(rootView, id);
      if (btOpenSignup == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped only after the null check, so ToolbarBinding.bind
      // never receives null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new LoginSignupBinding((RelativeLayout) rootView, btOpenLogin, btOpenSignup,
          binding_toolbar);
    }
    // If bt_open_signup is missing, id holds its resource id here, and the toolbar is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
