/*
 * Binds one like_fragment_item layout: a LinearLayout root holding a ShapeableImageView and three
 * TextViews. inflate builds the view and passes it to bind. bind fetches the four children by id
 * and throws with the resource name of the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class LikeFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeDesignation;

  @NonNull
  public final TextView likeEmail;

  @NonNull
  public final ShapeableImageView likeImage;

  @NonNull
  public final TextView likeName;

  private LikeFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView likeDesignation, @NonNull TextView likeEmail,
      @NonNull ShapeableImageView likeImage, @NonNull TextView likeName) {
    this.rootView = rootView;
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
  public static LikeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets it supply LayoutParams without adding the
    // view. Passing true makes the addView call below run at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.like_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Children are checked in this order: designation, email, image, name. If several are
      // missing, the earliest one is reported.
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
      // The generic result is cast to ShapeableImageView on assignment, so a view with this id of
      // another type throws ClassCastException.
      ShapeableImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_name;
      TextView likeName = ViewBindings.findChildViewById(rootView, id);
      if (likeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even though
      // every child was found.
      return new LikeFragmentItemBinding((LinearLayout) rootView, likeDesignation, likeEmail,
          likeImage, likeName);
    }
    // id holds the lookup that returned null, e.g. like_email when like_designation was found and
    // like_email was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
