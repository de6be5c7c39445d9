/*
 * Inflates the activity_reimbursement_invoice_view layout and binds its single required child, a
 * WebView, under a RelativeLayout root. If that view is absent, bind throws NullPointerException
 * naming wv_reimbursement.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityReimbursementInvoiceViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final WebView wvReimbursement;

    /**
     * Private, so an instance exists only after bind has found the WebView.
     */
    private ActivityReimbursementInvoiceViewBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView wvReimbursement) {
        this.rootView = rootView;
        this.wvReimbursement = wvReimbursement;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReimbursementInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReimbursementInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reimbursement_invoice_view, parent, false);
        // Attaching is separate from inflation; with attachToParent true, parent must be non-null
        // or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReimbursementInvoiceViewBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id can only be R.id.wv_reimbursement when the block is left by break.
        missingId: {
            id = R.id.wv_reimbursement;
            WebView wvReimbursement = ViewBindings.findChildViewById(rootView, id);
            if (wvReimbursement == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even though the
            // WebView was found.
            return new ActivityReimbursementInvoiceViewBinding((RelativeLayout) rootView, wvReimbursement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
