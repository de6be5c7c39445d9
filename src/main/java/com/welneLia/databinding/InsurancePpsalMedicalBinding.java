/*
 * Gives typed access to the insurance_ppsal_medical layout: a RelativeLayout root holding a card,
 * a tab strip, a ViewPager2, a progress bar, an image, several text views and an included toolbar.
 * The inflate overloads build the tree and delegate to bind. bind resolves each child by id in a
 * fixed order and wraps the toolbar view in its own ToolbarBinding. It constructs an instance only
 * when every lookup succeeds, and otherwise throws with the name of the first missing id. The
 * resulting object holds final references into a single view tree.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

/**
 * One instance per inflated tree. All fields are final and are set only by the private
 * constructor, which bind calls.
 */
public final class InsurancePpsalMedicalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView cardDetails;
    @NonNull
    public final TabLayout detailsTab;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView imgDetailsCompanyLogo;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * Unlike the other fields, this holds a nested binding rather than a View, so the toolbar's
     * own children are reached through it and not through this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvInsuranceTitle;
    @NonNull
    public final TextView tvPremiumAnnually;
    @NonNull
    public final TextView tvPremiumAnnuallyVal;
    @NonNull
    public final TextView tvSumInsured;
    @NonNull
    public final TextView tvSumInsuredVal;
    @NonNull
    public final ViewPager2 viewpagerProductDetails;
    
    /**
     * Private, so instances come only from bind, which passes the cast root together with the
     * results of its checked lookups.
     */
    private InsurancePpsalMedicalBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CardView cardDetails, @NonNull TabLayout detailsTab, @NonNull LinearLayout header,
                                         @NonNull ImageView imgDetailsCompanyLogo, @NonNull ProgressBar progressbar,
                                         @NonNull ToolbarBinding toolbar, @NonNull TextView tvInsuranceTitle,
                                         @NonNull TextView tvPremiumAnnually, @NonNull TextView tvPremiumAnnuallyVal,
                                         @NonNull TextView tvSumInsured, @NonNull TextView tvSumInsuredVal,
                                         @NonNull ViewPager2 viewpagerProductDetails) {
        this.rootView = rootView;
        this.cardDetails = cardDetails;
        this.detailsTab = detailsTab;
        this.header = header;
        this.imgDetailsCompanyLogo = imgDetailsCompanyLogo;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.tvInsuranceTitle = tvInsuranceTitle;
        this.tvPremiumAnnually = tvPremiumAnnually;
        this.tvPremiumAnnuallyVal = tvPremiumAnnuallyVal;
        this.tvSumInsured = tvSumInsured;
        this.tvSumInsuredVal = tvSumInsuredVal;
        this.viewpagerProductDetails = viewpagerProductDetails;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InsurancePpsalMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root RelativeLayout's layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InsurancePpsalMedicalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root. With true,
        // LayoutInflater would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.insurance_ppsal_medical, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InsurancePpsalMedicalBinding bind(@NonNull View rootView) {
        // Kept outside the block so the throw below can report which id was being looked up when a
        // break occurred.
        int id;
        // Lookups follow field order, and the first missing child ends the search. For example,
        // with no details_tab the card lookup succeeds and id is left at R.id.details_tab.
        missingId:
        {
            id = R.id.card_details;
            CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }
            
            id = R.id.details_tab;
            TabLayout detailsTab = ViewBindings.findChildViewById(rootView, id);
            if (detailsTab == null) {
                break missingId;
            }
            
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            
            id = R.id.img_details_company_logo;
            ImageView imgDetailsCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgDetailsCompanyLogo == null) {
                break missingId;
            }
            
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            
            id = R.id.toolbar;
            // Fetched as a plain View because it is the root of an included layout. Only its
            // presence is checked here.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so any exception thrown by
            // ToolbarBinding.bind propagates unchanged and skips the missing-id message built
            // below.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            
            id = R.id.tv_insurance_title;
            TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceTitle == null) {
                break missingId;
            }
            
            id = R.id.tv_premium_annually;
            TextView tvPremiumAnnually = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumAnnually == null) {
                break missingId;
            }
            
            id = R.id.tv_premium_annually_val;
            TextView tvPremiumAnnuallyVal = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumAnnuallyVal == null) {
                break missingId;
            }
            
            id = R.id.tv_sum_insured;
            TextView tvSumInsured = ViewBindings.findChildViewById(rootView, id);
            if (tvSumInsured == null) {
                break missingId;
            }
            
            id = R.id.tv_sum_insured_val;
            TextView tvSumInsuredVal = ViewBindings.findChildViewById(rootView, id);
            if (tvSumInsuredVal == null) {
                break missingId;
            }
            
            id = R.id.viewpager_product_details;
            ViewPager2 viewpagerProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerProductDetails == null) {
                break missingId;
            }
            
            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new InsurancePpsalMedicalBinding((RelativeLayout) rootView, cardDetails, detailsTab,
                    header, imgDetailsCompanyLogo, progressbar, binding_toolbar, tvInsuranceTitle,
                    tvPremiumAnnually, tvPremiumAnnuallyVal, tvSumInsured, tvSumInsuredVal,
                    viewpagerProductDetails);
        }
        // Turns the failed id into its resource name, so the message reads like Missing required
        // view with ID: package:id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
