/*
 * Binds the order filter sheet layout: a RelativeLayout root holding a divider, a close icon and
 * five text views. Callers inflate R.layout.orders_bottomsheet through either inflate overload, or
 * pass an existing root to bind. bind searches the seven ids in declaration order and builds the
 * binding only when every one resolves. Otherwise it throws with the resource name of the first id
 * that did not resolve.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OrdersBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerCv;

  /**
   * iv_close is also used by OtpBottomSheetBinding. Lookups are limited to the root passed to
   * bind, so the two layouts' icons do not collide.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final TextView tvApprovedOrders;

  @NonNull
  public final TextView tvCancelStatus;

  @NonNull
  public final TextView tvPendingOrders;

  @NonNull
  public final TextView tvPromo;

  private OrdersBottomsheetBinding(@NonNull RelativeLayout rootView, @NonNull View dividerCv,
      @NonNull ImageView ivClose, @NonNull TextView tvAllOrders, @NonNull TextView tvApprovedOrders,
      @NonNull TextView tvCancelStatus, @NonNull TextView tvPendingOrders, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.dividerCv = dividerCv;
    this.ivClose = ivClose;
    this.tvAllOrders = tvAllOrders;
    this.tvApprovedOrders = tvApprovedOrders;
    this.tvCancelStatus = tvCancelStatus;
    this.tvPendingOrders = tvPendingOrders;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, no layout params are built for the
    // root from the XML.
    View root = inflater.inflate(R.layout.orders_bottomsheet, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return OrdersBottomsheetBinding.bind(root);
  }

  @NonNull
  public static OrdersBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only tv_promo is absent, six lookups succeed, the seventh breaks out with id
      // equal to R.id.tv_promo, and the exception names that id.
      id = R.id.divider_cv;
      View dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_all_orders;
      // The generic lookup is cast to TextView at this assignment, so a view of another class
      // under tv_all_orders throws ClassCastException, not the missing-view exception.
      TextView tvAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrders == null) {
        break missingId;
      }

      id = R.id.tv_approved_orders;
      TextView tvApprovedOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedOrders == null) {
        break missingId;
      }

      id = R.id.tv_cancel_status;
      TextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_pending_orders;
      TextView tvPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrders == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // All seven references are non-null here, as the @NonNull fields require. The cast of the
      // root runs only at this point.
      return new OrdersBottomsheetBinding((RelativeLayout) rootView, dividerCv, ivClose,
          tvAllOrders, tvApprovedOrders, tvCancelStatus, tvPendingOrders, tvPromo);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource id, which would
    // replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
