/*
 * Binds the insurance_ppsal_contact layout, whose root must be a RelativeLayout. It holds a
 * progress bar and two included sub-layouts, which are wrapped in their own binding classes
 * instead of exposed as plain views. bind finds each required child in order and throws on the
 * first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsurancePpsalContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InsuranceDetailHeaderBinding header;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final ToolbarBinding toolbar;

    private InsurancePpsalContactBinding(@NonNull RelativeLayout rootView,
            @NonNull InsuranceDetailHeaderBinding header, @NonNull ProgressBar progressbar,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsurancePpsalContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsurancePpsalContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_ppsal_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsurancePpsalContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header view is checked for presence here, then handed to
            // InsuranceDetailHeaderBinding.bind so callers reach its children through that
            // binding.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            InsuranceDetailHeaderBinding binding_header = InsuranceDetailHeaderBinding.bind(header);

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // Same pattern as the header: presence is checked here, and the view is then bound by
            // its own binding class.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the root passed to bind to be a RelativeLayout; any other type
            // throws ClassCastException.
            return new InsurancePpsalContactBinding((RelativeLayout) rootView, binding_header,
                    progressbar, binding_toolbar);
        }
        // id still holds the ID whose lookup failed, so the message names the exact absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
