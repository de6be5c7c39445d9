/*
 * Inflates or wraps the filter_main layout, whose root is a CardView, and exposes five child views
 * looked up by id plus the root itself. inflate delegates to bind, which resolves the children in
 * a fixed order and throws a NullPointerException naming the first missing id. The root fills two
 * fields, rootView and sortLayout, so both refer to the same CardView.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view type under filter_divider satisfies the lookup.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final ImageView sortIcon;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final CardView sortLayout;

  private FilterMainBinding(@NonNull CardView rootView, @NonNull View filterDivider,
      @NonNull ImageView filterIcon, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlSort, @NonNull ImageView sortIcon, @NonNull CardView sortLayout) {
    this.rootView = rootView;
    this.filterDivider = filterDivider;
    this.filterIcon = filterIcon;
    this.rlFilter = rlFilter;
    this.rlSort = rlSort;
    this.sortIcon = sortIcon;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by hand below, so root is the
    // layout's top view.
    View root = inflater.inflate(R.layout.filter_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_divider;
      // A view with this id that is not a View cannot occur, but for the typed lookups below a
      // wrong type throws a ClassCastException instead of breaking out.
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      // The root is used directly and not passed to findChildViewById, which only searches below
      // rootView. A root that is not a CardView throws a ClassCastException here.
      CardView sortLayout = (CardView) rootView;

      return new FilterMainBinding((CardView) rootView, filterDivider, filterIcon, rlFilter, rlSort,
          sortIcon, sortLayout);
    }
    // For example, if filter_divider and filter_icon resolve but rl_filter does not, id holds
    // R.id.rl_filter when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
