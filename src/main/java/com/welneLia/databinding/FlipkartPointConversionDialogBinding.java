/*
 * Binds a dialog layout with a CardView root to typed references for three buttons, two TextViews,
 * an EditText and a Spinner. Both inflate overloads inflate the layout and call bind. bind checks
 * all seven children in a fixed order and either returns the filled object or throws
 * NullPointerException naming the first missing ID. No lookup touches the root, and the fields
 * never change after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * ViewBinding class for flipkart_point_conversion_dialog.xml
 */
public final class FlipkartPointConversionDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to CardView only when building the instance, after
     * all seven lookups have succeeded.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final android.widget.Button btnConvertPoints;

    @NonNull
    public final android.widget.Button btnNoConversion;

    @NonNull
    public final TextView conversionHeader;

    /**
     * Required alongside the redeemAmount Spinner. bind treats each of them as mandatory, so
     * removing either from the layout makes bind throw.
     */
    @NonNull
    public final EditText edtRedeemAmount;

    @NonNull
    public final Spinner redeemAmount;

    @NonNull
    public final android.widget.Button rewardCancel;

    @NonNull
    public final TextView walletBalance;

    /**
     * Private; bind has already checked each argument for null before this runs.
     */
    private FlipkartPointConversionDialogBinding(@NonNull CardView rootView,
            @NonNull android.widget.Button btnConvertPoints,
            @NonNull android.widget.Button btnNoConversion,
            @NonNull TextView conversionHeader,
            @NonNull EditText edtRedeemAmount,
            @NonNull Spinner redeemAmount,
            @NonNull android.widget.Button rewardCancel,
            @NonNull TextView walletBalance) {
        this.rootView = rootView;
        this.btnConvertPoints = btnConvertPoints;
        this.btnNoConversion = btnNoConversion;
        this.conversionHeader = conversionHeader;
        this.edtRedeemAmount = edtRedeemAmount;
        this.redeemAmount = redeemAmount;
        this.rewardCancel = rewardCancel;
        this.walletBalance = walletBalance;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlipkartPointConversionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams during inflation. Attaching happens afterwards
     * through addView when attachToParent is true, so a null parent in that case throws
     * NullPointerException.
     */
    @NonNull
    public static FlipkartPointConversionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.flipkart_point_conversion_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn_convert_points, btn_no_conversion, conversion_header,
     * edt_redeem_amount, redeem_amount, reward_cancel, wallet_balance. If the Spinner is missing,
     * four lookups succeed, the fifth returns null, and the error names R.id.redeem_amount.
     */
    @NonNull
    public static FlipkartPointConversionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_convert_points;
            android.widget.Button btnConvertPoints = ViewBindings.findChildViewById(rootView, id);
            if (btnConvertPoints != null) {
                id = R.id.btn_no_conversion;
                android.widget.Button btnNoConversion = ViewBindings.findChildViewById(rootView, id);
                if (btnNoConversion != null) {
                    id = R.id.conversion_header;
                    TextView conversionHeader = ViewBindings.findChildViewById(rootView, id);
                    if (conversionHeader != null) {
                        id = R.id.edt_redeem_amount;
                        EditText edtRedeemAmount = ViewBindings.findChildViewById(rootView, id);
                        if (edtRedeemAmount != null) {
                            id = R.id.redeem_amount;
                            Spinner redeemAmount = ViewBindings.findChildViewById(rootView, id);
                            if (redeemAmount != null) {
                                id = R.id.reward_cancel;
                                android.widget.Button rewardCancel = ViewBindings.findChildViewById(rootView, id);
                                if (rewardCancel != null) {
                                    id = R.id.wallet_balance;
                                    TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
                                    if (walletBalance != null) {
                                        // The CardView cast happens here, so a root of another
                                        // type fails only after every child has been found.
                                        return new FlipkartPointConversionDialogBinding((CardView) rootView,
                                                btnConvertPoints, btnNoConversion, conversionHeader, edtRedeemAmount,
                                                redeemAmount, rewardCancel, walletBalance);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name from getResourceName rather than the raw
        // integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
