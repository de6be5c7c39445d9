/*
 * Inflates or wraps R.layout.buy_now_wallets, whose LinearLayout root holds a checkbox, a message
 * text and a deduction amount text. bind resolves those three children by id under the root and
 * takes the fourth field, llUseWallet, from the root itself, so getRoot() and llUseWallet return
 * the same LinearLayout. Both inflate overloads end in bind, so every path gets the same checks
 * and the same missing-view exception.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BuyNowWalletsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkBoxMsg;

    @NonNull
    public final CheckBox checkbox;

    /**
     * This field is the same object as rootView, not a child found by id.
     */
    @NonNull
    public final LinearLayout llUseWallet;

    @NonNull
    public final TextView walletDeductionAmount;

    private BuyNowWalletsBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBoxMsg,
            @NonNull CheckBox checkbox, @NonNull LinearLayout llUseWallet,
            @NonNull TextView walletDeductionAmount) {
        this.rootView = rootView;
        this.checkBoxMsg = checkBoxMsg;
        this.checkbox = checkbox;
        this.llUseWallet = llUseWallet;
        this.walletDeductionAmount = walletDeductionAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowWalletsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowWalletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned View is the inflated LinearLayout that bind
        // expects. Attaching is done by addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.buy_now_wallets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowWalletsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.checkBox_msg;
            TextView checkBoxMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMsg == null) {
                break missingId;
            }

            // The CheckBox type is enforced by the assignment: a view with this id of another
            // class throws ClassCastException instead of breaking out.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root serves as llUseWallet.
            // This cast throws ClassCastException if the root is not a LinearLayout. id still
            // holds R.id.checkbox at this point, but the next step overwrites it before any break
            // can read it.
            LinearLayout llUseWallet = (LinearLayout) rootView;

            // Lookups run in the order checkBox_msg, checkbox, wallet_deduction_amount. If both
            // checkbox and wallet_deduction_amount are missing, only checkbox is named in the
            // exception.
            id = R.id.wallet_deduction_amount;
            TextView walletDeductionAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletDeductionAmount == null) {
                break missingId;
            }

            return new BuyNowWalletsBinding((LinearLayout) rootView, checkBoxMsg, checkbox, llUseWallet,
                    walletDeductionAmount);
        }
        // This is reached only via break. The message carries the package:id/entry name of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
