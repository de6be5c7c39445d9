/*
 * Binds the insurance_ppsal_contact_item layout, a ScrollView containing a next button, two check
 * boxes, a spinner, a name label and two nested sub-layouts. bind finds each required child in
 * order, throws on the first absent ID, and otherwise builds a binding whose fields are all
 * non-null. The ll_ca and ll_pa children are wrapped by their own binding classes, so their inner
 * fields are reached through llCa and llPa.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsurancePpsalContactItemBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbSameForAll;

    @NonNull
    public final CheckBox checkbox;

    /**
     * A nested binding for the ll_ca child view. InsurancePpsalContactCaBinding.bind runs its own
     * checks on that child, which must be a LinearLayout holding all twelve of that layout's
     * required IDs.
     */
    @NonNull
    public final InsurancePpsalContactCaBinding llCa;

    /**
     * A nested binding for the ll_pa child view, built by InsurancePpsalContactPaBinding.bind.
     */
    @NonNull
    public final InsurancePpsalContactPaBinding llPa;

    @NonNull
    public final LinearLayout llSameContact;

    @NonNull
    public final Spinner spInsured;

    @NonNull
    public final TextView tvInsuredName;

    private InsurancePpsalContactItemBinding(@NonNull ScrollView rootView,
            @NonNull Button btnNext, @NonNull CheckBox cbSameForAll, @NonNull CheckBox checkbox,
            @NonNull InsurancePpsalContactCaBinding llCa,
            @NonNull InsurancePpsalContactPaBinding llPa, @NonNull LinearLayout llSameContact,
            @NonNull Spinner spInsured, @NonNull TextView tvInsuredName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbSameForAll = cbSameForAll;
        this.checkbox = checkbox;
        this.llCa = llCa;
        this.llPa = llPa;
        this.llSameContact = llSameContact;
        this.spInsured = spInsured;
        this.tvInsuredName = tvInsuredName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static InsurancePpsalContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent with attachment off, and adds the root afterwards only when
     * attachToParent is true. That case needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static InsurancePpsalContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_ppsal_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsurancePpsalContactItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_same_for_all;
            CheckBox cbSameForAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSameForAll == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The ll_ca view is first checked for presence here, then handed to the nested
            // binding's bind. A failure inside that bind throws from there, naming an ID within
            // the nested layout.
            id = R.id.ll_ca;
            View llCa = ViewBindings.findChildViewById(rootView, id);
            if (llCa == null) {
                break missingId;
            }
            InsurancePpsalContactCaBinding binding_llCa = InsurancePpsalContactCaBinding.bind(llCa);

            id = R.id.ll_pa;
            View llPa = ViewBindings.findChildViewById(rootView, id);
            if (llPa == null) {
                break missingId;
            }
            // As with ll_ca, this view is only checked for presence before being passed to the
            // nested binding's own bind.
            InsurancePpsalContactPaBinding binding_llPa = InsurancePpsalContactPaBinding.bind(llPa);

            id = R.id.ll_same_contact;
            LinearLayout llSameContact = ViewBindings.findChildViewById(rootView, id);
            if (llSameContact == null) {
                break missingId;
            }

            id = R.id.sp_insured;
            Spinner spInsured = ViewBindings.findChildViewById(rootView, id);
            if (spInsured == null) {
                break missingId;
            }

            id = R.id.tv_insured_name;
            TextView tvInsuredName = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuredName == null) {
                break missingId;
            }

            // The root passed to bind must be a ScrollView; any other type throws
            // ClassCastException at this cast.
            return new InsurancePpsalContactItemBinding((ScrollView) rootView, btnNext,
                    cbSameForAll, checkbox, binding_llCa, binding_llPa, llSameContact, spInsured,
                    tvInsuredName);
        }
        // id holds the last ID tried, so the message names the first required view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
