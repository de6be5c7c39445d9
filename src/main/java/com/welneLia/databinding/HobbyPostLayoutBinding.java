/*
 * Binds the hobby_post_layout view, exposing a poster image and name, post text, audio, image and
 * video text views, an inner post_layout, a plain view, and the root again as container. bind
 * finds eight children by ID in order and reports the first missing one. The root is cast to
 * ConstraintLayout, so getRoot and container return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class HobbyPostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView imageContainer;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ShapeableImageView tvUserImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView videoContainer;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  private HobbyPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioContainer, @NonNull ConstraintLayout container,
      @NonNull TextView imageContainer, @NonNull ConstraintLayout postLayout,
      @NonNull TextView tvText, @NonNull ShapeableImageView tvUserImage,
      @NonNull TextView tvUserName, @NonNull TextView videoContainer, @NonNull View view) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.container = container;
    this.imageContainer = imageContainer;
    this.postLayout = postLayout;
    this.tvText = tvText;
    this.tvUserImage = tvUserImage;
    this.tvUserName = tvUserName;
    this.videoContainer = videoContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hobby_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyPostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last ID searched. If audio_container and image_container are found but
    // post_layout is not, the block exits with R.id.post_layout and the five later lookups are
    // skipped.
    missingId: {
      id = R.id.audio_container;
      TextView audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so container is never the cause of a
      // missing-view error. A root of another type throws ClassCastException here instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_container;
      TextView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.post_layout;
      // Found by ID below the root, unlike container, which is the root itself.
      ConstraintLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_user_image;
      ShapeableImageView tvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.video_container;
      TextView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // This is the last lookup, so its ID is reported only when every earlier child exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new HobbyPostLayoutBinding((ConstraintLayout) rootView, audioContainer, container,
          imageContainer, postLayout, tvText, tvUserImage, tvUserName, videoContainer, view);
    }
    // Resolves the ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
