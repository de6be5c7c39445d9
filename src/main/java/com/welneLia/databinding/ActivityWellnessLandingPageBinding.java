/*
 * Binds the activity_wellness_landing_page layout: a ConstraintLayout root holding one
 * RecyclerView and an included toolbar. inflate builds the layout and hands its root to bind,
 * which casts the root, then finds the list and the toolbar in that order. A missing child raises
 * a NullPointerException naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityWellnessLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so main and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerViewWellnessLanding;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityWellnessLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerViewWellnessLanding,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerViewWellnessLanding = recyclerViewWellnessLanding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wellness_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessLandingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException
      // before any child is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_view_wellness_landing;
      RecyclerView recyclerViewWellnessLanding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWellnessLanding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only this ToolbarMainBinding is kept; the raw toolbar view is not stored.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // rootView appears twice because it fills both the private root and the public main field.
      return new ActivityWellnessLandingPageBinding((ConstraintLayout) rootView, main,
          recyclerViewWellnessLanding, binding_toolbar);
    }
    // After a break, id still names the lookup that failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
