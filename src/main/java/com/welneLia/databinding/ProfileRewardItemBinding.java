/*
 * Binds the profile_reward_item layout, whose root is a LinearLayout. inflate produces the tree
 * and passes it to bind. bind resolves five child IDs in order and uses the root itself as
 * llBackground. The first absent ID aborts with a NullPointerException naming it; otherwise all
 * views go to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ProfileRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeCont;

  @NonNull
  public final ImageView icRewardInfo;

  /**
   * Not found by a child lookup: bind casts the root to fill this field, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ShapeableImageView rewardIcon;

  @NonNull
  public final RelativeLayout rewardIconLayout;

  @NonNull
  public final TextView rewardTitle;

  private ProfileRewardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeCont,
      @NonNull ImageView icRewardInfo, @NonNull LinearLayout llBackground,
      @NonNull ShapeableImageView rewardIcon, @NonNull RelativeLayout rewardIconLayout,
      @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.badgeCont = badgeCont;
    this.icRewardInfo = icRewardInfo;
    this.llBackground = llBackground;
    this.rewardIcon = rewardIcon;
    this.rewardIconLayout = rewardIconLayout;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge_cont is checked before the root cast, so when it is missing the error is a
      // NullPointerException even if the root has the wrong type.
      id = R.id.badge_cont;
      TextView badgeCont = ViewBindings.findChildViewById(rootView, id);
      if (badgeCont == null) {
        break missingId;
      }

      id = R.id.ic_reward_info;
      ImageView icRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (icRewardInfo == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a root that is not a LinearLayout, but only
      // after badge_cont and ic_reward_info were found.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.reward_icon;
      // The view under reward_icon must be a ShapeableImageView from the Material library; any
      // other class fails the implicit cast on assignment.
      ShapeableImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_icon_layout;
      RelativeLayout rewardIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconLayout == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new ProfileRewardItemBinding((LinearLayout) rootView, badgeCont, icRewardInfo,
          llBackground, rewardIcon, rewardIconLayout, rewardTitle);
    }
    // Reached only through a break, so id is the resource ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
