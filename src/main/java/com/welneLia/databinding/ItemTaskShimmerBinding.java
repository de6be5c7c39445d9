/*
 * Wraps the item_task_shimmer layout, whose CardView root is the only view exposed. It has no
 * child references, so bind does no id lookups and only checks the root for null before casting
 * it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class ItemTaskShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemTaskShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root gives a NullPointerException with the message "rootView"; a root that is not a
   * CardView fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemTaskShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTaskShimmerBinding((CardView) rootView);
  }
}
