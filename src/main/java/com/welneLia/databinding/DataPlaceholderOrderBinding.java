/*
 * Wraps the LinearLayout root of data_placeholder_order, exposing no children. The private
 * constructor is reached only through bind, which both inflate overloads call.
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

public final class DataPlaceholderOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply layout params, while the addView below
    // performs the single attach.
    View root = inflater.inflate(R.layout.data_placeholder_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderOrderBinding bind(@NonNull View rootView) {
    // Null fails with the argument name; a root that is not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderOrderBinding((LinearLayout) rootView);
  }
}
