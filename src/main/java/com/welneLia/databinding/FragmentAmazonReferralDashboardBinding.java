/*
 * Exposes thirteen views of the referral dashboard layout as typed fields: a submit button, a back
 * image, two linear layouts, two RecyclerViews, four Spinners, a TabLayout and two TextViews.
 * inflate builds the tree under a RelativeLayout root and hands it to bind. bind looks up each id
 * in turn and builds the instance only when all thirteen are present. Callers then reach the views
 * through the public final fields and getRoot, so keeping a binding alive after its view is gone
 * also keeps the whole tree reachable.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class FragmentAmazonReferralDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAmzrefSubmit;

  @NonNull
  public final ImageView ivAmzreferralBack;

  @NonNull
  public final LinearLayout llAmzrefIncentive;

  @NonNull
  public final LinearLayout llAmzrefStatus;

  /**
   * The binding only holds this reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcAmzrefIncentives;

  @NonNull
  public final RecyclerView rcAmzrefStatus;

  @NonNull
  public final Spinner spAmzrefCity;

  @NonNull
  public final Spinner spAmzrefLocality;

  @NonNull
  public final Spinner spAmzrefPincode;

  @NonNull
  public final Spinner spAmzrefState;

  @NonNull
  public final TabLayout tabAmzrefs;

  @NonNull
  public final TextView tvAmzrefIncenFilter;

  @NonNull
  public final TextView tvAmzrefIncentivesEmpty;

  /**
   * Takes the views in the same order bind looks them up. Two parameters share each of the
   * LinearLayout, RecyclerView and TextView types, and four share Spinner, so swapping two
   * arguments of the same type still compiles but binds the wrong view.
   */
  private FragmentAmazonReferralDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAmzrefSubmit, @NonNull ImageView ivAmzreferralBack,
      @NonNull LinearLayout llAmzrefIncentive, @NonNull LinearLayout llAmzrefStatus,
      @NonNull RecyclerView rcAmzrefIncentives, @NonNull RecyclerView rcAmzrefStatus,
      @NonNull Spinner spAmzrefCity, @NonNull Spinner spAmzrefLocality,
      @NonNull Spinner spAmzrefPincode, @NonNull Spinner spAmzrefState,
      @NonNull TabLayout tabAmzrefs, @NonNull TextView tvAmzrefIncenFilter,
      @NonNull TextView tvAmzrefIncentivesEmpty) {
    this.rootView = rootView;
    this.btnAmzrefSubmit = btnAmzrefSubmit;
    this.ivAmzreferralBack = ivAmzreferralBack;
    this.llAmzrefIncentive = llAmzrefIncentive;
    this.llAmzrefStatus = llAmzrefStatus;
    this.rcAmzrefIncentives = rcAmzrefIncentives;
    this.rcAmzrefStatus = rcAmzrefStatus;
    this.spAmzrefCity = spAmzrefCity;
    this.spAmzrefLocality = spAmzrefLocality;
    this.spAmzrefPincode = spAmzrefPincode;
    this.spAmzrefState = spAmzrefState;
    this.tabAmzrefs = tabAmzrefs;
    this.tvAmzrefIncenFilter = tvAmzrefIncenFilter;
    this.tvAmzrefIncentivesEmpty = tvAmzrefIncentivesEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonReferralDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonReferralDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent from the
    // root's layout attributes without adding the view; the addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_amazon_referral_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonReferralDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first of thirteen lookups; each stores its id before searching so that the failure
      // path can name the view.
      id = R.id.btn_amzref_submit;
      Button btnAmzrefSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAmzrefSubmit == null) {
        break missingId;
      }

      id = R.id.iv_amzreferral_back;
      ImageView ivAmzreferralBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAmzreferralBack == null) {
        break missingId;
      }

      id = R.id.ll_amzref_incentive;
      LinearLayout llAmzrefIncentive = ViewBindings.findChildViewById(rootView, id);
      if (llAmzrefIncentive == null) {
        break missingId;
      }

      id = R.id.ll_amzref_status;
      LinearLayout llAmzrefStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAmzrefStatus == null) {
        break missingId;
      }

      // If this fifth lookup returns null, lookups six to thirteen never run, and the exception
      // names rc_amzref_incentives even if later views are also absent.
      id = R.id.rc_amzref_incentives;
      RecyclerView rcAmzrefIncentives = ViewBindings.findChildViewById(rootView, id);
      if (rcAmzrefIncentives == null) {
        break missingId;
      }

      id = R.id.rc_amzref_status;
      RecyclerView rcAmzrefStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcAmzrefStatus == null) {
        break missingId;
      }

      id = R.id.sp_amzref_city;
      Spinner spAmzrefCity = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefCity == null) {
        break missingId;
      }

      id = R.id.sp_amzref_locality;
      Spinner spAmzrefLocality = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefLocality == null) {
        break missingId;
      }

      id = R.id.sp_amzref_pincode;
      Spinner spAmzrefPincode = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefPincode == null) {
        break missingId;
      }

      id = R.id.sp_amzref_state;
      Spinner spAmzrefState = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefState == null) {
        break missingId;
      }

      id = R.id.tab_amzrefs;
      TabLayout tabAmzrefs = ViewBindings.findChildViewById(rootView, id);
      if (tabAmzrefs == null) {
        break missingId;
      }

      id = R.id.tv_amzref_incen_filter;
      TextView tvAmzrefIncenFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefIncenFilter == null) {
        break missingId;
      }

      id = R.id.tv_amzref_incentives_empty;
      TextView tvAmzrefIncentivesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefIncentivesEmpty == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the RelativeLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentAmazonReferralDashboardBinding((RelativeLayout) rootView, btnAmzrefSubmit,
          ivAmzreferralBack, llAmzrefIncentive, llAmzrefStatus, rcAmzrefIncentives, rcAmzrefStatus,
          spAmzrefCity, spAmzrefLocality, spAmzrefPincode, spAmzrefState, tabAmzrefs,
          tvAmzrefIncenFilter, tvAmzrefIncentivesEmpty);
    }
    // Turns the last id that was stored into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
