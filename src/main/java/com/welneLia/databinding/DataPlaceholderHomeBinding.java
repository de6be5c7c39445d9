/*
 * Wraps the LinearLayout root of data_placeholder_home without bound children. Both inflate
 * overloads end in bind, the only place the private constructor is called.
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

public final class DataPlaceholderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater, so it happens at most
    // once.
    View root = inflater.inflate(R.layout.data_placeholder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderHomeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly; the cast below then requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderHomeBinding((LinearLayout) rootView);
  }
}
