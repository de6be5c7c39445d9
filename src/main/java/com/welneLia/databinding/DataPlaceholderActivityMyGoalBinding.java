/*
 * Binds the data_placeholder_activity_my_goal layout, which exposes only its LinearLayout root.
 * inflate builds the layout and calls bind, and bind just checks the view for null and casts it.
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

public final class DataPlaceholderActivityMyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderActivityMyGoalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderActivityMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderActivityMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_placeholder_activity_my_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderActivityMyGoalBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this is the only check that stops a null root; the cast alone
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new DataPlaceholderActivityMyGoalBinding((LinearLayout) rootView);
  }
}
