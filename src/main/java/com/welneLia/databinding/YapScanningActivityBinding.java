/*
 * Binds the scanning screen's layout, a relative-layout root with a content frame and three
 * floating action buttons, to typed fields. The inflate overloads build the tree and call bind,
 * which looks up the four children in order and throws on the first absent one, so a returned
 * instance always has every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.welneLia.R;

public final class YapScanningActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FloatingActionButton fabCameraRotate;

  @NonNull
  public final FloatingActionButton fabFlash;

  @NonNull
  public final FloatingActionButton fabFocus;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private YapScanningActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FloatingActionButton fabCameraRotate,
      @NonNull FloatingActionButton fabFlash, @NonNull FloatingActionButton fabFocus) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fabCameraRotate = fabCameraRotate;
    this.fabFlash = fabFlash;
    this.fabFocus = fabFocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapScanningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapScanningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only shapes layout parameters.
    // Adding is done below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yap_scanning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapScanningActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fab_camera_rotate;
      FloatingActionButton fabCameraRotate = ViewBindings.findChildViewById(rootView, id);
      if (fabCameraRotate == null) {
        break missingId;
      }

      id = R.id.fab_flash;
      FloatingActionButton fabFlash = ViewBindings.findChildViewById(rootView, id);
      if (fabFlash == null) {
        break missingId;
      }

      id = R.id.fab_focus;
      FloatingActionButton fabFocus = ViewBindings.findChildViewById(rootView, id);
      if (fabFocus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException after the children have already been found.
      return new YapScanningActivityBinding((RelativeLayout) rootView, contentFrame,
          fabCameraRotate, fabFlash, fabFocus);
    }
    // The id left by the first failed lookup becomes a readable resource name for the message. For
    // example, it is R.id.fab_flash when content_frame and fab_camera_rotate exist but fab_flash
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
