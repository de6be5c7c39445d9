/*
 * Provides a view binding for the contest result layout, with a `ConstraintLayout` root, a winners
 * list, a shimmer view and an included toolbar. The `inflate` calls inflate without attaching, add
 * the view to the parent only when asked, and always finish through `bind`. `bind` finds each
 * required child by id in turn. The first null result breaks out of the labelled block, and the id
 * it was seeking becomes the message of a `NullPointerException`.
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

public final class ActivityContestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResultsWinner;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityContestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResultsWinner, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvResultsWinner = rvResultsWinner;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately below when it is
    // requested.
    View root = inflater.inflate(R.layout.activity_contest_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestResultBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a missing view can be named after the block exits.
    int id;
    missingId: {
      id = R.id.rv_results_winner;
      RecyclerView rvResultsWinner = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsWinner == null) {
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
      // The toolbar view is the root of an included layout, so it gets its own binding.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast requires the root to be a `ConstraintLayout`.
      return new ActivityContestResultBinding((ConstraintLayout) rootView, rvResultsWinner, shimmer,
          binding_toolbar);
    }
    // Reached only through a `break`, with `id` set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
