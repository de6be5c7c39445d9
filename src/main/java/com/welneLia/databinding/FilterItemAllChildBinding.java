/*
 * Binds the filter_item_all_child layout, a LinearLayout root with a CheckBox and a name TextView,
 * to two public fields. inflate feeds bind, which finds both children by id and either returns the
 * binding or throws naming whichever id it failed to find first.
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

public final class FilterItemAllChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterCbBox;

  @NonNull
  public final TextView filterItemName;

  private FilterItemAllChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filterCbBox,
      @NonNull TextView filterItemName) {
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
  public static FilterItemAllChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding's root is this row, adding it to parent only on
    // request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.filter_item_all_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemAllChildBinding bind(@NonNull View rootView) {
    int id;
    // filter_cbBox is checked before filter_item_name, so a layout missing both reports
    // filter_cbBox.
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

      // Casting requires a LinearLayout root; any other root type throws ClassCastException.
      return new FilterItemAllChildBinding((LinearLayout) rootView, filterCbBox, filterItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
