/*
 * Binds the filter_item_all_group layout, a RelativeLayout root holding a circular-background
 * TextView, a CheckBox and a name TextView, to public final fields. inflate creates the view and
 * passes it to bind. bind resolves the three children by id in order and returns a binding only
 * when all are found; otherwise it throws with the missing id's name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterItemAllGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circularBackground;

  @NonNull
  public final CheckBox filterCbBox;

  @NonNull
  public final TextView filterItemName;

  private FilterItemAllGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circularBackground, @NonNull CheckBox filterCbBox,
      @NonNull TextView filterItemName) {
    this.rootView = rootView;
    this.circularBackground = circularBackground;
    this.filterCbBox = filterCbBox;
    this.filterItemName = filterItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params since attach is false; the manual addView
    // below then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_all_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemAllGroupBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order: circular_background, filter_cbBox, filter_item_name; the first
    // absent one stops the block and is the one named in the exception.
    missingId: {
      id = R.id.circular_background;
      TextView circularBackground = ViewBindings.findChildViewById(rootView, id);
      if (circularBackground == null) {
        break missingId;
      }

      id = R.id.filter_cbBox;
      CheckBox filterCbBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCbBox == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, or the cast throws ClassCastException.
      return new FilterItemAllGroupBinding((RelativeLayout) rootView, circularBackground,
          filterCbBox, filterItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
