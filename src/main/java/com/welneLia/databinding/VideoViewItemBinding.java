/*
 * Builds a typed handle over the video_view_item layout, a RelativeLayout root with six children
 * looked up by id plus the root exposed a second time as videoContainer. bind checks
 * delete_button, length_view, video_file_name, video_icon, video_name_len_container and
 * video_view_container in that order and throws a NullPointerException naming the first absent
 * one; otherwise the private constructor stores all seven references.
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

import com.welneLia.R;

public final class VideoViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView lengthView;

  /**
   * Same object as getRoot(), not a child view.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView videoFileName;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final FrameLayout videoNameLenContainer;

  /**
   * A separate RelativeLayout found by id beneath the root, distinct from videoContainer.
   */
  @NonNull
  public final RelativeLayout videoViewContainer;

  private VideoViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteButton,
      @NonNull TextView lengthView, @NonNull RelativeLayout videoContainer,
      @NonNull TextView videoFileName, @NonNull ImageView videoIcon,
      @NonNull FrameLayout videoNameLenContainer, @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.lengthView = lengthView;
    this.videoContainer = videoContainer;
    this.videoFileName = videoFileName;
    this.videoIcon = videoIcon;
    this.videoNameLenContainer = videoNameLenContainer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.video_view_item, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.length_view;
      TextView lengthView = ViewBindings.findChildViewById(rootView, id);
      if (lengthView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById only searches below the root; placed
      // between lookups, it leaves id unchanged, and a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

      id = R.id.video_file_name;
      TextView videoFileName = ViewBindings.findChildViewById(rootView, id);
      if (videoFileName == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_name_len_container;
      FrameLayout videoNameLenContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoNameLenContainer == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RelativeLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      return new VideoViewItemBinding((RelativeLayout) rootView, deleteButton, lengthView,
          videoContainer, videoFileName, videoIcon, videoNameLenContainer, videoViewContainer);
    }
    // Example: with delete_button and length_view found but video_icon missing, id equals
    // R.id.video_icon and the two remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
