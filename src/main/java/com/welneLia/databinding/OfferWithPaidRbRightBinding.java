/*
 * Binds the offer_with_paid_rb_right layout, which adds price, quantity and disable views to the
 * radio-and-details pair of the free variant. The inflate overloads create the tree and defer to
 * bind. bind looks up ten children under the root in a fixed order, stops at the first one that is
 * missing and throws with its resource name. Only when all ten are found does the private
 * constructor receive them, so each public field of a returned binding is non-null. Unlike the
 * free variant, parentOffers here is a descendant found by id, not the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.AutoRepeatButton;

public final class OfferWithPaidRbRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actualPrice;

    /**
     * Typed as the app's AutoRepeatButton. The dec_qty widget in the layout must be that class or
     * a subclass, or the typed assignment in bind throws ClassCastException; incQty is checked the
     * same way.
     */
    @NonNull
    public final AutoRepeatButton decQty;

    /**
     * A plain View, so bind accepts any widget type under disable_view.
     */
    @NonNull
    public final View disableView;

    @NonNull
    public final AutoRepeatButton incQty;

    @NonNull
    public final TextView moreDetails;

    @NonNull
    public final TextView offerPrice;

    /**
     * Looked up under parent_offers, so it is a different object from rootView, although both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout parentOffers;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView qty;

    @NonNull
    public final RadioButton radioOffer;

    /**
     * Private; reached only from bind, after all ten lookups succeed.
     */
    private OfferWithPaidRbRightBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView actualPrice,
                                        @NonNull AutoRepeatButton decQty,
                                        @NonNull View disableView,
                                        @NonNull AutoRepeatButton incQty,
                                        @NonNull TextView moreDetails,
                                        @NonNull TextView offerPrice,
                                        @NonNull RelativeLayout parentOffers,
                                        @NonNull LinearLayout priceLayout, @NonNull TextView qty,
                                        @NonNull RadioButton radioOffer) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.decQty = decQty;
        this.disableView = disableView;
        this.incQty = incQty;
        this.moreDetails = moreDetails;
        this.offerPrice = offerPrice;
        this.parentOffers = parentOffers;
        this.priceLayout = priceLayout;
        this.qty = qty;
        this.radioOffer = radioOffer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferWithPaidRbRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferWithPaidRbRightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates detached. When attachToParent is true, the root is added to parent on the next
        // line, which throws if parent is null.
        View root = inflater.inflate(R.layout.offer_with_paid_rb_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferWithPaidRbRightBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before its lookup, so a break leaves id pointing at the failing
        // view. For example, a layout lacking price_layout passes the first seven checks and exits
        // with id set to R.id.price_layout.
        missingId: {
            id = R.id.actual_price;
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
                break missingId;
            }

            id = R.id.dec_qty;
            AutoRepeatButton decQty = ViewBindings.findChildViewById(rootView, id);
            if (decQty == null) {
                break missingId;
            }

            id = R.id.disable_view;
            View disableView = ViewBindings.findChildViewById(rootView, id);
            if (disableView == null) {
                break missingId;
            }

            id = R.id.inc_qty;
            AutoRepeatButton incQty = ViewBindings.findChildViewById(rootView, id);
            if (incQty == null) {
                break missingId;
            }

            id = R.id.more_details;
            TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = R.id.offer_price;
            TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
            if (offerPrice == null) {
                break missingId;
            }

            id = R.id.parent_offers;
            // Searched beneath the root, so a parent_offers id placed on the root itself would not
            // be found and would end in the exception.
            RelativeLayout parentOffers = ViewBindings.findChildViewById(rootView, id);
            if (parentOffers == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.qty;
            TextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            id = R.id.radio_offer;
            RadioButton radioOffer = ViewBindings.findChildViewById(rootView, id);
            if (radioOffer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed; a root of a
            // different type throws ClassCastException here.
            return new OfferWithPaidRbRightBinding((RelativeLayout) rootView, actualPrice, decQty,
                    disableView, incQty, moreDetails, offerPrice, parentOffers, priceLayout, qty,
                    radioOffer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
