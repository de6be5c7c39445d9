/*
 * Gives typed access to the LinearLayout root of the data_placeholder_coupon layout, which exposes
 * no child views. Both inflate overloads build the tree and pass it to bind, which checks and
 * wraps it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class DataPlaceholderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so when attachToParent is set the view is added once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.data_placeholder_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderCouponBinding bind(@NonNull View rootView) {
    // Fails at once on a null root. A root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderCouponBinding((LinearLayout) rootView);
  }
}
