/*
 * Binds the contest team list screen: a NestedScrollView holding a RecyclerView, a
 * ShimmerFrameLayout and an included section. bind finds the three children by ID in order and
 * throws a NullPointerException naming the first one missing. The included section is wrapped in
 * its own ContestNoDataBinding, so callers reach its inner views through llNoDataParent.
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

public final class ContestTeamListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContestNoDataBinding llNoDataParent;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ContestTeamListBinding(@NonNull NestedScrollView rootView,
      @NonNull ContestNoDataBinding llNoDataParent, @NonNull RecyclerView rvTeam,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.llNoDataParent = llNoDataParent;
    this.rvTeam = rvTeam;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is passed only for layout params, and attaching
    // happens afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestTeamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_data_parent;
      // The included layout is first looked up as a plain View, so a missing include is reported
      // here by its ID. Only then is it handed to ContestNoDataBinding.bind, and that object, not
      // the raw view, is what the field stores.
      View llNoDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataParent == null) {
        break missingId;
      }
      ContestNoDataBinding binding_llNoDataParent = ContestNoDataBinding.bind(llNoDataParent);

      id = R.id.rv_team;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a NestedScrollView.
      return new ContestTeamListBinding((NestedScrollView) rootView, binding_llNoDataParent, rvTeam,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
