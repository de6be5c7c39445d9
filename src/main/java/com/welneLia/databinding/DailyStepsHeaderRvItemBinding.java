/*
 * Wraps the daily_steps_header_rv_item layout, whose root is itself a RecyclerView, and exposes
 * that same RecyclerView as rvCta. inflate builds the layout and calls bind; bind only checks for
 * null and casts, since there are no child lookups.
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

public final class DailyStepsHeaderRvItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCta;

  private DailyStepsHeaderRvItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCta) {
    this.rootView = rootView;
    this.rvCta = rvCta;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyStepsHeaderRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyStepsHeaderRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_steps_header_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyStepsHeaderRvItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView before the cast, and the cast
    // accepts null, so this check is what makes a null root fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvCta and getRoot() are the same object.
    RecyclerView rvCta = (RecyclerView) rootView;

    return new DailyStepsHeaderRvItemBinding((RecyclerView) rootView, rvCta);
  }
}
