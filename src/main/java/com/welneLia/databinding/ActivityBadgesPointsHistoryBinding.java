/*
 * Binds the activity_badges_points_history layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id,
 * wraps the included toolbar in its own ToolbarBinding, and returns a holder only when every view
 * was found. Callers reach the views through the public final fields and place getRoot() on
 * screen. The first missing view aborts binding with an exception that names its resource id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances come only from bind through the private constructor, so every field points at a view
 * that was found in the bound tree and cannot be reassigned.
 */
public final class ActivityBadgesPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalPointsBadges;

  @NonNull
  public final ImageView ivBadgesCoins;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBadges;

  @NonNull
  public final RecyclerView rvBadgesPresent;

  /**
   * Holds the nested binding for the included toolbar layout rather than a raw View, so the
   * toolbar's children are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoBadgesEarnedData;

  @NonNull
  public final TextView tvPointsTextBadges;

  @NonNull
  public final TextView tvTotalBadgesPoints;

  private ActivityBadgesPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalPointsBadges, @NonNull ImageView ivBadgesCoins,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBadges,
      @NonNull RecyclerView rvBadgesPresent, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoBadgesEarnedData, @NonNull TextView tvPointsTextBadges,
      @NonNull TextView tvTotalBadgesPoints) {
    this.rootView = rootView;
    this.clTotalPointsBadges = clTotalPointsBadges;
    this.ivBadgesCoins = ivBadgesCoins;
    this.main = main;
    this.progressBadges = progressBadges;
    this.rvBadgesPresent = rvBadgesPresent;
    this.toolbar = toolbar;
    this.tvNoBadgesEarnedData = tvNoBadgesEarnedData;
    this.tvPointsTextBadges = tvPointsTextBadges;
    this.tvTotalBadgesPoints = tvTotalBadgesPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater and attaches by hand below, so the returned root is
    // the layout's own root and not the parent. The parent is still used to build matching layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_badges_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesPointsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cl_total_points_badges;
      ConstraintLayout clTotalPointsBadges = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPointsBadges == null) {
        break missingId;
      }

      id = R.id.iv_badges_coins;
      ImageView ivBadgesCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgesCoins == null) {
        break missingId;
      }

      // The root itself is recorded as main. This cast, like the one in the constructor call,
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_badges;
      ProgressBar progressBadges = ViewBindings.findChildViewById(rootView, id);
      if (progressBadges == null) {
        break missingId;
      }

      id = R.id.rv_badges_present;
      RecyclerView rvBadgesPresent = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgesPresent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view is found as a plain View because the id sits on an included layout, and
      // ToolbarBinding.bind then resolves that layout's children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_badges_earned_data;
      TextView tvNoBadgesEarnedData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBadgesEarnedData == null) {
        break missingId;
      }

      id = R.id.tv_points_text_badges;
      TextView tvPointsTextBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTextBadges == null) {
        break missingId;
      }

      id = R.id.tv_total_badges_points;
      TextView tvTotalBadgesPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBadgesPoints == null) {
        break missingId;
      }

      return new ActivityBadgesPointsHistoryBinding((ConstraintLayout) rootView, clTotalPointsBadges,
          ivBadgesCoins, main, progressBadges, rvBadgesPresent, binding_toolbar,
          tvNoBadgesEarnedData, tvPointsTextBadges, tvTotalBadgesPoints);
    }
    // Example: if rv_badges_present is absent, id still holds R.id.rv_badges_present when the
    // break runs. getResourceName turns it into a package-qualified name such as
    // package:id/rv_badges_present, and the views found before it are thrown away.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
