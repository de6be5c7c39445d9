/*
 * Binds atc_wish_template_image_view, a RelativeLayout holding a shaped image and a pick indicator
 * image. mainView is not looked up: it is the root itself, so getRoot and mainView return the same
 * object. bind needs img_view and pick_choose and throws naming the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class AtcWishTemplateImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * Same instance as rootView, assigned from a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView pickChoose;

  private AtcWishTemplateImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgView, @NonNull RelativeLayout mainView,
      @NonNull ImageView pickChoose) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.mainView = mainView;
    this.pickChoose = pickChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtcWishTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtcWishTemplateImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atc_wish_template_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtcWishTemplateImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_view;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // This cast runs after img_view is found, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only when img_view is present; otherwise the missing-id exception comes
      // first.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.pick_choose;
      ImageView pickChoose = ViewBindings.findChildViewById(rootView, id);
      if (pickChoose == null) {
        break missingId;
      }

      return new AtcWishTemplateImageViewBinding((RelativeLayout) rootView, imgView, mainView,
          pickChoose);
    }
    // The root-derived field assigns no id, so the message here always names img_view or
    // pick_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
