/*
 * Wraps the health_feed_data_placeholder layout; its root LinearLayout is the only view exposed,
 * and bind checks no child IDs at all.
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

public final class HealthFeedDataPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HealthFeedDataPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFeedDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFeedDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_feed_data_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFeedDataPlaceholderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null root into a
    // NullPointerException naming rootView instead of a null field. A root that is not a
    // LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HealthFeedDataPlaceholderBinding((LinearLayout) rootView);
  }
}
