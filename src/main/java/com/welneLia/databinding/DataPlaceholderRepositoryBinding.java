/*
 * Wraps the LinearLayout root of data_placeholder_repository with no bound children. The inflate
 * overloads and bind form one path that ends in the private constructor.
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

public final class DataPlaceholderRepositoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderRepositoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a parent only contributes layout params; the root is added below,
    // once, if attachToParent is true.
    View root = inflater.inflate(R.layout.data_placeholder_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderRepositoryBinding bind(@NonNull View rootView) {
    // Null is rejected by name before the root is cast to LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderRepositoryBinding((LinearLayout) rootView);
  }
}
