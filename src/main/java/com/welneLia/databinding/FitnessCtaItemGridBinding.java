/*
 * Wraps the fitness_cta_item_grid layout, whose top element is itself the RecyclerView, so the
 * binding holds that single view under two names.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class FitnessCtaItemGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCta;

  private FitnessCtaItemGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCta) {
    this.rootView = rootView;
    this.rvCta = rvCta;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessCtaItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessCtaItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitness_cta_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessCtaItemGridBinding bind(@NonNull View rootView) {
    // This is the only failure path here: with no children to look up there is no missing-ID case,
    // just a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvCta and rootView refer to the same RecyclerView; the cast raises ClassCastException if the
    // root is any other view type.
    RecyclerView rvCta = (RecyclerView) rootView;

    return new FitnessCtaItemGridBinding((RecyclerView) rootView, rvCta);
  }
}
