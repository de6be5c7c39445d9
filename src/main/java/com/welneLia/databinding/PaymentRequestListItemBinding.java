/*
 * Wraps one inflated list-item layout whose root is a CardView and exposes its pay button and five
 * text views as final fields. Callers either inflate the layout through one of the two inflate
 * methods or hand an already-inflated view to bind. Both paths end in bind, which resolves every
 * child by id in a fixed order. bind returns a binding only when all six views exist; otherwise it
 * throws, naming the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances exist only after a complete lookup, so every public field can be read without null
 * checks for as long as the binding is kept.
 */
public final class PaymentRequestListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to CardView, so
   * callers get the concrete type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentPrice;

  @NonNull
  public final TextView paymentReqNo;

  @NonNull
  public final TextView paymentVendorName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all six
   * lookups succeeded.
   */
  private PaymentRequestListItemBinding(@NonNull CardView rootView, @NonNull Button btnPayNow,
      @NonNull TextView paymentDate, @NonNull TextView paymentPrice,
      @NonNull TextView paymentReqNo, @NonNull TextView paymentVendorName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.paymentDate = paymentDate;
    this.paymentPrice = paymentPrice;
    this.paymentReqNo = paymentReqNo;
    this.paymentVendorName = paymentVendorName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so inflate returns the layout's own root rather than
    // the parent, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.payment_request_list_item, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRequestListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_pay_now;
      // The lookup searches below rootView. If this succeeds but payment_date is absent, the block
      // exits with id equal to R.id.payment_date, and that name goes into the exception.
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_price;
      TextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.payment_req_no;
      TextView paymentReqNo = ViewBindings.findChildViewById(rootView, id);
      if (paymentReqNo == null) {
        break missingId;
      }

      id = R.id.payment_vendor_name;
      TextView paymentVendorName = ViewBindings.findChildViewById(rootView, id);
      if (paymentVendorName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new PaymentRequestListItemBinding((CardView) rootView, btnPayNow, paymentDate,
          paymentPrice, paymentReqNo, paymentVendorName, tvStatus);
    }
    // Reached only through a break, so id is always the last id tried; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
