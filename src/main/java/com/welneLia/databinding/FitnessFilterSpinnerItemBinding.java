/*
 * Wraps the fitness_filter_spinner_item layout: a title and a warning text around a spinner
 * container that holds a Spinner and a dropdown image. inflate builds the views, and bind resolves
 * all five children by ID in field order. bind either returns a binding or throws for the first
 * child it cannot find. The root ConstraintLayout is exposed through getRoot only.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FitnessFilterSpinnerItemBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from spContainer, which is a child ConstraintLayout found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDropdownImg;

  @NonNull
  public final ConstraintLayout spContainer;

  @NonNull
  public final Spinner spFilters;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private FitnessFilterSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDropdownImg, @NonNull ConstraintLayout spContainer,
      @NonNull Spinner spFilters, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivDropdownImg = ivDropdownImg;
    this.spContainer = spContainer;
    this.spFilters = spFilters;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessFilterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; the view is added to it next, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fitness_filter_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessFilterSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the last ID searched; the failure path after the block turns it into a resource name.
    int id;
    missingId: {
      id = R.id.iv_dropdown_img;
      ImageView ivDropdownImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownImg == null) {
        break missingId;
      }

      // sp_container is searched among the root's descendants, so it must be a nested view and
      // cannot be the root itself.
      id = R.id.sp_container;
      ConstraintLayout spContainer = ViewBindings.findChildViewById(rootView, id);
      if (spContainer == null) {
        break missingId;
      }

      id = R.id.sp_filters;
      Spinner spFilters = ViewBindings.findChildViewById(rootView, id);
      if (spFilters == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new FitnessFilterSpinnerItemBinding((ConstraintLayout) rootView, ivDropdownImg,
          spContainer, spFilters, tvTitle, tvWarning);
    }
    // If tv_warning alone is absent, the four earlier lookups succeed, id ends as R.id.tv_warning,
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
