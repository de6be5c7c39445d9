/*
 * Binds the payment request list screen: a RelativeLayout root with a ListView, a ProgressBar and
 * an included toolbar. bind looks up the list and the progress bar directly. It then finds the
 * toolbar's root by id and hands it to ToolbarBinding.bind, so the toolbar's own views are
 * resolved by that class. The first absent id among the three searched here raises
 * NullPointerException naming it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PaymentRequestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView paymentListView;

  @NonNull
  public final ProgressBar pbPaymentReq;

  /**
   * A nested binding, not a view. Its views are reached through this object's fields rather than
   * looked up here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private PaymentRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView paymentListView, @NonNull ProgressBar pbPaymentReq,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.paymentListView = paymentListView;
    this.pbPaymentReq = pbPaymentReq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_request_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return PaymentRequestListBinding.bind(root);
  }

  @NonNull
  public static PaymentRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payment_listView;
      ListView paymentListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListView == null) {
        break missingId;
      }

      id = R.id.pb_payment_req;
      ProgressBar pbPaymentReq = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentReq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it only serves as the root passed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after toolbar is found non-null. Any exception thrown by ToolbarBinding.bind is
      // not caught here and leaves this method unchanged, bypassing the message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast runs only after the nested binding is built, so every failure in a child is
      // reported first.
      return new PaymentRequestListBinding((RelativeLayout) rootView, paymentListView, pbPaymentReq,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
