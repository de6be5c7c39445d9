/*
 * Binds the views of the buy_now_confirmation layout to typed, final fields so checkout-screen
 * code can reach each one without its own lookups. Callers use inflate to build the view tree, or
 * bind on a tree that already exists; inflate hands off to bind, which finds every required child
 * by id and then calls the private constructor. If any required id is missing, bind throws before
 * an instance exists, so a binding that was created has every field set. The only state is these
 * view references; they are assigned once and shared with whoever holds the binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class BuyNowConfirmationBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy; it stays private and is reached only through getRoot, which
     * returns it as a RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below points to a view inside rootView. It is filled from the view with
     * the matching layout id, so it is never null once the constructor has run.
     */
    @NonNull
    public final TextView actualOfferPrice;

    @NonNull
    public final TextView couponVendorName;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final TextView discountPrice;

    /**
     * Declared as plain View, so the layout may use any widget type under this id and callers get
     * only View methods.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout estimatedLayout;

    @NonNull
    public final TextView estimatedPrice;

    /**
     * The et-prefixed fields are EditText inputs; callers read their text directly from these
     * references.
     */
    @NonNull
    public final EditText etArea;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etCountry;

    @NonNull
    public final EditText etGiftMessage;

    @NonNull
    public final EditText etHouseNo;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPan;

    @NonNull
    public final EditText etPincode;

    @NonNull
    public final EditText etReceiversEmail;

    @NonNull
    public final EditText etReceiversName;

    @NonNull
    public final EditText etReceiversPhone;

    @NonNull
    public final EditText etState;

    @NonNull
    public final TextView finalPrice;

    @NonNull
    public final Button gcClose;

    /**
     * Uses the Material ShapeableImageView type, so the lookup only succeeds if the layout
     * declares that class or a subclass under img_order.
     */
    @NonNull
    public final ShapeableImageView imgOrder;

    @NonNull
    public final ImageView ivRemovePromocode;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCevaAddress;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final TextView myWalletBal;

    @NonNull
    public final LinearLayout offerLayout;

    @NonNull
    public final TextView offerQty;

    @NonNull
    public final LinearLayout payableLayout;

    @NonNull
    public final ProgressBar pgBarPhone;

    @NonNull
    public final RelativeLayout proceedToPay;

    @NonNull
    public final TextView promoCodeDialogOpen;

    @NonNull
    public final TextView promoCodeSuccess;

    @NonNull
    public final TextView reviewOffer;

    @NonNull
    public final TextView reviewOfferPrice;

    @NonNull
    public final RelativeLayout rlBtnVerifyContainer;

    @NonNull
    public final RelativeLayout rlPromo;

    /**
     * These three Spinner fields need adapters supplied by the caller; the binding only holds the
     * references.
     */
    @NonNull
    public final Spinner spCevaAddress;

    @NonNull
    public final Spinner spCevaCity;

    @NonNull
    public final Spinner spCevaState;

    /**
     * TextInputLayout fields from the Material library, kept separately from the et-prefixed
     * EditText fields; the binding itself does not link a layout to its input.
     */
    @NonNull
    public final TextInputLayout tilArea;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilDeliveryDate;

    @NonNull
    public final TextInputLayout tilHouseNo;

    @NonNull
    public final TextInputLayout tilMobile;

    @NonNull
    public final TextInputLayout tilPan;

    @NonNull
    public final TextInputLayout tilPin;

    @NonNull
    public final TextInputLayout tilReceiversEmail;

    @NonNull
    public final TextInputLayout tilReceiversName;

    @NonNull
    public final TextInputLayout tilReceiversPhone;

    @NonNull
    public final TextInputLayout tilState;

    /**
     * Typed as the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar, so the
     * layout must declare that class for bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarTitleImg;

    @NonNull
    public final TextView toolbarTitleReview;

    @NonNull
    public final TextView totalDiscount;

    @NonNull
    public final TextView totalEstimated;

    @NonNull
    public final TextView totalPayable;

    @NonNull
    public final TextView totalPayablePrice;

    /**
     * Typed as EditText despite its tv prefix, so it accepts input like the other EditText fields.
     */
    @NonNull
    public final EditText tvDeliveryDate;

    @NonNull
    public final TextView tvGetcode;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvVerificationStatus;

    @NonNull
    public final LinearLayout walletContainer;

    /**
     * Private, so instances come only from bind. Many parameters share a type (dozens of TextView
     * and EditText), so the argument order in bind must match this list by position: swapping two
     * same-typed arguments would still compile but bind the wrong views.
     */
    private BuyNowConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualOfferPrice,
                                      @NonNull TextView couponVendorName, @NonNull LinearLayout discountLayout,
                                      @NonNull TextView discountPrice, @NonNull View divider2,
                                      @NonNull LinearLayout estimatedLayout, @NonNull TextView estimatedPrice,
                                      @NonNull EditText etArea, @NonNull EditText etCity,
                                      @NonNull EditText etCountry, @NonNull EditText etGiftMessage,
                                      @NonNull EditText etHouseNo, @NonNull EditText etMobile,
                                      @NonNull EditText etPan, @NonNull EditText etPincode,
                                      @NonNull EditText etReceiversEmail, @NonNull EditText etReceiversName,
                                      @NonNull EditText etReceiversPhone, @NonNull EditText etState,
                                      @NonNull TextView finalPrice, @NonNull Button gcClose,
                                      @NonNull ShapeableImageView imgOrder, @NonNull ImageView ivRemovePromocode,
                                      @NonNull LinearLayout ll, @NonNull LinearLayout llAddress,
                                      @NonNull LinearLayout llCevaAddress, @NonNull LinearLayout llWallet,
                                      @NonNull TextView myWalletBal, @NonNull LinearLayout offerLayout,
                                      @NonNull TextView offerQty, @NonNull LinearLayout payableLayout,
                                      @NonNull ProgressBar pgBarPhone, @NonNull RelativeLayout proceedToPay,
                                      @NonNull TextView promoCodeDialogOpen, @NonNull TextView promoCodeSuccess,
                                      @NonNull TextView reviewOffer, @NonNull TextView reviewOfferPrice,
                                      @NonNull RelativeLayout rlBtnVerifyContainer, @NonNull RelativeLayout rlPromo,
                                      @NonNull Spinner spCevaAddress, @NonNull Spinner spCevaCity,
                                      @NonNull Spinner spCevaState, @NonNull TextInputLayout tilArea,
                                      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
                                      @NonNull TextInputLayout tilDeliveryDate, @NonNull TextInputLayout tilHouseNo,
                                      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilPan,
                                      @NonNull TextInputLayout tilPin, @NonNull TextInputLayout tilReceiversEmail,
                                      @NonNull TextInputLayout tilReceiversName,
                                      @NonNull TextInputLayout tilReceiversPhone,
                                      @NonNull TextInputLayout tilState, @NonNull Toolbar toolbar,
                                      @NonNull ImageView toolbarTitleImg, @NonNull TextView toolbarTitleReview,
                                      @NonNull TextView totalDiscount, @NonNull TextView totalEstimated,
                                      @NonNull TextView totalPayable, @NonNull TextView totalPayablePrice,
                                      @NonNull EditText tvDeliveryDate, @NonNull TextView tvGetcode,
                                      @NonNull TextView tvNote, @NonNull TextView tvVerificationStatus,
                                      @NonNull LinearLayout walletContainer) {
        // Plain one-to-one assignments; nothing is copied or checked here, because bind has
        // already rejected nulls.
        this.rootView = rootView;
        this.actualOfferPrice = actualOfferPrice;
        this.couponVendorName = couponVendorName;
        this.discountLayout = discountLayout;
        this.discountPrice = discountPrice;
        this.divider2 = divider2;
        this.estimatedLayout = estimatedLayout;
        this.estimatedPrice = estimatedPrice;
        this.etArea = etArea;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etGiftMessage = etGiftMessage;
        this.etHouseNo = etHouseNo;
        this.etMobile = etMobile;
        this.etPan = etPan;
        this.etPincode = etPincode;
        this.etReceiversEmail = etReceiversEmail;
        this.etReceiversName = etReceiversName;
        this.etReceiversPhone = etReceiversPhone;
        this.etState = etState;
        this.finalPrice = finalPrice;
        this.gcClose = gcClose;
        this.imgOrder = imgOrder;
        this.ivRemovePromocode = ivRemovePromocode;
        this.ll = ll;
        this.llAddress = llAddress;
        this.llCevaAddress = llCevaAddress;
        this.llWallet = llWallet;
        this.myWalletBal = myWalletBal;
        this.offerLayout = offerLayout;
        this.offerQty = offerQty;
        this.payableLayout = payableLayout;
        this.pgBarPhone = pgBarPhone;
        this.proceedToPay = proceedToPay;
        this.promoCodeDialogOpen = promoCodeDialogOpen;
        this.promoCodeSuccess = promoCodeSuccess;
        this.reviewOffer = reviewOffer;
        this.reviewOfferPrice = reviewOfferPrice;
        this.rlBtnVerifyContainer = rlBtnVerifyContainer;
        this.rlPromo = rlPromo;
        this.spCevaAddress = spCevaAddress;
        this.spCevaCity = spCevaCity;
        this.spCevaState = spCevaState;
        this.tilArea = tilArea;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilDeliveryDate = tilDeliveryDate;
        this.tilHouseNo = tilHouseNo;
        this.tilMobile = tilMobile;
        this.tilPan = tilPan;
        this.tilPin = tilPin;
        this.tilReceiversEmail = tilReceiversEmail;
        this.tilReceiversName = tilReceiversName;
        this.tilReceiversPhone = tilReceiversPhone;
        this.tilState = tilState;
        this.toolbar = toolbar;
        this.toolbarTitleImg = toolbarTitleImg;
        this.toolbarTitleReview = toolbarTitleReview;
        this.totalDiscount = totalDiscount;
        this.totalEstimated = totalEstimated;
        this.totalPayable = totalPayable;
        this.totalPayablePrice = totalPayablePrice;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvGetcode = tvGetcode;
        this.tvNote = tvNote;
        this.tvVerificationStatus = tvVerificationStatus;
        this.walletContainer = walletContainer;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
     * without casting, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent: the layout gets no layout params from a container, and nothing is
     * attached. Useful when the caller will set the content view itself.
     */
    @NonNull
    public static BuyNowConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because the view is added to it with addView.
     */
    @NonNull
    public static BuyNowConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With false,
        // LayoutInflater returns the layout's own root and only borrows layout params from parent.
        // With true, it would return parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.buy_now_confirmation, parent, false);
        // Attaching is done by hand after inflating so the returned root stays the layout root. A
        // null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the inflated tree to bind, so both inflate overloads share one lookup and
        // validation path.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree, for example one inflated elsewhere. It looks up each
     * required id under rootView in a fixed order and stops at the first miss, so at most one
     * missing id is ever reported.
     */
    @NonNull
    public static BuyNowConfirmationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read which id failed.
        // Each step overwrites it before its lookup, so after a break it holds exactly the id that
        // was not found.
        int id;
        // A labeled block instead of nested ifs: every null check leaves through break missingId
        // and falls through to the throw below. Only a complete set of lookups reaches the return
        // inside the block.
        missingId: {
        // findChildViewById is generic, so the result is cast to the declared type on assignment.
        // A view that exists under this id but has an unrelated class fails with
        // ClassCastException rather than the missing-view error.
        id = R.id.actual_offer_price;
        TextView actualOfferPrice = ViewBindings.findChildViewById(rootView, id);
        if (actualOfferPrice == null) {
            break missingId;
        }

        id = R.id.coupon_vendor_name;
        TextView couponVendorName = ViewBindings.findChildViewById(rootView, id);
        if (couponVendorName == null) {
            break missingId;
        }

        id = R.id.discount_layout;
        LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
        if (discountLayout == null) {
            break missingId;
        }

        id = R.id.discount_price;
        TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountPrice == null) {
            break missingId;
        }

        // Because divider2 is only a View, this lookup can fail only when the id is absent, never
        // on type.
        id = R.id.divider2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            break missingId;
        }

        id = R.id.estimated_layout;
        LinearLayout estimatedLayout = ViewBindings.findChildViewById(rootView, id);
        if (estimatedLayout == null) {
            break missingId;
        }

        id = R.id.estimated_price;
        TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
        if (estimatedPrice == null) {
            break missingId;
        }

        // Eleven EditText lookups follow in alphabetical order by field name. Example: if et_city
        // is absent, actual_offer_price through et_area succeed, id is left at R.id.et_city, and
        // the thrown message names et_city.
        id = R.id.et_area;
        EditText etArea = ViewBindings.findChildViewById(rootView, id);
        if (etArea == null) {
            break missingId;
        }

        id = R.id.et_city;
        EditText etCity = ViewBindings.findChildViewById(rootView, id);
        if (etCity == null) {
            break missingId;
        }

        id = R.id.et_country;
        EditText etCountry = ViewBindings.findChildViewById(rootView, id);
        if (etCountry == null) {
            break missingId;
        }

        id = R.id.et_gift_message;
        EditText etGiftMessage = ViewBindings.findChildViewById(rootView, id);
        if (etGiftMessage == null) {
            break missingId;
        }

        id = R.id.et_house_no;
        EditText etHouseNo = ViewBindings.findChildViewById(rootView, id);
        if (etHouseNo == null) {
            break missingId;
        }

        id = R.id.et_mobile;
        EditText etMobile = ViewBindings.findChildViewById(rootView, id);
        if (etMobile == null) {
            break missingId;
        }

        id = R.id.et_pan;
        EditText etPan = ViewBindings.findChildViewById(rootView, id);
        if (etPan == null) {
            break missingId;
        }

        id = R.id.et_pincode;
        EditText etPincode = ViewBindings.findChildViewById(rootView, id);
        if (etPincode == null) {
            break missingId;
        }

        id = R.id.et_receivers_email;
        EditText etReceiversEmail = ViewBindings.findChildViewById(rootView, id);
        if (etReceiversEmail == null) {
            break missingId;
        }

        id = R.id.et_receivers_name;
        EditText etReceiversName = ViewBindings.findChildViewById(rootView, id);
        if (etReceiversName == null) {
            break missingId;
        }

        id = R.id.et_receivers_phone;
        EditText etReceiversPhone = ViewBindings.findChildViewById(rootView, id);
        if (etReceiversPhone == null) {
            break missingId;
        }

        id = R.id.et_state;
        EditText etState = ViewBindings.findChildViewById(rootView, id);
        if (etState == null) {
            break missingId;
        }

        id = R.id.final_price;
        TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
        if (finalPrice == null) {
            break missingId;
        }

        // The view under gc_close must be a Button or a subclass; the MaterialButton class, for
        // instance, extends Button and passes.
        id = R.id.gc_close;
        Button gcClose = ViewBindings.findChildViewById(rootView, id);
        if (gcClose == null) {
            break missingId;
        }

        id = R.id.img_order;
        ShapeableImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
        if (imgOrder == null) {
            break missingId;
        }

        // Same null check as the others; only the indentation differs, and the break leaves the
        // labeled block as usual.
        id = R.id.iv_remove_promocode;
        ImageView ivRemovePromocode = ViewBindings.findChildViewById(rootView, id);
            if (ivRemovePromocode == null) {
        break missingId;
    }

        // Looks up the id named ll, which is distinct from ll_address, ll_ceva_address and
        // ll_wallet below; each is checked on its own.
        id = R.id.ll;
        LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
            break missingId;
        }

        id = R.id.ll_address;
        LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
        if (llAddress == null) {
            break missingId;
        }

        id = R.id.ll_ceva_address;
        LinearLayout llCevaAddress = ViewBindings.findChildViewById(rootView, id);
        if (llCevaAddress == null) {
            break missingId;
        }

        id = R.id.ll_wallet;
        LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
        if (llWallet == null) {
            break missingId;
        }

        id = R.id.my_wallet_bal;
        TextView myWalletBal = ViewBindings.findChildViewById(rootView, id);
        if (myWalletBal == null) {
            break missingId;
        }

        id = R.id.offer_layout;
        LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
        if (offerLayout == null) {
            break missingId;
        }

        id = R.id.offer_qty;
        TextView offerQty = ViewBindings.findChildViewById(rootView, id);
        if (offerQty == null) {
            break missingId;
        }

        id = R.id.payable_layout;
        LinearLayout payableLayout = ViewBindings.findChildViewById(rootView, id);
        if (payableLayout == null) {
            break missingId;
        }

        id = R.id.pg_bar_phone;
        ProgressBar pgBarPhone = ViewBindings.findChildViewById(rootView, id);
        if (pgBarPhone == null) {
            break missingId;
        }

        // proceed_to_pay is a RelativeLayout rather than a Button, so click handling must be
        // attached to this container.
        id = R.id.proceed_to_pay;
        RelativeLayout proceedToPay = ViewBindings.findChildViewById(rootView, id);
        if (proceedToPay == null) {
            break missingId;
        }

        id = R.id.promo_code_dialog_open;
        TextView promoCodeDialogOpen = ViewBindings.findChildViewById(rootView, id);
        if (promoCodeDialogOpen == null) {
            break missingId;
        }

        id = R.id.promo_code_success;
        TextView promoCodeSuccess = ViewBindings.findChildViewById(rootView, id);
        if (promoCodeSuccess == null) {
            break missingId;
        }

        id = R.id.review_offer;
        TextView reviewOffer = ViewBindings.findChildViewById(rootView, id);
        if (reviewOffer == null) {
            break missingId;
        }

        id = R.id.review_offer_price;
        TextView reviewOfferPrice = ViewBindings.findChildViewById(rootView, id);
        if (reviewOfferPrice == null) {
            break missingId;
        }

        id = R.id.rl_btn_verify_container;
        RelativeLayout rlBtnVerifyContainer = ViewBindings.findChildViewById(rootView, id);
        if (rlBtnVerifyContainer == null) {
            break missingId;
        }

        id = R.id.rl_promo;
        RelativeLayout rlPromo = ViewBindings.findChildViewById(rootView, id);
        if (rlPromo == null) {
            break missingId;
        }

        // The three Spinner lookups run back to back; the first missing one stops the scan, and
        // the later spinners are not checked.
        id = R.id.sp_ceva_address;
        Spinner spCevaAddress = ViewBindings.findChildViewById(rootView, id);
        if (spCevaAddress == null) {
            break missingId;
        }

        id = R.id.sp_ceva_city;
        Spinner spCevaCity = ViewBindings.findChildViewById(rootView, id);
        if (spCevaCity == null) {
            break missingId;
        }

        id = R.id.sp_ceva_state;
        Spinner spCevaState = ViewBindings.findChildViewById(rootView, id);
        if (spCevaState == null) {
            break missingId;
        }

        // The til-prefixed lookups mirror the et-prefixed ones but are checked independently; a
        // layout can hold one without the other only if both ids still exist, or bind fails.
        id = R.id.til_area;
        TextInputLayout tilArea = ViewBindings.findChildViewById(rootView, id);
        if (tilArea == null) {
            break missingId;
        }

        id = R.id.til_city;
        TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
        if (tilCity == null) {
            break missingId;
        }

        id = R.id.til_country;
        TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
        if (tilCountry == null) {
            break missingId;
        }

        id = R.id.til_delivery_date;
        TextInputLayout tilDeliveryDate = ViewBindings.findChildViewById(rootView, id);
        if (tilDeliveryDate == null) {
            break missingId;
        }

        id = R.id.til_house_no;
        TextInputLayout tilHouseNo = ViewBindings.findChildViewById(rootView, id);
        if (tilHouseNo == null) {
            break missingId;
        }

        id = R.id.til_mobile;
        TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
        if (tilMobile == null) {
            break missingId;
        }

        id = R.id.til_pan;
        TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
        if (tilPan == null) {
            break missingId;
        }

        id = R.id.til_pin;
        TextInputLayout tilPin = ViewBindings.findChildViewById(rootView, id);
        if (tilPin == null) {
            break missingId;
        }

        id = R.id.til_receivers_email;
        TextInputLayout tilReceiversEmail = ViewBindings.findChildViewById(rootView, id);
        if (tilReceiversEmail == null) {
            break missingId;
        }

        id = R.id.til_receivers_name;
        TextInputLayout tilReceiversName = ViewBindings.findChildViewById(rootView, id);
        if (tilReceiversName == null) {
            break missingId;
        }

        id = R.id.til_receivers_phone;
        TextInputLayout tilReceiversPhone = ViewBindings.findChildViewById(rootView, id);
        if (tilReceiversPhone == null) {
            break missingId;
        }

        id = R.id.til_state;
        TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
        if (tilState == null) {
            break missingId;
        }

        // Checks the Toolbar type at the assignment cast; a platform Toolbar under this id would
        // give ClassCastException here, not the missing-view message.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.toolbar_title_img;
        ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitleImg == null) {
            break missingId;
        }

        id = R.id.toolbar_title_review;
        TextView toolbarTitleReview = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitleReview == null) {
            break missingId;
        }

        id = R.id.total_discount;
        TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
        if (totalDiscount == null) {
            break missingId;
        }

        id = R.id.total_estimated;
        TextView totalEstimated = ViewBindings.findChildViewById(rootView, id);
        if (totalEstimated == null) {
            break missingId;
        }

        id = R.id.total_payable;
        TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
        if (totalPayable == null) {
            break missingId;
        }

        id = R.id.total_payable_price;
        TextView totalPayablePrice = ViewBindings.findChildViewById(rootView, id);
        if (totalPayablePrice == null) {
            break missingId;
        }

        // Checks the id tv_delivery_date as an EditText; a plain TextView under this id fails with
        // a cast error.
        id = R.id.tv_delivery_date;
        EditText tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryDate == null) {
            break missingId;
        }

        id = R.id.tv_getcode;
        TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
        if (tvGetcode == null) {
            break missingId;
        }

        id = R.id.tv_note;
        TextView tvNote = ViewBindings.findChildViewById(rootView, id);
        if (tvNote == null) {
            break missingId;
        }

        id = R.id.tv_verification_status;
        TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvVerificationStatus == null) {
            break missingId;
        }

        // Last lookup. Passing this check means all required ids were found, since every earlier
        // step would have broken out on null.
        id = R.id.wallet_container;
        LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
        if (walletContainer == null) {
            break missingId;
        }

            // Casts rootView to RelativeLayout only after all lookups succeed, so a root of
            // another type throws ClassCastException here, not earlier. The argument list must
            // follow the constructor's parameter order exactly.
            return new BuyNowConfirmationBinding((RelativeLayout) rootView, actualOfferPrice, couponVendorName,
                    discountLayout, discountPrice, divider2, estimatedLayout, estimatedPrice,
                    etArea, etCity, etCountry, etGiftMessage,
                    etHouseNo, etMobile, etPan, etPincode,
                    etReceiversEmail, etReceiversName, etReceiversPhone, etState,
                    finalPrice, gcClose, imgOrder, ivRemovePromocode,
                    ll, llAddress, llCevaAddress, llWallet,
                    myWalletBal, offerLayout, offerQty, payableLayout,
                    pgBarPhone, proceedToPay, promoCodeDialogOpen, promoCodeSuccess,
                    reviewOffer, reviewOfferPrice, rlBtnVerifyContainer, rlPromo,
                    spCevaAddress, spCevaCity, spCevaState, tilArea,
                    tilCity, tilCountry, tilDeliveryDate, tilHouseNo,
                    tilMobile, tilPan, tilPin, tilReceiversEmail,
                    tilReceiversName, tilReceiversPhone, tilState, toolbar,
                    toolbarTitleImg, toolbarTitleReview, totalDiscount, totalEstimated,
                    totalPayable, totalPayablePrice, tvDeliveryDate, tvGetcode,
                    tvNote, tvVerificationStatus, walletContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name (package, type and entry), so the message names the missing view rather
        // than an opaque integer. Callers see a NullPointerException, not a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
