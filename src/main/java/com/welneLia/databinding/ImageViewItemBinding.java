/*
 * Binds the views of the image_view_item layout to typed fields, so callers can reach each child
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks up each required child by id in a fixed order, stops at the first
 * one that is absent and throws. A binding is therefore only built when every field can be filled.
 * The root itself doubles as videoContainer.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ImageViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final TextView lengthView;

  @NonNull
  public final ShapeableImageView playIcon;

  /**
   * This is the same object as the root returned by getRoot; bind takes it from the root rather
   * than searching the children.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView videoFileName;

  @NonNull
  public final FrameLayout videoNameLenContainer;

  private ImageViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteButton,
      @NonNull RelativeLayout imageViewContainer, @NonNull TextView lengthView,
      @NonNull ShapeableImageView playIcon, @NonNull RelativeLayout videoContainer,
      @NonNull TextView videoFileName, @NonNull FrameLayout videoNameLenContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageViewContainer = imageViewContainer;
    this.lengthView = lengthView;
    this.playIcon = playIcon;
    this.videoContainer = videoContainer;
    this.videoFileName = videoFileName;
    this.videoNameLenContainer = videoNameLenContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // names exactly that missing view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      RelativeLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.length_view;
      TextView lengthView = ViewBindings.findChildViewById(rootView, id);
      if (lengthView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ShapeableImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // There is no lookup for this one: the root must itself be a RelativeLayout, or this cast
      // throws ClassCastException.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

      id = R.id.video_file_name;
      TextView videoFileName = ViewBindings.findChildViewById(rootView, id);
      if (videoFileName == null) {
        break missingId;
      }

      id = R.id.video_name_len_container;
      FrameLayout videoNameLenContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoNameLenContainer == null) {
        break missingId;
      }

      return new ImageViewItemBinding((RelativeLayout) rootView, deleteButton, imageViewContainer,
          lengthView, playIcon, videoContainer, videoFileName, videoNameLenContainer);
    }
    // Converts the numeric id to its full resource name, such as com.welneLia:id/length_view, so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
