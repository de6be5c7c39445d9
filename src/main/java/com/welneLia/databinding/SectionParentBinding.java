/*
 * Gives typed access to the views of the section_parent layout: twelve children under a
 * RelativeLayout root. The children include two RecyclerViews, a ShimmerFrameLayout, a ProgressBar
 * and two views typed only as View. The static inflate methods hand their inflated root to bind,
 * and bind is the only path to the private constructor, so an instance exists only when every
 * required child was found. References are final and fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class SectionParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ImageView ivCdInfo;

  @NonNull
  public final ProgressBar pbBaseProgressbar;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView rcAccentureItem;

  @NonNull
  public final RelativeLayout rlAccentureTabs;

  @NonNull
  public final RelativeLayout rlBenefitsYou;

  @NonNull
  public final RelativeLayout rlCorporateDiscount;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNoAds;

  /**
   * Declared as plain View, so the lookup accepts any view class under vw_benefits_selected;
   * vwCorporateSelected below is typed the same way.
   */
  @NonNull
  public final View vwBenefitsSelected;

  @NonNull
  public final View vwCorporateSelected;

  private SectionParentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSell,
      @NonNull ImageView ivCdInfo, @NonNull ProgressBar pbBaseProgressbar,
      @NonNull RecyclerView primaryRecyclerView, @NonNull RecyclerView rcAccentureItem,
      @NonNull RelativeLayout rlAccentureTabs, @NonNull RelativeLayout rlBenefitsYou,
      @NonNull RelativeLayout rlCorporateDiscount,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvNoAds,
      @NonNull View vwBenefitsSelected, @NonNull View vwCorporateSelected) {
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.ivCdInfo = ivCdInfo;
    this.pbBaseProgressbar = pbBaseProgressbar;
    this.primaryRecyclerView = primaryRecyclerView;
    this.rcAccentureItem = rcAccentureItem;
    this.rlAccentureTabs = rlAccentureTabs;
    this.rlBenefitsYou = rlBenefitsYou;
    this.rlCorporateDiscount = rlCorporateDiscount;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNoAds = tvNoAds;
    this.vwBenefitsSelected = vwBenefitsSelected;
    this.vwCorporateSelected = vwCorporateSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is returned unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so that it returns the section_parent root itself, which bind
    // casts; parent only contributes layout parameters here. The manual addView that follows means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.section_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionParentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Children are checked in field order and the search stops at the first absent ID, so only
      // the earliest missing view is reported. With both btn_sell and tv_no_ads absent, the
      // message names btn_sell.
      id = R.id.btn_sell;
      // findChildViewById is generic, so this assignment casts the found view. A view with this ID
      // but of a different class throws ClassCastException here rather than being treated as
      // missing.
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.iv_cd_info;
      ImageView ivCdInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCdInfo == null) {
        break missingId;
      }

      id = R.id.pb_base_progressbar;
      ProgressBar pbBaseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbBaseProgressbar == null) {
        break missingId;
      }

      id = R.id.primary_recycler_view;
      RecyclerView primaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.rc_accenture_item;
      RecyclerView rcAccentureItem = ViewBindings.findChildViewById(rootView, id);
      if (rcAccentureItem == null) {
        break missingId;
      }

      id = R.id.rl_accenture_tabs;
      RelativeLayout rlAccentureTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlAccentureTabs == null) {
        break missingId;
      }

      id = R.id.rl_benefits_you;
      RelativeLayout rlBenefitsYou = ViewBindings.findChildViewById(rootView, id);
      if (rlBenefitsYou == null) {
        break missingId;
      }

      id = R.id.rl_corporate_discount;
      RelativeLayout rlCorporateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCorporateDiscount == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_ads;
      TextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.vw_benefits_selected;
      View vwBenefitsSelected = ViewBindings.findChildViewById(rootView, id);
      if (vwBenefitsSelected == null) {
        break missingId;
      }

      id = R.id.vw_corporate_selected;
      View vwCorporateSelected = ViewBindings.findChildViewById(rootView, id);
      if (vwCorporateSelected == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast to RelativeLayout
      // comes last, after every child check.
      return new SectionParentBinding((RelativeLayout) rootView, btnSell, ivCdInfo,
          pbBaseProgressbar, primaryRecyclerView, rcAccentureItem, rlAccentureTabs,
          rlBenefitsYou, rlCorporateDiscount, shimmerViewContainer, tvNoAds, vwBenefitsSelected,
          vwCorporateSelected);
    }
    // getResourceName turns the saved id into a full name, such as
    // package:id/vw_corporate_selected when that was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
