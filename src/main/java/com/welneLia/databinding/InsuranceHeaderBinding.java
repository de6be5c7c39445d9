/*
 * Binds the insurance_header layout, whose root is itself a single TextView, to typed fields. bind
 * does no child lookup: it casts the root and stores it twice, as the root and as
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

public final class InsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInsuranceHeader;

  private InsuranceHeaderBinding(@NonNull TextView rootView,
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
  public static InsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text view is the root itself, so getRoot and tvInsuranceHeader return the same
    // object; a root that is not a TextView throws a ClassCastException.
    TextView tvInsuranceHeader = (TextView) rootView;

    return new InsuranceHeaderBinding((TextView) rootView, tvInsuranceHeader);
  }
}
