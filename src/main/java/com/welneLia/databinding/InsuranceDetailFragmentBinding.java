/*
 * Binds the insurance_detail_fragment layout, whose only required child is a RecyclerView under a
 * RelativeLayout root. inflate delegates to bind, which returns a binding holding that list or
 * throws an exception naming the missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPremiumsDetails;

  private InsuranceDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPremiumsDetails) {
    this.rootView = rootView;
    this.rvPremiumsDetails = rvPremiumsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it afterwards when asked, and
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.insurance_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means rv_premiums_details was not found among the
    // root's descendants.
    missingId: {
      id = R.id.rv_premiums_details;
      RecyclerView rvPremiumsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumsDetails == null) {
        break missingId;
      }

      return new InsuranceDetailFragmentBinding((RelativeLayout) rootView, rvPremiumsDetails);
    }
    // The message uses the resource name of id rather than the raw int, so the failing view is
    // readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
