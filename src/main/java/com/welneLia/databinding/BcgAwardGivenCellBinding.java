/*
 * Keeps typed references to the views of a cell laid out in a ConstraintLayout: a profile image
 * and four text views. Both inflate overloads build the layout and hand its root to bind. bind can
 * also be used on its own with an existing root; it finds each child by id and returns a binding
 * whose fields point at them, or throws naming the first child it could not find.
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

public final class BcgAwardGivenCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvUserAwardCount;

  @NonNull
  public final TextView tvUserDesignation;

  @NonNull
  public final TextView tvUserName;

  private BcgAwardGivenCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivProfileImg,
      @NonNull TextView tvSno, @NonNull TextView tvUserAwardCount,
      @NonNull TextView tvUserDesignation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.ivProfileImg = ivProfileImg;
    this.tvSno = tvSno;
    this.tvUserAwardCount = tvUserAwardCount;
    this.tvUserDesignation = tvUserDesignation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgAwardGivenCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgAwardGivenCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attaching is done manually below. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.bcg_award_given_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgAwardGivenCellBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when several are missing:
      // iv_profile_img first, tv_user_name last.
      id = R.id.iv_profile_img;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tv_user_award_count;
      TextView tvUserAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAwardCount == null) {
        break missingId;
      }

      id = R.id.tv_user_designation;
      TextView tvUserDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesignation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new BcgAwardGivenCellBinding((ConstraintLayout) rootView, container, ivProfileImg,
          tvSno, tvUserAwardCount, tvUserDesignation, tvUserName);
    }
    // Resources.getResourceName expands the id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
