/*
 * Holds typed references to a screen layout with a LinearLayout root that contains a RecyclerView
 * and an included toolbar. inflate builds the tree and calls bind. bind finds the RecyclerView,
 * then finds the toolbar view and hands it to the toolbar's own binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  /**
   * Nested binding; its bind runs only after the RecyclerView was found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LocationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locationRecyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.locationRecyclerView = locationRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the optional attach below keeps bind working on the layout root
    // itself.
    View root = inflater.inflate(R.layout.location_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.location_recycler_view;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A view missing inside the toolbar throws from ToolbarBinding.bind, so that error comes
      // from the nested binding and not from the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LocationListBinding((LinearLayout) rootView, locationRecyclerView,
          binding_toolbar);
    }
    // id is location_recycler_view or toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
