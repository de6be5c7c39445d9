/*
 * Wraps the layout_rounded_progress_bar layout, a ConstraintLayout root holding a
 * ProgressTextOverlay and a ProgressBar. Inflation follows the same path as the other bindings: a
 * detached inflate, an optional addView, then bind. bind requires both child IDs and throws
 * NullPointerException naming the first one that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.roundedProgressBar.ProgressTextOverlay;

public final class LayoutRoundedProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressTextOverlay progressTextOverlay;

  @NonNull
  public final ProgressBar roundedProgressBar;

  /**
   * Refers to the same object as rootView; bind fills it from the root instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout roundedProgressBarLayout;

  private LayoutRoundedProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressTextOverlay progressTextOverlay, @NonNull ProgressBar roundedProgressBar,
      @NonNull ConstraintLayout roundedProgressBarLayout) {
    this.rootView = rootView;
    this.progressTextOverlay = progressTextOverlay;
    this.roundedProgressBar = roundedProgressBar;
    this.roundedProgressBarLayout = roundedProgressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rounded_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedProgressBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // progress_text_overlay is checked before rounded_progress_bar, so when both are missing the
      // message names the overlay.
      id = R.id.progress_text_overlay;
      ProgressTextOverlay progressTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressTextOverlay == null) {
        break missingId;
      }

      id = R.id.rounded_progress_bar;
      ProgressBar roundedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundedProgressBar == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below rootView and would
      // never return the root itself. The root is taken by a cast, which requires it to be a
      // ConstraintLayout.
      ConstraintLayout roundedProgressBarLayout = (ConstraintLayout) rootView;

      return new LayoutRoundedProgressBarBinding((ConstraintLayout) rootView, progressTextOverlay,
          roundedProgressBar, roundedProgressBarLayout);
    }
    // Reached only through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
