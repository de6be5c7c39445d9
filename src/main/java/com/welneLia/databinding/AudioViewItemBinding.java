/*
 * Binds audio_view_item, a RelativeLayout item with a delete button, a play icon, a length text
 * and a file-name text inside a FrameLayout, plus an inner RelativeLayout container.
 * videoContainer is the root itself rather than a looked-up child, so it and getRoot return the
 * same view. bind checks the six child ids in order and throws naming the first missing one.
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

public final class AudioViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView lengthView;

  @NonNull
  public final ImageView playIcon;

  /**
   * Same object as rootView, set from a cast in bind and not from an id lookup.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView videoFileName;

  @NonNull
  public final FrameLayout videoNameLenContainer;

  /**
   * A child found by video_view_container, distinct from videoContainer, which is the root.
   */
  @NonNull
  public final RelativeLayout videoViewContainer;

  private AudioViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView lengthView, @NonNull ImageView playIcon,
      @NonNull RelativeLayout videoContainer, @NonNull TextView videoFileName,
      @NonNull FrameLayout videoNameLenContainer, @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.lengthView = lengthView;
    this.playIcon = playIcon;
    this.videoContainer = videoContainer;
    this.videoFileName = videoFileName;
    this.videoNameLenContainer = videoNameLenContainer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The cast sits between the play_icon and video_file_name checks, so with a wrong root type
      // and the first three ids present, ClassCastException is thrown before the later ids are
      // checked.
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

      id = R.id.video_view_container;
      RelativeLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      return new AudioViewItemBinding((RelativeLayout) rootView, deleteButton, lengthView, playIcon,
          videoContainer, videoFileName, videoNameLenContainer, videoViewContainer);
    }
    // If length_view is absent, id is R.id.length_view and the message names it; id never holds
    // the root's id, since videoContainer assigns none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
