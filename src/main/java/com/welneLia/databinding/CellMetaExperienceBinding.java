/*
 * Gives typed access to the cell_meta_experience layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind, which finds five children by id in a fixed order and uses
 * the root itself as videoContainer. The binding exists only if all five are found.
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

public final class CellMetaExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RelativeLayout rlMetaContainer;

  @NonNull
  public final TextView tvMetaTitle;

  /**
   * Holds the same object as rootView, so getRoot() and this field are one view.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final FrameLayout videoNameLenContainer;

  private CellMetaExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull RelativeLayout rlMetaContainer,
      @NonNull TextView tvMetaTitle, @NonNull RelativeLayout videoContainer,
      @NonNull ImageView videoIcon, @NonNull FrameLayout videoNameLenContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.rlMetaContainer = rlMetaContainer;
    this.tvMetaTitle = tvMetaTitle;
    this.videoContainer = videoContainer;
    this.videoIcon = videoIcon;
    this.videoNameLenContainer = videoNameLenContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMetaExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMetaExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.cell_meta_experience, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMetaExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.rl_meta_container;
      RelativeLayout rlMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMetaContainer == null) {
        break missingId;
      }

      id = R.id.tv_meta_title;
      TextView tvMetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaTitle == null) {
        break missingId;
      }

      // No lookup here: the root serves as this view. The cast runs after the first three checks,
      // so a root that is not a RelativeLayout but holds those three ids fails here with
      // ClassCastException before video_icon is checked.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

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

      return new CellMetaExperienceBinding((RelativeLayout) rootView, deleteButton, rlMetaContainer,
          tvMetaTitle, videoContainer, videoIcon, videoNameLenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If video_icon is the missing view, id still holds R.id.video_icon and the message ends with
    // a name such as com.welneLia:id/video_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
