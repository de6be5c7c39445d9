/*
 * Wraps one inflated fitness goal item layout and keeps typed references to its image card, inner
 * container, arrow image, goal image and title, so callers need no per-view lookups. Both inflate
 * overloads lead to bind, which resolves each child by id and either returns a fully populated
 * binding or throws. No instance is ever built with a null field. The root CardView is held twice,
 * as rootView and as cvParent.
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

public final class FitnessGoalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ConstraintLayout goalContainer;

  @NonNull
  public final ImageView ivArrowAction;

  @NonNull
  public final ImageView ivGoalImage;

  @NonNull
  public final TextView tvTitle;

  private FitnessGoalItemBinding(@NonNull CardView rootView, @NonNull CardView cvImageContainer,
      @NonNull CardView cvParent, @NonNull ConstraintLayout goalContainer,
      @NonNull ImageView ivArrowAction, @NonNull ImageView ivGoalImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.cvParent = cvParent;
    this.goalContainer = goalContainer;
    this.ivArrowAction = ivArrowAction;
    this.ivGoalImage = ivGoalImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fitness_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessGoalItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_image_container;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      // cvParent is the root itself, so it is cast rather than looked up; a root that is not a
      // CardView throws ClassCastException here.
      CardView cvParent = (CardView) rootView;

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

      return new FitnessGoalItemBinding((CardView) rootView, cvImageContainer, cvParent,
          goalContainer, ivArrowAction, ivGoalImage, tvTitle);
    }
    // id still holds the last id assigned before the break. For example, a missing tv_title leaves
    // R.id.tv_title, which getResourceName renders as "package:id/tv_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
