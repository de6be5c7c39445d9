/*
 * Holds typed references to the root and the named child views of the
 * transaction_success_for_paid_coupon layout, so callers do not need repeated findViewById calls.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child in a fixed order and wraps the two included layouts, rl_advantage_card and toolbar, in
 * their own bindings. It then builds the immutable instance, or throws a NullPointerException
 * naming the first ID it could not find. The private constructor makes bind the only way to obtain
 * an instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout was inflated.
 */
public final class TransactionSuccessForPaidCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTap1;

  @NonNull
  public final RecyclerView couponContainer;

  /**
   * Unlike cv2 through cv5 and cvTnc, which are CardView, cv1 is typed as RelativeLayout, so code
   * that treats the cv fields alike must allow for that.
   */
  @NonNull
  public final RelativeLayout cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final CardView cvTnc;

  @NonNull
  public final ImageView giftCardImage;

  @NonNull
  public final TextView giftHtaHeader;

  @NonNull
  public final WebView giftHtaText;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView htaHeader;

  @NonNull
  public final WebView htaText;

  @NonNull
  public final ImageView ivVendorAddress;

  @NonNull
  public final TextView offerHeader;

  @NonNull
  public final WebView offerText;

  @NonNull
  public final TextView orderPlaceSuccess;

  @NonNull
  public final LinearLayout orderSuccess;

  @NonNull
  public final LinearLayout r1;

  @NonNull
  public final LinearLayout rechargeSuccess;

  @NonNull
  public final Button redeemAll;

  /**
   * Not a raw view but a nested binding, built by AdvantageCardLayoutBinding.bind over the view
   * with ID rl_advantage_card, which exposes that included layout's own children.
   */
  @NonNull
  public final AdvantageCardLayoutBinding rlAdvantageCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tncHeader;

  @NonNull
  public final WebView tncText;

  /**
   * Nested binding created by ToolbarBinding.bind over the view with ID toolbar, giving typed
   * access to the included toolbar layout's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvImageTransaction;

  /**
   * Private, so instances only come from bind, after every argument has been found; that is what
   * allows each field to carry NonNull.
   */
  private TransactionSuccessForPaidCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTap1, @NonNull RecyclerView couponContainer,
      @NonNull RelativeLayout cv1, @NonNull CardView cv2, @NonNull CardView cv3,
      @NonNull CardView cv4, @NonNull CardView cv5, @NonNull CardView cvTnc,
      @NonNull ImageView giftCardImage, @NonNull TextView giftHtaHeader,
      @NonNull WebView giftHtaText, @NonNull TextView giftName, @NonNull TextView htaHeader,
      @NonNull WebView htaText, @NonNull ImageView ivVendorAddress, @NonNull TextView offerHeader,
      @NonNull WebView offerText, @NonNull TextView orderPlaceSuccess,
      @NonNull LinearLayout orderSuccess, @NonNull LinearLayout r1,
      @NonNull LinearLayout rechargeSuccess, @NonNull Button redeemAll,
      @NonNull AdvantageCardLayoutBinding rlAdvantageCard,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView t1,
      @NonNull TextView tncHeader, @NonNull WebView tncText, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvImageTransaction) {
    this.rootView = rootView;
    this.btnTap1 = btnTap1;
    this.couponContainer = couponContainer;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cvTnc = cvTnc;
    this.giftCardImage = giftCardImage;
    this.giftHtaHeader = giftHtaHeader;
    this.giftHtaText = giftHtaText;
    this.giftName = giftName;
    this.htaHeader = htaHeader;
    this.htaText = htaText;
    this.ivVendorAddress = ivVendorAddress;
    this.offerHeader = offerHeader;
    this.offerText = offerText;
    this.orderPlaceSuccess = orderPlaceSuccess;
    this.orderSuccess = orderSuccess;
    this.r1 = r1;
    this.rechargeSuccess = rechargeSuccess;
    this.redeemAll = redeemAll;
    this.rlAdvantageCard = rlAdvantageCard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.t1 = t1;
    this.tncHeader = tncHeader;
    this.tncText = tncText;
    this.toolbar = toolbar;
    this.tvImageTransaction = tvImageTransaction;
  }

  /**
   * Returns the same view object that was passed to bind. This is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build LayoutParams, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static TransactionSuccessForPaidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root's layout_ attributes become LayoutParams
   * of the right type; attachToRoot is always false and the view is added here instead. parent
   * must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static TransactionSuccessForPaidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_success_for_paid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static TransactionSuccessForPaidCouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id, looks the view up and breaks out on null. The success path returns inside
    // the block, so the code after it runs only on a miss. Lookups run in this order, so if both
    // btn_tap1 and cv3 are absent, the error names btn_tap1.
    missingId: {
      id = R.id.btn_tap1;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so an ID placed on a view of another
      // class throws ClassCastException instead of returning null.
      TextView btnTap1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTap1 == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      RecyclerView couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.cv1;
      RelativeLayout cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.cv_tnc;
      CardView cvTnc = ViewBindings.findChildViewById(rootView, id);
      if (cvTnc == null) {
        break missingId;
      }

      id = R.id.gift_card_image;
      ImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      id = R.id.gift_hta_header;
      TextView giftHtaHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftHtaHeader == null) {
        break missingId;
      }

      id = R.id.gift_hta_text;
      WebView giftHtaText = ViewBindings.findChildViewById(rootView, id);
      if (giftHtaText == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.hta_header;
      TextView htaHeader = ViewBindings.findChildViewById(rootView, id);
      if (htaHeader == null) {
        break missingId;
      }

      id = R.id.hta_text;
      WebView htaText = ViewBindings.findChildViewById(rootView, id);
      if (htaText == null) {
        break missingId;
      }

      id = R.id.iv_vendor_address;
      ImageView ivVendorAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorAddress == null) {
        break missingId;
      }

      id = R.id.offer_header;
      TextView offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = R.id.offer_text;
      WebView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.order_place_success;
      TextView orderPlaceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceSuccess == null) {
        break missingId;
      }

      id = R.id.order_success;
      LinearLayout orderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccess == null) {
        break missingId;
      }

      id = R.id.r1;
      LinearLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.recharge_success;
      LinearLayout rechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccess == null) {
        break missingId;
      }

      id = R.id.redeem_all;
      Button redeemAll = ViewBindings.findChildViewById(rootView, id);
      if (redeemAll == null) {
        break missingId;
      }

      id = R.id.rl_advantage_card;
      // Held as a plain View because AdvantageCardLayoutBinding.bind, called next, decides how the
      // included layout's root is typed.
      View rlAdvantageCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvantageCard == null) {
        break missingId;
      }
      // This nested bind may throw for a required view missing inside the included layout, before
      // any of the IDs below are checked.
      AdvantageCardLayoutBinding binding_rlAdvantageCard = AdvantageCardLayoutBinding.bind(rlAdvantageCard);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tnc_header;
      TextView tncHeader = ViewBindings.findChildViewById(rootView, id);
      if (tncHeader == null) {
        break missingId;
      }

      id = R.id.tnc_text;
      WebView tncText = ViewBindings.findChildViewById(rootView, id);
      if (tncText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the advantage card, the included toolbar is bound by its own binding class, which may
      // throw for its own missing children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_image_transaction;
      TextView tvImageTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTransaction == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The RelativeLayout cast of rootView happens
      // here, after all lookups.
      return new TransactionSuccessForPaidCouponBinding((RelativeLayout) rootView, btnTap1,
          couponContainer, cv1, cv2, cv3, cv4, cv5, cvTnc, giftCardImage, giftHtaHeader, giftHtaText,
          giftName, htaHeader, htaText, ivVendorAddress, offerHeader, offerText, orderPlaceSuccess,
          orderSuccess, r1, rechargeSuccess, redeemAll, binding_rlAdvantageCard, shimmerViewContainer,
          t1, tncHeader, tncText, binding_toolbar, tvImageTransaction);
    }
    // Converts the failing integer ID into its resource name in package:id/entry form; for
    // example, a missing btn_tap1 gives a message ending in :id/btn_tap1. The exception is
    // unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
