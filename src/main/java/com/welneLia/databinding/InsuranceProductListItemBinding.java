/*
 * Holds typed references to the views of one insurance product card in a list: the title, company
 * logo, a middle LinearLayout, two buttons and a set of text views for premium, sum insured, room
 * rent, renewability and other plan details. inflate builds the card from its layout and passes
 * the root to bind. bind resolves the thirteen children in order and stops at the first one that
 * cannot be found. The holder's fields are final, so a row's holder keeps pointing at the same
 * views for its whole life.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The root kept here is the card itself, and getRoot returns it, so callers that add the row to a
 * list add the whole card.
 */
public final class InsuranceProductListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btBuyInsureProduct;

  @NonNull
  public final Button btViewDetailsProduct;

  @NonNull
  public final ImageView imgInsureCompanyLogo;

  /**
   * Typed as a LinearLayout because that is the class bind expects for this ID; a view of another
   * type under this ID would fail the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlItemMidSec;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvInsureAnnualPremium;

  @NonNull
  public final TextView tvInsureDayHealth;

  @NonNull
  public final TextView tvInsureFreeCheckup;

  @NonNull
  public final TextView tvInsurePreMedical;

  @NonNull
  public final TextView tvInsureRenewability;

  @NonNull
  public final TextView tvInsureRoomRent;

  @NonNull
  public final TextView tvInsureRoomRentHeader;

  @NonNull
  public final TextView tvInsureSumInsured;

  private InsuranceProductListItemBinding(@NonNull CardView rootView,
      @NonNull Button btBuyInsureProduct, @NonNull Button btViewDetailsProduct,
      @NonNull ImageView imgInsureCompanyLogo, @NonNull LinearLayout rlItemMidSec,
      @NonNull TextView tvInsuranceTitle, @NonNull TextView tvInsureAnnualPremium,
      @NonNull TextView tvInsureDayHealth, @NonNull TextView tvInsureFreeCheckup,
      @NonNull TextView tvInsurePreMedical, @NonNull TextView tvInsureRenewability,
      @NonNull TextView tvInsureRoomRent, @NonNull TextView tvInsureRoomRentHeader,
      @NonNull TextView tvInsureSumInsured) {
    this.rootView = rootView;
    this.btBuyInsureProduct = btBuyInsureProduct;
    this.btViewDetailsProduct = btViewDetailsProduct;
    this.imgInsureCompanyLogo = imgInsureCompanyLogo;
    this.rlItemMidSec = rlItemMidSec;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvInsureAnnualPremium = tvInsureAnnualPremium;
    this.tvInsureDayHealth = tvInsureDayHealth;
    this.tvInsureFreeCheckup = tvInsureFreeCheckup;
    this.tvInsurePreMedical = tvInsurePreMedical;
    this.tvInsureRenewability = tvInsureRenewability;
    this.tvInsureRoomRent = tvInsureRoomRent;
    this.tvInsureRoomRentHeader = tvInsureRoomRentHeader;
    this.tvInsureSumInsured = tvInsureSumInsured;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the card is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the card; when attachToParent is true the
    // card is added to the parent just below, and a null parent with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.insurance_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceProductListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. Since id
    // is updated before each search, the thirteen lookups run in the order written and the first
    // missing one decides which ID is reported.
    missingId: {
      id = R.id.bt_buy_insure_product;
      Button btBuyInsureProduct = ViewBindings.findChildViewById(rootView, id);
      if (btBuyInsureProduct == null) {
        break missingId;
      }

      id = R.id.bt_view_details_product;
      Button btViewDetailsProduct = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetailsProduct == null) {
        break missingId;
      }

      id = R.id.img_insure_company_logo;
      ImageView imgInsureCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInsureCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rl_item_mid_sec;
      LinearLayout rlItemMidSec = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMidSec == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_insure_annual_premium;
      TextView tvInsureAnnualPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureAnnualPremium == null) {
        break missingId;
      }

      id = R.id.tv_insure_day_health;
      TextView tvInsureDayHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDayHealth == null) {
        break missingId;
      }

      id = R.id.tv_insure_free_checkup;
      TextView tvInsureFreeCheckup = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureFreeCheckup == null) {
        break missingId;
      }

      id = R.id.tv_insure_pre_medical;
      TextView tvInsurePreMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurePreMedical == null) {
        break missingId;
      }

      id = R.id.tv_insure_renewability;
      TextView tvInsureRenewability = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureRenewability == null) {
        break missingId;
      }

      id = R.id.tv_insure_room_rent;
      TextView tvInsureRoomRent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureRoomRent == null) {
        break missingId;
      }

      id = R.id.tv_insure_room_rent_header;
      TextView tvInsureRoomRentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureRoomRentHeader == null) {
        break missingId;
      }

      id = R.id.tv_insure_sum_insured;
      TextView tvInsureSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureSumInsured == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root is cast to CardView, so
      // bind on a root of any other type throws ClassCastException even when every child was
      // found.
      return new InsuranceProductListItemBinding((CardView) rootView, btBuyInsureProduct,
          btViewDetailsProduct, imgInsureCompanyLogo, rlItemMidSec, tvInsuranceTitle,
          tvInsureAnnualPremium, tvInsureDayHealth, tvInsureFreeCheckup, tvInsurePreMedical,
          tvInsureRenewability, tvInsureRoomRent, tvInsureRoomRentHeader, tvInsureSumInsured);
    }
    // Builds the error text from the resource name of id, which at this point is the ID whose
    // lookup returned null, so the message points at the single view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
