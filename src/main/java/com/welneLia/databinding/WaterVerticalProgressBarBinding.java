/*
 * Wraps the views of the water_vertical_progress_bar layout, which is rooted at a ConstraintLayout
 * and holds two RotateLayout containers and a RoundedProgressBar from the app's own utils package.
 * Inflation goes through bind, which resolves the seven required children one after another. bind
 * builds the binding only if every child is found, and otherwise throws with the first missing id.
 * Callers then read or update the public fields directly.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.RotateLayout;
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar;

public final class WaterVerticalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTargetCompleted;

  @NonNull
  public final RotateLayout rpbContainer;

  @NonNull
  public final RoundedProgressBar rpbProgress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final RotateLayout tvStepsContainer;

  @NonNull
  public final TextView tvStepsCovered;

  private WaterVerticalProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTargetCompleted, @NonNull RotateLayout rpbContainer,
      @NonNull RoundedProgressBar rpbProgress, @NonNull TextView tvDay,
      @NonNull TextView tvMilestone, @NonNull RotateLayout tvStepsContainer,
      @NonNull TextView tvStepsCovered) {
    this.rootView = rootView;
    this.ivTargetCompleted = ivTargetCompleted;
    this.rpbContainer = rpbContainer;
    this.rpbProgress = rpbProgress;
    this.tvDay = tvDay;
    this.tvMilestone = tvMilestone;
    this.tvStepsContainer = tvStepsContainer;
    this.tvStepsCovered = tvStepsCovered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; this is the view to place in a parent or
    // set as content.
    return rootView;
  }

  @NonNull
  public static WaterVerticalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterVerticalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the parent turn the root's layout_ attributes
    // into layout params. With a null parent, as from the one-argument overload, those attributes
    // are dropped.
    View root = inflater.inflate(R.layout.water_vertical_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, or any ConstraintLayout that holds all seven ids below.
   * Lookups run in field order, so when several views are absent the error names the earliest. For
   * example, with both tv_day and tv_milestone gone, the message names tv_day.
   */
  @NonNull
  public static WaterVerticalProgressBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_target_completed;
      ImageView ivTargetCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetCompleted == null) {
        break missingId;
      }

      id = R.id.rpb_container;
      RotateLayout rpbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rpbContainer == null) {
        break missingId;
      }

      id = R.id.rpb_progress;
      // The generic lookup's cast happens at this assignment. A view with this id that is not a
      // RoundedProgressBar therefore fails with ClassCastException, not with the missing-view
      // error.
      RoundedProgressBar rpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpbProgress == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_milestone;
      TextView tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
        break missingId;
      }

      id = R.id.tv_steps_container;
      RotateLayout tvStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsContainer == null) {
        break missingId;
      }

      id = R.id.tv_steps_covered;
      TextView tvStepsCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsCovered == null) {
        break missingId;
      }

      return new WaterVerticalProgressBarBinding((ConstraintLayout) rootView, ivTargetCompleted,
          rpbContainer, rpbProgress, tvDay, tvMilestone, tvStepsContainer, tvStepsCovered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
