/*
 * Binds a RelativeLayout root with five text views, looked up in the order dine_address,
 * dine_date, dine_name, dine_quantity, dine_status. Both inflate overloads pass the new tree to
 * bind, which returns the object only when all five are found. Otherwise it throws naming the
 * first absent ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MyBookingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dineAddress;

  @NonNull
  public final TextView dineDate;

  @NonNull
  public final TextView dineName;

  @NonNull
  public final TextView dineQuantity;

  @NonNull
  public final TextView dineStatus;

  private MyBookingListBinding(@NonNull RelativeLayout rootView, @NonNull TextView dineAddress,
      @NonNull TextView dineDate, @NonNull TextView dineName, @NonNull TextView dineQuantity,
      @NonNull TextView dineStatus) {
    this.rootView = rootView;
    this.dineAddress = dineAddress;
    this.dineDate = dineDate;
    this.dineName = dineName;
    this.dineQuantity = dineQuantity;
    this.dineStatus = dineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params during inflation. Adding to it happens afterward and
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each block sets id before searching, so the value present at a break is the missing view's
      // ID. With dine_date absent, id equals R.id.dine_date and the three later views are never
      // searched.
      id = R.id.dine_address;
      TextView dineAddress = ViewBindings.findChildViewById(rootView, id);
      if (dineAddress == null) {
        break missingId;
      }

      id = R.id.dine_date;
      TextView dineDate = ViewBindings.findChildViewById(rootView, id);
      if (dineDate == null) {
        break missingId;
      }

      id = R.id.dine_name;
      TextView dineName = ViewBindings.findChildViewById(rootView, id);
      if (dineName == null) {
        break missingId;
      }

      id = R.id.dine_quantity;
      TextView dineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dineQuantity == null) {
        break missingId;
      }

      id = R.id.dine_status;
      TextView dineStatus = ViewBindings.findChildViewById(rootView, id);
      if (dineStatus == null) {
        break missingId;
      }

      // The cast and construction happen only after all five text views are found, and the root
      // must be a RelativeLayout.
      return new MyBookingListBinding((RelativeLayout) rootView, dineAddress, dineDate, dineName,
          dineQuantity, dineStatus);
    }
    // In the dine_date example, the message ends with the resource name of that ID, of the form
    // package:id/dine_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
