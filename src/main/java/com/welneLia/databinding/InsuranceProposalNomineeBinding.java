/*
 * Binds the insurance_proposal_nominee layout, a RelativeLayout holding a next button and four
 * included sections. The header, appointee, nominee and toolbar sections are exposed through their
 * own binding classes rather than as raw views. bind builds each of these by calling that class's
 * bind on the sub-view it found, so their inner views are reached through fields such as header or
 * toolbar. The inflate methods build the tree and defer to bind, which stops at the first missing
 * id and throws.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings("unused")
public final class InsuranceProposalNomineeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final InsuranceDetailHeaderBinding header;

    @NonNull
    public final InsurancePpsalAppointeeItemBinding llAppointee;

    @NonNull
    public final InsurancePpsalNomineeItemBinding llNominee;

    @NonNull
    public final ToolbarBinding toolbar;

    private InsuranceProposalNomineeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNext, @NonNull InsuranceDetailHeaderBinding header,
            @NonNull InsurancePpsalAppointeeItemBinding llAppointee,
            @NonNull InsurancePpsalNomineeItemBinding llNominee, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.header = header;
        this.llAppointee = llAppointee;
        this.llNominee = llNominee;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceProposalNomineeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceProposalNomineeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the inflater build layout params
        // for that parent. Attaching happens below, so the value returned is the inflated root and
        // not the parent.
        View root = inflater.inflate(R.layout.insurance_proposal_nominee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceProposalNomineeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View, because only the presence of the id is checked here; the
            // header binding class reads what lies inside it.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested bind is never given null. It runs
            // before the next lookup, so any failure inside it surfaces before the later ids are
            // checked.
            InsuranceDetailHeaderBinding headerBinding = InsuranceDetailHeaderBinding.bind(header);

            id = R.id.ll_appointee;
            View llAppointee = ViewBindings.findChildViewById(rootView, id);
            if (llAppointee == null) {
                break missingId;
            }
            InsurancePpsalAppointeeItemBinding binding_llAppointee = InsurancePpsalAppointeeItemBinding.bind(llAppointee);

            id = R.id.ll_nominee;
            View llNominee = ViewBindings.findChildViewById(rootView, id);
            if (llNominee == null) {
                break missingId;
            }
            InsurancePpsalNomineeItemBinding binding_llNominee = InsurancePpsalNomineeItemBinding.bind(llNominee);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            // The root cast throws ClassCastException if the tree given to bind does not have a
            // RelativeLayout at its root.
            return new InsuranceProposalNomineeBinding((RelativeLayout) rootView, btnNext, headerBinding, binding_llAppointee, binding_llNominee, toolbarBinding);
        }
        // id still holds the value from the lookup that broke out, so the message names the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
