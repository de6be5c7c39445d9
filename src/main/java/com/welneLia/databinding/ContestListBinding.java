/*
 * Holds the views of the contest_list layout, whose root is a NestedScrollView: a RecyclerView, a
 * ShimmerFrameLayout and the included no-data section wrapped in its own ContestNoDataBinding.
 * inflate ends in bind, and bind either returns a complete binding or throws a
 * NullPointerException naming the first required id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ContestListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContestNoDataBinding llNoDataParent;

  @NonNull
  public final RecyclerView rvContest;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ContestListBinding(@NonNull NestedScrollView rootView,
      @NonNull ContestNoDataBinding llNoDataParent, @NonNull RecyclerView rvContest,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.llNoDataParent = llNoDataParent;
    this.rvContest = rvContest;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_list, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; a true flag with a null parent throws
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; the cast happens only after all three lookups succeed, so
   * a wrong root type surfaces as a ClassCastException, not a missing-view error.
   */
  @NonNull
  public static ContestListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_no_data_parent;
      // The no-data section is found first and bound at once, so an exception from
      // ContestNoDataBinding.bind propagates before rv_contest and shimmer_view_container are
      // checked.
      View llNoDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataParent == null) {
        break missingId;
      }
      ContestNoDataBinding binding_llNoDataParent = ContestNoDataBinding.bind(llNoDataParent);

      id = R.id.rv_contest;
      RecyclerView rvContest = ViewBindings.findChildViewById(rootView, id);
      if (rvContest == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ContestListBinding((NestedScrollView) rootView, binding_llNoDataParent, rvContest,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
