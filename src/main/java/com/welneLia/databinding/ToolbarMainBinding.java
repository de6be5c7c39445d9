/*
 * Binds the children of the main toolbar layout, which has fifteen required descendants plus the
 * root Toolbar. inflate creates the root and passes it to bind, or a caller can pass an existing
 * root to bind. bind searches for each ID in turn. The first one that is absent stops the search
 * and is reported by name. Only after every lookup succeeds does the private constructor store the
 * views, so a binding that exists never holds a null field. Each field has the concrete type the
 * lookup assigns it, so a view of an unexpected class fails at bind time.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icAflLeaderboard;

  @NonNull
  public final ImageView icAflRules;

  @NonNull
  public final ImageView icFitnessLeaderboard;

  @NonNull
  public final ImageView leaderboardDeloitte;

  @NonNull
  public final LinearLayout mainLayoutAfl;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ProgressBar redeemProgressbar;

  /**
   * This field holds the root itself, not a child found by ID.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as CircularImageView, so the layout's toolbar_avatar_img must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircularImageView toolbarAvatarImg;

  @NonNull
  public final TextView toolbarPoints;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView tvAdvantageCoins;

  @NonNull
  public final TextView tvContestsResult;

  @NonNull
  public final TextView tvEditMealReset;

  @NonNull
  public final TextView tvSaveUnit;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull ImageView icAflLeaderboard,
      @NonNull ImageView icAflRules, @NonNull ImageView icFitnessLeaderboard,
      @NonNull ImageView leaderboardDeloitte, @NonNull LinearLayout mainLayoutAfl,
      @NonNull ImageView profileIcon, @NonNull ProgressBar redeemProgressbar,
      @NonNull Toolbar toolbar, @NonNull CircularImageView toolbarAvatarImg,
      @NonNull TextView toolbarPoints, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleImg, @NonNull TextView tvAdvantageCoins,
      @NonNull TextView tvContestsResult, @NonNull TextView tvEditMealReset,
      @NonNull TextView tvSaveUnit) {
    this.rootView = rootView;
    this.icAflLeaderboard = icAflLeaderboard;
    this.icAflRules = icAflRules;
    this.icFitnessLeaderboard = icFitnessLeaderboard;
    this.leaderboardDeloitte = leaderboardDeloitte;
    this.mainLayoutAfl = mainLayoutAfl;
    this.profileIcon = profileIcon;
    this.redeemProgressbar = redeemProgressbar;
    this.toolbar = toolbar;
    this.toolbarAvatarImg = toolbarAvatarImg;
    this.toolbarPoints = toolbarPoints;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tvAdvantageCoins = tvAdvantageCoins;
    this.tvContestsResult = tvContestsResult;
    this.tvEditMealReset = tvEditMealReset;
    this.tvSaveUnit = tvSaveUnit;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand afterwards, because inflating
    // with true would return the parent, and bind needs the new root.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown after this block.
    int id;
    // id is reassigned before each lookup, and the error code after the block reads it. That way
    // the message names the first ID, in the order below, whose view could not be found.
    missingId: {
      id = R.id.ic_afl_leaderboard;
      ImageView icAflLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (icAflLeaderboard == null) {
        break missingId;
      }

      id = R.id.ic_afl_rules;
      ImageView icAflRules = ViewBindings.findChildViewById(rootView, id);
      if (icAflRules == null) {
        break missingId;
      }

      id = R.id.ic_fitness_leaderboard;
      ImageView icFitnessLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (icFitnessLeaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard_deloitte;
      ImageView leaderboardDeloitte = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardDeloitte == null) {
        break missingId;
      }

      id = R.id.main_layout_afl;
      // findChildViewById infers its return type from the variable. If the view with
      // main_layout_afl is not a LinearLayout, a ClassCastException is thrown here rather than a
      // missing-view error.
      LinearLayout mainLayoutAfl = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutAfl == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.redeem_progressbar;
      ProgressBar redeemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemProgressbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id still holds R.id.redeem_progressbar at
      // this point. A root of another class throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_avatar_img;
      // If this view exists but is a plain ImageView, the implicit cast to CircularImageView fails
      // here with ClassCastException.
      CircularImageView toolbarAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatarImg == null) {
        break missingId;
      }

      id = R.id.toolbar_points;
      TextView toolbarPoints = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPoints == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_advantage_coins;
      TextView tvAdvantageCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantageCoins == null) {
        break missingId;
      }

      id = R.id.tv_contests_result;
      TextView tvContestsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvContestsResult == null) {
        break missingId;
      }

      id = R.id.tv_edit_meal_reset;
      TextView tvEditMealReset = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMealReset == null) {
        break missingId;
      }

      id = R.id.tv_save_unit;
      TextView tvSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUnit == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field. The result is the same
      // object as the toolbar local, so getRoot() and toolbar refer to one view.
      return new ToolbarMainBinding((Toolbar) rootView, icAflLeaderboard, icAflRules,
          icFitnessLeaderboard, leaderboardDeloitte, mainLayoutAfl, profileIcon, redeemProgressbar,
          toolbar, toolbarAvatarImg, toolbarPoints, toolbarTitle, toolbarTitleImg, tvAdvantageCoins,
          tvContestsResult, tvEditMealReset, tvSaveUnit);
    }
    // For example, a missing tv_save_unit gives "Missing required view with ID:
    // com.welneLia:id/tv_save_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only by a break, never by falling through, because the block returns
    // once every view is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
