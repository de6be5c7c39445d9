/*
 * Holds only the root of the contest_view_circle layout, which exposes no child views. bind
 * therefore checks the root for null and wraps it, and both inflate overloads end in bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class ContestViewCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContestViewCircleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestViewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestViewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins parent through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_view_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestViewCircleBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once, with the message rootView, rather than
    // later when getRoot hands back null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContestViewCircleBinding(rootView);
  }
}
