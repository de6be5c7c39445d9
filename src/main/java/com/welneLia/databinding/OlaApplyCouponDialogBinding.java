/*
 * Binds the ola_apply_coupon_dialog layout, whose root is a CardView. bind collects, in this
 * order, two divider views, a progress bar, two buttons, a title, the coupon EditText and a
 * LinearLayout. It then passes them, with the cast root, to the private constructor, or throws
 * with the resource name of the first view that is absent. The inflate overloads only create the
 * tree and call bind, optionally adding the root to a parent first.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaApplyCouponDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A plain View, so bind accepts any widget under SplitLine_hor1; SplitLineHor2 below works the
     * same way.
     */
    @NonNull
    public final View SplitLineHor1;

    @NonNull
    public final View SplitLineHor2;

    @NonNull
    public final ProgressBar applyButtonProgressBar;

    @NonNull
    public final Button btnCouponApply;

    @NonNull
    public final Button cancelCoupon;

    @NonNull
    public final TextView couponCodeTitle;

    /**
     * Typed as EditText, so the coupon_edit_text widget must be an EditText or a subclass, or bind
     * throws ClassCastException when assigning it.
     */
    @NonNull
    public final EditText couponEditText;

    @NonNull
    public final LinearLayout couponLayout;

    /**
     * Private; bind is the only caller and passes only views that were found.
     */
    private OlaApplyCouponDialogBinding(@NonNull CardView rootView,
                                        @NonNull View SplitLineHor1,
                                        @NonNull View SplitLineHor2,
                                        @NonNull ProgressBar applyButtonProgressBar,
                                        @NonNull Button btnCouponApply,
                                        @NonNull Button cancelCoupon,
                                        @NonNull TextView couponCodeTitle,
                                        @NonNull EditText couponEditText,
                                        @NonNull LinearLayout couponLayout) {
        this.rootView = rootView;
        this.SplitLineHor1 = SplitLineHor1;
        this.SplitLineHor2 = SplitLineHor2;
        this.applyButtonProgressBar = applyButtonProgressBar;
        this.btnCouponApply = btnCouponApply;
        this.cancelCoupon = cancelCoupon;
        this.couponCodeTitle = couponCodeTitle;
        this.couponEditText = couponEditText;
        this.couponLayout = couponLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OlaApplyCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OlaApplyCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Always inflated unattached, so the return value is the CardView root, not parent; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.ola_apply_coupon_dialog, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OlaApplyCouponDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and reaches the exception, with id set to
        // the last id tried.
        missingId: {
            id = R.id.SplitLine_hor1;
            View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
            if (SplitLineHor1 == null) {
                break missingId;
            }

            id = R.id.SplitLine_hor2;
            View SplitLineHor2 = ViewBindings.findChildViewById(rootView, id);
            if (SplitLineHor2 == null) {
                break missingId;
            }

            id = R.id.apply_button_progress_bar;
            ProgressBar applyButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (applyButtonProgressBar == null) {
                break missingId;
            }

            id = R.id.btn_coupon_apply;
            Button btnCouponApply = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponApply == null) {
                break missingId;
            }

            id = R.id.cancel_coupon;
            Button cancelCoupon = ViewBindings.findChildViewById(rootView, id);
            if (cancelCoupon == null) {
                break missingId;
            }

            id = R.id.coupon_code_title;
            TextView couponCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeTitle == null) {
                break missingId;
            }

            id = R.id.coupon_edit_text;
            EditText couponEditText = ViewBindings.findChildViewById(rootView, id);
            if (couponEditText == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            // rootView is cast to CardView here; a root of another type throws ClassCastException
            // even though all the children were found.
            return new OlaApplyCouponDialogBinding((CardView) rootView, SplitLineHor1, SplitLineHor2,
                    applyButtonProgressBar, btnCouponApply, cancelCoupon, couponCodeTitle,
                    couponEditText, couponLayout);
        }
        // If only coupon_layout is absent, the first seven lookups pass and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
