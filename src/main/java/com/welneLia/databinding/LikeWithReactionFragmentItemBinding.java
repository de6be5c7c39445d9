/*
 * Binds the like_with_reaction_fragment_item layout under a LinearLayout root. It has the four
 * children LikeFragmentItemBinding finds by the same ids, plus an ImageView for iv_reaction. Both
 * inflate overloads end in bind, which resolves the five ids in order and throws naming the first
 * one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class LikeWithReactionFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout missing both iv_reaction and another view reports iv_reaction.
   */
  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final TextView likeDesignation;

  @NonNull
  public final TextView likeEmail;

  @NonNull
  public final ShapeableImageView likeImage;

  @NonNull
  public final TextView likeName;

  /**
   * Private; bind creates instances only after all five lookups return non-null.
   */
  private LikeWithReactionFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReaction, @NonNull TextView likeDesignation,
      @NonNull TextView likeEmail, @NonNull ShapeableImageView likeImage,
      @NonNull TextView likeName) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.likeDesignation = likeDesignation;
    this.likeEmail = likeEmail;
    this.likeImage = likeImage;
    this.likeName = likeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeWithReactionFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeWithReactionFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.like_with_reaction_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeWithReactionFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_reaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.like_designation;
      TextView likeDesignation = ViewBindings.findChildViewById(rootView, id);
      if (likeDesignation == null) {
        break missingId;
      }

      id = R.id.like_email;
      TextView likeEmail = ViewBindings.findChildViewById(rootView, id);
      if (likeEmail == null) {
        break missingId;
      }

      id = R.id.like_image;
      // The result is cast to ShapeableImageView on assignment, so a view with this id of a
      // different type throws ClassCastException.
      ShapeableImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_name;
      TextView likeName = ViewBindings.findChildViewById(rootView, id);
      if (likeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, after
      // all five lookups have passed.
      return new LikeWithReactionFragmentItemBinding((LinearLayout) rootView, ivReaction,
          likeDesignation, likeEmail, likeImage, likeName);
    }
    // With like_name missing, for example, id still holds R.id.like_name and the message ends with
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
