/*
 * Turns the account_details_row layout into an object that holds its root LinearLayout and eleven
 * required child views, so callers reach each view through a final field instead of searching the
 * tree. Both inflate methods build the view tree and pass it to bind. bind finds every child by
 * resource ID in a fixed order and gives them all to the private constructor. A missing child
 * stops binding with a NullPointerException that names its ID, so any instance that is returned
 * has every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AccountDetailsRowBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerCv;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView trackOrder;

  @NonNull
  public final TextView transactionCashbackPrice;

  @NonNull
  public final RelativeLayout transactionContainer;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionOrderId;

  @NonNull
  public final TextView transactionPrice;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView tvRequestCancellation;

  @NonNull
  public final TextView walletVendor;

  /**
   * Private, so instances come only from bind, after each of the eleven views has been found.
   */
  private AccountDetailsRowBinding(@NonNull LinearLayout rootView, @NonNull View dividerCv,
      @NonNull TextView orderDesc, @NonNull TextView trackOrder,
      @NonNull TextView transactionCashbackPrice, @NonNull RelativeLayout transactionContainer,
      @NonNull TextView transactionDate, @NonNull TextView transactionOrderId,
      @NonNull TextView transactionPrice, @NonNull TextView transactionStatus,
      @NonNull TextView tvRequestCancellation, @NonNull TextView walletVendor) {
    this.rootView = rootView;
    this.dividerCv = dividerCv;
    this.orderDesc = orderDesc;
    this.trackOrder = trackOrder;
    this.transactionCashbackPrice = transactionCashbackPrice;
    this.transactionContainer = transactionContainer;
    this.transactionDate = transactionDate;
    this.transactionOrderId = transactionOrderId;
    this.transactionPrice = transactionPrice;
    this.transactionStatus = transactionStatus;
    this.tvRequestCancellation = tvRequestCancellation;
    this.walletVendor = walletVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and the row is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params. Attaching is always
    // false here, so the result is the layout's own root and not the parent, which the inflater
    // would return if it attached.
    View root = inflater.inflate(R.layout.account_details_row, parent, false);
    // When attachToParent is true, the parent must be non-null, or this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsRowBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when the block is left early, it holds the ID of the first
    // view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. The return inside it runs only if all
    // eleven lookups succeed.
    missingId: {
      id = R.id.divider_cv;
      View dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.order_desc;
      TextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.track_order;
      TextView trackOrder = ViewBindings.findChildViewById(rootView, id);
      if (trackOrder == null) {
        break missingId;
      }

      id = R.id.transaction_cashback_price;
      TextView transactionCashbackPrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionCashbackPrice == null) {
        break missingId;
      }

      id = R.id.transaction_container;
      RelativeLayout transactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_order_id;
      TextView transactionOrderId = ViewBindings.findChildViewById(rootView, id);
      if (transactionOrderId == null) {
        break missingId;
      }

      id = R.id.transaction_price;
      TextView transactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionPrice == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_cancellation;
      TextView tvRequestCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCancellation == null) {
        break missingId;
      }

      id = R.id.wallet_vendor;
      TextView walletVendor = ViewBindings.findChildViewById(rootView, id);
      if (walletVendor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AccountDetailsRowBinding((LinearLayout) rootView, dividerCv, orderDesc, trackOrder,
          transactionCashbackPrice, transactionContainer, transactionDate, transactionOrderId,
          transactionPrice, transactionStatus, tvRequestCancellation, walletVendor);
    }
    // Reached only through a break. For example, if divider_cv and order_desc are found but
    // track_order is not, id is R.id.track_order and the message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
