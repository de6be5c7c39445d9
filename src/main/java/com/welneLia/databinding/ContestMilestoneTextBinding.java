/*
 * Binds the contest_milestone_text layout, whose root view is itself the only bound TextView. No
 * child lookup is needed, so rootView and tvMilestone refer to the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class ContestMilestoneTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMilestone;

  private ContestMilestoneTextBinding(@NonNull TextView rootView, @NonNull TextView tvMilestone) {
    this.rootView = rootView;
    this.tvMilestone = tvMilestone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestMilestoneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestMilestoneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_milestone_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestMilestoneTextBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID path used by the other bindings,
    // since there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not a TextView throws ClassCastException here.
    TextView tvMilestone = (TextView) rootView;

    return new ContestMilestoneTextBinding((TextView) rootView, tvMilestone);
  }
}
