/*
 * Wraps the user_incentive_info_wrapper layout, whose root is itself a RecyclerView, exposing it
 * both through getRoot and the rvGrid field.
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

public final class UserIncentiveInfoWrapperBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGrid;

  private UserIncentiveInfoWrapperBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncentiveInfoWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIncentiveInfoWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_incentive_info_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIncentiveInfoWrapperBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the grid is the root, so rvGrid and getRoot() return the
    // same instance; a root of another type throws ClassCastException.
    RecyclerView rvGrid = (RecyclerView) rootView;

    return new UserIncentiveInfoWrapperBinding((RecyclerView) rootView, rvGrid);
  }
}
