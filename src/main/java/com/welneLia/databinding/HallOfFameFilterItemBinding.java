/*
 * Binds the hall_of_fame_filter_item layout, a LinearLayout row pairing a filter-type label with a
 * Spinner. inflate builds the row, and bind resolves both children by id, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HallOfFameFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; bind sets no adapter or selection listener, so whoever
   * uses the binding must do so.
   */
  @NonNull
  public final Spinner spinnerFilterList;

  @NonNull
  public final TextView tvFilterType;

  private HallOfFameFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerFilterList, @NonNull TextView tvFilterType) {
    this.rootView = rootView;
    this.spinnerFilterList = spinnerFilterList;
    this.tvFilterType = tvFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets it supply layout params without
    // attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hall_of_fame_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // spinner_filter_list is checked before tv_filter_type, so if both are missing the error names
    // spinner_filter_list.
    missingId: {
      id = R.id.spinner_filter_list;
      Spinner spinnerFilterList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterList == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException instead of
      // the missing-view error.
      return new HallOfFameFilterItemBinding((LinearLayout) rootView, spinnerFilterList,
          tvFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
