/*
 * Wraps one inflated target_tick_incentives layout and holds typed references to its LinearLayout
 * root, an ImageView and a TextView. Both inflate overloads end in bind, which looks up each child
 * by ID once and either returns a complete binding or throws a NullPointerException naming the
 * first ID it cannot find, so callers then read the public fields instead of searching the tree
 * again.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TargetTickIncentivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTargetText;

  private TargetTickIncentivesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvTargetText) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvTargetText = tvTargetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetTickIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetTickIncentivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's own root, which bind must receive,
    // while a given parent still supplies layout params; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.target_tick_incentives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetTickIncentivesBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // If iv_tick is found but tv_target_text is not, id still holds R.id.tv_target_text when the
    // break fires, so that name goes into the message.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_target_text;
      TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      return new TargetTickIncentivesBinding((LinearLayout) rootView, ivTick, tvTargetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
