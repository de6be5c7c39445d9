/*
 * Binds the health_module_challenge_image_view layout, exposing a ShapeableImageView, an ImageView
 * and the root RelativeLayout. bind finds the two child views by ID. Instead of looking up the
 * root, it reuses rootView itself as mainView.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class HealthModuleChallengeImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * Same object as rootView and the value getRoot returns, under a second name.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView pickChoose;

  private HealthModuleChallengeImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgView, @NonNull RelativeLayout mainView,
      @NonNull ImageView pickChoose) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.mainView = mainView;
    this.pickChoose = pickChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthModuleChallengeImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthModuleChallengeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_module_challenge_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthModuleChallengeImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_view;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // findChildViewById searches only under the root's children, so the root cannot be found by
      // its own ID; the cast takes it directly. Because no lookup happens here, this step never
      // sets id or breaks out.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.pick_choose;
      ImageView pickChoose = ViewBindings.findChildViewById(rootView, id);
      if (pickChoose == null) {
        break missingId;
      }

      return new HealthModuleChallengeImageViewBinding((RelativeLayout) rootView, imgView, mainView,
          pickChoose);
    }
    // Only img_view or pick_choose can be named here, since mainView involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
