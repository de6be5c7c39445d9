/*
 * Holds typed references to the views of the offer_item layout, so callers can reach each child
 * without their own findViewById calls. Instances come only from bind, and both inflate overloads
 * end there. inflate creates the view tree; bind looks up thirteen children by id in a fixed order
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. If any child
 * is absent, bind throws instead of returning a partial binding, so every field of a returned
 * object is set. The object keeps no other state, and all its fields are final.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OfferItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed through getRoot, and it is set
     * from the View passed to bind after a cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found beneath the root by the cl_parent id, so it is a separate view from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivBankOffer;

    @NonNull
    public final ImageView ivExclusiveOffer;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountText;

    @NonNull
    public final TextView tvBankOfferName;

    @NonNull
    public final TextView tvProcessingFee;

    @NonNull
    public final TextView tvProcessingFeeText;

    @NonNull
    public final TextView tvRoi;

    @NonNull
    public final TextView tvRoiText;

    /**
     * Declared as an ImageView, not a TextView. bind assigns whatever sits under
     * tv_show_bottom_sheet to this type, so changing the widget type in the layout means changing
     * this field as well.
     */
    @NonNull
    public final ImageView tvShowBottomSheet;

    @NonNull
    public final View viewSeparatorLine;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after
     * every lookup has returned non-null.
     */
    private OfferItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
                             @NonNull Guideline guideline, @NonNull ImageView ivBankOffer,
                             @NonNull ImageView ivExclusiveOffer, @NonNull TextView tvAmount,
                             @NonNull TextView tvAmountText, @NonNull TextView tvBankOfferName,
                             @NonNull TextView tvProcessingFee, @NonNull TextView tvProcessingFeeText,
                             @NonNull TextView tvRoi, @NonNull TextView tvRoiText,
                             @NonNull ImageView tvShowBottomSheet, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.guideline = guideline;
        this.ivBankOffer = ivBankOffer;
        this.ivExclusiveOffer = ivExclusiveOffer;
        this.tvAmount = tvAmount;
        this.tvAmountText = tvAmountText;
        this.tvBankOfferName = tvBankOfferName;
        this.tvProcessingFee = tvProcessingFee;
        this.tvProcessingFeeText = tvProcessingFeeText;
        this.tvRoi = tvRoi;
        this.tvRoiText = tvRoiText;
        this.tvShowBottomSheet = tvShowBottomSheet;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the inflated root gets no layout params from a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the call returns
        // the layout's own root rather than parent; parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.offer_item, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below, with id
        // still set to the view that was missing; reaching the end of the block returns the
        // binding instead.
        missingId: {
            id = R.id.cl_parent;
            // findChildViewById searches beneath rootView, not rootView itself, and its result is
            // cast to the declared type of the receiving variable.
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_bank_offer;
            ImageView ivBankOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivBankOffer == null) {
                break missingId;
            }

            id = R.id.iv_exclusive_offer;
            ImageView ivExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivExclusiveOffer == null) {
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

            id = R.id.tv_bank_offer_name;
            TextView tvBankOfferName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankOfferName == null) {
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

            id = R.id.tv_show_bottom_sheet;
            ImageView tvShowBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBottomSheet == null) {
                break missingId;
            }

            id = R.id.view_separator_line;
            View viewSeparatorLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even though all the children were found by this point.
            return new OfferItemBinding((ConstraintLayout) rootView, clParent, guideline, ivBankOffer,
                    ivExclusiveOffer, tvAmount, tvAmountText, tvBankOfferName, tvProcessingFee,
                    tvProcessingFeeText, tvRoi, tvRoiText, tvShowBottomSheet, viewSeparatorLine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
