/*
 * Binds the coupon code screen: buttons for copying, help, redemption and closing, text views for
 * the code, PIN, vendor and messages, three WebViews paired with underlined text views, a gift
 * card image, progress views and an included toolbar. inflate produces the layout root and passes
 * it to bind, which resolves every child by id before building the instance. The toolbar is the
 * one child kept as its own nested binding rather than a bare view, so its contents are bound in
 * the same pass. Any missing child stops bind with an exception naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.UnderlineTextView;

public final class GetCouponCodeBinding implements ViewBinding {
  /**
   * Root of the layout, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCodeHelp;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnGoToFlipkart;

  @NonNull
  public final Button btnPinCopy;

  @NonNull
  public final Button btnRedeemptionUrl;

  @NonNull
  public final RelativeLayout codeDialog;

  @NonNull
  public final WebView couponHta;

  @NonNull
  public final WebView couponOffers;

  @NonNull
  public final WebView couponTnc;

  @NonNull
  public final TextView couponVendorName;

  @NonNull
  public final TextView cpCode;

  @NonNull
  public final TextView cpPin;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final ImageView giftCardImage;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llPin;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar successProgressbar;

  /**
   * Holds a ToolbarBinding, not a View, so the toolbar's inner views are reached through this
   * field's own members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvGetcodeMsg;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvYourvouchers;

  @NonNull
  public final UnderlineTextView underlineHta;

  @NonNull
  public final UnderlineTextView underlineOffers;

  @NonNull
  public final UnderlineTextView underlineTnc;

  /**
   * Reached only from bind, so every argument has passed its null check. The argument order in
   * bind must match this list exactly: many parameters share a type, so a swap would still
   * compile.
   */
  private GetCouponCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCodeHelp,
      @NonNull Button btnCopy, @NonNull Button btnGoToFlipkart, @NonNull Button btnPinCopy,
      @NonNull Button btnRedeemptionUrl, @NonNull RelativeLayout codeDialog,
      @NonNull WebView couponHta, @NonNull WebView couponOffers, @NonNull WebView couponTnc,
      @NonNull TextView couponVendorName, @NonNull TextView cpCode, @NonNull TextView cpPin,
      @NonNull Button gcClose, @NonNull ImageView giftCardImage, @NonNull LinearLayout llCall,
      @NonNull RelativeLayout llCode, @NonNull RelativeLayout llPin,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressBar successProgressbar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCall, @NonNull TextView tvCouponCode,
      @NonNull TextView tvGetcodeMsg, @NonNull TextView tvPin, @NonNull TextView tvYourvouchers,
      @NonNull UnderlineTextView underlineHta, @NonNull UnderlineTextView underlineOffers,
      @NonNull UnderlineTextView underlineTnc) {
    this.rootView = rootView;
    this.btnCodeHelp = btnCodeHelp;
    this.btnCopy = btnCopy;
    this.btnGoToFlipkart = btnGoToFlipkart;
    this.btnPinCopy = btnPinCopy;
    this.btnRedeemptionUrl = btnRedeemptionUrl;
    this.codeDialog = codeDialog;
    this.couponHta = couponHta;
    this.couponOffers = couponOffers;
    this.couponTnc = couponTnc;
    this.couponVendorName = couponVendorName;
    this.cpCode = cpCode;
    this.cpPin = cpPin;
    this.gcClose = gcClose;
    this.giftCardImage = giftCardImage;
    this.llCall = llCall;
    this.llCode = llCode;
    this.llPin = llPin;
    this.progressLayout = progressLayout;
    this.successProgressbar = successProgressbar;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvCouponCode = tvCouponCode;
    this.tvGetcodeMsg = tvGetcodeMsg;
    this.tvPin = tvPin;
    this.tvYourvouchers = tvYourvouchers;
    this.underlineHta = underlineHta;
    this.underlineOffers = underlineOffers;
    this.underlineTnc = underlineTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are created for the root, and attaching is left to the
   * caller.
   */
  @NonNull
  public static GetCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.get_coupon_code, parent, false);
    // A true flag requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCouponCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // There are 28 lookups, run in the order below, and the first miss breaks out with id still
    // set to that view. For example, if tv_pin is missing, the 23 lookups before it succeed, the
    // toolbar has already been bound, and id ends as R.id.tv_pin.
    missingId: {
      id = R.id.btn_code_help;
      Button btnCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeHelp == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_go_to_flipkart;
      Button btnGoToFlipkart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToFlipkart == null) {
        break missingId;
      }

      id = R.id.btn_pin_copy;
      Button btnPinCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCopy == null) {
        break missingId;
      }

      id = R.id.btn_redeemption_url;
      Button btnRedeemptionUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemptionUrl == null) {
        break missingId;
      }

      id = R.id.code_dialog;
      RelativeLayout codeDialog = ViewBindings.findChildViewById(rootView, id);
      if (codeDialog == null) {
        break missingId;
      }

      id = R.id.coupon_hta;
      WebView couponHta = ViewBindings.findChildViewById(rootView, id);
      if (couponHta == null) {
        break missingId;
      }

      id = R.id.coupon_offers;
      WebView couponOffers = ViewBindings.findChildViewById(rootView, id);
      if (couponOffers == null) {
        break missingId;
      }

      id = R.id.coupon_tnc;
      WebView couponTnc = ViewBindings.findChildViewById(rootView, id);
      if (couponTnc == null) {
        break missingId;
      }

      id = R.id.coupon_vendor_name;
      TextView couponVendorName = ViewBindings.findChildViewById(rootView, id);
      if (couponVendorName == null) {
        break missingId;
      }

      id = R.id.cp_code;
      TextView cpCode = ViewBindings.findChildViewById(rootView, id);
      if (cpCode == null) {
        break missingId;
      }

      id = R.id.cp_pin;
      TextView cpPin = ViewBindings.findChildViewById(rootView, id);
      if (cpPin == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.gift_card_image;
      ImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      RelativeLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.success_progressbar;
      ProgressBar successProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its ToolbarBinding is kept. The null check comes
      // first, so the nested bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, that exception leaves this bind ahead
      // of any later missing view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode_msg;
      TextView tvGetcodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_yourvouchers;
      TextView tvYourvouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvYourvouchers == null) {
        break missingId;
      }

      id = R.id.underline_hta;
      UnderlineTextView underlineHta = ViewBindings.findChildViewById(rootView, id);
      if (underlineHta == null) {
        break missingId;
      }

      id = R.id.underline_offers;
      UnderlineTextView underlineOffers = ViewBindings.findChildViewById(rootView, id);
      if (underlineOffers == null) {
        break missingId;
      }

      id = R.id.underline_tnc;
      UnderlineTextView underlineTnc = ViewBindings.findChildViewById(rootView, id);
      if (underlineTnc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after every child was found. The toolbar slot receives
      // binding_toolbar, not the raw view.
      return new GetCouponCodeBinding((RelativeLayout) rootView, btnCodeHelp, btnCopy,
          btnGoToFlipkart, btnPinCopy, btnRedeemptionUrl, codeDialog, couponHta, couponOffers,
          couponTnc, couponVendorName, cpCode, cpPin, gcClose, giftCardImage, llCall, llCode, llPin,
          progressLayout, successProgressbar, binding_toolbar, tvCall, tvCouponCode, tvGetcodeMsg,
          tvPin, tvYourvouchers, underlineHta, underlineOffers, underlineTnc);
    }
    // Reached only by a break, so id is the last id assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
