/*
 * Holds typed references to a vertical progress layout rooted in a ConstraintLayout. It has a
 * completion icon, a rounded progress bar inside a rotating container, day and milestone labels,
 * and a steps label inside a second rotating container. Both inflate methods inflate the layout
 * and pass its root to bind. bind searches seven IDs in a fixed order and throws at the first
 * absent one. The fields are final and set only by the private constructor, which bind calls once
 * every lookup has succeeded, so a holder carries the full set of views.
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

public final class HealthVerticalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTargetCompleted;

  /**
   * Whatever view carries rpb_container is assigned to this RotateLayout type in bind, so a view
   * of another class under that ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RotateLayout rpbContainer;

  @NonNull
  public final RoundedProgressBar rpbProgress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMilestone;

  /**
   * Same RotateLayout typing rule as rpbContainer applies to the view found under
   * tv_steps_container.
   */
  @NonNull
  public final RotateLayout tvStepsContainer;

  @NonNull
  public final TextView tvStepsCovered;

  private HealthVerticalProgressBarBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static HealthVerticalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthVerticalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.health_vertical_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthVerticalProgressBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run top to bottom, so if both this icon and tv_day are absent, the exception names
      // only iv_target_completed.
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

      // The root must be a ConstraintLayout for this cast to succeed, even though every child
      // lookup above has already passed.
      return new HealthVerticalProgressBarBinding((ConstraintLayout) rootView, ivTargetCompleted,
          rpbContainer, rpbProgress, tvDay, tvMilestone, tvStepsContainer, tvStepsCovered);
    }
    // getResourceName returns the package:type/entry form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
