/*
 * Holds references into the fitness_challenge_leaderboard screen. These cover a filter row with
 * heading, arrow and text, a TabLayout and ViewPager2 pair for leaderboard pages, a progress bar,
 * a parent LinearLayout and an included toolbar. Inflation passes the new tree to bind, which
 * checks each required child in field order and either returns a complete binding or throws,
 * naming the first missing ID. The toolbar is kept as a nested ToolbarBinding, so its own views
 * are reached through toolbar rather than as fields here.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class FitnessChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterHeading;

  @NonNull
  public final ImageView imgArrowFilter;

  @NonNull
  public final TabLayout leaderboardTab;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included toolbar layout, built inside bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final ViewPager2 viewpagerLeaderboard;

  private FitnessChallengeLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterHeading, @NonNull ImageView imgArrowFilter,
      @NonNull TabLayout leaderboardTab, @NonNull RelativeLayout llFilter,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFilterText,
      @NonNull ViewPager2 viewpagerLeaderboard) {
    this.rootView = rootView;
    this.filterHeading = filterHeading;
    this.imgArrowFilter = imgArrowFilter;
    this.leaderboardTab = leaderboardTab;
    this.llFilter = llFilter;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
    this.viewpagerLeaderboard = viewpagerLeaderboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately below, so the
    // returned root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fitness_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessChallengeLeaderboardBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; each break leaves it pointing at the missing view for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.filter_heading;
      TextView filterHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterHeading == null) {
        break missingId;
      }

      id = R.id.img_arrow_filter;
      ImageView imgArrowFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowFilter == null) {
        break missingId;
      }

      id = R.id.leaderboard_tab;
      TabLayout leaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout. The null check must
      // come before binding, since ToolbarBinding.bind takes a non-null view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the included root to the toolbar's own binding, which resolves that layout's
      // children. This runs before tv_filter_text is checked, so the toolbar is bound even when a
      // later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.viewpager_leaderboard;
      ViewPager2 viewpagerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLeaderboard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose top element is another type raises
      // ClassCastException here instead of the missing-view error.
      return new FitnessChallengeLeaderboardBinding((RelativeLayout) rootView, filterHeading,
          imgArrowFilter, leaderboardTab, llFilter, llParent, progressBar, binding_toolbar,
          tvFilterText, viewpagerLeaderboard);
    }
    // With, for example, both progress_bar and viewpager_leaderboard absent, lookups stop at
    // progress_bar and only that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
