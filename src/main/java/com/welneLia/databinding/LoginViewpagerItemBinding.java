/*
 * Gives typed access to the views of the login_viewpager_item layout. Its RelativeLayout root
 * holds an image and two text views for a slide, login and signup buttons, a terms text view and
 * several nested layouts. inflate turns the layout resource into a view and forwards it to bind,
 * which locates the nine named children, fails fast on the first absent one, and hands them to the
 * private constructor. Once built, the binding only exposes these references; it holds no other
 * state and registers no listeners.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoginViewpagerItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOpenLogin;

  @NonNull
  public final Button btOpenSignup;

  @NonNull
  public final LinearLayout llBelowToolbarLogin;

  @NonNull
  public final LinearLayout llLoginSlides;

  /**
   * Looked up by its own ID among the root's descendants, separately from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final TextView tvTncPp;

  @NonNull
  public final ImageView viewpagerImages;

  @NonNull
  public final TextView viewpagerText;

  @NonNull
  public final TextView viewpagerText2;

  private LoginViewpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btOpenLogin,
      @NonNull Button btOpenSignup, @NonNull LinearLayout llBelowToolbarLogin,
      @NonNull LinearLayout llLoginSlides, @NonNull RelativeLayout rlLoginLayout,
      @NonNull TextView tvTncPp, @NonNull ImageView viewpagerImages,
      @NonNull TextView viewpagerText, @NonNull TextView viewpagerText2) {
    this.rootView = rootView;
    this.btOpenLogin = btOpenLogin;
    this.btOpenSignup = btOpenSignup;
    this.llBelowToolbarLogin = llBelowToolbarLogin;
    this.llLoginSlides = llLoginSlides;
    this.rlLoginLayout = rlLoginLayout;
    this.tvTncPp = tvTncPp;
    this.viewpagerImages = viewpagerImages;
    this.viewpagerText = viewpagerText;
    this.viewpagerText2 = viewpagerText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must place the returned root
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent still supplies layout params, and
    // attachment, if requested, happens on the next line before binding.
    View root = inflater.inflate(R.layout.login_viewpager_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewpagerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check jumps past the return to the throw below, with id holding the lookup that
    // failed.
    missingId: {
      // The order of these nine lookups decides which ID the error names when several are missing;
      // for example, with bt_open_login present and both bt_open_signup and viewpager_text2
      // absent, the message names bt_open_signup.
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

      id = R.id.ll_below_toolbar_login;
      LinearLayout llBelowToolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBelowToolbarLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_slides;
      LinearLayout llLoginSlides = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSlides == null) {
        break missingId;
      }

      id = R.id.rl_login_layout;
      RelativeLayout rlLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_tnc_pp;
      TextView tvTncPp = ViewBindings.findChildViewById(rootView, id);
      if (tvTncPp == null) {
        break missingId;
      }

      id = R.id.viewpager_images;
      ImageView viewpagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImages == null) {
        break missingId;
      }

      id = R.id.viewpager_text;
      TextView viewpagerText = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerText == null) {
        break missingId;
      }

      id = R.id.viewpager_text2;
      TextView viewpagerText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerText2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every @NonNull field receives a non-null
      // view.
      return new LoginViewpagerItemBinding((RelativeLayout) rootView, btOpenLogin, btOpenSignup,
          llBelowToolbarLogin, llLoginSlides, rlLoginLayout, tvTncPp, viewpagerImages, viewpagerText,
          viewpagerText2);
    }
    // Turns the numeric ID into its resource name so the NullPointerException message is readable,
    // for example ending in id/tv_tnc_pp when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
