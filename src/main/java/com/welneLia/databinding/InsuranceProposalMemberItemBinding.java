/*
 * Holds typed references to the views of the insurance_proposal_member_item layout, whose root is
 * a ScrollView, so callers can reach its buttons, text fields, EditSpinner pickers, check box,
 * linear layouts and two RecyclerViews without looking each one up. Either inflate method builds
 * the view tree and hands it to bind, which resolves all twenty-three child ids in a fixed order
 * and passes them to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. Every field is final and set once, so a binding always reflects the single
 * tree it was built from. If any id is absent, bind stops at the first gap and throws rather than
 * returning a partly filled binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;

/**
 * Any screen that reads only some of the public fields would otherwise draw unused-member
 * warnings, which this suppresses.
 */
@SuppressWarnings("unused")
public final class InsuranceProposalMemberItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btMemberGenderFemale;

    @NonNull
    public final Button btMemberGenderMale;

    @NonNull
    public final Button btnAddMemberProposer;

    @NonNull
    public final Button btnDeleteMemberProposer;

    @NonNull
    public final Button btnMemberNext;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditSpinner etMemberIdProofType;

    @NonNull
    public final EditSpinner etMemberOccupation;

    @NonNull
    public final EditText etProposerDob;

    @NonNull
    public final EditText etProposerEmail;

    @NonNull
    public final EditText etProposerHeightFeet;

    @NonNull
    public final EditText etProposerHeightInches;

    @NonNull
    public final EditText etProposerIdNumber;

    @NonNull
    public final EditText etProposerLastName;

    @NonNull
    public final EditText etProposerMiddleName;

    @NonNull
    public final EditText etProposerMobileNo;

    @NonNull
    public final EditText etProposerName;

    @NonNull
    public final EditSpinner etProposerRelation;

    @NonNull
    public final EditText etProposerWeight;

    @NonNull
    public final LinearLayout linearLayoutCheckbox;

    @NonNull
    public final LinearLayout llButtonsAddDelete;

    @NonNull
    public final RecyclerView rvMemberMarital;

    @NonNull
    public final RecyclerView rvMemberTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them.
     */
    private InsuranceProposalMemberItemBinding(@NonNull ScrollView rootView,
            @NonNull Button btMemberGenderFemale, @NonNull Button btMemberGenderMale,
            @NonNull Button btnAddMemberProposer, @NonNull Button btnDeleteMemberProposer,
            @NonNull Button btnMemberNext, @NonNull CheckBox checkbox,
            @NonNull EditSpinner etMemberIdProofType, @NonNull EditSpinner etMemberOccupation,
            @NonNull EditText etProposerDob, @NonNull EditText etProposerEmail,
            @NonNull EditText etProposerHeightFeet, @NonNull EditText etProposerHeightInches,
            @NonNull EditText etProposerIdNumber, @NonNull EditText etProposerLastName,
            @NonNull EditText etProposerMiddleName, @NonNull EditText etProposerMobileNo,
            @NonNull EditText etProposerName, @NonNull EditSpinner etProposerRelation,
            @NonNull EditText etProposerWeight, @NonNull LinearLayout linearLayoutCheckbox,
            @NonNull LinearLayout llButtonsAddDelete, @NonNull RecyclerView rvMemberMarital,
            @NonNull RecyclerView rvMemberTitle) {
        this.rootView = rootView;
        this.btMemberGenderFemale = btMemberGenderFemale;
        this.btMemberGenderMale = btMemberGenderMale;
        this.btnAddMemberProposer = btnAddMemberProposer;
        this.btnDeleteMemberProposer = btnDeleteMemberProposer;
        this.btnMemberNext = btnMemberNext;
        this.checkbox = checkbox;
        this.etMemberIdProofType = etMemberIdProofType;
        this.etMemberOccupation = etMemberOccupation;
        this.etProposerDob = etProposerDob;
        this.etProposerEmail = etProposerEmail;
        this.etProposerHeightFeet = etProposerHeightFeet;
        this.etProposerHeightInches = etProposerHeightInches;
        this.etProposerIdNumber = etProposerIdNumber;
        this.etProposerLastName = etProposerLastName;
        this.etProposerMiddleName = etProposerMiddleName;
        this.etProposerMobileNo = etProposerMobileNo;
        this.etProposerName = etProposerName;
        this.etProposerRelation = etProposerRelation;
        this.etProposerWeight = etProposerWeight;
        this.linearLayoutCheckbox = linearLayoutCheckbox;
        this.llButtonsAddDelete = llButtonsAddDelete;
        this.rvMemberMarital = rvMemberMarital;
        this.rvMemberTitle = rvMemberTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for, so layout_
     * attributes on the root are not applied until something adds it to a parent.
     */
    @NonNull
    public static InsuranceProposalMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceProposalMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the right type.
        // Attaching is left to the next step, because inflating with attachToRoot true would
        // return the parent instead of the inflated root.
        View root = inflater.inflate(R.layout.insurance_proposal_member_item, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceProposalMemberItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, which the error path below reports.
        int id;
        // Each break leaves this labelled block and skips the return, so only a tree with every
        // view present produces a binding. The checks run in field order: with both checkbox and
        // et_proposer_weight missing, the message names checkbox.
        missingId: {
            id = R.id.bt_member_gender_female;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, and
            // returns null when nothing matches. Its generic result is cast to the declared type,
            // so an id held by a view of another class fails here with ClassCastException and
            // never reaches the null check.
            Button btMemberGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (btMemberGenderFemale == null) {
                break missingId;
            }

            id = R.id.bt_member_gender_male;
            Button btMemberGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (btMemberGenderMale == null) {
                break missingId;
            }

            id = R.id.btn_add_member_proposer;
            Button btnAddMemberProposer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMemberProposer == null) {
                break missingId;
            }

            id = R.id.btn_delete_member_proposer;
            Button btnDeleteMemberProposer = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteMemberProposer == null) {
                break missingId;
            }

            id = R.id.btn_member_next;
            Button btnMemberNext = ViewBindings.findChildViewById(rootView, id);
            if (btnMemberNext == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // Only the reference is captured; the checked state is neither read nor set during
            // binding.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.et_member_id_proof_type;
            // EditSpinner comes from the com.reginald.editspinner library, so the layout must
            // declare that class, or a subclass, at this id for the cast to succeed.
            EditSpinner etMemberIdProofType = ViewBindings.findChildViewById(rootView, id);
            if (etMemberIdProofType == null) {
                break missingId;
            }

            id = R.id.et_member_occupation;
            EditSpinner etMemberOccupation = ViewBindings.findChildViewById(rootView, id);
            if (etMemberOccupation == null) {
                break missingId;
            }

            id = R.id.et_proposer_dob;
            EditText etProposerDob = ViewBindings.findChildViewById(rootView, id);
            if (etProposerDob == null) {
                break missingId;
            }

            id = R.id.et_proposer_email;
            EditText etProposerEmail = ViewBindings.findChildViewById(rootView, id);
            if (etProposerEmail == null) {
                break missingId;
            }

            id = R.id.et_proposer_height_feet;
            EditText etProposerHeightFeet = ViewBindings.findChildViewById(rootView, id);
            if (etProposerHeightFeet == null) {
                break missingId;
            }

            id = R.id.et_proposer_height_inches;
            EditText etProposerHeightInches = ViewBindings.findChildViewById(rootView, id);
            if (etProposerHeightInches == null) {
                break missingId;
            }

            id = R.id.et_proposer_id_number;
            EditText etProposerIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etProposerIdNumber == null) {
                break missingId;
            }

            id = R.id.et_proposer_last_name;
            EditText etProposerLastName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerLastName == null) {
                break missingId;
            }

            id = R.id.et_proposer_middle_name;
            EditText etProposerMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerMiddleName == null) {
                break missingId;
            }

            id = R.id.et_proposer_mobile_no;
            EditText etProposerMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etProposerMobileNo == null) {
                break missingId;
            }

            id = R.id.et_proposer_name;
            EditText etProposerName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerName == null) {
                break missingId;
            }

            id = R.id.et_proposer_relation;
            EditSpinner etProposerRelation = ViewBindings.findChildViewById(rootView, id);
            if (etProposerRelation == null) {
                break missingId;
            }

            id = R.id.et_proposer_weight;
            EditText etProposerWeight = ViewBindings.findChildViewById(rootView, id);
            if (etProposerWeight == null) {
                break missingId;
            }

            id = R.id.linearLayoutCheckbox;
            LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCheckbox == null) {
                break missingId;
            }

            id = R.id.ll_buttons_add_delete;
            LinearLayout llButtonsAddDelete = ViewBindings.findChildViewById(rootView, id);
            if (llButtonsAddDelete == null) {
                break missingId;
            }

            id = R.id.rv_member_marital;
            // Only the RecyclerView itself is bound; nothing here sets an adapter or layout
            // manager, so the caller must do that before items can appear.
            RecyclerView rvMemberMarital = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberMarital == null) {
                break missingId;
            }

            id = R.id.rv_member_title;
            RecyclerView rvMemberTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a tree whose root is not a
            // ScrollView, for example a view from another layout.
            return new InsuranceProposalMemberItemBinding((ScrollView) rootView, btMemberGenderFemale, btMemberGenderMale, btnAddMemberProposer, btnDeleteMemberProposer, btnMemberNext, checkbox, etMemberIdProofType, etMemberOccupation, etProposerDob, etProposerEmail, etProposerHeightFeet, etProposerHeightInches, etProposerIdNumber, etProposerLastName, etProposerMiddleName, etProposerMobileNo, etProposerName, etProposerRelation, etProposerWeight, linearLayoutCheckbox, llButtonsAddDelete, rvMemberMarital, rvMemberTitle);
        }
        // Turns the numeric id into its full resource name so the message is readable, for example
        // "com.welneLia:id/checkbox" if the checkbox lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind get no compile-time
        // prompt to handle a layout that lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
