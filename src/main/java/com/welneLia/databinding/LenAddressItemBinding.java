/*
 * Binds the address item layout, a linear layout of seven edit text fields, into one object. bind
 * looks up each field by id in a fixed order, from et_len_address1 through et_len_state, and stops
 * at the first one not found. It reports that field's resource name in a NullPointerException.
 * Both inflate methods build the tree first and then go through bind, so every binding returned
 * has all seven fields set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LenAddressItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Each edit text below is non-null once construction succeeds, because bind returns only after
   * every lookup has found its view.
   */
  @NonNull
  public final EditText etLenAddress1;

  @NonNull
  public final EditText etLenAddress2;

  @NonNull
  public final EditText etLenCity;

  @NonNull
  public final EditText etLenHouse;

  @NonNull
  public final EditText etLenLandmark;

  @NonNull
  public final EditText etLenPine;

  @NonNull
  public final EditText etLenState;

  /**
   * Private, so instances come only from bind, which does the null checks that the NonNull
   * markings promise.
   */
  private LenAddressItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etLenAddress1,
      @NonNull EditText etLenAddress2, @NonNull EditText etLenCity, @NonNull EditText etLenHouse,
      @NonNull EditText etLenLandmark, @NonNull EditText etLenPine, @NonNull EditText etLenState) {
    this.rootView = rootView;
    this.etLenAddress1 = etLenAddress1;
    this.etLenAddress2 = etLenAddress2;
    this.etLenCity = etLenCity;
    this.etLenHouse = etLenHouse;
    this.etLenLandmark = etLenLandmark;
    this.etLenPine = etLenPine;
    this.etLenState = etLenState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true. addView follows, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.len_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_len_address1;
      // findChildViewById searches below the root, and a null result means the layout has no view
      // with this id.
      EditText etLenAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etLenAddress1 == null) {
        break missingId;
      }

      id = R.id.et_len_address2;
      EditText etLenAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etLenAddress2 == null) {
        break missingId;
      }

      id = R.id.et_len_city;
      EditText etLenCity = ViewBindings.findChildViewById(rootView, id);
      if (etLenCity == null) {
        break missingId;
      }

      id = R.id.et_len_house;
      EditText etLenHouse = ViewBindings.findChildViewById(rootView, id);
      if (etLenHouse == null) {
        break missingId;
      }

      id = R.id.et_len_landmark;
      EditText etLenLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLenLandmark == null) {
        break missingId;
      }

      // Example: if the first four fields exist but et_len_landmark does not, the block exits with
      // id set to R.id.et_len_landmark. The pine and state lookups never run.
      id = R.id.et_len_pine;
      EditText etLenPine = ViewBindings.findChildViewById(rootView, id);
      if (etLenPine == null) {
        break missingId;
      }

      id = R.id.et_len_state;
      EditText etLenState = ViewBindings.findChildViewById(rootView, id);
      if (etLenState == null) {
        break missingId;
      }

      return new LenAddressItemBinding((LinearLayout) rootView, etLenAddress1, etLenAddress2,
          etLenCity, etLenHouse, etLenLandmark, etLenPine, etLenState);
    }
    // getResourceName returns a full name of the form package:type/entry, which is appended to the
    // message. It throws Resources.NotFoundException if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
