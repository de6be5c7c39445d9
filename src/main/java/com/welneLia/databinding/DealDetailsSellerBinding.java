/*
 * Holds typed, non-null references to the root and 29 child views of the deal_details_seller
 * layout, so screen code can read and update them without doing its own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every child by id in a fixed
 * order and calls the private constructor only after all of them are found. A binding therefore
 * exists only when all 29 views are present, and the first missing id aborts with an exception
 * naming it. The object keeps no state beyond these references, each set once in the constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsSellerBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot; the cast in bind means it must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public view field is final and non-null, because bind returns no binding unless each
     * lookup succeeded, so callers need no null checks. Fields ending in 2 are separate views with
     * their own ids, such as ad_point2, and do not alias the unsuffixed fields.
     */
    @NonNull
    public final TextView adPoint;
    @NonNull
    public final TextView adPoint2;
    @NonNull
    public final LinearLayout amazon;
    @NonNull
    public final TextView amazonCheckBoxMsg;
    @NonNull
    public final CheckBox amazonCheckbox;
    @NonNull
    public final Button buyReward;
    @NonNull
    public final Button buyReward2;
    @NonNull
    public final TextView checkBoxMsg;
    @NonNull
    public final TextView dealPrice;
    @NonNull
    public final TextView dealPrice2;
    @NonNull
    public final TextView effPrice;
    @NonNull
    public final TextView effPrice2;
    @NonNull
    public final LinearLayout flipkart;
    @NonNull
    public final CheckBox flipkartCheckbox;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout llUseWallet;
    @NonNull
    public final LinearLayout llUseWalletAmazon;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final TextView sellerDetails;
    @NonNull
    public final TextView sellerDetails2;
    @NonNull
    public final ImageView sellerImg;
    @NonNull
    public final ImageView sellerImg2;
    @NonNull
    public final Button viewMore;
    @NonNull
    public final Button viewMore2;
    @NonNull
    public final TextView walletDeductionAmount;
    @NonNull
    public final TextView walletDeductionAmount2;

    /**
     * Private so that every instance comes from bind, which has already checked each argument. The
     * parameter order must match the argument list in bind's return statement exactly, because
     * many neighbouring parameters share a type and a swap would still compile.
     */
    private DealDetailsSellerBinding(@NonNull LinearLayout rootView, @NonNull TextView adPoint,
            @NonNull TextView adPoint2, @NonNull LinearLayout amazon, @NonNull TextView amazonCheckBoxMsg,
            @NonNull CheckBox amazonCheckbox, @NonNull Button buyReward, @NonNull Button buyReward2,
            @NonNull TextView checkBoxMsg, @NonNull TextView dealPrice, @NonNull TextView dealPrice2,
            @NonNull TextView effPrice, @NonNull TextView effPrice2, @NonNull LinearLayout flipkart,
            @NonNull CheckBox flipkartCheckbox, @NonNull LinearLayout ll1, @NonNull LinearLayout ll3,
            @NonNull LinearLayout ll4, @NonNull LinearLayout llUseWallet, @NonNull LinearLayout llUseWalletAmazon,
            @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull TextView sellerDetails,
            @NonNull TextView sellerDetails2, @NonNull ImageView sellerImg, @NonNull ImageView sellerImg2,
            @NonNull Button viewMore, @NonNull Button viewMore2, @NonNull TextView walletDeductionAmount,
            @NonNull TextView walletDeductionAmount2) {
        this.rootView = rootView;
        this.adPoint = adPoint;
        this.adPoint2 = adPoint2;
        this.amazon = amazon;
        this.amazonCheckBoxMsg = amazonCheckBoxMsg;
        this.amazonCheckbox = amazonCheckbox;
        this.buyReward = buyReward;
        this.buyReward2 = buyReward2;
        this.checkBoxMsg = checkBoxMsg;
        this.dealPrice = dealPrice;
        this.dealPrice2 = dealPrice2;
        this.effPrice = effPrice;
        this.effPrice2 = effPrice2;
        this.flipkart = flipkart;
        this.flipkartCheckbox = flipkartCheckbox;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llUseWallet = llUseWallet;
        this.llUseWalletAmazon = llUseWalletAmazon;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.sellerDetails = sellerDetails;
        this.sellerDetails2 = sellerDetails2;
        this.sellerImg = sellerImg;
        this.sellerImg2 = sellerImg2;
        this.viewMore = viewMore;
        this.viewMore2 = viewMore2;
        this.walletDeductionAmount = walletDeductionAmount;
        this.walletDeductionAmount2 = walletDeductionAmount2;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the top of the
     * deal_details_seller tree and never a parent it may have been added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params are not resolved
     * against any container, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static DealDetailsSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because with attach set it returns the parent
     * rather than the layout root, and bind needs the root. Attaching is then done by hand with
     * addView. A given parent still lets the inflater build layout params that fit its type.
     * parent may be null only when attachToParent is false; a null parent with true fails at
     * addView.
     */
    @NonNull
    public static DealDetailsSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.deal_details_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks a required id, inflation has already run when bind throws, and with
        // attachToParent true the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one made by inflate. rootView must be a LinearLayout that
     * holds all 29 ids, or the call throws.
     */
    @NonNull
    public static DealDetailsSellerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared failure exit. Each lookup stores its id in id before
        // searching, so a break leaves id holding exactly the id that was not found, and the code
        // after the block reports it. Lookups run in a fixed order, so only the first missing view
        // is reported: if both ad_point2 and rl1 are absent, the message names ad_point2.
        missingId: {
            id = R.id.ad_point;
            // The result is assigned to the declared type without a check, so a view that has this
            // id but a different class raises ClassCastException here rather than the missing-id
            // exception.
            TextView adPoint = ViewBindings.findChildViewById(rootView, id);
            if (adPoint == null) {
                break missingId;
            }

            id = R.id.ad_point2;
            TextView adPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (adPoint2 == null) {
                break missingId;
            }

            id = R.id.amazon;
            LinearLayout amazon = ViewBindings.findChildViewById(rootView, id);
            if (amazon == null) {
                break missingId;
            }

            id = R.id.amazon_checkBox_msg;
            TextView amazonCheckBoxMsg = ViewBindings.findChildViewById(rootView, id);
            if (amazonCheckBoxMsg == null) {
                break missingId;
            }

            id = R.id.amazon_checkbox;
            CheckBox amazonCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (amazonCheckbox == null) {
                break missingId;
            }

            id = R.id.buy_reward;
            Button buyReward = ViewBindings.findChildViewById(rootView, id);
            if (buyReward == null) {
                break missingId;
            }

            id = R.id.buy_reward2;
            Button buyReward2 = ViewBindings.findChildViewById(rootView, id);
            if (buyReward2 == null) {
                break missingId;
            }

            id = R.id.checkBox_msg;
            TextView checkBoxMsg = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMsg == null) {
                break missingId;
            }

            id = R.id.deal_price;
            TextView dealPrice = ViewBindings.findChildViewById(rootView, id);
            if (dealPrice == null) {
                break missingId;
            }

            id = R.id.deal_price2;
            TextView dealPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (dealPrice2 == null) {
                break missingId;
            }

            id = R.id.eff_price;
            TextView effPrice = ViewBindings.findChildViewById(rootView, id);
            if (effPrice == null) {
                break missingId;
            }

            id = R.id.eff_price2;
            TextView effPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (effPrice2 == null) {
                break missingId;
            }

            id = R.id.flipkart;
            LinearLayout flipkart = ViewBindings.findChildViewById(rootView, id);
            if (flipkart == null) {
                break missingId;
            }

            id = R.id.flipkart_checkbox;
            CheckBox flipkartCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (flipkartCheckbox == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.llUseWallet;
            LinearLayout llUseWallet = ViewBindings.findChildViewById(rootView, id);
            if (llUseWallet == null) {
                break missingId;
            }

            id = R.id.llUseWalletAmazon;
            LinearLayout llUseWalletAmazon = ViewBindings.findChildViewById(rootView, id);
            if (llUseWalletAmazon == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.seller_details;
            TextView sellerDetails = ViewBindings.findChildViewById(rootView, id);
            if (sellerDetails == null) {
                break missingId;
            }

            id = R.id.seller_details2;
            TextView sellerDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (sellerDetails2 == null) {
                break missingId;
            }

            id = R.id.seller_img;
            ImageView sellerImg = ViewBindings.findChildViewById(rootView, id);
            if (sellerImg == null) {
                break missingId;
            }

            id = R.id.seller_img2;
            ImageView sellerImg2 = ViewBindings.findChildViewById(rootView, id);
            if (sellerImg2 == null) {
                break missingId;
            }

            id = R.id.view_more;
            Button viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = R.id.view_more2;
            Button viewMore2 = ViewBindings.findChildViewById(rootView, id);
            if (viewMore2 == null) {
                break missingId;
            }

            id = R.id.wallet_deduction_amount;
            TextView walletDeductionAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletDeductionAmount == null) {
                break missingId;
            }

            id = R.id.wallet_deduction_amount2;
            TextView walletDeductionAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (walletDeductionAmount2 == null) {
                break missingId;
            }

            // Reached only after all 29 lookups returned non-null. The cast assumes the layout's
            // top element is a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new DealDetailsSellerBinding((LinearLayout) rootView, adPoint, adPoint2, amazon,
                    amazonCheckBoxMsg, amazonCheckbox, buyReward, buyReward2, checkBoxMsg, dealPrice,
                    dealPrice2, effPrice, effPrice2, flipkart, flipkartCheckbox, ll1, ll3,
                    ll4, llUseWallet, llUseWalletAmazon, rl1, rl2, sellerDetails, sellerDetails2,
                    sellerImg, sellerImg2, viewMore, viewMore2, walletDeductionAmount, walletDeductionAmount2);
        }
        // getResourceName gives the full package:type/entry form, such as
        // "com.welneLia:id/ad_point", so the message names the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message is the fixed prefix followed by the
        // resource name, ending in id/rl1 when rl1 is the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
