package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanUserDetailsAddressBinding implements ViewBinding {
  /**
   * This is the same object as cv2, and bind casts the given view to CardView both times, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSameAddress;

  /**
   * Refers to the root card itself rather than a child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CardView cv2;

  @NonNull
  public final EditText etPaysenseCurrentAddressCity;

  @NonNull
  public final EditText etPaysenseCurrentAddressLine1;

  @NonNull
  public final EditText etPaysenseCurrentAddressLine2;

  @NonNull
  public final EditText etPaysenseCurrentAddressPincode;

  @NonNull
  public final EditText etPaysenseCurrentAddressState;

  @NonNull
  public final EditText etPaysensePermanentAddressCity;

  @NonNull
  public final EditText etPaysensePermanentAddressLine1;

  @NonNull
  public final EditText etPaysensePermanentAddressLine2;

  @NonNull
  public final EditText etPaysensePermanentAddressPincode;

  @NonNull
  public final EditText etPaysensePermanentAddressState;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddressHeader;

  /**
   * Private, so an instance can only come from bind, which makes sure every reference passed in is
   * non-null.
   */
  private LoanUserDetailsAddressBinding(@NonNull CardView rootView, @NonNull CheckBox cbSameAddress,
      @NonNull CardView cv2, @NonNull EditText etPaysenseCurrentAddressCity,
      @NonNull EditText etPaysenseCurrentAddressLine1,
      @NonNull EditText etPaysenseCurrentAddressLine2,
      @NonNull EditText etPaysenseCurrentAddressPincode,
      @NonNull EditText etPaysenseCurrentAddressState,
      @NonNull EditText etPaysensePermanentAddressCity,
      @NonNull EditText etPaysensePermanentAddressLine1,
      @NonNull EditText etPaysensePermanentAddressLine2,
      @NonNull EditText etPaysensePermanentAddressPincode,
      @NonNull EditText etPaysensePermanentAddressState, @NonNull LinearLayout llAddress,
      @NonNull TextView tvAddressHeader) {
    this.rootView = rootView;
    this.cbSameAddress = cbSameAddress;
    this.cv2 = cv2;
    this.etPaysenseCurrentAddressCity = etPaysenseCurrentAddressCity;
    this.etPaysenseCurrentAddressLine1 = etPaysenseCurrentAddressLine1;
    this.etPaysenseCurrentAddressLine2 = etPaysenseCurrentAddressLine2;
    this.etPaysenseCurrentAddressPincode = etPaysenseCurrentAddressPincode;
    this.etPaysenseCurrentAddressState = etPaysenseCurrentAddressState;
    this.etPaysensePermanentAddressCity = etPaysensePermanentAddressCity;
    this.etPaysensePermanentAddressLine1 = etPaysensePermanentAddressLine1;
    this.etPaysensePermanentAddressLine2 = etPaysensePermanentAddressLine2;
    this.etPaysensePermanentAddressPincode = etPaysensePermanentAddressPincode;
    this.etPaysensePermanentAddressState = etPaysensePermanentAddressState;
    this.llAddress = llAddress;
    this.tvAddressHeader = tvAddressHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated card detached with no parent, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_user_details_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUserDetailsAddressBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id kept for the error message.
    int id;
    // The order matters for error reporting: cb_same_address is checked first, then the root is
    // cast, then the ten text fields, ll_address and tv_address_header are looked up.
    missingId: {
      id = R.id.cb_same_address;
      CheckBox cbSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAddress == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself,
      // so a lookup could never return the card, and it is taken from rootView directly. Because
      // this cast follows the checkbox lookup, a non-card root with a missing checkbox fails with
      // the NullPointerException first; otherwise it fails with a ClassCastException here.
      CardView cv2 = (CardView) rootView;

      // The ten text-field lookups cover the current group first, then the permanent one, each as
      // city, line1, line2, pincode, state; if only the permanent pincode field is absent, for
      // example, the message names that id.
      id = R.id.et_paysense_current_address_city;
      EditText etPaysenseCurrentAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressCity == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_line1;
      EditText etPaysenseCurrentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_line2;
      EditText etPaysenseCurrentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_pincode;
      EditText etPaysenseCurrentAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_state;
      EditText etPaysenseCurrentAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressState == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_city;
      EditText etPaysensePermanentAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressCity == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_line1;
      EditText etPaysensePermanentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_line2;
      EditText etPaysensePermanentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_pincode;
      EditText etPaysensePermanentAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_state;
      EditText etPaysensePermanentAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressState == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_header;
      TextView tvAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeader == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cv2, so both fields end up holding the same
      // card.
      return new LoanUserDetailsAddressBinding((CardView) rootView, cbSameAddress, cv2,
          etPaysenseCurrentAddressCity, etPaysenseCurrentAddressLine1, etPaysenseCurrentAddressLine2,
          etPaysenseCurrentAddressPincode, etPaysenseCurrentAddressState,
          etPaysensePermanentAddressCity, etPaysensePermanentAddressLine1,
          etPaysensePermanentAddressLine2, etPaysensePermanentAddressPincode,
          etPaysensePermanentAddressState, llAddress, tvAddressHeader);
    }
    // The exception carries the resource name of the first child not found; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
