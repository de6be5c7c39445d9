/*
 * Binds a payment screen layout whose RelativeLayout root contains five text views, three cards, a
 * button, a progress bar and two included sub-layouts. The sub-layouts are held as their own
 * binding objects rather than as views. inflate always routes to bind, which looks up thirteen
 * children in a fixed order. For each included layout, bind first finds its root view and then
 * immediately delegates to that layout's own bind, so a missing view inside a sub-layout also
 * stops construction. A complete lookup yields a binding with every field non-null; the first
 * missing id is reported in a NullPointerException.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The two included sections are exposed as DealDetailHeaderBinding and ToolbarBinding objects, so
 * their inner views are reached through those objects, for example toolbar's own fields.
 */
public final class PaymentScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billText;

  @NonNull
  public final CardView cvBillAmount;

  @NonNull
  public final CardView cvDisText;

  @NonNull
  public final CardView cvTotalAmount;

  @NonNull
  public final TextView disText;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final ProgressBar paymentOrderIdProgress;

  /**
   * This is a binding object, not a View; its root view is available through its own getRoot.
   */
  @NonNull
  public final DealDetailHeaderBinding paymentScreenHeader;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalText;

  /**
   * Private; only bind calls it, after every view and both nested bindings were obtained.
   */
  private PaymentScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView billAmount,
      @NonNull TextView billText, @NonNull CardView cvBillAmount, @NonNull CardView cvDisText,
      @NonNull CardView cvTotalAmount, @NonNull TextView disText, @NonNull TextView discount,
      @NonNull Button payNowBtn, @NonNull ProgressBar paymentOrderIdProgress,
      @NonNull DealDetailHeaderBinding paymentScreenHeader, @NonNull ToolbarBinding toolbar,
      @NonNull TextView totalAmount, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billText = billText;
    this.cvBillAmount = cvBillAmount;
    this.cvDisText = cvDisText;
    this.cvTotalAmount = cvTotalAmount;
    this.disText = disText;
    this.discount = discount;
    this.payNowBtn = payNowBtn;
    this.paymentOrderIdProgress = paymentOrderIdProgress;
    this.paymentScreenHeader = paymentScreenHeader;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's RelativeLayout root, which
    // bind can cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.payment_screen, parent, false);
    // A true flag with a null parent would make the addView call fail, so parent must be supplied
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_text;
      TextView billText = ViewBindings.findChildViewById(rootView, id);
      if (billText == null) {
        break missingId;
      }

      id = R.id.cv_bill_amount;
      CardView cvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvBillAmount == null) {
        break missingId;
      }

      id = R.id.cv_dis_text;
      CardView cvDisText = ViewBindings.findChildViewById(rootView, id);
      if (cvDisText == null) {
        break missingId;
      }

      id = R.id.cv_total_amount;
      CardView cvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalAmount == null) {
        break missingId;
      }

      id = R.id.dis_text;
      TextView disText = ViewBindings.findChildViewById(rootView, id);
      if (disText == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      Button payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.payment_order_id_progress;
      ProgressBar paymentOrderIdProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderIdProgress == null) {
        break missingId;
      }

      id = R.id.payment_screen_header;
      // The included layout's root is fetched as a plain View because only its own binding class
      // knows its structure.
      View paymentScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentScreenHeader == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so a failure inside the header layout throws from
      // DealDetailHeaderBinding.bind and names an id from that layout, not from this one.
      DealDetailHeaderBinding binding_paymentScreenHeader = DealDetailHeaderBinding.bind(paymentScreenHeader);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind likewise does its own lookups and can throw for its own missing
      // children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root throws
      // ClassCastException even when all children were found.
      return new PaymentScreenBinding((RelativeLayout) rootView, billAmount, billText,
          cvBillAmount, cvDisText, cvTotalAmount, disText, discount, payNowBtn,
          paymentOrderIdProgress, binding_paymentScreenHeader, binding_toolbar, totalAmount,
          totalText);
    }
    // Only a break reaches this point, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
