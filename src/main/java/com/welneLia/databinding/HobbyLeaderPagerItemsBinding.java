/*
 * Binds the hobby_leader_pager_items layout, a LinearLayout holding a leader image and a
 * designation text. The inflate overloads produce a root view and pass it to bind, which requires
 * both children and reports the first one it cannot find.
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

public final class HobbyLeaderPagerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hobbyLeaderDesignation;

  @NonNull
  public final ImageView leaderImg;

  private HobbyLeaderPagerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hobbyLeaderDesignation, @NonNull ImageView leaderImg) {
    this.rootView = rootView;
    this.hobbyLeaderDesignation = hobbyLeaderDesignation;
    this.leaderImg = leaderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyLeaderPagerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyLeaderPagerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attaching is set to false. This keeps the parent's layout
    // parameters, while the add, if requested, is done once by addView.
    View root = inflater.inflate(R.layout.hobby_leader_pager_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyLeaderPagerItemsBinding bind(@NonNull View rootView) {
    int id;
    // Designation is checked before the image, so when both are missing the thrown message names
    // only hobby_leader_designation.
    missingId: {
      id = R.id.hobby_leader_designation;
      TextView hobbyLeaderDesignation = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLeaderDesignation == null) {
        break missingId;
      }

      id = R.id.leader_img;
      ImageView leaderImg = ViewBindings.findChildViewById(rootView, id);
      if (leaderImg == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails here with ClassCastException.
      return new HobbyLeaderPagerItemsBinding((LinearLayout) rootView, hobbyLeaderDesignation,
          leaderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
