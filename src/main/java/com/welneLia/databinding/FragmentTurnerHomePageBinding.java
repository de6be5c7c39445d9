/*
 * Binds fragment_turner_home_page, a ConstraintLayout root containing a RecyclerView and a
 * ShimmerFrameLayout, and exposes both as final fields. inflate creates the tree and delegates to
 * bind. bind finds the two children by id and builds the instance, or throws naming whichever id
 * was not found first.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class FragmentTurnerHomePageBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; bind passes only views it has checked for null.
   */
  private FragmentTurnerHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater size the root's layout params; the view is attached only if
    // requested below.
    View root = inflater.inflate(R.layout.fragment_turner_home_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnerHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // Checked second, so it is reported only when rv_categories was found.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Cast only after both children were found, so a root of the wrong type throws
      // ClassCastException here.
      return new FragmentTurnerHomePageBinding((ConstraintLayout) rootView, rvCategories,
          shimmerViewContainer);
    }
    // For example, if rv_categories resolves and shimmer_view_container does not, id equals
    // R.id.shimmer_view_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
