/*
 * Binds the insurance_proposer_form layout, whose RelativeLayout root holds three buttons, eight
 * text fields, three EditSpinner pickers, two RecyclerViews and included header and toolbar
 * sections. The inflate methods build the tree and delegate to bind. bind resolves each of the
 * eighteen child ids in the order the fields are declared and hands the results to the private
 * constructor. Header and toolbar are found as plain views and wrapped in their own binding
 * classes, so their inner views are reached through the header and toolbar fields. A missing id
 * ends the lookup at once and raises an exception naming that id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;

/**
 * Screens that read only some of the public fields would otherwise get unused-member warnings.
 */
@SuppressWarnings("unused")
public final class InsuranceProposerFormBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the object passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btProposerGenderFemale;

    @NonNull
    public final Button btProposerGenderMale;

    @NonNull
    public final Button btnProposerNext;

    @NonNull
    public final EditText etProposerFormDob;

    @NonNull
    public final EditText etProposerFormEmail;

    @NonNull
    public final EditText etProposerFormGstin;

    @NonNull
    public final EditText etProposerFormIdNumber;

    @NonNull
    public final EditText etProposerFormLastName;

    @NonNull
    public final EditText etProposerFormMiddleName;

    @NonNull
    public final EditText etProposerFormMobileNo;

    @NonNull
    public final EditText etProposerFormName;

    @NonNull
    public final EditSpinner etProposerGstType;

    @NonNull
    public final EditSpinner etProposerIdProofType;

    @NonNull
    public final EditSpinner etProposerOccupation;

    /**
     * Holds a binding object rather than a view; the header's own root view is reached through
     * that binding's getRoot.
     */
    @NonNull
    public final InsuranceDetailHeaderBinding header;

    @NonNull
    public final RecyclerView rvMaritalProposer;

    @NonNull
    public final RecyclerView rvTitleProposer;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private so that every instance passes through bind's null checks first; the constructor only
     * stores the values it is given.
     */
    private InsuranceProposerFormBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btProposerGenderFemale, @NonNull Button btProposerGenderMale,
            @NonNull Button btnProposerNext, @NonNull EditText etProposerFormDob,
            @NonNull EditText etProposerFormEmail, @NonNull EditText etProposerFormGstin,
            @NonNull EditText etProposerFormIdNumber, @NonNull EditText etProposerFormLastName,
            @NonNull EditText etProposerFormMiddleName, @NonNull EditText etProposerFormMobileNo,
            @NonNull EditText etProposerFormName, @NonNull EditSpinner etProposerGstType,
            @NonNull EditSpinner etProposerIdProofType, @NonNull EditSpinner etProposerOccupation,
            @NonNull InsuranceDetailHeaderBinding header, @NonNull RecyclerView rvMaritalProposer,
            @NonNull RecyclerView rvTitleProposer, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btProposerGenderFemale = btProposerGenderFemale;
        this.btProposerGenderMale = btProposerGenderMale;
        this.btnProposerNext = btnProposerNext;
        this.etProposerFormDob = etProposerFormDob;
        this.etProposerFormEmail = etProposerFormEmail;
        this.etProposerFormGstin = etProposerFormGstin;
        this.etProposerFormIdNumber = etProposerFormIdNumber;
        this.etProposerFormLastName = etProposerFormLastName;
        this.etProposerFormMiddleName = etProposerFormMiddleName;
        this.etProposerFormMobileNo = etProposerFormMobileNo;
        this.etProposerFormName = etProposerFormName;
        this.etProposerGstType = etProposerGstType;
        this.etProposerIdProofType = etProposerIdProofType;
        this.etProposerOccupation = etProposerOccupation;
        this.header = header;
        this.rvMaritalProposer = rvMaritalProposer;
        this.rvTitleProposer = rvTitleProposer;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use it as one without
     * a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root's layout_ attributes have no parent to form layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static InsuranceProposerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceProposerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent is used only to build
        // layout params, and adding it below keeps the return value the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.insurance_proposer_form, parent, false);
        // A true flag with a null parent reaches addView on null, so the three-argument form needs
        // a real parent whenever it is asked to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceProposerFormBinding bind(@NonNull View rootView) {
        // Records the id being resolved. When a break leaves the block, this still holds the
        // missing id for the message at the end.
        int id;
        // A break from any check skips the return and falls through to the throw, so no binding is
        // ever built with a null field. Lookups run in field order: if both et_proposer_form_gstin
        // and toolbar are absent, the message names et_proposer_form_gstin.
        missingId: {
            id = R.id.bt_proposer_gender_female;
            // findChildViewById looks only below rootView and returns null if the id is absent.
            // The result is cast to Button on assignment, so a non-Button view at this id throws
            // ClassCastException before the null check runs.
            Button btProposerGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (btProposerGenderFemale == null) {
                break missingId;
            }

            id = R.id.bt_proposer_gender_male;
            Button btProposerGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (btProposerGenderMale == null) {
                break missingId;
            }

            id = R.id.btn_proposer_next;
            Button btnProposerNext = ViewBindings.findChildViewById(rootView, id);
            if (btnProposerNext == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_dob;
            EditText etProposerFormDob = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormDob == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_email;
            EditText etProposerFormEmail = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormEmail == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_gstin;
            EditText etProposerFormGstin = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormGstin == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_id_number;
            EditText etProposerFormIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormIdNumber == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_last_name;
            EditText etProposerFormLastName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormLastName == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_middle_name;
            EditText etProposerFormMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormMiddleName == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_mobile_no;
            EditText etProposerFormMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormMobileNo == null) {
                break missingId;
            }

            id = R.id.et_proposer_form_name;
            EditText etProposerFormName = ViewBindings.findChildViewById(rootView, id);
            if (etProposerFormName == null) {
                break missingId;
            }

            id = R.id.et_proposer_gst_type;
            // The cast needs the view at this id to be a com.reginald.editspinner EditSpinner or a
            // subclass; a plain spinner or text field would fail here.
            EditSpinner etProposerGstType = ViewBindings.findChildViewById(rootView, id);
            if (etProposerGstType == null) {
                break missingId;
            }

            id = R.id.et_proposer_id_proof_type;
            EditSpinner etProposerIdProofType = ViewBindings.findChildViewById(rootView, id);
            if (etProposerIdProofType == null) {
                break missingId;
            }

            id = R.id.et_proposer_occupation;
            EditSpinner etProposerOccupation = ViewBindings.findChildViewById(rootView, id);
            if (etProposerOccupation == null) {
                break missingId;
            }

            id = R.id.header;
            // Found as a plain View, since only the id must exist at this stage; the header
            // binding class handles what lies inside it.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Called only after the null check, so the header binding is never given null; it runs
            // before the RecyclerView lookups that follow.
            InsuranceDetailHeaderBinding binding_header = InsuranceDetailHeaderBinding.bind(header);

            id = R.id.rv_marital_proposer;
            // Only the view reference is captured; no adapter or layout manager is set here, so
            // that is left to code that uses the binding.
            RecyclerView rvMaritalProposer = ViewBindings.findChildViewById(rootView, id);
            if (rvMaritalProposer == null) {
                break missingId;
            }

            id = R.id.rv_title_proposer;
            RecyclerView rvTitleProposer = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleProposer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Like the header, the toolbar sub-view is wrapped before construction, so the toolbar
            // field exposes its inner views rather than the raw view.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The root cast throws ClassCastException if bind receives a tree whose root is not a
            // RelativeLayout, for instance a view from another layout.
            return new InsuranceProposerFormBinding((RelativeLayout) rootView, btProposerGenderFemale, btProposerGenderMale, btnProposerNext, etProposerFormDob, etProposerFormEmail, etProposerFormGstin, etProposerFormIdNumber, etProposerFormLastName, etProposerFormMiddleName, etProposerFormMobileNo, etProposerFormName, etProposerGstType, etProposerIdProofType, etProposerOccupation, binding_header, rvMaritalProposer, rvTitleProposer, binding_toolbar);
        }
        // Converts the id into a resource name such as "com.welneLia:id/header" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind forces callers to handle
        // a layout that lacks one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
