/*
 * Binds the cell_kyc_status layout, whose LinearLayout root holds one TextView; inflate builds the
 * tree, and bind resolves tv_status or throws NullPointerException naming it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellKycStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStatus;

    private CellKycStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellKycStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellKycStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout parameters; a true attachToParent
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.cell_kyc_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellKycStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Cast without a check: a root that is not a LinearLayout throws ClassCastException
            // rather than the missing-ID exception.
            return new CellKycStatusBinding((LinearLayout) rootView, tvStatus);
        }
        // getResourceName yields a package:type/entry name, so the message ends with the full name
        // of tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
