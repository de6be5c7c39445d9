/*
 * Binds the data_placeholder_ads layout and exposes nothing but its LinearLayout root; inflate
 * builds the tree and hands it to bind, which null-checks and casts it.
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

public final class DataPlaceholderAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater; the branch below does the add, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_placeholder_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderAdsBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null succeeds, so without it a null root would yield
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderAdsBinding((LinearLayout) rootView);
  }
}
