/*
 * Binds the cell_liquik_verification layout, a RelativeLayout root with a button, two EditTexts,
 * two ImageViews, four LinearLayouts, a Spinner, three TextViews and an included toolbar wrapped
 * in ToolbarBinding. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child in a fixed order and builds the instance only when all fourteen lookups succeed. The first
 * absent child ends the search with a NullPointerException naming its ID, so later children are
 * not looked up, and each public field of a returned instance is set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellLiquikVerificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLqvkStatus;

    @NonNull
    public final EditText etAadhardetAddress;

    @NonNull
    public final EditText etAadhardetFullname;

    @NonNull
    public final ImageView icKycStatus;

    @NonNull
    public final ImageView ivDrop;

    @NonNull
    public final LinearLayout llAadharDetails;

    @NonNull
    public final LinearLayout llKycRequirement;

    /**
     * Declared as LinearLayout, as is rlLqvkStatusBg; bind assigns the looked-up view straight to
     * that type, so a different view class under this ID throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout rlLqvkApplicationStatus;

    @NonNull
    public final LinearLayout rlLqvkStatusBg;

    @NonNull
    public final RelativeLayout rlRootLqvkHome;

    @NonNull
    public final Spinner spAddhardetGender;

    /**
     * Nested binding over the included view with ID toolbar; its children are resolved by
     * ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvAadhardetTitle;

    @NonNull
    public final TextView tvLiquikKycStatus;

    @NonNull
    public final TextView tvLqvkErrorMessage;

    /**
     * Private; parameters follow the field order, and bind is the only caller, passing each one
     * after its null check.
     */
    private CellLiquikVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnLqvkStatus, @NonNull EditText etAadhardetAddress,
            @NonNull EditText etAadhardetFullname, @NonNull ImageView icKycStatus,
            @NonNull ImageView ivDrop, @NonNull LinearLayout llAadharDetails,
            @NonNull LinearLayout llKycRequirement, @NonNull LinearLayout rlLqvkApplicationStatus,
            @NonNull LinearLayout rlLqvkStatusBg, @NonNull RelativeLayout rlRootLqvkHome,
            @NonNull Spinner spAddhardetGender, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvAadhardetTitle, @NonNull TextView tvLiquikKycStatus,
            @NonNull TextView tvLqvkErrorMessage) {
        this.rootView = rootView;
        this.btnLqvkStatus = btnLqvkStatus;
        this.etAadhardetAddress = etAadhardetAddress;
        this.etAadhardetFullname = etAadhardetFullname;
        this.icKycStatus = icKycStatus;
        this.ivDrop = ivDrop;
        this.llAadharDetails = llAadharDetails;
        this.llKycRequirement = llKycRequirement;
        this.rlLqvkApplicationStatus = rlLqvkApplicationStatus;
        this.rlLqvkStatusBg = rlLqvkStatusBg;
        this.rlRootLqvkHome = rlRootLqvkHome;
        this.spAddhardetGender = spAddhardetGender;
        this.toolbar = toolbar;
        this.tvAadhardetTitle = tvAadhardetTitle;
        this.tvLiquikKycStatus = tvLiquikKycStatus;
        this.tvLqvkErrorMessage = tvLqvkErrorMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLiquikVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no parent layout parameters apply and attachToParent is
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLiquikVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout parameters while attaching stays a separate
        // step; a true attachToParent with a null parent makes the addView call below throw.
        View root = inflater.inflate(R.layout.cell_liquik_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLiquikVerificationBinding bind(@NonNull View rootView) {
        // The current lookup's ID; a break leaves it at the first ID not found, and the throw at
        // the end reports that ID.
        int id;
        missingId: {
            id = R.id.btn_lqvk_status;
            Button btnLqvkStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnLqvkStatus == null) {
                break missingId;
            }

            id = R.id.et_aadhardet_address;
            EditText etAadhardetAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAadhardetAddress == null) {
                break missingId;
            }

            id = R.id.et_aadhardet_fullname;
            EditText etAadhardetFullname = ViewBindings.findChildViewById(rootView, id);
            if (etAadhardetFullname == null) {
                break missingId;
            }

            // Example: if ic_kyc_status and tv_lqvk_error_message are both missing, the search
            // stops here at ic_kyc_status, and tv_lqvk_error_message is never checked.
            id = R.id.ic_kyc_status;
            ImageView icKycStatus = ViewBindings.findChildViewById(rootView, id);
            if (icKycStatus == null) {
                break missingId;
            }

            id = R.id.iv_drop;
            ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivDrop == null) {
                break missingId;
            }

            id = R.id.ll_aadhar_details;
            LinearLayout llAadharDetails = ViewBindings.findChildViewById(rootView, id);
            if (llAadharDetails == null) {
                break missingId;
            }

            id = R.id.ll_kyc_requirement;
            LinearLayout llKycRequirement = ViewBindings.findChildViewById(rootView, id);
            if (llKycRequirement == null) {
                break missingId;
            }

            id = R.id.rl_lqvk_application_status;
            LinearLayout rlLqvkApplicationStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlLqvkApplicationStatus == null) {
                break missingId;
            }

            id = R.id.rl_lqvk_status_bg;
            LinearLayout rlLqvkStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (rlLqvkStatusBg == null) {
                break missingId;
            }

            // Reuses the root instead of a lookup, so it cannot trigger the missing-ID path, and
            // its place between lookups does not change which ID a break reports.
            RelativeLayout rlRootLqvkHome = (RelativeLayout) rootView;

            id = R.id.sp_addhardet_gender;
            Spinner spAddhardetGender = ViewBindings.findChildViewById(rootView, id);
            if (spAddhardetGender == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after toolbar was found; an exception from ToolbarBinding.bind propagates
            // from this call instead of producing this class's missing-ID message.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_aadhardet_title;
            TextView tvAadhardetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAadhardetTitle == null) {
                break missingId;
            }

            id = R.id.tv_liquik_kyc_status;
            TextView tvLiquikKycStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiquikKycStatus == null) {
                break missingId;
            }

            id = R.id.tv_lqvk_error_message;
            TextView tvLqvkErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLqvkErrorMessage == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so it and rlRootLqvkHome end up
            // as the same RelativeLayout.
            return new CellLiquikVerificationBinding((RelativeLayout) rootView, btnLqvkStatus,
                    etAadhardetAddress, etAadhardetFullname, icKycStatus, ivDrop, llAadharDetails,
                    llKycRequirement, rlLqvkApplicationStatus, rlLqvkStatusBg, rlRootLqvkHome,
                    spAddhardetGender, binding_toolbar, tvAadhardetTitle, tvLiquikKycStatus,
                    tvLqvkErrorMessage);
        }
        // Reached only through one of the fourteen breaks; getResourceName gives a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
