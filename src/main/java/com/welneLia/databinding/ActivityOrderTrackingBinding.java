/*
 * Holds typed references to every view in the order tracking screen's layout, so callers can reach
 * them without repeated id lookups. The static inflate methods turn the activity_order_tracking
 * layout into a view tree and pass its root to bind. bind looks up each required child by id,
 * wraps the toolbar subtree in its own ToolbarMainBinding, and only then calls the private
 * constructor. A successful bind therefore yields an object whose fields are all non-null. The
 * first id that cannot be found stops the lookups and raises a NullPointerException naming that
 * id. Instances hold no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Implements ViewBinding so getRoot hands back the inflated root. The constructor is private, so
 * within this class bind is the one path to an instance, and every public field is final and set
 * once.
 */
public final class ActivityOrderTrackingBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed view to LinearLayout, so a root of another type
   * ends in ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryAddressIvIcon;

  @NonNull
  public final ImageView dottedSeparator1;

  @NonNull
  public final ImageView dottedSeparator2;

  @NonNull
  public final ImageView dottedSeparator3;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout llDeliveryAddressContainer;

  /**
   * Same object as rootView: bind takes it by casting the root rather than searching for an id, so
   * it needs no null check and getRoot() == main holds.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView orderTrackingHeading;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to all the
   * views it references.
   */
  @NonNull
  public final Group orderTrackingLayoutGrp;

  @NonNull
  public final ProgressBar pbTrackingProgress;

  /**
   * Wraps the view found under R.id.toolbar. bind builds it with ToolbarMainBinding.bind, so the
   * toolbar's inner views are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClickHereToTrack;

  @NonNull
  public final TextView tvCouponDiscountText;

  @NonNull
  public final TextView tvCouponDiscountValue;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvCurrentStatusValue;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressHeading;

  @NonNull
  public final TextView tvItemsText;

  @NonNull
  public final TextView tvItemsTotalValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNumberHeading;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvPaymentGatewayValue;

  @NonNull
  public final TextView tvPaymentMethodHeading;

  @NonNull
  public final TextView tvPaymentMethodValue;

  @NonNull
  public final TextView tvProductDetailHeading;

  @NonNull
  public final TextView tvProductDetailsText;

  @NonNull
  public final TextView tvQuantityHeading;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTotalAmountHeading;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTrackIdHeading;

  @NonNull
  public final TextView tvTrackShipmentHeading;

  @NonNull
  public final TextView tvTrackingIdValue;

  @NonNull
  public final TextView tvViaPaymentGatewayText;

  @NonNull
  public final TextView tvWalletPointsText;

  @NonNull
  public final TextView tvWalletPointsValue;

  /**
   * Typed only as View, so callers get no widget-specific methods on v1 or v2 without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores the root and each child as given and does no checks, relying on bind to have rejected
   * every null beforehand. The argument order must match the call in bind exactly: many parameters
   * share a type, so a swap would still compile and silently bind the wrong view.
   */
  private ActivityOrderTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryAddressIvIcon, @NonNull ImageView dottedSeparator1,
      @NonNull ImageView dottedSeparator2, @NonNull ImageView dottedSeparator3,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull LinearLayout llDeliveryAddressContainer, @NonNull LinearLayout main,
      @NonNull TextView orderTrackingHeading, @NonNull Group orderTrackingLayoutGrp,
      @NonNull ProgressBar pbTrackingProgress, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvClickHereToTrack,
      @NonNull TextView tvCouponDiscountText, @NonNull TextView tvCouponDiscountValue,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvCurrentStatusValue,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryAddressHeading,
      @NonNull TextView tvItemsText, @NonNull TextView tvItemsTotalValue,
      @NonNull TextView tvName, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderNumberHeading, @NonNull TextView tvOrderNumberValue,
      @NonNull TextView tvPaymentGatewayValue, @NonNull TextView tvPaymentMethodHeading,
      @NonNull TextView tvPaymentMethodValue, @NonNull TextView tvProductDetailHeading,
      @NonNull TextView tvProductDetailsText, @NonNull TextView tvQuantityHeading,
      @NonNull TextView tvQuantityValue, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTotalAmountHeading,
      @NonNull TextView tvTotalAmountValue, @NonNull TextView tvTrackIdHeading,
      @NonNull TextView tvTrackShipmentHeading, @NonNull TextView tvTrackingIdValue,
      @NonNull TextView tvViaPaymentGatewayText, @NonNull TextView tvWalletPointsText,
      @NonNull TextView tvWalletPointsValue, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.deliveryAddressIvIcon = deliveryAddressIvIcon;
    this.dottedSeparator1 = dottedSeparator1;
    this.dottedSeparator2 = dottedSeparator2;
    this.dottedSeparator3 = dottedSeparator3;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llDeliveryAddressContainer = llDeliveryAddressContainer;
    this.main = main;
    this.orderTrackingHeading = orderTrackingHeading;
    this.orderTrackingLayoutGrp = orderTrackingLayoutGrp;
    this.pbTrackingProgress = pbTrackingProgress;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvClickHereToTrack = tvClickHereToTrack;
    this.tvCouponDiscountText = tvCouponDiscountText;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvCurrentStatusValue = tvCurrentStatusValue;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressHeading = tvDeliveryAddressHeading;
    this.tvItemsText = tvItemsText;
    this.tvItemsTotalValue = tvItemsTotalValue;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderNumberHeading = tvOrderNumberHeading;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPaymentGatewayValue = tvPaymentGatewayValue;
    this.tvPaymentMethodHeading = tvPaymentMethodHeading;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvProductDetailHeading = tvProductDetailHeading;
    this.tvProductDetailsText = tvProductDetailsText;
    this.tvQuantityHeading = tvQuantityHeading;
    this.tvQuantityValue = tvQuantityValue;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTotalAmountHeading = tvTotalAmountHeading;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTrackIdHeading = tvTrackIdHeading;
    this.tvTrackShipmentHeading = tvTrackShipmentHeading;
    this.tvTrackingIdValue = tvTrackingIdValue;
    this.tvViaPaymentGatewayText = tvViaPaymentGatewayText;
    this.tvWalletPointsText = tvWalletPointsText;
    this.tvWalletPointsValue = tvWalletPointsValue;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns LinearLayout rather than View, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is built without parent layout params and left detached,
   * suited to passing getRoot() to an activity's setContentView.
   */
  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root's layout params come from it, but always with
    // attachToRoot false. Attaching is done separately so that inflate returns the layout's own
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, such as a root produced by inflate. Every lookup
   * must succeed before the constructor runs, so either all fields are set or nothing is returned.
   */
  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block works like a forward jump. Any failed lookup breaks out to the throw after
    // the block, while the success path returns from inside it, so the throw is reached only when
    // a view is missing.
    missingId: {
      id = R.id.delivery_address_iv_icon;
      // ViewBindings.findChildViewById searches the subtrees under the root's children, not the
      // root itself, and returns null instead of throwing when the id is absent.
      ImageView deliveryAddressIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressIvIcon == null) {
        break missingId;
      }

      id = R.id.dotted_separator_1;
      ImageView dottedSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator1 == null) {
        break missingId;
      }

      id = R.id.dotted_separator_2;
      ImageView dottedSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator2 == null) {
        break missingId;
      }

      id = R.id.dotted_separator_3;
      ImageView dottedSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator3 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ll_delivery_address_container;
      LinearLayout llDeliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressContainer == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException at
      // this step, after the eight lookups above have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.order_tracking_heading;
      TextView orderTrackingHeading = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingHeading == null) {
        break missingId;
      }

      id = R.id.order_tracking_layout_grp;
      Group orderTrackingLayoutGrp = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingLayoutGrp == null) {
        break missingId;
      }

      id = R.id.pb_tracking_progress;
      ProgressBar pbTrackingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTrackingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its children are bound by ToolbarMainBinding.bind below;
      // a null here still reports R.id.toolbar like any other id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_click_here_to_track;
      TextView tvClickHereToTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHereToTrack == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_text;
      TextView tvCouponDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_value;
      TextView tvCouponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_status_value;
      TextView tvCurrentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_heading;
      TextView tvDeliveryAddressHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressHeading == null) {
        break missingId;
      }

      id = R.id.tv_items_text;
      TextView tvItemsText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsText == null) {
        break missingId;
      }

      id = R.id.tv_items_total_value;
      TextView tvItemsTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_number_heading;
      TextView tvOrderNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberHeading == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_gateway_value;
      TextView tvPaymentGatewayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGatewayValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_heading;
      TextView tvPaymentMethodHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodHeading == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_value;
      TextView tvPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_heading;
      TextView tvProductDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailHeading == null) {
        break missingId;
      }

      id = R.id.tv_product_details_text;
      TextView tvProductDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_heading;
      TextView tvQuantityHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityHeading == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_heading;
      TextView tvTotalAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountHeading == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_track_id_heading;
      TextView tvTrackIdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackIdHeading == null) {
        break missingId;
      }

      id = R.id.tv_track_shipment_heading;
      TextView tvTrackShipmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackShipmentHeading == null) {
        break missingId;
      }

      id = R.id.tv_tracking_id_value;
      TextView tvTrackingIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingIdValue == null) {
        break missingId;
      }

      id = R.id.tv_via_payment_gateway_text;
      TextView tvViaPaymentGatewayText = ViewBindings.findChildViewById(rootView, id);
      if (tvViaPaymentGatewayText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_points_text;
      TextView tvWalletPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPointsText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_points_value;
      TextView tvWalletPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPointsValue == null) {
        break missingId;
      }

      // v1 and v2 are required like every other id. The lookup order decides which id is reported
      // when several are absent: if both tv_name and v2 are missing, only tv_name is named, since
      // it is checked first.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again to LinearLayout for
      // rootView, so rootView and main end up as one object.
      return new ActivityOrderTrackingBinding((LinearLayout) rootView, deliveryAddressIvIcon,
          dottedSeparator1, dottedSeparator2, dottedSeparator3, ivStep1, ivStep2, ivStep3,
          llDeliveryAddressContainer, main, orderTrackingHeading, orderTrackingLayoutGrp,
          pbTrackingProgress, binding_toolbar, tvAddress, tvClickHereToTrack, tvCouponDiscountText,
          tvCouponDiscountValue, tvCurrentStatus, tvCurrentStatusValue, tvDeliveryAddress,
          tvDeliveryAddressHeading, tvItemsText, tvItemsTotalValue, tvName, tvOrderDate, tvOrderId,
          tvOrderNumberHeading, tvOrderNumberValue, tvPaymentGatewayValue, tvPaymentMethodHeading,
          tvPaymentMethodValue, tvProductDetailHeading, tvProductDetailsText, tvQuantityHeading,
          tvQuantityValue, tvStep1, tvStep2, tvStep3, tvTotalAmountHeading, tvTotalAmountValue,
          tvTrackIdHeading, tvTrackShipmentHeading, tvTrackingIdValue, tvViaPaymentGatewayText,
          tvWalletPointsText, tvWalletPointsValue, v1, v2);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into package:type/entry form, so a missing tv_name gives a message ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
