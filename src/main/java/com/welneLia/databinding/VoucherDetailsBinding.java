/*
 * Wraps the views of one inflated voucher-details layout so callers reach each one through a typed
 * final field instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up each required child by resource ID in a fixed order. If all lookups succeed, bind
 * passes the views to the private constructor, which only stores them; otherwise it reports the
 * first ID that was not found. The object holds no state beyond these references, and since every
 * field is final they never change after construction.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances come only from bind, because the constructor is private; the public final fields let
 * callers use views directly, such as binding.couponCode, without a lookup.
 */
public final class VoucherDetailsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
     * top-level RelativeLayout, which is the view to place on screen.
     */
    private final RelativeLayout rootView;

    public final Button btnDownloadVoucher;

    public final Button btnGenEmail;

    public final Button clickToRedeemButton;

    public final TextView couponCode;

    public final ScrollView couponContainer;

    public final TextView couponPin;

    public final TextView createdDate;

    public final ImageView detailsApplyButton;

    public final ImageView detailsApplyPin;

    public final LinearLayout detailsLlVoucher;

    public final TextView dist;

    public final TextView expDate;

    public final ImageView giftCardImageDetails;

    public final LinearLayout htaHeader;

    public final WebView htaText;

    public final LinearLayout llLocations;

    public final LinearLayout llPin;

    public final TextView locationAddress;

    public final TextView locationAddressName;

    public final LinearLayout locationHeader;

    public final LinearLayout nextStepHeader;

    public final WebView nextStepText;

    public final LinearLayout offerHeader;

    public final WebView offerText;

    public final LinearLayout orderHeader;

    public final TextView orderNo;

    public final ConstraintLayout pinContainer;

    public final Button seeMoreLocation;

    public final LinearLayout tncHeader;

    public final WebView tncText;

    /**
     * Holds a nested binding rather than a View, because the toolbar ID points at a subtree that
     * ToolbarBinding wraps; the toolbar's own views are reached through this object.
     */
    public final ToolbarBinding toolbar;

    public final ImageView tvBarcode;

    public final TextView tvDealItemTitle;

    public final ConstraintLayout voucherCodeContainer;

    public final ProgressBar voucherProgressbar;

    /**
     * Stores each argument unchanged in the field of the same name and checks nothing itself,
     * relying on bind to have already rejected any missing view.
     */
    private VoucherDetailsBinding(RelativeLayout rootView,
            Button btnDownloadVoucher, Button btnGenEmail,
            Button clickToRedeemButton, TextView couponCode,
            ScrollView couponContainer, TextView couponPin,
            TextView createdDate, ImageView detailsApplyButton,
            ImageView detailsApplyPin, LinearLayout detailsLlVoucher,
            TextView dist, TextView expDate,
            ImageView giftCardImageDetails, LinearLayout htaHeader,
            WebView htaText, LinearLayout llLocations,
            LinearLayout llPin, TextView locationAddress,
            TextView locationAddressName, LinearLayout locationHeader,
            LinearLayout nextStepHeader, WebView nextStepText,
            LinearLayout offerHeader, WebView offerText,
            LinearLayout orderHeader, TextView orderNo,
            ConstraintLayout pinContainer, Button seeMoreLocation,
            LinearLayout tncHeader, WebView tncText,
            ToolbarBinding toolbar, ImageView tvBarcode,
            TextView tvDealItemTitle,
            ConstraintLayout voucherCodeContainer,
            ProgressBar voucherProgressbar) {
        this.rootView = rootView;
        this.btnDownloadVoucher = btnDownloadVoucher;
        this.btnGenEmail = btnGenEmail;
        this.clickToRedeemButton = clickToRedeemButton;
        this.couponCode = couponCode;
        this.couponContainer = couponContainer;
        this.couponPin = couponPin;
        this.createdDate = createdDate;
        this.detailsApplyButton = detailsApplyButton;
        this.detailsApplyPin = detailsApplyPin;
        this.detailsLlVoucher = detailsLlVoucher;
        this.dist = dist;
        this.expDate = expDate;
        this.giftCardImageDetails = giftCardImageDetails;
        this.htaHeader = htaHeader;
        this.htaText = htaText;
        this.llLocations = llLocations;
        this.llPin = llPin;
        this.locationAddress = locationAddress;
        this.locationAddressName = locationAddressName;
        this.locationHeader = locationHeader;
        this.nextStepHeader = nextStepHeader;
        this.nextStepText = nextStepText;
        this.offerHeader = offerHeader;
        this.offerText = offerText;
        this.orderHeader = orderHeader;
        this.orderNo = orderNo;
        this.pinContainer = pinContainer;
        this.seeMoreLocation = seeMoreLocation;
        this.tncHeader = tncHeader;
        this.tncText = tncText;
        this.toolbar = toolbar;
        this.tvBarcode = tvBarcode;
        this.tvDealItemTitle = tvDealItemTitle;
        this.voucherCodeContainer = voucherCodeContainer;
        this.voucherProgressbar = voucherProgressbar;
    }

    /**
     * Returns the same RelativeLayout that was handed to bind, so a caller can set it as the
     * screen content or return it as a fragment's view.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters have no parent to resolve
     * against; use the three-argument form when the container is known.
     */
    public static VoucherDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoucherDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches manually afterward, because LayoutInflater returns
        // the parent rather than the layout root when it attaches the view itself, and bind needs
        // the layout root.
        View root = inflater.inflate(R.layout.voucher_details, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so bind sees the same tree either way, since its lookups
        // only search beneath root.
        return bind(root);
    }

    /**
     * Accepts any tree built from this layout, whether inflated here or elsewhere, but it must be
     * the layout root, because the result casts rootView to RelativeLayout and any other type
     * throws ClassCastException.
     */
    public static VoucherDetailsBinding bind(View rootView) {
        // Holds the ID currently being looked up; it is declared outside the block so that after a
        // break it still names the view that was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with a
        // single break; reaching the return inside it means all lookups succeeded.
        missingId: {
            id = R.id.btn_download_voucher;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; if a layout change gives this ID a different widget type, binding fails
            // here with ClassCastException, not with the missing-view error.
            Button btnDownloadVoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadVoucher == null) {
                break missingId;
            }
            id = R.id.btn_gen_email;
            Button btnGenEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnGenEmail == null) {
                break missingId;
            }
            id = R.id.click_to_redeem_button;
            Button clickToRedeemButton = ViewBindings.findChildViewById(rootView, id);
            if (clickToRedeemButton == null) {
                break missingId;
            }
            id = R.id.coupon_code;
            TextView couponCode = ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
                break missingId;
            }
            id = R.id.coupon_container;
            ScrollView couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponContainer == null) {
                break missingId;
            }
            // Lookups run in the same order as the fields, and only the first missing ID is
            // reported. For example, with both coupon_pin and tnc_text absent, the break at
            // coupon_pin fires and tnc_text is never checked.
            id = R.id.coupon_pin;
            TextView couponPin = ViewBindings.findChildViewById(rootView, id);
            if (couponPin == null) {
                break missingId;
            }
            id = R.id.created_date;
            TextView createdDate = ViewBindings.findChildViewById(rootView, id);
            if (createdDate == null) {
                break missingId;
            }
            id = R.id.details_apply_button;
            ImageView detailsApplyButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsApplyButton == null) {
                break missingId;
            }
            id = R.id.details_apply_pin;
            ImageView detailsApplyPin = ViewBindings.findChildViewById(rootView, id);
            if (detailsApplyPin == null) {
                break missingId;
            }
            id = R.id.details_ll_voucher;
            LinearLayout detailsLlVoucher = ViewBindings.findChildViewById(rootView, id);
            if (detailsLlVoucher == null) {
                break missingId;
            }
            id = R.id.dist;
            TextView dist = ViewBindings.findChildViewById(rootView, id);
            if (dist == null) {
                break missingId;
            }
            id = R.id.exp_date;
            TextView expDate = ViewBindings.findChildViewById(rootView, id);
            if (expDate == null) {
                break missingId;
            }
            id = R.id.gift_card_image_details;
            ImageView giftCardImageDetails = ViewBindings.findChildViewById(rootView, id);
            if (giftCardImageDetails == null) {
                break missingId;
            }
            id = R.id.hta_header;
            LinearLayout htaHeader = ViewBindings.findChildViewById(rootView, id);
            if (htaHeader == null) {
                break missingId;
            }
            id = R.id.hta_text;
            WebView htaText = ViewBindings.findChildViewById(rootView, id);
            if (htaText == null) {
                break missingId;
            }
            id = R.id.ll_locations;
            LinearLayout llLocations = ViewBindings.findChildViewById(rootView, id);
            if (llLocations == null) {
                break missingId;
            }
            id = R.id.ll_pin;
            LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
            if (llPin == null) {
                break missingId;
            }
            id = R.id.location_address;
            TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationAddress == null) {
                break missingId;
            }
            id = R.id.location_address_name;
            TextView locationAddressName = ViewBindings.findChildViewById(rootView, id);
            if (locationAddressName == null) {
                break missingId;
            }
            id = R.id.location_header;
            LinearLayout locationHeader = ViewBindings.findChildViewById(rootView, id);
            if (locationHeader == null) {
                break missingId;
            }
            id = R.id.next_step_header;
            LinearLayout nextStepHeader = ViewBindings.findChildViewById(rootView, id);
            if (nextStepHeader == null) {
                break missingId;
            }
            id = R.id.next_step_text;
            WebView nextStepText = ViewBindings.findChildViewById(rootView, id);
            if (nextStepText == null) {
                break missingId;
            }
            id = R.id.offer_header;
            LinearLayout offerHeader = ViewBindings.findChildViewById(rootView, id);
            if (offerHeader == null) {
                break missingId;
            }
            id = R.id.offer_text;
            WebView offerText = ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }
            id = R.id.order_header;
            LinearLayout orderHeader = ViewBindings.findChildViewById(rootView, id);
            if (orderHeader == null) {
                break missingId;
            }
            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }
            id = R.id.pin_container;
            ConstraintLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
            if (pinContainer == null) {
                break missingId;
            }
            id = R.id.see_more_location;
            Button seeMoreLocation = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreLocation == null) {
                break missingId;
            }
            id = R.id.tnc_header;
            LinearLayout tncHeader = ViewBindings.findChildViewById(rootView, id);
            if (tncHeader == null) {
                break missingId;
            }
            id = R.id.tnc_text;
            WebView tncText = ViewBindings.findChildViewById(rootView, id);
            if (tncText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Looked up as a plain View because it is handed to ToolbarBinding.bind below rather
            // than stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // surfaces ahead of a missing tv_barcode or a later ID.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            id = R.id.tv_barcode;
            ImageView tvBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvBarcode == null) {
                break missingId;
            }
            id = R.id.tv_dealItem_title;
            TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDealItemTitle == null) {
                break missingId;
            }
            // If a lookup fails from here on, the toolbarBinding already built is simply dropped,
            // because no binding is returned.
            id = R.id.voucher_code_container;
            ConstraintLayout voucherCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (voucherCodeContainer == null) {
                break missingId;
            }
            id = R.id.voucher_progressbar;
            ProgressBar voucherProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (voucherProgressbar == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter list exactly. Several
            // neighbours share a type, such as offerHeader and orderHeader, which are both
            // LinearLayout, so a swap would still compile yet bind the wrong view.
            return new VoucherDetailsBinding((RelativeLayout) rootView, btnDownloadVoucher, btnGenEmail, clickToRedeemButton, couponCode, couponContainer, couponPin, createdDate, detailsApplyButton, detailsApplyPin, detailsLlVoucher, dist, expDate, giftCardImageDetails, htaHeader, htaText, llLocations, llPin, locationAddress, locationAddressName, locationHeader, nextStepHeader, nextStepText, offerHeader, offerText, orderHeader, orderNo, pinContainer, seeMoreLocation, tncHeader, tncText, toolbarBinding, tvBarcode, tvDealItemTitle, voucherCodeContainer, voucherProgressbar);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name, such as
        // com.welneLia:id/coupon_pin, so the message names the view rather than showing a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views, and a layout mismatch shows up at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
