/*
 * Gives typed access to the widgets of the insurance_ppsal_contact_pa layout, so callers read
 * fields instead of searching the view tree themselves. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child by resource id and either builds an
 * instance or throws with the name of the first id it could not find. bind can also be called
 * directly on a tree that is already inflated. Each instance holds final references into one view
 * tree, so a new tree needs a new bind call.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and are set once by the private constructor, which only bind calls.
 */
public final class InsurancePpsalContactPaBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed only through getRoot, whose
     * return type narrows it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPaAddress1;
    @NonNull
    public final EditText etPaAddress2;
    @NonNull
    public final EditText etPaAddress3;
    @NonNull
    public final EditSpinner etPaArea;
    @NonNull
    public final EditSpinner etPaCity;
    @NonNull
    public final EditText etPaCountry;
    @NonNull
    public final EditText etPaEmail;
    @NonNull
    public final EditText etPaLandmark;
    @NonNull
    public final EditText etPaMobile;
    @NonNull
    public final EditText etPaPincode;
    @NonNull
    public final EditSpinner etPaState;
    @NonNull
    public final LinearLayout tilPaArea;
    
    /**
     * Private, so the only way to get an instance is through bind, which passes values only after
     * every lookup returned non-null.
     */
    private InsurancePpsalContactPaBinding(@NonNull LinearLayout rootView,
                                           @NonNull EditText etPaAddress1, @NonNull EditText etPaAddress2, @NonNull EditText etPaAddress3,
                                           @NonNull EditSpinner etPaArea, @NonNull EditSpinner etPaCity, @NonNull EditText etPaCountry,
                                           @NonNull EditText etPaEmail, @NonNull EditText etPaLandmark, @NonNull EditText etPaMobile,
                                           @NonNull EditText etPaPincode, @NonNull EditSpinner etPaState,
                                           @NonNull LinearLayout tilPaArea) {
        this.rootView = rootView;
        this.etPaAddress1 = etPaAddress1;
        this.etPaAddress2 = etPaAddress2;
        this.etPaAddress3 = etPaAddress3;
        this.etPaArea = etPaArea;
        this.etPaCity = etPaCity;
        this.etPaCountry = etPaCountry;
        this.etPaEmail = etPaEmail;
        this.etPaLandmark = etPaLandmark;
        this.etPaMobile = etPaMobile;
        this.etPaPincode = etPaPincode;
        this.etPaState = etPaState;
        this.tilPaArea = tilPaArea;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InsurancePpsalContactPaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not turned into
        // LayoutParams. A caller that later adds this view to a container must supply params
        // itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InsurancePpsalContactPaBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams and the
        // inflated layout root is returned. With true, LayoutInflater would return the parent
        // instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.insurance_ppsal_contact_pa, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InsurancePpsalContactPaBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. For example, if et_pa_city is absent, the four earlier lookups
        // succeed and id is left at R.id.et_pa_city.
        int id;
        // Each break skips the return and lands at the throw. Lookups run in field order and stop
        // at the first null, so only one missing id is reported even when several views are
        // absent.
        missingId:
        {
            id = R.id.et_pa_address1;
            EditText etPaAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (etPaAddress1 == null) {
                break missingId;
            }
            
            id = R.id.et_pa_address2;
            EditText etPaAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (etPaAddress2 == null) {
                break missingId;
            }
            
            id = R.id.et_pa_address3;
            EditText etPaAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (etPaAddress3 == null) {
                break missingId;
            }
            
            id = R.id.et_pa_area;
            EditSpinner etPaArea = ViewBindings.findChildViewById(rootView, id);
            if (etPaArea == null) {
                break missingId;
            }
            
            id = R.id.et_pa_city;
            EditSpinner etPaCity = ViewBindings.findChildViewById(rootView, id);
            if (etPaCity == null) {
                break missingId;
            }
            
            id = R.id.et_pa_country;
            EditText etPaCountry = ViewBindings.findChildViewById(rootView, id);
            if (etPaCountry == null) {
                break missingId;
            }
            
            id = R.id.et_pa_email;
            EditText etPaEmail = ViewBindings.findChildViewById(rootView, id);
            if (etPaEmail == null) {
                break missingId;
            }
            
            id = R.id.et_pa_landmark;
            EditText etPaLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etPaLandmark == null) {
                break missingId;
            }
            
            id = R.id.et_pa_mobile;
            EditText etPaMobile = ViewBindings.findChildViewById(rootView, id);
            if (etPaMobile == null) {
                break missingId;
            }
            
            id = R.id.et_pa_pincode;
            EditText etPaPincode = ViewBindings.findChildViewById(rootView, id);
            if (etPaPincode == null) {
                break missingId;
            }
            
            id = R.id.et_pa_state;
            EditSpinner etPaState = ViewBindings.findChildViewById(rootView, id);
            if (etPaState == null) {
                break missingId;
            }
            
            id = R.id.til_pa_area;
            LinearLayout tilPaArea = ViewBindings.findChildViewById(rootView, id);
            if (tilPaArea == null) {
                break missingId;
            }
            
            // Reached only when all twelve lookups returned non-null. The cast assumes the
            // inflated root is a LinearLayout and throws ClassCastException for any other root
            // type.
            return new InsurancePpsalContactPaBinding((LinearLayout) rootView, etPaAddress1,
                    etPaAddress2, etPaAddress3, etPaArea, etPaCity, etPaCountry, etPaEmail,
                    etPaLandmark, etPaMobile, etPaPincode, etPaState, tilPaArea);
        }
        // Converts the numeric id into its full resource name for the message, in the
        // package:id/et_pa_area form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time, instead of yielding an
        // instance with null fields that would fail later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
