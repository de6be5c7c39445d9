/*
 * Wraps the yap_registrations_add_address layout: a RelativeLayout holding a next button, a
 * checkbox and two parallel sets of address fields, one plain and one with the del prefix. Each
 * set has three address lines, city, country, pincode and state. bind looks up sixteen children by
 * id and takes the root itself as rlAddAddress, and it builds the instance only when every lookup
 * succeeds. YapRegistrationsMainBinding calls this same bind on the view it finds under
 * R.id.rl_add_address, so a missing field here also makes binding that outer layout fail.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapRegistrationsAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext3;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etAddress3;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  /**
   * The del-prefixed fields mirror the plain set field for field. Each of the fourteen EditText
   * fields must exist in the layout for bind to succeed.
   */
  @NonNull
  public final EditText etDelAddress1;

  @NonNull
  public final EditText etDelAddress2;

  @NonNull
  public final EditText etDelAddress3;

  @NonNull
  public final EditText etDelCity;

  @NonNull
  public final EditText etDelCountry;

  @NonNull
  public final EditText etDelPincode;

  @NonNull
  public final EditText etDelState;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etState;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlAddAddress;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private YapRegistrationsAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext3, @NonNull CheckBox cbDelivery, @NonNull EditText etAddress1,
      @NonNull EditText etAddress2, @NonNull EditText etAddress3, @NonNull EditText etCity,
      @NonNull EditText etCountry, @NonNull EditText etDelAddress1,
      @NonNull EditText etDelAddress2, @NonNull EditText etDelAddress3,
      @NonNull EditText etDelCity, @NonNull EditText etDelCountry, @NonNull EditText etDelPincode,
      @NonNull EditText etDelState, @NonNull EditText etPincode, @NonNull EditText etState,
      @NonNull RelativeLayout rlAddAddress) {
    this.rootView = rootView;
    this.btnNext3 = btnNext3;
    this.cbDelivery = cbDelivery;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etAddress3 = etAddress3;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDelAddress1 = etDelAddress1;
    this.etDelAddress2 = etDelAddress2;
    this.etDelAddress3 = etDelAddress3;
    this.etDelCity = etDelCity;
    this.etDelCountry = etDelCountry;
    this.etDelPincode = etDelPincode;
    this.etDelState = etDelState;
    this.etPincode = etPincode;
    this.etState = etState;
    this.rlAddAddress = rlAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapRegistrationsAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapRegistrationsAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.yap_registrations_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapRegistrationsAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that after a break it names the missing view. When
    // several are missing, the one earliest in this order, starting with btn_next3, is reported.
    missingId: {
      id = R.id.btn_next3;
      Button btnNext3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext3 == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_address3;
      EditText etAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress3 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      // The delivery set is searched after the plain address lines, city and country but before
      // plain pincode and state. This decides which id is reported when more than one view is
      // absent.
      id = R.id.et_del_address1;
      EditText etDelAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etDelAddress1 == null) {
        break missingId;
      }

      id = R.id.et_del_address2;
      EditText etDelAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etDelAddress2 == null) {
        break missingId;
      }

      id = R.id.et_del_address3;
      EditText etDelAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (etDelAddress3 == null) {
        break missingId;
      }

      id = R.id.et_del_city;
      EditText etDelCity = ViewBindings.findChildViewById(rootView, id);
      if (etDelCity == null) {
        break missingId;
      }

      id = R.id.et_del_country;
      EditText etDelCountry = ViewBindings.findChildViewById(rootView, id);
      if (etDelCountry == null) {
        break missingId;
      }

      id = R.id.et_del_pincode;
      EditText etDelPincode = ViewBindings.findChildViewById(rootView, id);
      if (etDelPincode == null) {
        break missingId;
      }

      id = R.id.et_del_state;
      EditText etDelState = ViewBindings.findChildViewById(rootView, id);
      if (etDelState == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // The root serves as rlAddAddress, and id is not changed for it. The cast throws
      // ClassCastException if bind received something other than a RelativeLayout.
      RelativeLayout rlAddAddress = (RelativeLayout) rootView;

      return new YapRegistrationsAddAddressBinding((RelativeLayout) rootView, btnNext3, cbDelivery,
          etAddress1, etAddress2, etAddress3, etCity, etCountry, etDelAddress1, etDelAddress2,
          etDelAddress3, etDelCity, etDelCountry, etDelPincode, etDelState, etPincode, etState,
          rlAddAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
