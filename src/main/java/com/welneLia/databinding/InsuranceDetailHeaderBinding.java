/*
 * Binds the insurance_detail_header layout under a LinearLayout root: a card, a tab strip, a logo
 * image, title and premium/sum-insured text pairs, and a SwipeDisableViewPager. Both inflate
 * overloads end in bind, which looks each view up in a fixed order and throws an exception naming
 * the first one missing. The header field is not looked up; it is the root itself, so header and
 * getRoot return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.utils.SwipeDisableViewPager;

public final class InsuranceDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as the header field; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final SmartTabLayout detailsTab;

  /**
   * An alias of the root view; bind fills it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgDetailsCompanyLogo;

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

  /**
   * Declared as the app's SwipeDisableViewPager, so the view at viewpager_product_details must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeDisableViewPager viewpagerProductDetails;

  private InsuranceDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDetails, @NonNull SmartTabLayout detailsTab,
      @NonNull LinearLayout header, @NonNull ImageView imgDetailsCompanyLogo,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvPremiumAnnually,
      @NonNull TextView tvPremiumAnnuallyVal, @NonNull TextView tvSumInsured,
      @NonNull TextView tvSumInsuredVal, @NonNull SwipeDisableViewPager viewpagerProductDetails) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.detailsTab = detailsTab;
    this.header = header;
    this.imgDetailsCompanyLogo = imgDetailsCompanyLogo;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvPremiumAnnually = tvPremiumAnnually;
    this.tvPremiumAnnuallyVal = tvPremiumAnnuallyVal;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredVal = tvSumInsuredVal;
    this.viewpagerProductDetails = viewpagerProductDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent adds the root with addView
    // afterwards, and parent must be non-null then.
    View root = inflater.inflate(R.layout.insurance_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card_details, details_tab, the logo and text views, then
    // viewpager_product_details; id tracks the current lookup so a break reports it. The header
    // assignment between these lookups leaves id unchanged and casts the root directly, so a
    // non-LinearLayout root throws ClassCastException, not the missing-view message.
    missingId: {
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

      // The header view is the root layout itself
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.img_details_company_logo;
      ImageView imgDetailsCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsCompanyLogo == null) {
        break missingId;
      }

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

      // Label and value are separate TextViews with distinct ids, and both are required, so
      // removing either from the layout makes bind throw.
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
      SwipeDisableViewPager viewpagerProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProductDetails == null) {
        break missingId;
      }

      // The root is passed twice here, as rootView and as header, and both refer to the same
      // LinearLayout.
      return new InsuranceDetailHeaderBinding((LinearLayout) rootView, cardDetails, detailsTab,
          header, imgDetailsCompanyLogo, tvInsuranceTitle, tvPremiumAnnually, tvPremiumAnnuallyVal,
          tvSumInsured, tvSumInsuredVal, viewpagerProductDetails);
    }
    // Only reached after a break; the last id assigned is the absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
