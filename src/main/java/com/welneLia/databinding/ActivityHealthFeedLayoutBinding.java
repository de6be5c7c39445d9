/*
 * Binds the health feed layout. inflate creates the view tree and passes its root to bind, which
 * collects the required children by id and wraps two included layouts, container_post and
 * image_viewer, in their own bindings. buzzMain is not looked up: it is the root itself, so
 * buzzMain and getRoot return the same object. Any absent view ends bind with a
 * NullPointerException naming its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ActivityHealthFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it with a cast because a lookup could not return it, since
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout buzzMain;

  @NonNull
  public final AppBarLayout containerAppBar;

  /**
   * Binding over the included view with id container_post, not the view itself; the same holds for
   * imageViewer.
   */
  @NonNull
  public final HobbyPostLayoutBinding containerPost;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView errorBuzz;

  @NonNull
  public final ProgressBar feedProgress;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View filterViewDivider;

  @NonNull
  public final FullScreenImageViewerBinding imageViewer;

  @NonNull
  public final RecyclerView rewardNotificationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayoutFilter;

  /**
   * Private; instances come only from bind, after every null has been rejected.
   */
  private ActivityHealthFeedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buzzMain, @NonNull AppBarLayout containerAppBar,
      @NonNull HobbyPostLayoutBinding containerPost, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView errorBuzz, @NonNull ProgressBar feedProgress,
      @NonNull View filterViewDivider, @NonNull FullScreenImageViewerBinding imageViewer,
      @NonNull RecyclerView rewardNotificationView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TabLayout tabLayoutFilter) {
    this.rootView = rootView;
    this.buzzMain = buzzMain;
    this.containerAppBar = containerAppBar;
    this.containerPost = containerPost;
    this.coordinatorLayout = coordinatorLayout;
    this.errorBuzz = errorBuzz;
    this.feedProgress = feedProgress;
    this.filterViewDivider = filterViewDivider;
    this.imageViewer = imageViewer;
    this.rewardNotificationView = rewardNotificationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayoutFilter = tabLayoutFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in all cases; attaching, when asked for, happens on the
    // next lines, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_health_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFeedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below; its id is reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once rather than being reported as an absent view.
      RelativeLayout buzzMain = (RelativeLayout) rootView;

      id = R.id.container_app_bar;
      AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.container_post;
      View containerPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPost == null) {
        break missingId;
      }
      // The included view is handed to its own binding here, before coordinator_layout and the
      // later ids are checked.
      HobbyPostLayoutBinding binding_containerPost = HobbyPostLayoutBinding.bind(containerPost);

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_buzz;
      TextView errorBuzz = ViewBindings.findChildViewById(rootView, id);
      if (errorBuzz == null) {
        break missingId;
      }

      id = R.id.feed_progress;
      ProgressBar feedProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedProgress == null) {
        break missingId;
      }

      id = R.id.filter_view_divider;
      View filterViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterViewDivider == null) {
        break missingId;
      }

      id = R.id.image_viewer;
      View imageViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }
      FullScreenImageViewerBinding binding_imageViewer = FullScreenImageViewerBinding.bind(imageViewer);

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

      id = R.id.tab_layout_filter;
      TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFilter == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as buzzMain, so both fields refer to the same
      // RelativeLayout.
      return new ActivityHealthFeedLayoutBinding((RelativeLayout) rootView, buzzMain,
          containerAppBar, binding_containerPost, coordinatorLayout, errorBuzz, feedProgress,
          filterViewDivider, binding_imageViewer, rewardNotificationView, shimmerViewContainer,
          tabLayoutFilter);
    }
    // id still holds the last id tried, the one that came back null; for example, an absent
    // tab_layout_filter gives a name ending in id/tab_layout_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
