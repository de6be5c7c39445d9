/*
 * Binds the reward_recyclerview layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to an object with direct references to those views. Both inflate overloads build the
 * view tree and pass its root to bind, which can also take a tree inflated elsewhere. bind looks
 * up each child by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RewardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView rewardMessageAmount;

  @NonNull
  public final TextView welcomeMessage;

  private RewardRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView rewardMessageAmount,
      @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.rewardMessageAmount = rewardMessageAmount;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root rather than parent. The parent still supplies layout params, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.reward_recyclerview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the failed lookup; only full success returns
    // from inside it.
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.reward_message_amount;
      TextView rewardMessageAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessageAmount == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here,
      // even after every lookup succeeded.
      return new RewardRecyclerviewBinding((LinearLayout) rootView, categoryRecyclerView,
          rewardMessageAmount, welcomeMessage);
    }
    // The name has the package:type/entry form, e.g. "com.welneLia:id/welcome_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
