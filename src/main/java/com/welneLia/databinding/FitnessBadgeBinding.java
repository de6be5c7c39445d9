/*
 * Inflates or wraps the fitness_badge layout and exposes a nested ConstraintLayout, an ImageView
 * and two TextViews found by id beneath a ConstraintLayout root. inflate delegates to bind, which
 * resolves the four ids in order and throws a NullPointerException naming the first one missing.
 * The private constructor sets the fields once, and getRoot returns the root bind received.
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

import com.welneLia.R;

public final class FitnessBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root; it is a separate object from rootView because bind
   * finds it by searching below the root.
   */
  @NonNull
  public final ConstraintLayout clBadgeCount;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvExpired;

  private FitnessBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgeCount, @NonNull ImageView ivBadge,
      @NonNull TextView tvBadgeCount, @NonNull TextView tvExpired) {
    this.rootView = rootView;
    this.clBadgeCount = clBadgeCount;
    this.ivBadge = ivBadge;
    this.tvBadgeCount = tvBadgeCount;
    this.tvExpired = tvExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by hand below, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fitness_badge, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessBadgeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_badge_count;
      // A view with this id that is not a ConstraintLayout throws a ClassCastException here rather
      // than breaking out.
      ConstraintLayout clBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeCount == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FitnessBadgeBinding((ConstraintLayout) rootView, clBadgeCount, ivBadge,
          tvBadgeCount, tvExpired);
    }
    // For example, if cl_badge_count and iv_badge resolve but tv_badge_count does not, id holds
    // R.id.tv_badge_count and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
