/*
 * Binds the date_item_tasks layout, a ConstraintLayout root, to a MaterialCardView, an ImageView
 * and two TextViews found by id. inflate builds the tree and hands it to bind, which checks the
 * children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming one absent id. Fields are final and set once in the private
 * constructor, so a binding never holds a null child.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class DateItemTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * Argument order matches the lookup order in bind: cv_parent, iv_tick, tv_date, tv_day.
   */
  private DateItemTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvParent, @NonNull ImageView ivTick, @NonNull TextView tvDate,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivTick = ivTick;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the tree is attached only below, and only
    // on request.
    View root = inflater.inflate(R.layout.date_item_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_parent;
      MaterialCardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      // Example: if cv_parent exists but iv_tick does not, id is left as R.id.iv_tick and the
      // message names iv_tick, even when the two text views are also missing.
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DateItemTasksBinding((ConstraintLayout) rootView, cvParent, ivTick, tvDate, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
