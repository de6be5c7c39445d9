/*
 * Binds the contest_point_statement layout: a LinearLayout root holding a header, a
 * CoordinatorLayout, a TabLayout and a ViewPager2. Two included layouts are exposed through
 * ContestTeamListItemBinding and ToolbarBinding. inflate creates the tree and hands it to bind.
 * bind finds each ID in order, binds the two included roots through their own bind methods, and
 * builds the holder once all six lookups succeed.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ContestPointStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ContestTeamListItemBinding.bind returns for the con_parent view, not
   * the view itself.
   */
  @NonNull
  public final ContestTeamListItemBinding conParent;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final CoordinatorLayout parentScrollable;

  @NonNull
  public final TabLayout tabPointStatements;

  /**
   * Also a nested binding, built by ToolbarBinding.bind from the view with the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpagerPointStatements;

  private ContestPointStatementBinding(@NonNull LinearLayout rootView,
      @NonNull ContestTeamListItemBinding conParent, @NonNull LinearLayout headerView,
      @NonNull CoordinatorLayout parentScrollable, @NonNull TabLayout tabPointStatements,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewpagerPointStatements) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.headerView = headerView;
    this.parentScrollable = parentScrollable;
    this.tabPointStatements = tabPointStatements;
    this.toolbar = toolbar;
    this.viewpagerPointStatements = viewpagerPointStatements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPointStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not the parent.
    // Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.contest_point_statement, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPointStatementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The included layouts are bound as soon as their roots are found, before later IDs are
    // checked. A fault inside the con_parent layout throws from ContestTeamListItemBinding.bind,
    // even if header_view is also missing.
    missingId: {
      id = R.id.con_parent;
      View conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }
      ContestTeamListItemBinding binding_conParent = ContestTeamListItemBinding.bind(conParent);

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.parent_scrollable;
      CoordinatorLayout parentScrollable = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollable == null) {
        break missingId;
      }

      id = R.id.tab_point_statements;
      TabLayout tabPointStatements = ViewBindings.findChildViewById(rootView, id);
      if (tabPointStatements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarBinding.bind works with its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_point_statements;
      ViewPager2 viewpagerPointStatements = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPointStatements == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID message.
      return new ContestPointStatementBinding((LinearLayout) rootView, binding_conParent,
          headerView, parentScrollable, tabPointStatements, binding_toolbar,
          viewpagerPointStatements);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
