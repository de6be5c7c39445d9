/*
 * Binds the photo capture layout: a capture button, a CameraX preview view, a frame layout and an
 * included toolbar. The inflate methods create the tree and pass it to bind, which fetches the
 * four children in order and turns the toolbar child into its own binding. If any child is
 * missing, bind throws a NullPointerException that names the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LenCapturePhotoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCapture;

  /**
   * PreviewView comes from the CameraX view library; this binding only holds the reference.
   */
  @NonNull
  public final PreviewView myPreview;

  @NonNull
  public final FrameLayout surface;

  /**
   * Built by ToolbarBinding.bind on the child found under the toolbar id, so that nested bind runs
   * during this one.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LenCapturePhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCapture,
      @NonNull PreviewView myPreview, @NonNull FrameLayout surface,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.myPreview = myPreview;
    this.surface = surface;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.len_capture_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenCapturePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.myPreview;
      PreviewView myPreview = ViewBindings.findChildViewById(rootView, id);
      if (myPreview == null) {
        break missingId;
      }

      id = R.id.surface;
      FrameLayout surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown by the nested bind surfaces from this call, not from the missingId block
      // below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LenCapturePhotoBinding((RelativeLayout) rootView, btnCapture, myPreview, surface,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
