/*
 * Binds the data_placeholder_feed layout, whose only held view is its LinearLayout root. inflate
 * builds the tree and delegates to bind, so both entry points end in the same check and cast.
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

public final class DataPlaceholderFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataPlaceholderFeedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_placeholder_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderFeedBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; nothing else in the tree is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataPlaceholderFeedBinding((LinearLayout) rootView);
  }
}
