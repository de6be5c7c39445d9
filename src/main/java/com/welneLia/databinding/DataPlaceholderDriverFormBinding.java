/*
 * Wraps the LinearLayout root of data_placeholder_driver_form, which has no bound children.
 * Callers inflate it, optionally into a parent, or bind an existing view, and read it back through
 * getRoot.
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

public final class DataPlaceholderDriverFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderDriverFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderDriverFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderDriverFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and attaching is
    // done below so it happens at most once.
    View root = inflater.inflate(R.layout.data_placeholder_driver_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderDriverFormBinding bind(@NonNull View rootView) {
    // Null is rejected with the argument name before the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderDriverFormBinding((LinearLayout) rootView);
  }
}
