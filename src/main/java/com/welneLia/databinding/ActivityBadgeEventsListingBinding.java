/*
 * Holds typed references to the children of the activity_badge_events_listing layout, whose root
 * is a RelativeLayout. The inflate overloads create that root and pass it to bind. bind finds each
 * of the children by id, wraps the toolbar include in a ToolbarBinding, and throws a
 * NullPointerException naming the first absent id.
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
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

/**
 * Every field is final and set only by the constructor, which bind alone calls after all lookups
 * succeed.
 */
public final class ActivityBadgeEventsListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget at filter_view_divider satisfies it.
   */
  @NonNull
  public final View filterViewDivider;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoChallengeMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityBadgeEventsListingBinding(@NonNull RelativeLayout rootView,
      @NonNull View filterViewDivider, @NonNull RecyclerView rvChallenges,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoChallengeMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterViewDivider = filterViewDivider;
    this.rvChallenges = rvChallenges;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoChallengeMessage = tvNoChallengeMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeEventsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeEventsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the layout's own root and not the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_badge_events_listing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails, because addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeEventsListingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.filter_view_divider;
      // Yields null when no descendant of rootView carries this id, which triggers the break
      // below.
      View filterViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterViewDivider == null) {
        break missingId;
      }

      id = R.id.rv_challenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Must be a material TabLayout or the assignment throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the binding wrapping the included toolbar is kept. The raw view is not stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_challenge_message;
      TextView tvNoChallengeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChallengeMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityBadgeEventsListingBinding((RelativeLayout) rootView, filterViewDivider,
          rvChallenges, shimmerViewContainer, tabLayout, binding_toolbar, tvNoChallengeMessage,
          tvTitle);
    }
    // Reports the id of the lookup that broke out. For example, if filter_view_divider and
    // tv_title are both missing, filter_view_divider is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
