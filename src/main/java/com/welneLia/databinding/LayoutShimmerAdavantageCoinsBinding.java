/*
 * Wraps the layout_shimmer_adavantage_coins layout and exposes only its LinearLayout root, with no
 * child fields, so bind performs no lookups and cannot report a missing view.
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

public final class LayoutShimmerAdavantageCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerAdavantageCoinsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerAdavantageCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerAdavantageCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_adavantage_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerAdavantageCoinsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure is a ClassCastException when the root is not a LinearLayout.
    return new LayoutShimmerAdavantageCoinsBinding((LinearLayout) rootView);
  }
}
