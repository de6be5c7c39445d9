/*
 * Binds the insurance_previous_insurer layout, whose root is a single Spinner. bind performs no
 * child lookups and stores that root both as rootView and as spInsurer, so the two fields always
 * refer to the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class InsurancePreviousInsurerBinding implements ViewBinding {
    @NonNull
    private final Spinner rootView;
    @NonNull
    public final Spinner spInsurer;
    
    private InsurancePreviousInsurerBinding(@NonNull Spinner rootView, @NonNull Spinner spInsurer) {
        this.rootView = rootView;
        this.spInsurer = spInsurer;
    }
    
    @Override
    @NonNull
    public Spinner getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InsurancePreviousInsurerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InsurancePreviousInsurerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_previous_insurer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InsurancePreviousInsurerBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime. Because casting null succeeds, this
        // check stops a null argument from producing an instance whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root of any other view type throws ClassCastException at this cast.
        Spinner spInsurer = (Spinner) rootView;
        
        return new InsurancePreviousInsurerBinding((Spinner) rootView, spInsurer);
    }
}
