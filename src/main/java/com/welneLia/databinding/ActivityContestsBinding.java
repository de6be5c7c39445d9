/*
 * Provides a view binding for the contests list layout: a `ConstraintLayout` root holding a list,
 * a shimmer view and an included toolbar. `inflate` creates the view without attaching it, adds it
 * to the parent only when requested, and passes it to `bind`. `bind` resolves the children by id
 * in a set order, wraps the toolbar in its own binding, and throws a `NullPointerException` with
 * the resource name of the first id it cannot find.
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

public final class ActivityContestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContest;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityContestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContest, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvContest = rvContest;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters, but attaches in a separate step
    // below.
    View root = inflater.inflate(R.layout.activity_contests, parent, false);
    if (attachToParent) {
      // When attaching is requested, `parent` must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestsBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the failure path after the block knows which child was
    // missing.
    int id;
    missingId: {
      id = R.id.rv_contest;
      RecyclerView rvContest = ViewBindings.findChildViewById(rootView, id);
      if (rvContest == null) {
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
      // The toolbar is an included layout, exposed through its own binding.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The root must be a `ConstraintLayout`, otherwise this cast throws.
      return new ActivityContestsBinding((ConstraintLayout) rootView, rvContest, shimmer,
          binding_toolbar);
    }
    // Reached only after a `break`, so `id` names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
