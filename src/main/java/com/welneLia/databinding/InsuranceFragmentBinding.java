/*
 * Binds the insurance_fragment layout, whose RelativeLayout root holds a RecyclerView and a
 * TextView, to typed fields. inflate builds the layout and hands its root to bind. bind looks up
 * both children by id in turn and throws with the resource name of the first one missing. When
 * both are found, it wraps them with the root in an immutable instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPremiums;

  @NonNull
  public final TextView tvErrorPremium;

  private InsuranceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPremiums, @NonNull TextView tvErrorPremium) {
    this.rootView = rootView;
    this.rvPremiums = rvPremiums;
    this.tvErrorPremium = tvErrorPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error message below names whichever view
    // broke out of the block.
    int id;
    missingId: {
      id = R.id.rv_premiums;
      RecyclerView rvPremiums = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiums == null) {
        break missingId;
      }

      id = R.id.tv_error_premium;
      TextView tvErrorPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPremium == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind accepts only roots of that type.
      return new InsuranceFragmentBinding((RelativeLayout) rootView, rvPremiums, tvErrorPremium);
    }
    // Reached only by a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
