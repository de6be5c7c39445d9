/*
 * Exposes the six required views of the driver details panel as typed fields on a binding whose
 * root is a RelativeLayout. It can be inflated on its own, and OlaContentBottomSheetBinding also
 * reaches it by calling bind on the included panel root. bind fetches the six children in a fixed
 * order and constructs the binding only if all of them exist. Otherwise it throws, naming the
 * first id it failed to find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaDriverDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final Button btnCallDriver;

  @NonNull
  public final TextView cabName;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView driverName;

  private OlaDriverDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookingNumber, @NonNull Button btnCallDriver, @NonNull TextView cabName,
      @NonNull Button cancelButton, @NonNull TextView carNumber, @NonNull TextView driverName) {
    this.rootView = rootView;
    this.bookingNumber = bookingNumber;
    this.btnCallDriver = btnCallDriver;
    this.cabName = cabName;
    this.cancelButton = cancelButton;
    this.carNumber = carNumber;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind gets the panel root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ola_driver_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaDriverDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example of the order: if booking_number is found but btn_call_driver is not, the break
      // leaves id at R.id.btn_call_driver, and the message names that entry.
      id = R.id.booking_number;
      TextView bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.btn_call_driver;
      Button btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      // cab_name is also an id in the cab details panel. This search is confined to rootView, so
      // inside the bottom sheet it finds only the driver panel's copy.
      id = R.id.cab_name;
      TextView cabName = ViewBindings.findChildViewById(rootView, id);
      if (cabName == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six lookups succeed. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new OlaDriverDetailsBinding((RelativeLayout) rootView, bookingNumber, btnCallDriver,
          cabName, cancelButton, carNumber, driverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
