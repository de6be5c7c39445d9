/*
 * Inflates or wraps the filter_sorting_new layout and exposes two RadioButtons and a RadioGroup
 * found by id under a LinearLayout root. Both inflate overloads pass the new root to bind. bind
 * resolves radio0, radio1 and rg_sort in that order and throws a NullPointerException naming the
 * first id that is missing, so a returned binding holds all three views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterSortingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup rgSort;

  private FilterSortingNewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioGroup rgSort) {
    this.rootView = rootView;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.rgSort = rgSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the layout's top view as the result; attaching is handled just below.
    View root = inflater.inflate(R.layout.filter_sorting_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortingNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radio0;
      // A view with this id of another type throws a ClassCastException here instead of breaking
      // out.
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FilterSortingNewBinding((LinearLayout) rootView, radio0, radio1, rgSort);
    }
    // For example, if both radio buttons resolve but rg_sort does not, id holds R.id.rg_sort and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
