/*
 * Binds a layout made of a ShapeableImageView and a RecyclerView to typed, non-null fields. Either
 * inflate overload builds the tree and passes it to bind, which looks up both children by ID and
 * throws on the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class DeloitteTracksListItemHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the layout's outermost view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final RecyclerView tvTracks;

  private DeloitteTracksListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull RecyclerView tvTracks) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTracks = tvTracks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteTracksListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteTracksListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, not parent. Parent, if given,
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deloitte_tracks_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteTracksListItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_header;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Reached only once the image view was found, so a break here reports tv_tracks.
      id = R.id.tv_tracks;
      RecyclerView tvTracks = ViewBindings.findChildViewById(rootView, id);
      if (tvTracks == null) {
        break missingId;
      }

      return new DeloitteTracksListItemHeaderBinding((ConstraintLayout) rootView, ivHeader,
          tvTracks);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
