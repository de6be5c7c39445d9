/*
 * Binds the full-screen player layout: a RelativeLayout root holding two ImageViews and an
 * ExoPlayer PlayerView. inflate creates the layout and delegates to bind. bind looks up the three
 * children in order and throws naming the first one missing, so a returned instance holds all
 * three views.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.welneLia.R;

public final class ActivityExoPlayerFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOpenNew;

  @NonNull
  public final PlayerView playerViewFullscreen;

  private ActivityExoPlayerFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOpenNew,
      @NonNull PlayerView playerViewFullscreen) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivOpenNew = ivOpenNew;
    this.playerViewFullscreen = playerViewFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_exo_player_full_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_delete, iv_open_new, playerViewFullscreen. If both image views are
    // absent, the message names iv_delete only.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_open_new;
      ImageView ivOpenNew = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNew == null) {
        break missingId;
      }

      id = R.id.playerViewFullscreen;
      PlayerView playerViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFullscreen == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass, so a root of another class
      // fails with ClassCastException here.
      return new ActivityExoPlayerFullScreenBinding((RelativeLayout) rootView, ivDelete, ivOpenNew,
          playerViewFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name in the message points at the exact layout entry that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
