/*
 * Inflates the activity_reimbursement_home_page layout and binds nine children under a
 * RelativeLayout root: an extended floating action button, four radio buttons with their radio
 * group, a RecyclerView, a title TextView and a Toolbar. Both inflate overloads hand the new root
 * to bind. bind looks each child up by ID in field order and constructs the holder only if all
 * nine are found. Otherwise it throws NullPointerException naming the first missing ID, and
 * callers never receive a partly filled holder.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welneLia.R;

public final class ActivityReimbursementHomePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ExtendedFloatingActionButton btnCreateRequest;
    @NonNull
    public final RadioButton radioButtonAll;
    @NonNull
    public final RadioButton radioButtonApproved;
    @NonNull
    public final RadioButton radioButtonPending;
    @NonNull
    public final RadioButton radioButtonRejected;
    @NonNull
    public final RadioGroup rgFilters;
    @NonNull
    public final RecyclerView rvBills;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Bound directly as a Toolbar widget, unlike the holders in this document that wrap the
     * toolbar in a nested binding.
     */
    @NonNull
    public final Toolbar toolbarWaterReminder;

    /**
     * Private; the only caller is bind, after every argument has been checked for null.
     */
    private ActivityReimbursementHomePageBinding(@NonNull RelativeLayout rootView,
            @NonNull ExtendedFloatingActionButton btnCreateRequest, @NonNull RadioButton radioButtonAll,
            @NonNull RadioButton radioButtonApproved, @NonNull RadioButton radioButtonPending,
            @NonNull RadioButton radioButtonRejected, @NonNull RadioGroup rgFilters, @NonNull RecyclerView rvBills,
            @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarWaterReminder) {
        this.rootView = rootView;
        this.btnCreateRequest = btnCreateRequest;
        this.radioButtonAll = radioButtonAll;
        this.radioButtonApproved = radioButtonApproved;
        this.radioButtonPending = radioButtonPending;
        this.radioButtonRejected = radioButtonRejected;
        this.rgFilters = rgFilters;
        this.rvBills = rvBills;
        this.toolbarTitle = toolbarTitle;
        this.toolbarWaterReminder = toolbarWaterReminder;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReimbursementHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReimbursementHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below, and a
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_reimbursement_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReimbursementHomePageBinding bind(@NonNull View rootView) {
        // Example: for a layout lacking rg_filters, the button and four radio-button lookups
        // succeed and id becomes R.id.rg_filters. That lookup returns null, the break skips
        // rv_bills and the rest, and the message ends with that resource's name.
        int id;
        missingId: {
            id = R.id.btn_create_request;
            // findChildViewById searches below the root, and its generic result is cast on
            // assignment, so a view of a different class under this ID throws ClassCastException
            // here.
            ExtendedFloatingActionButton btnCreateRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateRequest == null) {
                break missingId;
            }

            id = R.id.radio_button_all;
            RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAll == null) {
                break missingId;
            }

            id = R.id.radio_button_approved;
            RadioButton radioButtonApproved = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonApproved == null) {
                break missingId;
            }

            id = R.id.radio_button_pending;
            RadioButton radioButtonPending = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonPending == null) {
                break missingId;
            }

            id = R.id.radio_button_rejected;
            RadioButton radioButtonRejected = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonRejected == null) {
                break missingId;
            }

            id = R.id.rg_filters;
            RadioGroup rgFilters = ViewBindings.findChildViewById(rootView, id);
            if (rgFilters == null) {
                break missingId;
            }

            id = R.id.rv_bills;
            RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
            if (rvBills == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_water_reminder;
            // Toolbar here is the AndroidX appcompat class, so a platform Toolbar under this ID
            // would fail the assignment cast.
            Toolbar toolbarWaterReminder = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWaterReminder == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all nine lookups succeed, so a wrong root
            // type surfaces as ClassCastException, not a missing-view error.
            return new ActivityReimbursementHomePageBinding((RelativeLayout) rootView, btnCreateRequest,
                    radioButtonAll, radioButtonApproved, radioButtonPending, radioButtonRejected, rgFilters, rvBills,
                    toolbarTitle, toolbarWaterReminder);
        }
        // Only reachable by break, so id is the ID of the lookup that just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
