/*
 * Binds the insurance_ppsal_contact_ca layout, a LinearLayout holding address, contact and
 * location fields. It can be inflated on its own, and InsurancePpsalContactItemBinding also uses
 * bind to wrap an instance of this layout nested inside its own tree. bind checks all twelve
 * required children by ID in field order and throws on the first absent one, so a built binding
 * has every field set. Fields are final, and each refers to a view inside the tree returned by
 * getRoot().
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;

public final class InsurancePpsalContactCaBinding implements ViewBinding {
    /**
     * The root of this layout. When this binding is built for the ll_ca child of
     * InsurancePpsalContactItemBinding, the root is that child view rather than a separately
     * inflated tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCaAddress1;

    @NonNull
    public final EditText etCaAddress2;

    @NonNull
    public final EditText etCaAddress3;

    /**
     * Area, city and state are EditSpinner widgets rather than plain EditText, so they are read
     * and filled through that widget's API.
     */
    @NonNull
    public final EditSpinner etCaArea;

    @NonNull
    public final EditSpinner etCaCity;

    @NonNull
    public final EditText etCaCountry;

    @NonNull
    public final EditText etCaEmail;

    @NonNull
    public final EditText etCaLandmark;

    @NonNull
    public final EditText etCaMobile;

    @NonNull
    public final EditText etCaPincode;

    @NonNull
    public final EditSpinner etCaState;

    @NonNull
    public final LinearLayout tilCaArea;

    private InsurancePpsalContactCaBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCaAddress1, @NonNull EditText etCaAddress2,
            @NonNull EditText etCaAddress3, @NonNull EditSpinner etCaArea,
            @NonNull EditSpinner etCaCity, @NonNull EditText etCaCountry,
            @NonNull EditText etCaEmail, @NonNull EditText etCaLandmark,
            @NonNull EditText etCaMobile, @NonNull EditText etCaPincode,
            @NonNull EditSpinner etCaState, @NonNull LinearLayout tilCaArea) {
        this.rootView = rootView;
        this.etCaAddress1 = etCaAddress1;
        this.etCaAddress2 = etCaAddress2;
        this.etCaAddress3 = etCaAddress3;
        this.etCaArea = etCaArea;
        this.etCaCity = etCaCity;
        this.etCaCountry = etCaCountry;
        this.etCaEmail = etCaEmail;
        this.etCaLandmark = etCaLandmark;
        this.etCaMobile = etCaMobile;
        this.etCaPincode = etCaPincode;
        this.etCaState = etCaState;
        this.tilCaArea = tilCaArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsurancePpsalContactCaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachment off, so layout parameters are resolved
     * against it. The root is added to parent only when attachToParent is true, and in that case
     * parent must be non-null.
     */
    @NonNull
    public static InsurancePpsalContactCaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_ppsal_contact_ca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root that contains each of the twelve IDs below; otherwise a
     * ClassCastException or a NullPointerException naming the missing ID is thrown.
     */
    @NonNull
    public static InsurancePpsalContactCaBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves id naming the view
        // that failed. If only et_ca_email is absent, the three address fields, area, city and
        // country are found first, and the exception then names et_ca_email.
        missingId: {
            id = R.id.et_ca_address1;
            EditText etCaAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (etCaAddress1 == null) {
                break missingId;
            }

            id = R.id.et_ca_address2;
            EditText etCaAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (etCaAddress2 == null) {
                break missingId;
            }

            id = R.id.et_ca_address3;
            EditText etCaAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (etCaAddress3 == null) {
                break missingId;
            }

            id = R.id.et_ca_area;
            EditSpinner etCaArea = ViewBindings.findChildViewById(rootView, id);
            if (etCaArea == null) {
                break missingId;
            }

            id = R.id.et_ca_city;
            EditSpinner etCaCity = ViewBindings.findChildViewById(rootView, id);
            if (etCaCity == null) {
                break missingId;
            }

            id = R.id.et_ca_country;
            EditText etCaCountry = ViewBindings.findChildViewById(rootView, id);
            if (etCaCountry == null) {
                break missingId;
            }

            id = R.id.et_ca_email;
            EditText etCaEmail = ViewBindings.findChildViewById(rootView, id);
            if (etCaEmail == null) {
                break missingId;
            }

            id = R.id.et_ca_landmark;
            EditText etCaLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etCaLandmark == null) {
                break missingId;
            }

            id = R.id.et_ca_mobile;
            EditText etCaMobile = ViewBindings.findChildViewById(rootView, id);
            if (etCaMobile == null) {
                break missingId;
            }

            id = R.id.et_ca_pincode;
            EditText etCaPincode = ViewBindings.findChildViewById(rootView, id);
            if (etCaPincode == null) {
                break missingId;
            }

            id = R.id.et_ca_state;
            EditSpinner etCaState = ViewBindings.findChildViewById(rootView, id);
            if (etCaState == null) {
                break missingId;
            }

            // Bound as a LinearLayout, so the view with this ID must be that type or one of its
            // subclasses for the field to hold it.
            id = R.id.til_ca_area;
            LinearLayout tilCaArea = ViewBindings.findChildViewById(rootView, id);
            if (tilCaArea == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, so no constructor argument is null.
            return new InsurancePpsalContactCaBinding((LinearLayout) rootView, etCaAddress1,
                    etCaAddress2, etCaAddress3, etCaArea, etCaCity, etCaCountry, etCaEmail,
                    etCaLandmark, etCaMobile, etCaPincode, etCaState, tilCaArea);
        }
        // getResourceName converts the failing int ID into its declared resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
