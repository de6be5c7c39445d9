/*
 * Binds the hall_of_fame_filter_dialog layout, a CardView holding an apply button, a cancel image,
 * a reset text and a RecyclerView for the filter list. The inflate methods build the tree and pass
 * its root to bind. bind looks up the four views by id and either returns a binding with all of
 * them set or throws, naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HallOfFameFilterDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btHofApplyFilters;

  @NonNull
  public final ImageView filterCancelBase;

  @NonNull
  public final TextView reset;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager, so the caller has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvHofFilterList;

  private HallOfFameFilterDialogBinding(@NonNull CardView rootView,
      @NonNull Button btHofApplyFilters, @NonNull ImageView filterCancelBase,
      @NonNull TextView reset, @NonNull RecyclerView rvHofFilterList) {
    this.rootView = rootView;
    this.btHofApplyFilters = btHofApplyFilters;
    this.filterCancelBase = filterCancelBase;
    this.reset = reset;
    this.rvHofFilterList = rvHofFilterList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.hall_of_fame_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookup order is apply button, cancel image, reset, then list, so a tree missing both reset
    // and the list reports reset.
    missingId: {
      id = R.id.bt_hof_apply_filters;
      Button btHofApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btHofApplyFilters == null) {
        break missingId;
      }

      id = R.id.filter_cancel_base;
      ImageView filterCancelBase = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBase == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_hof_filter_list;
      RecyclerView rvHofFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvHofFilterList == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new HallOfFameFilterDialogBinding((CardView) rootView, btHofApplyFilters,
          filterCancelBase, reset, rvHofFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
