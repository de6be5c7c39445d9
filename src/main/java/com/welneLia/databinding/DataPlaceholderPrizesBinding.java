/*
 * Binds the data_placeholder_prizes layout, holding only its LinearLayout root. inflate creates
 * the views and bind checks and casts the root, so every binding wraps a non-null LinearLayout.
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

public final class DataPlaceholderPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderPrizesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, if asked, is done once by addView below.
    View root = inflater.inflate(R.layout.data_placeholder_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderPrizesBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone enforces nothing at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderPrizesBinding((LinearLayout) rootView);
  }
}
