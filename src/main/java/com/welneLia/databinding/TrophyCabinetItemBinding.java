/*
 * Gives typed access to the badge-count container, the trophy image and the badge-count text of
 * the trophy_cabinet_item layout. Both inflate overloads inflate the layout and call bind. bind
 * finds the three children in order and builds the instance, or throws a NullPointerException
 * naming the first missing ID.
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

public final class TrophyCabinetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadgeCount;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvBadgeCount;

  /**
   * Private, so bind is the only source of instances, and only once all three views have been
   * found.
   */
  private TrophyCabinetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgeCount, @NonNull ImageView ivTrophy,
      @NonNull TextView tvBadgeCount) {
    this.rootView = rootView;
    this.clBadgeCount = clBadgeCount;
    this.ivTrophy = ivTrophy;
    this.tvBadgeCount = tvBadgeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrophyCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the view is then added by hand.
   * parent must therefore be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static TrophyCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trophy_cabinet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrophyCabinetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it names the view that was
    // not found. Checks run cl_badge_count, iv_trophy, tv_badge_count, and the first absent one is
    // reported.
    missingId: {
      id = R.id.cl_badge_count;
      ConstraintLayout clBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeCount == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new TrophyCabinetItemBinding((ConstraintLayout) rootView, clBadgeCount, ivTrophy,
          tvBadgeCount);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/iv_trophy" when
    // iv_trophy is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
