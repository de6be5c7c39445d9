/*
 * Binds the comment_activity layout, whose ConstraintLayout root has no child views referenced by
 * ID, so the binding carries only the root. inflate builds the view, optionally attaches it to the
 * parent, and wraps it through bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class CommentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommentActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, with addView below, keeps the returned view as the ConstraintLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityBinding bind(@NonNull View rootView) {
    // No child is searched, so the only check is on the root itself. The cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommentActivityBinding((ConstraintLayout) rootView);
  }
}
