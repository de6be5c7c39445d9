/*
 * Wraps the media_item_cell layout, whose root is a MaterialCardView holding two ImageViews.
 * inflate produces the view tree and bind fills the fields. bind searches by id only for the two
 * images. parentContainer is not looked up; it is the root itself, so it and getRoot always refer
 * to the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class MediaItemCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImageItem;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Points at the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView parentContainer;

  private MediaItemCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImageItem, @NonNull ImageView ivPlay,
      @NonNull MaterialCardView parentContainer) {
    this.rootView = rootView;
    this.ivImageItem = ivImageItem;
    this.ivPlay = ivPlay;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below attaches only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.media_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the two image lookups can break out, so the reported id is always iv_image_item or
    // iv_play.
    missingId: {
      id = R.id.iv_image_item;
      ImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be the missing view. The cast
      // throws ClassCastException when the root is not a MaterialCardView, before the binding is
      // built.
      MaterialCardView parentContainer = (MaterialCardView) rootView;

      return new MediaItemCellBinding((MaterialCardView) rootView, ivImageItem, ivPlay,
          parentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
