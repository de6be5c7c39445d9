/*
 * Binds a payment result layout with a RelativeLayout root: one LinearLayout, four text views, an
 * image view and an included toolbar held as a ToolbarBinding. Either inflate path ends in bind.
 * bind finds the seven children in a fixed order and builds the nested toolbar binding from the
 * included view. It returns a binding only if every lookup succeeds; otherwise the first missing
 * id is named in a NullPointerException.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same view
 * instances for its whole life.
 */
public final class PaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payRestaurant;

  @NonNull
  public final ImageView payThanksMsg;

  @NonNull
  public final TextView payTransaction;

  /**
   * Nested binding for the included toolbar layout; its inner views are read through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; reached only from bind after every lookup, including the nested toolbar binding, has
   * completed.
   */
  private PaymentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPay,
      @NonNull TextView payAmount, @NonNull TextView payName, @NonNull TextView payRestaurant,
      @NonNull ImageView payThanksMsg, @NonNull TextView payTransaction,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.payAmount = payAmount;
    this.payName = payName;
    this.payRestaurant = payRestaurant;
    this.payThanksMsg = payThanksMsg;
    this.payTransaction = payTransaction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflated root itself as the return value, which bind needs
    // for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.payment_success, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_restaurant;
      TextView payRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (payRestaurant == null) {
        break missingId;
      }

      id = R.id.pay_thanks_msg;
      ImageView payThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (payThanksMsg == null) {
        break missingId;
      }

      id = R.id.pay_transaction;
      TextView payTransaction = ViewBindings.findChildViewById(rootView, id);
      if (payTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then handed to ToolbarBinding.bind, which can throw for views
      // missing inside the toolbar layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new PaymentSuccessBinding((RelativeLayout) rootView, llPay, payAmount, payName,
          payRestaurant, payThanksMsg, payTransaction, binding_toolbar);
    }
    // id still holds the id whose lookup returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
