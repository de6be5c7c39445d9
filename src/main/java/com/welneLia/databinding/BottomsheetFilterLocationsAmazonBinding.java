/*
 * Binds the bottomsheet_filter_locations_amazon layout: a LinearLayout root with a submit Button
 * and four Spinners for city, locality, pincode and state. Both inflate overloads lead into bind,
 * which resolves the five IDs in a fixed order and constructs the binding only when all are
 * present. A missing ID stops binding with a NullPointerException naming it, so the Spinners and
 * Button can be used without null checks once a binding exists.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetFilterLocationsAmazonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAmzrefSubmit;

  @NonNull
  public final Spinner spAmzrefCity;

  @NonNull
  public final Spinner spAmzrefLocality;

  @NonNull
  public final Spinner spAmzrefPincode;

  @NonNull
  public final Spinner spAmzrefState;

  /**
   * Private; bind is the only caller and has already verified every argument.
   */
  private BottomsheetFilterLocationsAmazonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAmzrefSubmit, @NonNull Spinner spAmzrefCity,
      @NonNull Spinner spAmzrefLocality, @NonNull Spinner spAmzrefPincode,
      @NonNull Spinner spAmzrefState) {
    this.rootView = rootView;
    this.btnAmzrefSubmit = btnAmzrefSubmit;
    this.spAmzrefCity = spAmzrefCity;
    this.spAmzrefLocality = spAmzrefLocality;
    this.spAmzrefPincode = spAmzrefPincode;
    this.spAmzrefState = spAmzrefState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterLocationsAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterLocationsAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout parameters without
    // adding it, so the addView below runs at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_filter_locations_amazon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFilterLocationsAmazonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The button is checked before any Spinner, so it is reported first if several views are
      // missing.
      id = R.id.btn_amzref_submit;
      Button btnAmzrefSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAmzrefSubmit == null) {
        break missingId;
      }

      // The Spinners are looked up in the order city, locality, pincode, state, not in their
      // on-screen order; this order decides which one a failed bind names.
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

      // All five views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new BottomsheetFilterLocationsAmazonBinding((LinearLayout) rootView, btnAmzrefSubmit,
          spAmzrefCity, spAmzrefLocality, spAmzrefPincode, spAmzrefState);
    }
    // The resource name of the first missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
