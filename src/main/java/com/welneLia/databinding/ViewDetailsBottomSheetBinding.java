/*
 * Binds the views of the view_details_bottom_sheet layout to typed final fields, so callers reach
 * each child of the offer sheet without their own lookups. Both inflate overloads inflate the
 * layout without attaching it and pass its root to bind. bind resolves every required child by ID
 * in a fixed order and builds the binding through the private constructor. A binding holds only
 * these view references, set once and never reassigned. If any child is absent, bind stops at the
 * first missing one and throws NullPointerException naming that ID rather than returning a partly
 * filled binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ViewDetailsBottomSheetBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot; bind casts the given view to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clExclusiveOffer;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView ivExcOffer;

    @NonNull
    public final ImageView ivOfferLogo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountText;

    @NonNull
    public final TextView tvApplyBtn;

    @NonNull
    public final TextView tvBankOfferName;

    @NonNull
    public final TextView tvExclusiveOffer;

    @NonNull
    public final TextView tvMaxAmount;

    @NonNull
    public final TextView tvMaxAmountText;

    @NonNull
    public final TextView tvMinAmount;

    @NonNull
    public final TextView tvMinAmountText;

    @NonNull
    public final TextView tvOfferDescription;

    @NonNull
    public final TextView tvProcessingFee;

    @NonNull
    public final TextView tvProcessingFeeText;

    @NonNull
    public final TextView tvRoi;

    @NonNull
    public final TextView tvRoiText;

    @NonNull
    public final TextView tvTenure;

    @NonNull
    public final TextView tvTenureText;

    @NonNull
    public final View viewSeparatorLine;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so no field of a finished binding is null.
     */
    private ViewDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clExclusiveOffer, @NonNull ImageView imgClose,
            @NonNull ImageView ivExcOffer, @NonNull ImageView ivOfferLogo, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountText, @NonNull TextView tvApplyBtn,
            @NonNull TextView tvBankOfferName, @NonNull TextView tvExclusiveOffer,
            @NonNull TextView tvMaxAmount, @NonNull TextView tvMaxAmountText,
            @NonNull TextView tvMinAmount, @NonNull TextView tvMinAmountText,
            @NonNull TextView tvOfferDescription, @NonNull TextView tvProcessingFee,
            @NonNull TextView tvProcessingFeeText, @NonNull TextView tvRoi,
            @NonNull TextView tvRoiText, @NonNull TextView tvTenure,
            @NonNull TextView tvTenureText, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.clExclusiveOffer = clExclusiveOffer;
        this.imgClose = imgClose;
        this.ivExcOffer = ivExcOffer;
        this.ivOfferLogo = ivOfferLogo;
        this.tvAmount = tvAmount;
        this.tvAmountText = tvAmountText;
        this.tvApplyBtn = tvApplyBtn;
        this.tvBankOfferName = tvBankOfferName;
        this.tvExclusiveOffer = tvExclusiveOffer;
        this.tvMaxAmount = tvMaxAmount;
        this.tvMaxAmountText = tvMaxAmountText;
        this.tvMinAmount = tvMinAmount;
        this.tvMinAmountText = tvMinAmountText;
        this.tvOfferDescription = tvOfferDescription;
        this.tvProcessingFee = tvProcessingFee;
        this.tvProcessingFeeText = tvProcessingFeeText;
        this.tvRoi = tvRoi;
        this.tvRoiText = tvRoiText;
        this.tvTenure = tvTenure;
        this.tvTenureText = tvTenureText;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    /**
     * Returns the same ConstraintLayout that bind received, with the return type narrowed from
     * View so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ViewDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to inflate but attaching is left to the next step, so the parent
        // can still supply layout params and inflate returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.view_details_bottom_sheet, parent, false);
        // When attachToParent is true the caller must pass a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root already holding this layout's views, not only one produced by inflate
     * here.
     */
    @NonNull
    public static ViewDetailsBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return, while id still
        // holds the ID just tried. For example, if tv_roi is missing, all lookups through
        // tv_processing_fee_text succeed, id equals R.id.tv_roi at the break, and the thrown
        // message names that resource.
        missingId: {
            id = R.id.cl_exclusive_offer;
            // findChildViewById searches the views under rootView and returns a generic type, so
            // the result is assigned to ConstraintLayout without an explicit cast.
            ConstraintLayout clExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (clExclusiveOffer == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.iv_exc_offer;
            ImageView ivExcOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivExcOffer == null) {
                break missingId;
            }

            id = R.id.iv_offer_logo;
            ImageView ivOfferLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferLogo == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_text;
            TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountText == null) {
                break missingId;
            }

            id = R.id.tv_apply_btn;
            TextView tvApplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyBtn == null) {
                break missingId;
            }

            id = R.id.tv_bank_offer_name;
            TextView tvBankOfferName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankOfferName == null) {
                break missingId;
            }

            id = R.id.tv_exclusive_offer;
            TextView tvExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvExclusiveOffer == null) {
                break missingId;
            }

            id = R.id.tv_max_amount;
            TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmount == null) {
                break missingId;
            }

            id = R.id.tv_max_amount_text;
            TextView tvMaxAmountText = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxAmountText == null) {
                break missingId;
            }

            id = R.id.tv_min_amount;
            TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmount == null) {
                break missingId;
            }

            id = R.id.tv_min_amount_text;
            TextView tvMinAmountText = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmountText == null) {
                break missingId;
            }

            id = R.id.tv_offer_description;
            TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDescription == null) {
                break missingId;
            }

            id = R.id.tv_processing_fee;
            TextView tvProcessingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingFee == null) {
                break missingId;
            }

            id = R.id.tv_processing_fee_text;
            TextView tvProcessingFeeText = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingFeeText == null) {
                break missingId;
            }

            id = R.id.tv_roi;
            TextView tvRoi = ViewBindings.findChildViewById(rootView, id);
            if (tvRoi == null) {
                break missingId;
            }

            id = R.id.tv_roi_text;
            TextView tvRoiText = ViewBindings.findChildViewById(rootView, id);
            if (tvRoiText == null) {
                break missingId;
            }

            id = R.id.tv_tenure;
            TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
            if (tvTenure == null) {
                break missingId;
            }

            id = R.id.tv_tenure_text;
            TextView tvTenureText = ViewBindings.findChildViewById(rootView, id);
            if (tvTenureText == null) {
                break missingId;
            }

            id = R.id.view_separator_line;
            View viewSeparatorLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the order of arguments must
            // match the constructor's parameter order, as the types alone would not catch two
            // TextViews being swapped.
            return new ViewDetailsBottomSheetBinding((ConstraintLayout) rootView, clExclusiveOffer,
                    imgClose, ivExcOffer, ivOfferLogo, tvAmount, tvAmountText, tvApplyBtn,
                    tvBankOfferName, tvExclusiveOffer, tvMaxAmount, tvMaxAmountText, tvMinAmount,
                    tvMinAmountText, tvOfferDescription, tvProcessingFee, tvProcessingFeeText,
                    tvRoi, tvRoiText, tvTenure, tvTenureText, viewSeparatorLine);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, which makes
        // the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type and message prefix are used by every bind method in these
        // bindings.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
