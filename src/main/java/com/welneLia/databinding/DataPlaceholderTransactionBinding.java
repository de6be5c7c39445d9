/*
 * Wraps the LinearLayout root of data_placeholder_transaction, which exposes no children. The
 * inflate overloads build the views and pass them to bind for checking and casting.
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

public final class DataPlaceholderTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderTransactionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: a given parent still shapes the layout params, and addView below
    // attaches once when asked.
    View root = inflater.inflate(R.layout.data_placeholder_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderTransactionBinding bind(@NonNull View rootView) {
    // Null is rejected by name; any root that is not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderTransactionBinding((LinearLayout) rootView);
  }
}
