/*
 * Holds the two children of the lucky_wheel_layout FrameLayout: a cursor ImageView and a PielView
 * from the app's lucky wheel widget package. bind finds both by ID, cursorView first, and throws
 * an error naming the first absent one. inflate produces the view, optionally attaches it, then
 * delegates to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.luckyWheel.PielView;

public final class LuckyWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorView;

  /**
   * Typed as the app's own PielView, so the pieView element in the layout must be of that class.
   */
  @NonNull
  public final PielView pieView;

  private LuckyWheelLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursorView,
      @NonNull PielView pieView) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the addView below does that when requested.
    View root = inflater.inflate(R.layout.lucky_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWheelLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // These IDs use camelCase names, so an error message ends in id/cursorView or id/pieView.
      id = R.id.cursorView;
      ImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      PielView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      // Both views were found; the root is cast to FrameLayout, so it must be of that type.
      return new LuckyWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
