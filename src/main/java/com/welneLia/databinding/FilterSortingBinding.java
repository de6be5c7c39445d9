/*
 * Inflates or wraps the filter_sorting layout and holds four Buttons and an inner LinearLayout
 * found by id, together with the LinearLayout root. inflate hands the new root to bind, which
 * checks each id in order and throws a NullPointerException naming the first missing one. The root
 * fills both rootView and sortLayoutItems, so those two fields always refer to the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button priceHighToLow;

  @NonNull
  public final Button priceLowToHigh;

  @NonNull
  public final Button sortByDistance;

  @NonNull
  public final Button sortByPop;

  @NonNull
  public final LinearLayout sortItems;

  /**
   * Assigned the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout sortLayoutItems;

  private FilterSortingBinding(@NonNull LinearLayout rootView, @NonNull Button priceHighToLow,
      @NonNull Button priceLowToHigh, @NonNull Button sortByDistance, @NonNull Button sortByPop,
      @NonNull LinearLayout sortItems, @NonNull LinearLayout sortLayoutItems) {
    this.rootView = rootView;
    this.priceHighToLow = priceHighToLow;
    this.priceLowToHigh = priceLowToHigh;
    this.sortByDistance = sortByDistance;
    this.sortByPop = sortByPop;
    this.sortItems = sortItems;
    this.sortLayoutItems = sortLayoutItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent gives the view no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so inflate returns the layout's own top view for
    // bind.
    View root = inflater.inflate(R.layout.filter_sorting, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSortingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.price_high_to_low;
      // A view with this id that is not a Button throws a ClassCastException here rather than
      // taking the missing-view path.
      Button priceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (priceHighToLow == null) {
        break missingId;
      }

      id = R.id.price_low_to_high;
      Button priceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceLowToHigh == null) {
        break missingId;
      }

      id = R.id.sort_by_distance;
      Button sortByDistance = ViewBindings.findChildViewById(rootView, id);
      if (sortByDistance == null) {
        break missingId;
      }

      id = R.id.sort_by_pop;
      Button sortByPop = ViewBindings.findChildViewById(rootView, id);
      if (sortByPop == null) {
        break missingId;
      }

      id = R.id.sort_items;
      // sort_items is searched for below the root, so it must be a descendant and cannot be the
      // root itself.
      LinearLayout sortItems = ViewBindings.findChildViewById(rootView, id);
      if (sortItems == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up. A root that is not a LinearLayout throws
      // a ClassCastException here.
      LinearLayout sortLayoutItems = (LinearLayout) rootView;

      return new FilterSortingBinding((LinearLayout) rootView, priceHighToLow, priceLowToHigh,
          sortByDistance, sortByPop, sortItems, sortLayoutItems);
    }
    // For example, if both price buttons resolve but sort_by_distance does not, id holds
    // R.id.sort_by_distance and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
