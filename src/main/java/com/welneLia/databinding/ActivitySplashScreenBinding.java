/*
 * Gives typed access to the views of the activity_splash_screen layout, so callers reach each view
 * through a field instead of looking it up by id. The two inflate methods inflate that layout and
 * pass its root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up each required child in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Otherwise it builds an instance whose final fields all
 * point into the one tree that getRoot returns.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wang.avi.AVLoadingIndicatorView;
import com.welneLia.R;

/**
 * The constructor is private and is only called from bind, so every instance has passed bind's
 * lookups and its fields are never null.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object as rlRootSplash, because bind uses the
   * passed-in root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animSplash;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  @NonNull
  public final ImageView companyTitleImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgAdvantage;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout llAnimation;

  @NonNull
  public final LinearLayout llMaintenance;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRootSplash;

  @NonNull
  public final RelativeLayout rlSplashLoading;

  @NonNull
  public final ConstraintLayout spImg;

  @NonNull
  public final ImageView splashScreen;

  @NonNull
  public final AppCompatImageView splashXmasAnim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what bind resolved and checks nothing itself, so the non-null contract on each field
   * rests on bind leaving its block at the first null lookup.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animSplash,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView,
      @NonNull ImageView companyTitleImg, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgAdvantage, @NonNull AppCompatImageView imgClub,
      @NonNull ImageView ivBg, @NonNull RelativeLayout llAnimation,
      @NonNull LinearLayout llMaintenance, @NonNull RelativeLayout rlRootSplash,
      @NonNull RelativeLayout rlSplashLoading, @NonNull ConstraintLayout spImg,
      @NonNull ImageView splashScreen, @NonNull AppCompatImageView splashXmasAnim,
      @NonNull TextView tvDesc, @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animSplash = animSplash;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.companyTitleImg = companyTitleImg;
    this.guideline = guideline;
    this.imgAdvantage = imgAdvantage;
    this.imgClub = imgClub;
    this.ivBg = ivBg;
    this.llAnimation = llAnimation;
    this.llMaintenance = llMaintenance;
    this.rlRootSplash = rlRootSplash;
    this.rlSplashLoading = rlSplashLoading;
    this.spImg = spImg;
    this.splashScreen = splashScreen;
    this.splashXmasAnim = splashXmasAnim;
    this.tvDesc = tvDesc;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until the view is added to some container.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given: the parent still supplies
    // layout params for the root, and inflate returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below; a root of another type fails
   * with ClassCastException at the cast further down, not with the missing-id message.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names that view. Only the first missing view is reported; the
    // ones after it are never checked.
    missingId: {
      id = R.id.anim_splash;
      LottieAnimationView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.avloadingIndicatorView;
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.company_title_img;
      ImageView companyTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_advantage;
      AppCompatImageView imgAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvantage == null) {
        break missingId;
      }

      id = R.id.img_club;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_animation;
      RelativeLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.ll_maintenance;
      LinearLayout llMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenance == null) {
        break missingId;
      }

      // Only a cast: if rootView is not a RelativeLayout, this throws ClassCastException before
      // the remaining ids are checked.
      RelativeLayout rlRootSplash = (RelativeLayout) rootView;

      id = R.id.rl_splash_loading;
      RelativeLayout rlSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashLoading == null) {
        break missingId;
      }

      id = R.id.sp_img;
      ConstraintLayout spImg = ViewBindings.findChildViewById(rootView, id);
      if (spImg == null) {
        break missingId;
      }

      id = R.id.splash_screen;
      ImageView splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }

      id = R.id.splash_xmas_anim;
      AppCompatImageView splashXmasAnim = ViewBindings.findChildViewById(rootView, id);
      if (splashXmasAnim == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, animSplash,
          avloadingIndicatorView, companyTitleImg, guideline, imgAdvantage, imgClub, ivBg,
          llAnimation, llMaintenance, rlRootSplash, rlSplashLoading, spImg, splashScreen,
          splashXmasAnim, tvDesc, tvRefresh, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_title is reported with the name tv_title rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
