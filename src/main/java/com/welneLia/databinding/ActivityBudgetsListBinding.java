/*
 * Binds a layout with a RelativeLayout root to typed references for a RecyclerView, a shimmer
 * container, a nested ToolbarBinding and two text views. inflate creates the tree and defers to
 * bind. bind resolves the children in a fixed order, stops at the first absent one and reports its
 * resource name. On success the private constructor stores the views and getRoot exposes the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityBudgetsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcBudgetsList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBudgetEmpty;

  @NonNull
  public final TextView tvBudgetlistTitle;

  /**
   * Reached only from bind, which supplies views it has already checked for null.
   */
  private ActivityBudgetsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcBudgetsList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBudgetEmpty,
      @NonNull TextView tvBudgetlistTitle) {
    this.rootView = rootView;
    this.rcBudgetsList = rcBudgetsList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvBudgetEmpty = tvBudgetEmpty;
    this.tvBudgetlistTitle = tvBudgetlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. When attachToParent is
    // true the caller must pass a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_budgets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rc_budgets_list;
      RecyclerView rcBudgetsList = ViewBindings.findChildViewById(rootView, id);
      if (rcBudgetsList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is turned into a ToolbarBinding through that type's bind, and the result,
      // not the view, is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_budget_empty;
      TextView tvBudgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetEmpty == null) {
        break missingId;
      }

      id = R.id.tv_budgetlist_title;
      TextView tvBudgetlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetlistTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only after all five children resolve. A different root
      // type then ends in ClassCastException.
      return new ActivityBudgetsListBinding((RelativeLayout) rootView, rcBudgetsList,
          shimmerViewContainer, binding_toolbar, tvBudgetEmpty, tvBudgetlistTitle);
    }
    // id holds the last id tried, such as R.id.tv_budget_empty when that lookup returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
