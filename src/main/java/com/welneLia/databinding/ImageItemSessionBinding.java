/*
 * Binds the image_item_session layout: a ConstraintLayout root, exposed privately as rootView and
 * publicly as parentCl, holding a ShapeableImageView sessionImage and an ImageView
 * sessionImgDelete. inflate builds the tree and hands it to bind, which resolves the two children
 * by ID before constructing the instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ImageItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It comes from the root cast in bind, not from an ID
   * lookup, so it can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final ShapeableImageView sessionImage;

  @NonNull
  public final ImageView sessionImgDelete;

  private ImageItemSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentCl, @NonNull ShapeableImageView sessionImage,
      @NonNull ImageView sessionImgDelete) {
    this.rootView = rootView;
    this.parentCl = parentCl;
    this.sessionImage = sessionImage;
    this.sessionImgDelete = sessionImgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that bind casts to parentCl.
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root view itself is the parent layout.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      id = R.id.session_image;
      ShapeableImageView sessionImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionImage == null) {
        break missingId;
      }

      id = R.id.session_img_delete;
      ImageView sessionImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (sessionImgDelete == null) {
        break missingId;
      }

      return new ImageItemSessionBinding(parentCl, parentCl, sessionImage,
          sessionImgDelete);
    }
    // Example: if session_image is found but session_img_delete is not, id is
    // R.id.session_img_delete and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
