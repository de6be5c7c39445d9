/*
 * Binds the filter_item_single_category layout, a LinearLayout root with a CheckBox and a name
 * TextView, to public final fields. inflate creates the tree and hands it to bind, which finds
 * both children by id and either returns the binding or throws a NullPointerException naming the
 * missing one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterItemSingleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterCbBox;

  @NonNull
  public final TextView filterItemName;

  private FilterItemSingleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox filterCbBox, @NonNull TextView filterItemName) {
    this.rootView = rootView;
    this.filterCbBox = filterCbBox;
    this.filterItemName = filterItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemSingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemSingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so root stays the inflated row; parent here only
    // shapes layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_single_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemSingleCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the throw names exactly that view, for
    // example filter_item_name when only the checkbox is present.
    missingId: {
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

      return new FilterItemSingleCategoryBinding((LinearLayout) rootView, filterCbBox,
          filterItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
