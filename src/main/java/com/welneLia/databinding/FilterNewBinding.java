/*
 * Inflates or wraps the filter_new layout and exposes its LinearLayout root together with two
 * required list views, an ExpandableListView and a plain ListView. bind looks up both by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvFilter;

  @NonNull
  public final ListView lvFilter;

  private FilterNewBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView elvFilter,
      @NonNull ListView lvFilter) {
    this.rootView = rootView;
    this.elvFilter = elvFilter;
    this.lvFilter = lvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated top view as the return value, which is what bind needs.
    View root = inflater.inflate(R.layout.filter_new, parent, false);
    // When attaching, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.elv_filter;
      // A view with this id that is not an ExpandableListView throws a ClassCastException here
      // instead of breaking to the error path.
      ExpandableListView elvFilter = ViewBindings.findChildViewById(rootView, id);
      if (elvFilter == null) {
        break missingId;
      }

      id = R.id.lv_filter;
      ListView lvFilter = ViewBindings.findChildViewById(rootView, id);
      if (lvFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FilterNewBinding((LinearLayout) rootView, elvFilter, lvFilter);
    }
    // If elv_filter exists but lv_filter does not, id holds R.id.lv_filter and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
