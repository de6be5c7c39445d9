/*
 * Binds the health fitness layout, a root RelativeLayout holding a fragment container, a shimmer
 * view and an included toolbar. inflate inflates the layout and passes its root to bind. bind
 * looks up the three children by id, wraps the toolbar in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityHealthFitnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Binding over the included toolbar view, built in bind, so the toolbar's children are reached
   * through this field.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityHealthFitnessBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_health_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFitnessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below; its id is reported in the exception.
    int id;
    // Lookup order is fragment_container, shimmer, toolbar; with both shimmer and toolbar absent,
    // only shimmer is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once the three children have been found.
      return new ActivityHealthFitnessBinding((RelativeLayout) rootView, fragmentContainer,
          shimmer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
