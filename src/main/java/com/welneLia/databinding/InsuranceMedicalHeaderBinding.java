/*
 * Binds the insurance_medical_header layout, whose only view is a TextView root, to typed fields.
 * bind checks for null, casts the root and stores that one view as both the root and
 * tvInsuranceHeader.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class InsuranceMedicalHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInsuranceHeader;

  private InsuranceMedicalHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvInsuranceHeader) {
    this.rootView = rootView;
    this.tvInsuranceHeader = tvInsuranceHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMedicalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMedicalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, provides layout params, and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_medical_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMedicalHeaderBinding bind(@NonNull View rootView) {
    // This explicit check rejects a null root before the casts, since there is no child lookup
    // here that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the field is the root itself, so both getters return the same TextView.
    TextView tvInsuranceHeader = (TextView) rootView;

    return new InsuranceMedicalHeaderBinding((TextView) rootView, tvInsuranceHeader);
  }
}
