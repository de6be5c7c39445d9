/*
 * Binds the hobby_loyalty_header layout, whose only exposed child is the loyalty header text under
 * a ConstraintLayout root. inflate produces the root and hands it to bind. bind either returns the
 * binding or throws an error naming tv_header_loyalty.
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

public final class HobbyLoyaltyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderLoyalty;

  private HobbyLoyaltyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderLoyalty) {
    this.rootView = rootView;
    this.tvHeaderLoyalty = tvHeaderLoyalty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyLoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyLoyaltyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. The root joins the parent only through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.hobby_loyalty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyLoyaltyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit, so a missing tv_header_loyalty always
    // produces the error. A root that is not a ConstraintLayout throws ClassCastException at the
    // cast instead.
    missingId: {
      id = R.id.tv_header_loyalty;
      TextView tvHeaderLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLoyalty == null) {
        break missingId;
      }

      return new HobbyLoyaltyHeaderBinding((ConstraintLayout) rootView, tvHeaderLoyalty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
