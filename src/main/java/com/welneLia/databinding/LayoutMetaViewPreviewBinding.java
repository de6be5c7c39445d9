/*
 * Wraps the layout_meta_view_preview layout, which has a ConstraintLayout root and two TextViews,
 * tv_post_text and tv_pre_text. Each inflate overload inflates detached, adds the root to the
 * parent only on request, and hands it to bind. bind looks up tv_post_text first and then
 * tv_pre_text, and throws NullPointerException with the resource name of the first one that is
 * absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LayoutMetaViewPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPostText;

  @NonNull
  public final TextView tvPreText;

  private LayoutMetaViewPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPostText, @NonNull TextView tvPreText) {
    this.rootView = rootView;
    this.tvPostText = tvPostText;
    this.tvPreText = tvPreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetaViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetaViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_meta_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetaViewPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_post_text;
      TextView tvPostText = ViewBindings.findChildViewById(rootView, id);
      if (tvPostText == null) {
        break missingId;
      }

      id = R.id.tv_pre_text;
      TextView tvPreText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreText == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutMetaViewPreviewBinding((ConstraintLayout) rootView, tvPostText, tvPreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
