/*
 * Holds typed references to the avatar layout under a LinearLayout root: a default image, a
 * placeholder frame, a button, a SceneView, a progress bar and a toolbar binding. bind resolves
 * them in a fixed order and constructs the instance only when all six are present. Otherwise it
 * throws with the missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.ar.sceneform.SceneView;
import com.welneLia.R;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defImg;

  @NonNull
  public final FrameLayout placeholderAvatar;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final SceneView sceneView;

  @NonNull
  public final ProgressBar skuProgressBar;

  /**
   * The toolbar field here is toolbarAvatar, found under ID toolbar_avatar, but it is wrapped in
   * the same ToolbarBinding type as the toolbars in the other bindings above.
   */
  @NonNull
  public final ToolbarBinding toolbarAvatar;

  private ActivityAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView defImg,
      @NonNull FrameLayout placeholderAvatar, @NonNull Button proceedButton,
      @NonNull SceneView sceneView, @NonNull ProgressBar skuProgressBar,
      @NonNull ToolbarBinding toolbarAvatar) {
    this.rootView = rootView;
    this.defImg = defImg;
    this.placeholderAvatar = placeholderAvatar;
    this.proceedButton = proceedButton;
    this.sceneView = sceneView;
    this.skuProgressBar = skuProgressBar;
    this.toolbarAvatar = toolbarAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent only supplies layout parameters, and
    // addView attaches the root afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.def_img;
      ImageView defImg = ViewBindings.findChildViewById(rootView, id);
      if (defImg == null) {
        break missingId;
      }

      id = R.id.placeholder_avatar;
      FrameLayout placeholderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAvatar == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The SceneView is looked up like any other child; bind only checks that it exists.
      id = R.id.sceneView;
      SceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.skuProgressBar;
      ProgressBar skuProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (skuProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      // Found as a plain View, then wrapped; a null here ends the block before ToolbarBinding.bind
      // is called.
      View toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarAvatar = ToolbarBinding.bind(toolbarAvatar);

      // Casting to LinearLayout requires the root passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityAvatarBinding((LinearLayout) rootView, defImg, placeholderAvatar,
          proceedButton, sceneView, skuProgressBar, binding_toolbarAvatar);
    }
    // Example: if skuProgressBar is absent after the first four lookups succeed, id equals
    // R.id.skuProgressBar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
