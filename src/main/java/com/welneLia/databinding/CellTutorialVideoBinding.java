/*
 * Wraps the cell_tutorial_video layout: inflate builds the view tree and bind finds the thumbnail
 * image and name text by id, keeping them with the root in final fields. Instances come only from
 * bind, which throws NullPointerException naming the first id it cannot find.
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

import com.welneLia.R;

public final class CellTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTutorialThumbVideo;

  @NonNull
  public final LinearLayout rlRootTutorialVideo;

  @NonNull
  public final TextView tvTutorialName;

  private CellTutorialVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTutorialThumbVideo, @NonNull LinearLayout rlRootTutorialVideo,
      @NonNull TextView tvTutorialName) {
    this.rootView = rootView;
    this.ivTutorialThumbVideo = ivTutorialThumbVideo;
    this.rlRootTutorialVideo = rlRootTutorialVideo;
    this.tvTutorialName = tvTutorialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root's layout parameters for that parent
    // without adding it, and keeps the inflated root as the return value that bind needs.
    View root = inflater.inflate(R.layout.cell_tutorial_video, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTutorialVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.iv_tutorial_thumb_video;
      ImageView ivTutorialThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialThumbVideo == null) {
        break missingId;
      }

      // rlRootTutorialVideo is the root itself, so it and getRoot() return one object; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout rlRootTutorialVideo = (LinearLayout) rootView;

      id = R.id.tv_tutorial_name;
      TextView tvTutorialName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialName == null) {
        break missingId;
      }

      return new CellTutorialVideoBinding((LinearLayout) rootView, ivTutorialThumbVideo,
          rlRootTutorialVideo, tvTutorialName);
    }
    // With the thumbnail found but the name text missing, id still equals R.id.tv_tutorial_name
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
