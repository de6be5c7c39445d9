/*
 * Gives typed access to the insurance_ppsal_nominee_item layout: eighteen child views (EditText,
 * EditSpinner, LinearLayout and TextView) under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in field order and constructs an instance only
 * when all are present; otherwise it throws with the resource name of the first missing id. One
 * field, llNominee, is not looked up at all but is assigned the root itself, so it and getRoot
 * return the same LinearLayout. Fields are final and tied to one inflated tree, so each further
 * item needs its own inflate or bind call.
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

/**
 * All nineteen public fields are final and come from a single call to bind.
 */
public final class InsurancePpsalNomineeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etNomineeAddress1;
    @NonNull
    public final EditText etNomineeAddress2;
    @NonNull
    public final EditText etNomineeAddress3;
    @NonNull
    public final EditSpinner etNomineeArea;
    @NonNull
    public final EditSpinner etNomineeCity;
    @NonNull
    public final EditText etNomineeCountry;
    @NonNull
    public final EditText etNomineeDob;
    @NonNull
    public final EditText etNomineeFname;
    @NonNull
    public final EditText etNomineeLandmark;
    @NonNull
    public final EditText etNomineeLname;
    @NonNull
    public final EditText etNomineeMname;
    @NonNull
    public final EditText etNomineePincode;
    @NonNull
    public final EditSpinner etNomineeState;
    /**
     * Holds the same object as rootView, because bind assigns the cast root here rather than
     * searching for an id.
     */
    @NonNull
    public final LinearLayout llNominee;
    @NonNull
    public final EditSpinner spNomineeRelation;
    @NonNull
    public final LinearLayout tilNomineeArea;
    @NonNull
    public final TextView tvNomineeMiss;
    @NonNull
    public final TextView tvNomineeMr;
    @NonNull
    public final TextView tvNomineeMrs;
    
    /**
     * Private, so only bind creates instances. bind passes the root twice, once as rootView and
     * once as llNominee.
     */
    private InsurancePpsalNomineeItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull EditText etNomineeAddress1, @NonNull EditText etNomineeAddress2,
                                             @NonNull EditText etNomineeAddress3, @NonNull EditSpinner etNomineeArea,
                                             @NonNull EditSpinner etNomineeCity, @NonNull EditText etNomineeCountry,
                                             @NonNull EditText etNomineeDob, @NonNull EditText etNomineeFname,
                                             @NonNull EditText etNomineeLandmark, @NonNull EditText etNomineeLname,
                                             @NonNull EditText etNomineeMname, @NonNull EditText etNomineePincode,
                                             @NonNull EditSpinner etNomineeState, @NonNull LinearLayout llNominee,
                                             @NonNull EditSpinner spNomineeRelation, @NonNull LinearLayout tilNomineeArea,
                                             @NonNull TextView tvNomineeMiss, @NonNull TextView tvNomineeMr,
                                             @NonNull TextView tvNomineeMrs) {
        this.rootView = rootView;
        this.etNomineeAddress1 = etNomineeAddress1;
        this.etNomineeAddress2 = etNomineeAddress2;
        this.etNomineeAddress3 = etNomineeAddress3;
        this.etNomineeArea = etNomineeArea;
        this.etNomineeCity = etNomineeCity;
        this.etNomineeCountry = etNomineeCountry;
        this.etNomineeDob = etNomineeDob;
        this.etNomineeFname = etNomineeFname;
        this.etNomineeLandmark = etNomineeLandmark;
        this.etNomineeLname = etNomineeLname;
        this.etNomineeMname = etNomineeMname;
        this.etNomineePincode = etNomineePincode;
        this.etNomineeState = etNomineeState;
        this.llNominee = llNominee;
        this.spNomineeRelation = spNomineeRelation;
        this.tilNomineeArea = tilNomineeArea;
        this.tvNomineeMiss = tvNomineeMiss;
        this.tvNomineeMr = tvNomineeMr;
        this.tvNomineeMrs = tvNomineeMrs;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InsurancePpsalNomineeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams, so a container
        // that adds this view later must provide them.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InsurancePpsalNomineeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root and not the parent.
        // Attaching, when requested, happens explicitly after inflation.
        View root = inflater.inflate(R.layout.insurance_ppsal_nominee_item, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InsurancePpsalNomineeItemBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last assignment survives a break and names the
        // lookup that failed.
        int id;
        // Each lookup sets id first, then breaks on null. For example, if et_nominee_dob is
        // missing, the first six lookups succeed and id is left at R.id.et_nominee_dob.
        missingId:
        {
            id = R.id.et_nominee_address1;
            EditText etNomineeAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeAddress1 == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_address2;
            EditText etNomineeAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeAddress2 == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_address3;
            EditText etNomineeAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeAddress3 == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_area;
            EditSpinner etNomineeArea = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeArea == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_city;
            EditSpinner etNomineeCity = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeCity == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_country;
            EditText etNomineeCountry = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeCountry == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_dob;
            EditText etNomineeDob = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeDob == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_fname;
            EditText etNomineeFname = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeFname == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_landmark;
            EditText etNomineeLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeLandmark == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_lname;
            EditText etNomineeLname = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeLname == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_mname;
            EditText etNomineeMname = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeMname == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_pincode;
            EditText etNomineePincode = ViewBindings.findChildViewById(rootView, id);
            if (etNomineePincode == null) {
                break missingId;
            }
            
            id = R.id.et_nominee_state;
            EditSpinner etNomineeState = ViewBindings.findChildViewById(rootView, id);
            if (etNomineeState == null) {
                break missingId;
            }
            
            // The root is taken directly, with no lookup and no id assignment, so this step never
            // leads to the missing-id path. A root that is not a LinearLayout throws
            // ClassCastException here, before the later lookups run.
            LinearLayout llNominee = (LinearLayout) rootView;
            
            id = R.id.sp_nominee_relation;
            EditSpinner spNomineeRelation = ViewBindings.findChildViewById(rootView, id);
            if (spNomineeRelation == null) {
                break missingId;
            }
            
            id = R.id.til_nominee_area;
            LinearLayout tilNomineeArea = ViewBindings.findChildViewById(rootView, id);
            if (tilNomineeArea == null) {
                break missingId;
            }
            
            id = R.id.tv_nominee_miss;
            TextView tvNomineeMiss = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineeMiss == null) {
                break missingId;
            }
            
            id = R.id.tv_nominee_mr;
            TextView tvNomineeMr = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineeMr == null) {
                break missingId;
            }
            
            id = R.id.tv_nominee_mrs;
            TextView tvNomineeMrs = ViewBindings.findChildViewById(rootView, id);
            if (tvNomineeMrs == null) {
                break missingId;
            }
            
            // Reached only when all eighteen lookups succeeded. rootView is cast again here for
            // the private root field.
            return new InsurancePpsalNomineeItemBinding((LinearLayout) rootView, etNomineeAddress1,
                    etNomineeAddress2, etNomineeAddress3, etNomineeArea, etNomineeCity,
                    etNomineeCountry, etNomineeDob, etNomineeFname, etNomineeLandmark,
                    etNomineeLname, etNomineeMname, etNomineePincode, etNomineeState, llNominee,
                    spNomineeRelation, tilNomineeArea, tvNomineeMiss, tvNomineeMr, tvNomineeMrs);
        }
        // Resolves the id left by the last assignment into its resource name, such as
        // package:id/et_nominee_dob.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a layout missing any required child can never produce a
        // partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
