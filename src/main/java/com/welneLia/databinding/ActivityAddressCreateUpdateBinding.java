/*
 * Gives typed access to the views of the activity_address_create_update layout: text fields, a
 * checkbox, a radio group, a spinner and an included toolbar. The inflate overloads create the
 * view tree and delegate to bind. bind can also wrap a tree inflated elsewhere. bind resolves
 * every required child before the private constructor runs, so a partly bound object is never
 * returned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityAddressCreateUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddressAdd;

  @NonNull
  public final CheckBox chDefaultAddress;

  @NonNull
  public final EditText etAddressArea;

  @NonNull
  public final EditText etAddressCity;

  @NonNull
  public final EditText etAddressCountry;

  @NonNull
  public final EditText etAddressFlatNp;

  @NonNull
  public final EditText etAddressFullName;

  @NonNull
  public final EditText etAddressPhone;

  @NonNull
  public final EditText etAddressPincode;

  @NonNull
  public final EditText etAddressState;

  @NonNull
  public final EditText etProfileCode;

  @NonNull
  public final RadioGroup rgShippingOptions;

  @NonNull
  public final Spinner spRegions;

  /**
   * Typed as ToolbarMainBinding, a nested binding built from the included toolbar view, rather
   * than a View.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvSelectRegion;

  /**
   * Only bind calls this constructor, and it stores each reference unchanged. Nothing here checks
   * for null, so the non-null guarantee rests entirely on the checks in bind.
   */
  private ActivityAddressCreateUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddressAdd, @NonNull CheckBox chDefaultAddress,
      @NonNull EditText etAddressArea, @NonNull EditText etAddressCity,
      @NonNull EditText etAddressCountry, @NonNull EditText etAddressFlatNp,
      @NonNull EditText etAddressFullName, @NonNull EditText etAddressPhone,
      @NonNull EditText etAddressPincode, @NonNull EditText etAddressState,
      @NonNull EditText etProfileCode, @NonNull RadioGroup rgShippingOptions,
      @NonNull Spinner spRegions, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvSelectRegion) {
    this.rootView = rootView;
    this.btnAddressAdd = btnAddressAdd;
    this.chDefaultAddress = chDefaultAddress;
    this.etAddressArea = etAddressArea;
    this.etAddressCity = etAddressCity;
    this.etAddressCountry = etAddressCountry;
    this.etAddressFlatNp = etAddressFlatNp;
    this.etAddressFullName = etAddressFullName;
    this.etAddressPhone = etAddressPhone;
    this.etAddressPincode = etAddressPincode;
    this.etAddressState = etAddressState;
    this.etProfileCode = etProfileCode;
    this.rgShippingOptions = rgShippingOptions;
    this.spRegions = spRegions;
    this.toolbar = toolbar;
    this.tvSelectRegion = tvSelectRegion;
  }

  /**
   * Returns the root that bind was given, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAddressCreateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root itself because attachToRoot is false; attaching, if
    // requested, happens explicitly through addView. A null parent combined with attachToParent
    // true fails at the addView call.
    View root = inflater.inflate(R.layout.activity_address_create_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view gets one lookup, and a null result jumps past the constructor to the error
   * path. The order matters only for the error message, because the first missing ID in this
   * sequence is the one reported.
   */
  @NonNull
  public static ActivityAddressCreateUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before findChildViewById keeps it pointing at the view being checked. If,
      // say, every view through sp_regions is found but toolbar is not, id is R.id.toolbar at the
      // break.
      id = R.id.btn_address_add;
      Button btnAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressAdd == null) {
        break missingId;
      }

      id = R.id.ch_default_address;
      CheckBox chDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (chDefaultAddress == null) {
        break missingId;
      }

      id = R.id.et_address_area;
      EditText etAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (etAddressArea == null) {
        break missingId;
      }

      id = R.id.et_address_city;
      EditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.et_address_country;
      EditText etAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCountry == null) {
        break missingId;
      }

      id = R.id.et_address_flat_np;
      EditText etAddressFlatNp = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFlatNp == null) {
        break missingId;
      }

      id = R.id.et_address_full_name;
      EditText etAddressFullName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressFullName == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      EditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_address_pincode;
      EditText etAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_address_state;
      EditText etAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etAddressState == null) {
        break missingId;
      }

      id = R.id.et_profile_code;
      EditText etProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCode == null) {
        break missingId;
      }

      id = R.id.rg_shipping_options;
      RadioGroup rgShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgShippingOptions == null) {
        break missingId;
      }

      id = R.id.sp_regions;
      Spinner spRegions = ViewBindings.findChildViewById(rootView, id);
      if (spRegions == null) {
        break missingId;
      }

      // The toolbar lookup returns a generic View, and ToolbarMainBinding.bind turns it into the
      // nested binding stored in the toolbar field; that call is skipped when the view is absent.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_select_region;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      // Runs only after all fifteen child lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAddressCreateUpdateBinding((RelativeLayout) rootView, btnAddressAdd,
          chDefaultAddress, etAddressArea, etAddressCity, etAddressCountry, etAddressFlatNp,
          etAddressFullName, etAddressPhone, etAddressPincode, etAddressState, etProfileCode,
          rgShippingOptions, spRegions, binding_toolbar, tvSelectRegion);
    }
    // The name from getResourceName identifies which required view was missing; the exception type
    // is NullPointerException whichever view it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
