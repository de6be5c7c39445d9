/*
 * Binds the offer_with_free_rb_right layout, whose root RelativeLayout also serves as
 * parentOffers. bind finds the more_details text and the radio_offer button under the root and
 * builds the binding through the private constructor. If either lookup fails, it throws with the
 * missing view's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OfferWithFreeRbRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView moreDetails;

    /**
     * Same object as rootView; bind sets it by cast rather than by lookup.
     */
    @NonNull
    public final RelativeLayout parentOffers;

    @NonNull
    public final RadioButton radioOffer;

    private OfferWithFreeRbRightBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView moreDetails,
                                        @NonNull RelativeLayout parentOffers,
                                        @NonNull RadioButton radioOffer) {
        this.rootView = rootView;
        this.moreDetails = moreDetails;
        this.parentOffers = parentOffers;
        this.radioOffer = radioOffer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferWithFreeRbRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferWithFreeRbRightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is used for layout params only. Attaching is done separately below and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.offer_with_free_rb_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferWithFreeRbRightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.more_details;
            TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            // Taken from the root directly, because the child lookup never matches the root view
            // itself; the cast fails if the root is not a RelativeLayout.
            RelativeLayout parentOffers = (RelativeLayout) rootView;

            id = R.id.radio_offer;
            RadioButton radioOffer = ViewBindings.findChildViewById(rootView, id);
            if (radioOffer == null) {
                break missingId;
            }

            return new OfferWithFreeRbRightBinding((RelativeLayout) rootView, moreDetails,
                    parentOffers, radioOffer);
        }
        // id still holds more_details or radio_offer, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
