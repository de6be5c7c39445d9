/*
 * Wraps the meal_header_layout layout, whose root is a LinearLayout, with typed references to its
 * three TextViews. inflate builds the view tree and passes the root to bind. bind looks up each
 * TextView by id and either creates the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MealHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderTitleMeal;

  @NonNull
  public final TextView tvHeaderTitleOtherMeal;

  @NonNull
  public final TextView tvSubHeaderMeal;

  /**
   * Reached only from bind, after all three lookups returned a view.
   */
  private MealHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderTitleMeal, @NonNull TextView tvHeaderTitleOtherMeal,
      @NonNull TextView tvSubHeaderMeal) {
    this.rootView = rootView;
    this.tvHeaderTitleMeal = tvHeaderTitleMeal;
    this.tvHeaderTitleOtherMeal = tvHeaderTitleOtherMeal;
    this.tvSubHeaderMeal = tvSubHeaderMeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. parent still shapes the
    // layout parameters, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.meal_header_layout, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break lands on the throw below with id set to the view that was not found; if only
    // tv_sub_header_meal is absent, the first two lookups pass and that id is the one reported.
    missingId: {
      id = R.id.tv_header_title_meal;
      TextView tvHeaderTitleMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleMeal == null) {
        break missingId;
      }

      id = R.id.tv_header_title_other_meal;
      TextView tvHeaderTitleOtherMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleOtherMeal == null) {
        break missingId;
      }

      id = R.id.tv_sub_header_meal;
      TextView tvSubHeaderMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderMeal == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a LinearLayout.
      return new MealHeaderLayoutBinding((LinearLayout) rootView, tvHeaderTitleMeal,
          tvHeaderTitleOtherMeal, tvSubHeaderMeal);
    }
    // The id is resolved to its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
