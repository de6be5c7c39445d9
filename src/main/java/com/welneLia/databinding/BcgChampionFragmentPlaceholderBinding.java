/*
 * Wraps the root LinearLayout of a layout with no referenced child views, so the binding exposes
 * only getRoot. inflate and bind still follow the same path as the other bindings, but there is no
 * child lookup that could fail.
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

public final class BcgChampionFragmentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BcgChampionFragmentPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgChampionFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgChampionFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bcg_champion_fragment_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgChampionFragmentPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root. A null cast succeeds, so this
    // check keeps the binding from holding null and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BcgChampionFragmentPlaceholderBinding((LinearLayout) rootView);
  }
}
