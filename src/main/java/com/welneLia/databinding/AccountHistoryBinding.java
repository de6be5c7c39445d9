/*
 * Binds the account_history layout: a root RelativeLayout with a progress bar, a shimmer
 * container, a view pager with its tab strip, and an included toolbar that is wrapped in its own
 * ToolbarBinding. inflate builds the view tree and hands it to bind. bind looks up each child by
 * ID in field order and builds the instance only when all five are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class AccountHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar accountProgress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding rather than a raw view: the view found under R.id.toolbar is passed to
   * ToolbarBinding.bind, and its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpagerHistory;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private AccountHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar accountProgress, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewpagerHistory,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.accountProgress = accountProgress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.viewpagerHistory = viewpagerHistory;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. When attaching is asked
    // for, it is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id still set to that view's
    // ID.
    missingId: {
      id = R.id.account_progress;
      ProgressBar accountProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountProgress == null) {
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
      // The toolbar's own children are bound here, before the view pager and tab strip of this
      // layout are looked up.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_history;
      ViewPager viewpagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHistory == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new AccountHistoryBinding((RelativeLayout) rootView, accountProgress,
          shimmerViewContainer, toolbarBinding, viewpagerHistory, viewpagertab);
    }
    // Converts the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
