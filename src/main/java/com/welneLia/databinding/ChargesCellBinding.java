/*
 * Binds the charges_cell layout, a ConstraintLayout root with two text views found by the ids
 * tv_charge_text and tv_charge_value. inflate builds the views and bind wraps them, throwing
 * NullPointerException with the missing id's resource name when either is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ChargesCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChargeText;

  @NonNull
  public final TextView tvChargeValue;

  private ChargesCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeText,
      @NonNull TextView tvChargeValue) {
    this.rootView = rootView;
    this.tvChargeText = tvChargeText;
    this.tvChargeValue = tvChargeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargesCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charges_cell, parent, false);
    // With true, parent must be non-null, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    // If tv_charge_text is found and tv_charge_value is not, the second break leaves id at
    // R.id.tv_charge_value and the message names it.
    missingId: {
      id = R.id.tv_charge_text;
      TextView tvChargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeText == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      return new ChargesCellBinding((ConstraintLayout) rootView, tvChargeText, tvChargeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
