/*
 * Binds the offer_wallet layout. The inflate overloads create the tree, and bind gathers a button,
 * two text views, a progress bar and an image by id before building the immutable binding.
 * walletParentLayout is the same object as the private root, taken by cast rather than looked up.
 * Lookups stop at the first missing id and throw, so no partly filled binding is ever returned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OfferWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button walletAddPoints;

    @NonNull
    public final TextView walletAmount;

    @NonNull
    public final TextView walletAmountTv;

    /**
     * Same object as rootView; bind assigns it by casting the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout walletParentLayout;

    @NonNull
    public final ProgressBar walletProgressbar;

    @NonNull
    public final ImageView walletScreenImg;

    private OfferWalletBinding(@NonNull LinearLayout rootView, @NonNull Button walletAddPoints,
                               @NonNull TextView walletAmount, @NonNull TextView walletAmountTv,
                               @NonNull LinearLayout walletParentLayout,
                               @NonNull ProgressBar walletProgressbar,
                               @NonNull ImageView walletScreenImg) {
        this.rootView = rootView;
        this.walletAddPoints = walletAddPoints;
        this.walletAmount = walletAmount;
        this.walletAmountTv = walletAmountTv;
        this.walletParentLayout = walletParentLayout;
        this.walletProgressbar = walletProgressbar;
        this.walletScreenImg = walletScreenImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so the returned root is detached and has no layout
        // params supplied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferWalletBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching, if requested, happens through addView on
        // the next line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.offer_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferWalletBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id names the view that was not found, and control falls through to the
        // exception below.
        missingId: {
            id = R.id.wallet_add_points;
            Button walletAddPoints = ViewBindings.findChildViewById(rootView, id);
            if (walletAddPoints == null) {
                break missingId;
            }

            id = R.id.wallet_amount;
            TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmount == null) {
                break missingId;
            }

            id = R.id.wallet_amount_tv;
            TextView walletAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountTv == null) {
                break missingId;
            }

            // There is no id lookup and no null check here, because findChildViewById looks only
            // beneath the root, so the root is taken directly. A root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout walletParentLayout = (LinearLayout) rootView;

            id = R.id.wallet_progressbar;
            ProgressBar walletProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (walletProgressbar == null) {
                break missingId;
            }

            id = R.id.wallet_screen_img;
            ImageView walletScreenImg = ViewBindings.findChildViewById(rootView, id);
            if (walletScreenImg == null) {
                break missingId;
            }

            return new OfferWalletBinding((LinearLayout) rootView, walletAddPoints, walletAmount,
                    walletAmountTv, walletParentLayout, walletProgressbar, walletScreenImg);
        }
        // Reports the first missing view in lookup order, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
