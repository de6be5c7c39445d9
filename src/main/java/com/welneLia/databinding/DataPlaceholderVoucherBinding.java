/*
 * Gives typed access to the LinearLayout root of data_placeholder_voucher, which has no bound
 * children. Every instance comes from bind, reached directly or through either inflate overload.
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

public final class DataPlaceholderVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderVoucherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, leaving the single attach to addView
    // below.
    View root = inflater.inflate(R.layout.data_placeholder_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderVoucherBinding bind(@NonNull View rootView) {
    // Fails on null with the message rootView, before the cast to LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderVoucherBinding((LinearLayout) rootView);
  }
}
