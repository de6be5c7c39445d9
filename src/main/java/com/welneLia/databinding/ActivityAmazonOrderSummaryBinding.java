/*
 * Binds the order summary screen's layout to typed view references. The inflate methods build the
 * view tree and hand its root to bind. bind looks up every required child by id and passes them
 * all to the private constructor, so callers read views straight from public final fields after a
 * single inflate or bind call. The lookups run in a fixed order inside one labeled block. The
 * first id with no matching view ends the block, and bind throws a NullPointerException naming
 * that id instead of returning a partly filled binding. The toolbar is exposed as its own nested
 * binding rather than as a raw view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances are created only by bind, the one caller of the private constructor here, so every
 * field is non-null once an object is handed out.
 */
public final class ActivityAmazonOrderSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the public field main refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier is a layout helper, not a drawn view, yet bind still requires it like any
   * other child.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final View chargesSep;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llCharges;

  @NonNull
  public final LinearLayout llConfigAdd;

  @NonNull
  public final LinearLayout llDelAdd;

  @NonNull
  public final LinearLayout llFinalAmountToPay;

  @NonNull
  public final LinearLayout llProceedToPay;

  @NonNull
  public final LinearLayout llWalletContainer;

  @NonNull
  public final LinearLayout llWalletHeader;

  /**
   * Not a separate child: bind fills this by casting the root view, so main and getRoot() are the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a nested binding for the included toolbar layout, so the toolbar's own children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChangeAdd;

  @NonNull
  public final TextView tvDeliveryAddressHeader;

  @NonNull
  public final TextView tvEditAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOrderSummaryHeader;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvWalletHeader;

  @NonNull
  public final View viewDelAddSep;

  @NonNull
  public final View viewOrderSep;

  @NonNull
  public final View walletsDownSep;

  @NonNull
  public final View walletsSep;

  /**
   * Only stores the references it is given and checks nothing itself; the non-null guarantee comes
   * from bind having already found every view.
   */
  private ActivityAmazonOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull View chargesSep, @NonNull TextView finalPrice,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llBuyTicket,
      @NonNull LinearLayout llCharges, @NonNull LinearLayout llConfigAdd,
      @NonNull LinearLayout llDelAdd, @NonNull LinearLayout llFinalAmountToPay,
      @NonNull LinearLayout llProceedToPay, @NonNull LinearLayout llWalletContainer,
      @NonNull LinearLayout llWalletHeader, @NonNull ConstraintLayout main,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvActualPrice, @NonNull TextView tvAdd,
      @NonNull TextView tvChangeAdd, @NonNull TextView tvDeliveryAddressHeader,
      @NonNull TextView tvEditAdd, @NonNull TextView tvName, @NonNull TextView tvOfferPrice,
      @NonNull TextView tvOrderSummaryHeader, @NonNull TextView tvPhone,
      @NonNull TextView tvProceed, @NonNull TextView tvProductName, @NonNull TextView tvQty,
      @NonNull TextView tvWalletHeader, @NonNull View viewDelAddSep, @NonNull View viewOrderSep,
      @NonNull View walletsDownSep, @NonNull View walletsSep) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.chargesSep = chargesSep;
    this.finalPrice = finalPrice;
    this.ivProduct = ivProduct;
    this.llBuyTicket = llBuyTicket;
    this.llCharges = llCharges;
    this.llConfigAdd = llConfigAdd;
    this.llDelAdd = llDelAdd;
    this.llFinalAmountToPay = llFinalAmountToPay;
    this.llProceedToPay = llProceedToPay;
    this.llWalletContainer = llWalletContainer;
    this.llWalletHeader = llWalletHeader;
    this.main = main;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvAdd = tvAdd;
    this.tvChangeAdd = tvChangeAdd;
    this.tvDeliveryAddressHeader = tvDeliveryAddressHeader;
    this.tvEditAdd = tvEditAdd;
    this.tvName = tvName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    this.tvPhone = tvPhone;
    this.tvProceed = tvProceed;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvWalletHeader = tvWalletHeader;
    this.viewDelAddSep = viewDelAddSep;
    this.viewOrderSep = viewOrderSep;
    this.walletsDownSep = walletsDownSep;
    this.walletsSep = walletsSep;
  }

  /**
   * Gives the ViewBinding interface the root of this tree, typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the inflater has no container to build layout params
   * for the root and the root stays detached.
   */
  @NonNull
  public static ActivityAmazonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView and a null parent throws there.
   */
  @NonNull
  public static ActivityAmazonOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_amazon_order_summary, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root in both cases, and
    // bind needs that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as rootView is this layout's ConstraintLayout
   * root and contains every id looked up below.
   */
  @NonNull
  public static ActivityAmazonOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that
    // failed; reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.barrier_top;
      // findChildViewById returns null when no descendant has the id; a view of another type under
      // this id would instead fail the implicit cast to Barrier.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.charges_sep;
      View chargesSep = ViewBindings.findChildViewById(rootView, id);
      if (chargesSep == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_buy_ticket;
      LinearLayout llBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicket == null) {
        break missingId;
      }

      id = R.id.ll_charges;
      LinearLayout llCharges = ViewBindings.findChildViewById(rootView, id);
      if (llCharges == null) {
        break missingId;
      }

      id = R.id.ll_config_add;
      LinearLayout llConfigAdd = ViewBindings.findChildViewById(rootView, id);
      if (llConfigAdd == null) {
        break missingId;
      }

      id = R.id.ll_del_add;
      LinearLayout llDelAdd = ViewBindings.findChildViewById(rootView, id);
      if (llDelAdd == null) {
        break missingId;
      }

      id = R.id.ll_final_amount_to_pay;
      LinearLayout llFinalAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (llFinalAmountToPay == null) {
        break missingId;
      }

      id = R.id.ll_proceed_to_pay;
      LinearLayout llProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (llProceedToPay == null) {
        break missingId;
      }

      id = R.id.ll_wallet_container;
      LinearLayout llWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletContainer == null) {
        break missingId;
      }

      id = R.id.ll_wallet_header;
      LinearLayout llWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHeader == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup; if rootView is not a ConstraintLayout
      // this throws ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's root is found here; resolving its children is left to
      // ToolbarMainBinding.bind, and the raw view is not kept.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_change_add;
      TextView tvChangeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAdd == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_header;
      TextView tvDeliveryAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_edit_add;
      TextView tvEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_summary_header;
      TextView tvOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_qty, every earlier lookup would succeed, id would hold
      // R.id.tv_qty at the break, and the three separator ids after it would never be looked up.
      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_wallet_header;
      TextView tvWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHeader == null) {
        break missingId;
      }

      id = R.id.view_del_add_sep;
      View viewDelAddSep = ViewBindings.findChildViewById(rootView, id);
      if (viewDelAddSep == null) {
        break missingId;
      }

      id = R.id.view_order_sep;
      View viewOrderSep = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderSep == null) {
        break missingId;
      }

      id = R.id.wallets_down_sep;
      View walletsDownSep = ViewBindings.findChildViewById(rootView, id);
      if (walletsDownSep == null) {
        break missingId;
      }

      id = R.id.wallets_sep;
      View walletsSep = ViewBindings.findChildViewById(rootView, id);
      if (walletsSep == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many parameters share a
      // type, so a swapped pair would still compile but bind the wrong view to a field.
      return new ActivityAmazonOrderSummaryBinding((ConstraintLayout) rootView, barrierTop,
          chargesSep, finalPrice, ivProduct, llBuyTicket, llCharges, llConfigAdd, llDelAdd,
          llFinalAmountToPay, llProceedToPay, llWalletContainer, llWalletHeader, main, binding_toolbar,
          tvActualPrice, tvAdd, tvChangeAdd, tvDeliveryAddressHeader, tvEditAdd, tvName,
          tvOfferPrice, tvOrderSummaryHeader, tvPhone, tvProceed, tvProductName, tvQty,
          tvWalletHeader, viewDelAddSep, viewOrderSep, walletsDownSep, walletsSep);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException; nothing here catches it, so it
    // propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
