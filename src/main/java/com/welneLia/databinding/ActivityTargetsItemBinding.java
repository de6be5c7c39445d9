/*
 * Holds typed references to the two views of the activity_targets_item layout. inflate creates the
 * view tree and passes it to bind, which looks up both views by id. bind either builds the binding
 * or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityTargetsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView tvStepGoal;

  private ActivityTargetsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStar, @NonNull TextView tvStepGoal) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.tvStepGoal = tvStepGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent by addView, so parent must then be
   * non-null. Otherwise parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static ActivityTargetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_targets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imgStar is missing, the search stops there: tv_step_goal is never checked, and the
    // message names imgStar.
    missingId: {
      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.tv_step_goal;
      TextView tvStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepGoal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTargetsItemBinding((ConstraintLayout) rootView, imgStar, tvStepGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
