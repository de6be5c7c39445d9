/*
 * Gives typed access to the gz_leaderboard layout: a LinearLayout root containing an included
 * toolbar, a ViewPager2 with a TabLayout, a filter row, an inner llParent and a ProgressBar.
 * inflate builds the tree and defers to bind, which walks the ids in a fixed order and stops at
 * the first missing one. Unlike the other fields, toolbar is itself a ToolbarBinding. It is
 * produced by running ToolbarBinding.bind on the view found under R.id.toolbar, so that nested
 * layout's views are reached through it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

/** The views of layout/gz_leaderboard; the binding class that layout's build would generate. */
public final class GzLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * viewpagerLeaderboard and leaderboardTab are bound as separate views; nothing here links the
   * tabs to the pager, so any coupling between them is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpagerLeaderboard;

  @NonNull
  public final TabLayout leaderboardTab;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ImageView imgArrowFilter;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  private GzLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewpagerLeaderboard, @NonNull TabLayout leaderboardTab, @NonNull TextView tvFilterText, @NonNull LinearLayout llFilter, @NonNull ImageView imgArrowFilter, @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpagerLeaderboard = viewpagerLeaderboard;
    this.leaderboardTab = leaderboardTab;
    this.tvFilterText = tvFilterText;
    this.llFilter = llFilter;
    this.imgArrowFilter = imgArrowFilter;
    this.llParent = llParent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. addView below attaches
    // the root when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.gz_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because only its id is checked at this level; the nested layout's
      // own children are resolved by ToolbarBinding.bind in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested toolbar binding is built even when a
      // later id such as progress_bar turns out to be missing and the whole call throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_leaderboard;
      ViewPager2 viewpagerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLeaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard_tab;
      TabLayout leaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTab == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.img_arrow_filter;
      ImageView imgArrowFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The nested binding fills the toolbar slot; the other arguments are the views found above,
      // in the constructor's parameter order.
      return new GzLeaderboardBinding((LinearLayout) rootView, binding_toolbar, viewpagerLeaderboard, leaderboardTab, tvFilterText, llFilter, imgArrowFilter, llParent, progressBar);
    }
    // id still holds the id whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
