/*
 * Binds the views of a login entry layout: four Buttons, a CircleIndicator, two LinearLayouts, two
 * TextViews, a RelativeLayout and a SwipeDisableViewPager. inflate builds R.layout.login_open and
 * always routes through bind. bind looks up the eleven ids in the same order the fields are
 * declared. It either returns a binding whose final fields are all non-null or throws naming the
 * first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.SwipeDisableViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class LoginOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginPage;

  @NonNull
  public final Button btRegisterPage;

  @NonNull
  public final Button btRegisterPageCorporate;

  @NonNull
  public final Button btnCallForSupport;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library. bind only finds it and does
   * not connect it to the view pager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutLogin;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView skip;

  /**
   * Typed as the app's SwipeDisableViewPager, so the view at R.id.viewpager must be that class or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwipeDisableViewPager viewpager;

  /**
   * Private, so every instance is built by bind from views it has already checked are non-null.
   */
  private LoginOpenBinding(@NonNull RelativeLayout rootView, @NonNull Button btLoginPage,
      @NonNull Button btRegisterPage, @NonNull Button btRegisterPageCorporate,
      @NonNull Button btnCallForSupport, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutLogin,
      @NonNull TextView privacy, @NonNull RelativeLayout rlLogin, @NonNull TextView skip,
      @NonNull SwipeDisableViewPager viewpager) {
    this.rootView = rootView;
    this.btLoginPage = btLoginPage;
    this.btRegisterPage = btRegisterPage;
    this.btRegisterPageCorporate = btRegisterPageCorporate;
    this.btnCallForSupport = btnCallForSupport;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
    this.linearLayoutLogin = linearLayoutLogin;
    this.privacy = privacy;
    this.rlLogin = rlLogin;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs, rather than the
    // parent. Passing parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.login_open, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw below, leaving id set to the resource id that
    // could not be found.
    missingId: {
      id = R.id.bt_login_page;
      Button btLoginPage = ViewBindings.findChildViewById(rootView, id);
      if (btLoginPage == null) {
        break missingId;
      }

      id = R.id.bt_register_page;
      Button btRegisterPage = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterPage == null) {
        break missingId;
      }

      id = R.id.bt_register_page_corporate;
      Button btRegisterPageCorporate = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterPageCorporate == null) {
        break missingId;
      }

      id = R.id.btn_call_for_support;
      Button btnCallForSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallForSupport == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // LoginBinding looks up the same R.id.linearLayout and R.id.rl_login values. This does not
      // clash, since each bind looks ids up from its own rootView.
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

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SwipeDisableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four Buttons lead and two
      // LinearLayouts sit together, so a swap among them would compile and bind the wrong view.
      // The root must be a RelativeLayout for the cast.
      return new LoginOpenBinding((RelativeLayout) rootView, btLoginPage, btRegisterPage,
          btRegisterPageCorporate, btnCallForSupport, indicator, linearLayout, linearLayoutLogin,
          privacy, rlLogin, skip, viewpager);
    }
    // For example, if everything up to skip is found but viewpager is missing, id holds
    // R.id.viewpager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
