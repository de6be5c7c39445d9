/*
 * Holds typed references to the insurance product details screen: its title, premium and
 * sum-insured texts, company logo, tab strip, pager, progress bar, buy button and an included
 * toolbar. inflate creates the views from the layout resource and hands the root to bind. bind
 * looks up every required view in a fixed order and only builds the holder once all have been
 * found. The included toolbar is exposed as its own binding object rather than as a plain view, so
 * callers go through toolbar to reach its children.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class InsuranceProductDetailsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBuyInsureProduct;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final SmartTabLayout detailsTab;

  @NonNull
  public final ImageView imgDetailsCompanyLogo;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Set from the view found under the toolbar ID and wrapped by ToolbarBinding.bind, so callers
   * use this binding's fields instead of searching the toolbar layout again.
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
  public final ViewPager viewpagerProductDetails;

  private InsuranceProductDetailsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btBuyInsureProduct, @NonNull CardView cardDetails,
      @NonNull SmartTabLayout detailsTab, @NonNull ImageView imgDetailsCompanyLogo,
      @NonNull ProgressBar progressbar, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvPremiumAnnually,
      @NonNull TextView tvPremiumAnnuallyVal, @NonNull TextView tvSumInsured,
      @NonNull TextView tvSumInsuredVal, @NonNull ViewPager viewpagerProductDetails) {
    this.rootView = rootView;
    this.btBuyInsureProduct = btBuyInsureProduct;
    this.cardDetails = cardDetails;
    this.detailsTab = detailsTab;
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
  public static InsuranceProductDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProductDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent, when given, only supplies layout
    // params; attaching happens separately below. The one-argument inflate passes a null parent,
    // so the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.insurance_product_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was created, every lookup and the null checks happen in bind, so both
    // inflate paths fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static InsuranceProductDetailsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so on the first null the break leaves id pointing
    // at that view; for example, a layout without the tab strip stops here with id set to
    // R.id.details_tab, and the views after it are never searched.
    missingId: {
      id = R.id.bt_buy_insure_product;
      Button btBuyInsureProduct = ViewBindings.findChildViewById(rootView, id);
      if (btBuyInsureProduct == null) {
        break missingId;
      }

      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.details_tab;
      SmartTabLayout detailsTab = ViewBindings.findChildViewById(rootView, id);
      if (detailsTab == null) {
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
      // The toolbar is found as a plain View because it is passed on whole to ToolbarBinding.bind,
      // which receives the included layout's root rather than a single widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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
      ViewPager viewpagerProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProductDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; bind called on a root of another
      // type throws ClassCastException here, after all the child lookups have passed.
      return new InsuranceProductDetailsMainBinding((RelativeLayout) rootView, btBuyInsureProduct,
          cardDetails, detailsTab, imgDetailsCompanyLogo, progressbar, binding_toolbar,
          tvInsuranceTitle, tvPremiumAnnually, tvPremiumAnnuallyVal, tvSumInsured, tvSumInsuredVal,
          viewpagerProductDetails);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null. The
    // error is raised as a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
