/*
 * Binds the activity_rewards_history layout to typed view fields. The inflate methods build the
 * tree from that layout and pass its root to bind, which finds six required descendants by id,
 * wraps the included toolbar in a ToolbarBinding, and hands everything to the private constructor,
 * where each field is set once.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView rcRewardsHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRewardsEmpty;

  @NonNull
  public final TextView tvRewardsTitle;

  private ActivityRewardsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoadMore, @NonNull RecyclerView rcRewardsHistory,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRewardsEmpty, @NonNull TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.progressLoadMore = progressLoadMore;
    this.rcRewardsHistory = rcRewardsHistory;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvRewardsEmpty = tvRewardsEmpty;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params, and attaching
    // is left to the addView below. With attachToParent true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    int id;
    // The id local keeps the last id tried, so after a break it names the absent view; a layout
    // lacking tv_rewards_title leaves it at R.id.tv_rewards_title.
    missingId: {
      id = R.id.progress_load_more;
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rc_rewards_history;
      RecyclerView rcRewardsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcRewardsHistory == null) {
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
      // Runs only after the null check, so ToolbarBinding.bind never gets null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_rewards_empty;
      TextView tvRewardsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRewardsHistoryBinding((RelativeLayout) rootView, progressLoadMore,
          rcRewardsHistory, shimmerViewContainer, binding_toolbar, tvRewardsEmpty, tvRewardsTitle);
    }
    // getResourceName gives the package:type/name form of the id, so in the example above the
    // message ends in id/tv_rewards_title. Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
