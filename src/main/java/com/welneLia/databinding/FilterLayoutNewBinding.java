/*
 * Inflates the filter_layout_new layout, or wraps a tree that is already inflated, and exposes six
 * required child views as final fields next to the RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so it never returns a binding with a missing view. The
 * private constructor sets every field once, and the class keeps no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class FilterLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView filterCancelBase;

  @NonNull
  public final RelativeLayout filterHeader;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ViewPager viewpagerFilter;

  @NonNull
  public final SmartTabLayout viewpagerFilterTab;

  private FilterLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull Button applyFilter,
      @NonNull ImageView filterCancelBase, @NonNull RelativeLayout filterHeader,
      @NonNull TextView reset, @NonNull ViewPager viewpagerFilter,
      @NonNull SmartTabLayout viewpagerFilterTab) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.filterCancelBase = filterCancelBase;
    this.filterHeader = filterHeader;
    this.reset = reset;
    this.viewpagerFilter = viewpagerFilter;
    this.viewpagerFilterTab = viewpagerFilterTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The attach flag
    // is false here, so inflate returns the layout's own root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.filter_layout_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_filter;
      // findChildViewById is generic, so a view with this id that is not a Button fails here with
      // a ClassCastException instead of breaking out.
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.filter_cancel_base;
      ImageView filterCancelBase = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBase == null) {
        break missingId;
      }

      id = R.id.filter_header;
      RelativeLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.viewpager_filter;
      ViewPager viewpagerFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFilter == null) {
        break missingId;
      }

      id = R.id.viewpager_filter_tab;
      SmartTabLayout viewpagerFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFilterTab == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new FilterLayoutNewBinding((RelativeLayout) rootView, applyFilter, filterCancelBase,
          filterHeader, reset, viewpagerFilter, viewpagerFilterTab);
    }
    // For example, if apply_filter is found but filter_cancel_base is not, id still holds
    // R.id.filter_cancel_base, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
