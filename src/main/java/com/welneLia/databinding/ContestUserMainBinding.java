/*
 * Binds the contest user screen: a ConstraintLayout root holding a FrameLayout and an included
 * toolbar. bind looks both up by ID in order and wraps the toolbar view in its own ToolbarBinding,
 * so callers reach its inner views through toolbar. It throws a NullPointerException naming the
 * first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestUserMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contestUserFrag;

  @NonNull
  public final ToolbarBinding toolbar;

  private ContestUserMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contestUserFrag, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contestUserFrag = contestUserFrag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contest_user_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestUserMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contest_user_frag;
      FrameLayout contestUserFrag = ViewBindings.findChildViewById(rootView, id);
      if (contestUserFrag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View, so its absence is reported here by ID before
      // ToolbarBinding.bind is called on it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContestUserMainBinding((ConstraintLayout) rootView, contestUserFrag,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
