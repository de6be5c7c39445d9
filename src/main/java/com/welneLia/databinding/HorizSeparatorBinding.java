/*
 * Holds the horiz_separator layout, whose only bound view is its RelativeLayout root; no children
 * are looked up. inflate creates the tree and passes it to bind, which checks and casts the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class HorizSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HorizSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horiz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check. The cast below then throws
    // ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizSeparatorBinding((RelativeLayout) rootView);
  }
}
