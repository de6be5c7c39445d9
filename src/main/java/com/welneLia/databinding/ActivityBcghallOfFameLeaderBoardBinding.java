/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a list, a shimmer
 * container, a nested toolbar binding and two text views. Callers either inflate the layout, which
 * then calls bind, or pass an already inflated view to bind. bind looks up each child by id,
 * throws on the first one that is absent, and hands the found views to the private constructor.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityBcghallOfFameLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHofList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoAwardsText;

  /**
   * Only bind calls this, so every field is set once from views that were already checked for
   * null.
   */
  private ActivityBcghallOfFameLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHofList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvFilter,
      @NonNull TextView tvNoAwardsText) {
    this.rootView = rootView;
    this.rvHofList = rvHofList;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvNoAwardsText = tvNoAwardsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcghallOfFameLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent to build layout parameters from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcghallOfFameLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets bind receive the
    // layout root itself rather than the parent. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bcghall_of_fame_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcghallOfFameLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rv_hof_list;
      RecyclerView rvHofList = ViewBindings.findChildViewById(rootView, id);
      if (rvHofList == null) {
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
      // The toolbar is found as a plain View and wrapped in its own binding, which is what the
      // toolbar field holds.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_no_awards_text;
      TextView tvNoAwardsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAwardsText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new ActivityBcghallOfFameLeaderBoardBinding((ConstraintLayout) rootView, rvHofList,
          shimmer, binding_toolbar, tvFilter, tvNoAwardsText);
    }
    // Example: if rv_hof_list and shimmer are found but toolbar is not, id still holds
    // R.id.toolbar here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
