/*
 * Binds the data_placeholder_appreciate layout and exposes only its LinearLayout root. inflate
 * creates the layout and passes it to bind; bind checks that the root is non-null and casts it.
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

public final class DataPlaceholderAppreciateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderAppreciateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderAppreciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus the manual addView below lets a null parent through, as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.data_placeholder_appreciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderAppreciateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout fails with ClassCastException at this cast.
    return new DataPlaceholderAppreciateBinding((LinearLayout) rootView);
  }
}
