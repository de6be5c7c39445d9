/*
 * Binds the views of the contest_leaderboard_base layout, whose root must be a RelativeLayout, in
 * the same way: both inflate overloads end in bind, which looks up each required id beneath the
 * root, wraps the included toolbar view in a ToolbarBinding, and throws with the missing id's name
 * if any lookup fails, so a returned instance has every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ContestLeaderboardBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterHeading;

  @NonNull
  public final ImageView imgArrowFilter;

  /**
   * Declared as a RelativeLayout, so the element with this id in the layout must be one or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final TabLayout tabLeaderboard;

  /**
   * Binding of the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final ViewPager2 viewpagerLeaderboard;

  private ContestLeaderboardBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterHeading, @NonNull ImageView imgArrowFilter,
      @NonNull RelativeLayout llFilter, @NonNull TabLayout tabLeaderboard,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFilterText,
      @NonNull ViewPager2 viewpagerLeaderboard) {
    this.rootView = rootView;
    this.filterHeading = filterHeading;
    this.imgArrowFilter = imgArrowFilter;
    this.llFilter = llFilter;
    this.tabLeaderboard = tabLeaderboard;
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
  public static ContestLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned; parent
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.contest_leaderboard_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestLeaderboardBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and the first null breaks out with id naming the
    // failing view; a missing tab_leaderboard, for example, stops after three successful lookups
    // and skips toolbar and the rest.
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

      id = R.id.ll_filter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tab_leaderboard;
      TabLayout tabLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tabLeaderboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View since it is an included layout's root; ToolbarBinding.bind then
      // binds its inner views, and any exception it throws is not caught here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ContestLeaderboardBaseBinding((RelativeLayout) rootView, filterHeading,
          imgArrowFilter, llFilter, tabLeaderboard, binding_toolbar, tvFilterText,
          viewpagerLeaderboard);
    }
    // Only reached by a break, so id is the first required id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
