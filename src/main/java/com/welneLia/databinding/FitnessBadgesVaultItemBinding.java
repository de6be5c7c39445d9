/*
 * Wraps one inflated fitness_badges_vault_item layout and holds direct references to its image
 * container card, goal container, arrow, background image, goal image and title text. Either
 * inflate method builds the view tree and hands it to bind. bind looks up each required child in a
 * fixed order and either returns a filled binding or throws, naming the first ID it could not
 * find. The root view is itself a BorderProgressCardView and is exposed through both getRoot and
 * cvParent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.accare.utils.BorderProgressCardView;

public final class FitnessBadgesVaultItemBinding implements ViewBinding {
  @NonNull
  private final BorderProgressCardView rootView;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final BorderProgressCardView cvParent;

  @NonNull
  public final ConstraintLayout goalContainer;

  @NonNull
  public final ImageView ivArrowAction;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoalImage;

  @NonNull
  public final TextView tvTitle;

  private FitnessBadgesVaultItemBinding(@NonNull BorderProgressCardView rootView,
      @NonNull CardView cvImageContainer, @NonNull BorderProgressCardView cvParent,
      @NonNull ConstraintLayout goalContainer, @NonNull ImageView ivArrowAction,
      @NonNull ImageView ivBg, @NonNull ImageView ivGoalImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.cvParent = cvParent;
    this.goalContainer = goalContainer;
    this.ivArrowAction = ivArrowAction;
    this.ivBg = ivBg;
    this.ivGoalImage = ivGoalImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BorderProgressCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessBadgesVaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no source for LayoutParams and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessBadgesVaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but a non-null parent is still used to
    // build the root's LayoutParams. Attaching is done by hand below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.fitness_badges_vault_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessBadgesVaultItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after any break the throw below can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.cv_image_container;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants. A root of any other type would raise ClassCastException here.
      BorderProgressCardView cvParent = (BorderProgressCardView) rootView;

      id = R.id.goalContainer;
      ConstraintLayout goalContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_action;
      ImageView ivArrowAction = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAction == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_goal_image;
      ImageView ivGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FitnessBadgesVaultItemBinding((BorderProgressCardView) rootView,
          cvImageContainer, cvParent, goalContainer, ivArrowAction, ivBg, ivGoalImage, tvTitle);
    }
    // Reached only through a break. Lookups run in field order, so with both iv_bg and tv_title
    // absent the block stops at iv_bg, and the message names that ID in the resource's full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
