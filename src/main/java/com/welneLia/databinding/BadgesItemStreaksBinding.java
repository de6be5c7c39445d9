/*
 * Binds the badges_item_streaks layout under a ConstraintLayout root. It wraps the child with id
 * fitness_badge in a nested FitnessBadgeBinding and also holds a lock ImageView, a selection
 * background View and a TextView. The same inflate-then-bind path applies. The nested binding is
 * built inside bind, straight after its view is found and before the later lookups run.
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

public final class BadgesItemStreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitnessBadgeBinding fitnessBadge;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View selectionBackground;

  @NonNull
  public final TextView tvExpiredBadge;

  private BadgesItemStreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitnessBadgeBinding fitnessBadge, @NonNull ImageView ivLock,
      @NonNull View selectionBackground, @NonNull TextView tvExpiredBadge) {
    this.rootView = rootView;
    this.fitnessBadge = fitnessBadge;
    this.ivLock = ivLock;
    this.selectionBackground = selectionBackground;
    this.tvExpiredBadge = tvExpiredBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesItemStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesItemStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.badges_item_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesItemStreaksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fitness_badge;
      // Looked up as a plain View, because only FitnessBadgeBinding.bind needs its concrete type.
      View fitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (fitnessBadge == null) {
        break missingId;
      }
      // No try surrounds this call, so any exception thrown by FitnessBadgeBinding.bind propagates
      // out of this bind and skips the missing-view message below.
      FitnessBadgeBinding binding_fitnessBadge = FitnessBadgeBinding.bind(fitnessBadge);

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.selection_background;
      View selectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectionBackground == null) {
        break missingId;
      }

      id = R.id.tv_expired_badge;
      TextView tvExpiredBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBadge == null) {
        break missingId;
      }

      // Reached only after the nested binding and all three direct lookups succeed; the cast needs
      // a ConstraintLayout root.
      return new BadgesItemStreaksBinding((ConstraintLayout) rootView, binding_fitnessBadge, ivLock,
          selectionBackground, tvExpiredBadge);
    }
    // id names the first lookup that failed. For example, with iv_lock absent, the message reports
    // R.id.iv_lock's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
