/*
 * Binds the main booking screen, whose root is a CoordinatorLayout. That screen holds location
 * inputs, buttons, a map container, a progress bar, the included cab bottom sheet and a toolbar.
 * bind walks the screen's children in field order and turns the two included roots into nested
 * bindings through OlaContentBottomSheetBinding.bind and ToolbarBinding.bind. One call here
 * therefore also binds the bottom sheet and, through it, the cab and driver panels. The first
 * absent view found anywhere in that chain ends binding with an exception.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView actDestinationLoc;

  @NonNull
  public final AutoCompleteTextView actSearchLoc;

  @NonNull
  public final Button btnSearchCabs;

  @NonNull
  public final OlaContentBottomSheetBinding cabAvailabilityLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ProgressBar olaProgressbar;

  @NonNull
  public final Button removeDestination;

  @NonNull
  public final Button removeSource;

  @NonNull
  public final ToolbarBinding toolbar;

  private OlaMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actDestinationLoc,
      @NonNull AutoCompleteTextView actSearchLoc, @NonNull Button btnSearchCabs,
      @NonNull OlaContentBottomSheetBinding cabAvailabilityLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout mapView,
      @NonNull ProgressBar olaProgressbar, @NonNull Button removeDestination,
      @NonNull Button removeSource, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actDestinationLoc = actDestinationLoc;
    this.actSearchLoc = actSearchLoc;
    this.btnSearchCabs = btnSearchCabs;
    this.cabAvailabilityLayout = cabAvailabilityLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mapView = mapView;
    this.olaProgressbar = olaProgressbar;
    this.removeDestination = removeDestination;
    this.removeSource = removeSource;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false means bind always sees the screen's own root. When attachToParent is
    // true, the root is added afterwards, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ola_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example of the order: if both location fields exist but btn_search_cabs does not, id holds
      // R.id.btn_search_cabs at the break, and the message names it. Nothing already found is
      // kept.
      id = R.id.act_destination_loc;
      AutoCompleteTextView actDestinationLoc = ViewBindings.findChildViewById(rootView, id);
      if (actDestinationLoc == null) {
        break missingId;
      }

      id = R.id.act_search_loc;
      AutoCompleteTextView actSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (actSearchLoc == null) {
        break missingId;
      }

      id = R.id.btn_search_cabs;
      Button btnSearchCabs = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCabs == null) {
        break missingId;
      }

      id = R.id.cab_availability_layout;
      View cabAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabAvailabilityLayout == null) {
        break missingId;
      }
      // Binding the sheet here also binds its cab and driver panels. A view missing at any of
      // those depths throws at this line, naming the inner id, before mapView and the rest are
      // checked.
      OlaContentBottomSheetBinding binding_cabAvailabilityLayout = OlaContentBottomSheetBinding.bind(cabAvailabilityLayout);

      // The cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException only after the first four lookups have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ola_progressbar;
      ProgressBar olaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (olaProgressbar == null) {
        break missingId;
      }

      id = R.id.remove_destination;
      Button removeDestination = ViewBindings.findChildViewById(rootView, id);
      if (removeDestination == null) {
        break missingId;
      }

      id = R.id.remove_source;
      Button removeSource = ViewBindings.findChildViewById(rootView, id);
      if (removeSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarBinding.bind, and any exception it raises propagates
      // from here, after every other view on this screen has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView and coordinatorLayout are passed the same object, so getRoot and the
      // coordinatorLayout field refer to one view.
      return new OlaMainBinding((CoordinatorLayout) rootView, actDestinationLoc, actSearchLoc,
          btnSearchCabs, binding_cabAvailabilityLayout, coordinatorLayout, mapView, olaProgressbar,
          removeDestination, removeSource, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
