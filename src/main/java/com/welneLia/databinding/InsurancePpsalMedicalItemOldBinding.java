/*
 * Binds the insurance_ppsal_medical_item_old layout, whose root is itself the only bound widget, a
 * RecyclerView. inflate creates the view, and bind wraps it without any child lookups. As a
 * result, getRoot and rvProposalMedical always return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class InsurancePpsalMedicalItemOldBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvProposalMedical;
    
    private InsurancePpsalMedicalItemOldBinding(@NonNull RecyclerView rootView,
                                                @NonNull RecyclerView rvProposalMedical) {
        this.rootView = rootView;
        this.rvProposalMedical = rvProposalMedical;
    }
    
    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InsurancePpsalMedicalItemOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InsurancePpsalMedicalItemOldBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_ppsal_medical_item_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InsurancePpsalMedicalItemOldBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime. This explicit check gives a null
        // argument a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // No search by id is needed because the layout is a single RecyclerView. A root of any
        // other type throws ClassCastException here.
        RecyclerView rvProposalMedical = (RecyclerView) rootView;
        
        return new InsurancePpsalMedicalItemOldBinding((RecyclerView) rootView, rvProposalMedical);
    }
}
