/*
 * Binds the daily meals timing editor's layout to typed references: a meals list, a main toolbar
 * and a save text view. inflate builds the tree from the layout resource, and bind looks the views
 * up by ID in that order. bind throws NullPointerException naming the first view not found. main
 * and getRoot expose the same ConstraintLayout root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityEditMealsTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerViewDailyMeals;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvSaveYourMeals;

  /**
   * Private, so instances exist only after bind has resolved every view.
   */
  private ActivityEditMealsTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerViewDailyMeals,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvSaveYourMeals) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerViewDailyMeals = recyclerViewDailyMeals;
    this.toolbar = toolbar;
    this.tvSaveYourMeals = tvSaveYourMeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMealsTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMealsTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. The separate addView below performs any attach.
    View root = inflater.inflate(R.layout.activity_edit_meals_timing, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMealsTimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as main without a lookup. The cast throws ClassCastException before any ID
      // search if the root has another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set before each search, so breaking out of the block leaves it on the ID that
      // returned null.
      id = R.id.recycler_view_daily_meals;
      RecyclerView recyclerViewDailyMeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDailyMeals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding for access to its inner views.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_save_your_meals;
      TextView tvSaveYourMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYourMeals == null) {
        break missingId;
      }

      return new ActivityEditMealsTimingBinding((ConstraintLayout) rootView, main,
          recyclerViewDailyMeals, binding_toolbar, tvSaveYourMeals);
    }
    // Example: if recycler_view_daily_meals is absent, the first check breaks out with id on that
    // ID. The toolbar and save text are then never searched, and the message ends with the list's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
