/*
 * Holds direct references to the views of the insurance_ppsal_appointee_item layout, so callers
 * can read and fill the appointee form without repeated lookups. Instances come only from the
 * static factories. inflate builds the view tree from the layout and passes its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each required child by resource ID
 * and throws if any is absent, so a returned binding never holds a null view. Every field is final
 * and points into the same tree that getRoot() returns.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;

public final class InsurancePpsalAppointeeItemBinding implements ViewBinding {
    /**
     * The top of the bound view tree. It is the same object as llAppointee, because bind casts the
     * view it receives to LinearLayout for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAppointeeAddress1;

    @NonNull
    public final EditText etAppointeeAddress2;

    @NonNull
    public final EditText etAppointeeAddress3;

    /**
     * The area, city, state and relation fields are EditSpinner widgets rather than plain
     * EditText. Code that fills or reads them must use that widget's API.
     */
    @NonNull
    public final EditSpinner etAppointeeArea;

    @NonNull
    public final EditSpinner etAppointeeCity;

    @NonNull
    public final EditText etAppointeeCountry;

    @NonNull
    public final EditText etAppointeeDob;

    @NonNull
    public final EditText etAppointeeFname;

    @NonNull
    public final EditText etAppointeeLandmark;

    @NonNull
    public final EditText etAppointeeLname;

    @NonNull
    public final EditText etAppointeeMname;

    @NonNull
    public final EditText etAppointeePincode;

    @NonNull
    public final EditSpinner etAppointeeState;

    /**
     * Not found by lookup: bind assigns the root view itself here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final LinearLayout llAppointee;

    @NonNull
    public final EditSpinner spAppointeeRelation;

    @NonNull
    public final LinearLayout tilAppointeeArea;

    @NonNull
    public final TextView tvAppointeeMiss;

    @NonNull
    public final TextView tvAppointeeMr;

    @NonNull
    public final TextView tvAppointeeMrs;

    /**
     * Private, so the only way to build a binding is through bind, which guarantees that every
     * argument has already been found and checked.
     */
    private InsurancePpsalAppointeeItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAppointeeAddress1, @NonNull EditText etAppointeeAddress2,
            @NonNull EditText etAppointeeAddress3, @NonNull EditSpinner etAppointeeArea,
            @NonNull EditSpinner etAppointeeCity, @NonNull EditText etAppointeeCountry,
            @NonNull EditText etAppointeeDob, @NonNull EditText etAppointeeFname,
            @NonNull EditText etAppointeeLandmark, @NonNull EditText etAppointeeLname,
            @NonNull EditText etAppointeeMname, @NonNull EditText etAppointeePincode,
            @NonNull EditSpinner etAppointeeState, @NonNull LinearLayout llAppointee,
            @NonNull EditSpinner spAppointeeRelation, @NonNull LinearLayout tilAppointeeArea,
            @NonNull TextView tvAppointeeMiss, @NonNull TextView tvAppointeeMr,
            @NonNull TextView tvAppointeeMrs) {
        this.rootView = rootView;
        this.etAppointeeAddress1 = etAppointeeAddress1;
        this.etAppointeeAddress2 = etAppointeeAddress2;
        this.etAppointeeAddress3 = etAppointeeAddress3;
        this.etAppointeeArea = etAppointeeArea;
        this.etAppointeeCity = etAppointeeCity;
        this.etAppointeeCountry = etAppointeeCountry;
        this.etAppointeeDob = etAppointeeDob;
        this.etAppointeeFname = etAppointeeFname;
        this.etAppointeeLandmark = etAppointeeLandmark;
        this.etAppointeeLname = etAppointeeLname;
        this.etAppointeeMname = etAppointeeMname;
        this.etAppointeePincode = etAppointeePincode;
        this.etAppointeeState = etAppointeeState;
        this.llAppointee = llAppointee;
        this.spAppointeeRelation = spAppointeeRelation;
        this.tilAppointeeArea = tilAppointeeArea;
        this.tvAppointeeMiss = tvAppointeeMiss;
        this.tvAppointeeMr = tvAppointeeMr;
        this.tvAppointeeMrs = tvAppointeeMrs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflated root is left detached, and its layout
     * parameters are not resolved against any container.
     */
    @NonNull
    public static InsurancePpsalAppointeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater but always with attachment off. The root's layout
     * parameters are therefore resolved against the parent, while adding the root stays under this
     * method's control.
     */
    @NonNull
    public static InsurancePpsalAppointeeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_ppsal_appointee_item, parent, false);
        // On this path parent must be non-null, since addView is called on it. Callers that pass
        // true must also supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup share one code path: the new tree goes through the same checks as
        // any tree handed to bind directly.
        return bind(root);
    }

    /**
     * Accepts a root view that must be a LinearLayout, or the casts below throw
     * ClassCastException. It must also contain a descendant for each required ID, or the method
     * throws NullPointerException naming the first absent one.
     */
    @NonNull
    public static InsurancePpsalAppointeeItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any missing view straight to the error path after it. Each
        // lookup first stores its ID in id, so after a break id holds the ID that was not found.
        // Lookups run in field order: if both et_appointee_city and et_appointee_state are absent,
        // the exception names et_appointee_city.
        missingId: {
            id = R.id.et_appointee_address1;
            EditText etAppointeeAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeAddress1 == null) {
                break missingId;
            }

            id = R.id.et_appointee_address2;
            EditText etAppointeeAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeAddress2 == null) {
                break missingId;
            }

            id = R.id.et_appointee_address3;
            EditText etAppointeeAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeAddress3 == null) {
                break missingId;
            }

            id = R.id.et_appointee_area;
            EditSpinner etAppointeeArea = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeArea == null) {
                break missingId;
            }

            id = R.id.et_appointee_city;
            EditSpinner etAppointeeCity = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeCity == null) {
                break missingId;
            }

            id = R.id.et_appointee_country;
            EditText etAppointeeCountry = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeCountry == null) {
                break missingId;
            }

            id = R.id.et_appointee_dob;
            EditText etAppointeeDob = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeDob == null) {
                break missingId;
            }

            id = R.id.et_appointee_fname;
            EditText etAppointeeFname = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeFname == null) {
                break missingId;
            }

            id = R.id.et_appointee_landmark;
            EditText etAppointeeLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeLandmark == null) {
                break missingId;
            }

            id = R.id.et_appointee_lname;
            EditText etAppointeeLname = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeLname == null) {
                break missingId;
            }

            id = R.id.et_appointee_mname;
            EditText etAppointeeMname = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeMname == null) {
                break missingId;
            }

            id = R.id.et_appointee_pincode;
            EditText etAppointeePincode = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeePincode == null) {
                break missingId;
            }

            id = R.id.et_appointee_state;
            EditSpinner etAppointeeState = ViewBindings.findChildViewById(rootView, id);
            if (etAppointeeState == null) {
                break missingId;
            }

            // No lookup or null check is needed here. The root is already known to be non-null,
            // and the cast ties this field to the root's own type.
            LinearLayout llAppointee = (LinearLayout) rootView;

            id = R.id.sp_appointee_relation;
            EditSpinner spAppointeeRelation = ViewBindings.findChildViewById(rootView, id);
            if (spAppointeeRelation == null) {
                break missingId;
            }

            id = R.id.til_appointee_area;
            LinearLayout tilAppointeeArea = ViewBindings.findChildViewById(rootView, id);
            if (tilAppointeeArea == null) {
                break missingId;
            }

            id = R.id.tv_appointee_miss;
            TextView tvAppointeeMiss = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointeeMiss == null) {
                break missingId;
            }

            id = R.id.tv_appointee_mr;
            TextView tvAppointeeMr = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointeeMr == null) {
                break missingId;
            }

            id = R.id.tv_appointee_mrs;
            TextView tvAppointeeMrs = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointeeMrs == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so every constructor argument is
            // non-null.
            return new InsurancePpsalAppointeeItemBinding((LinearLayout) rootView,
                    etAppointeeAddress1, etAppointeeAddress2, etAppointeeAddress3, etAppointeeArea,
                    etAppointeeCity, etAppointeeCountry, etAppointeeDob, etAppointeeFname,
                    etAppointeeLandmark, etAppointeeLname, etAppointeeMname, etAppointeePincode,
                    etAppointeeState, llAppointee, spAppointeeRelation, tilAppointeeArea,
                    tvAppointeeMiss, tvAppointeeMr, tvAppointeeMrs);
        }
        // getResourceName turns the int ID left by the failed lookup into its full resource name.
        // The message then shows the name declared in the layout, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
