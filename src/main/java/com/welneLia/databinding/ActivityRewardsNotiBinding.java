/*
 * Binds the activity_rewards_noti layout. inflate builds the tree, and bind resolves five required
 * descendants by id, turning the included toolbar into a ToolbarBinding before the private
 * constructor stores them in final fields. The root returned by getRoot is the same view bind
 * received, cast to RelativeLayout.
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

public final class ActivityRewardsNotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorNoti;

  @NonNull
  public final ProgressBar notiProgress;

  @NonNull
  public final RecyclerView rewardNotificationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Kept as a nested binding; the toolbar view itself is not stored as a field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRewardsNotiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorNoti, @NonNull ProgressBar notiProgress,
      @NonNull RecyclerView rewardNotificationView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorNoti = errorNoti;
    this.notiProgress = notiProgress;
    this.rewardNotificationView = rewardNotificationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_rewards_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsNotiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    int id;
    // Lookups run in the order error_noti, noti_progress, reward_notification_view,
    // shimmer_view_container, toolbar. The first null one ends the block with id still set to it.
    missingId: {
      id = R.id.error_noti;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root element would not be found.
      TextView errorNoti = ViewBindings.findChildViewById(rootView, id);
      if (errorNoti == null) {
        break missingId;
      }

      id = R.id.noti_progress;
      ProgressBar notiProgress = ViewBindings.findChildViewById(rootView, id);
      if (notiProgress == null) {
        break missingId;
      }

      id = R.id.reward_notification_view;
      RecyclerView rewardNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNotificationView == null) {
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all five lookups succeeded, so none of the constructor's arguments is
      // null.
      return new ActivityRewardsNotiBinding((RelativeLayout) rootView, errorNoti, notiProgress,
          rewardNotificationView, shimmerViewContainer, binding_toolbar);
    }
    // Runs only after a break; for a layout missing noti_progress, the message names that id's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
