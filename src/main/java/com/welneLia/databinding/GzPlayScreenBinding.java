/*
 * Binds the gz_play_screen layout: a FrameLayout named play_frag and an included toolbar that gets
 * its own nested ToolbarBinding. bind resolves play_frag first, then the toolbar view, then passes
 * that view to ToolbarBinding.bind. This screen's binding is built only after that nested bind
 * returns.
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

public final class GzPlayScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playFrag;

  @NonNull
  public final ToolbarBinding toolbar;

  private GzPlayScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout playFrag,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.playFrag = playFrag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzPlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the screen's own root. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gz_play_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzPlayScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.play_frag;
      FrameLayout playFrag = ViewBindings.findChildViewById(rootView, id);
      if (playFrag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View here; its null check only proves the included toolbar exists, and
      // binding its contents is left to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Callers reach the toolbar's inner views through the toolbar field, which holds this nested
      // binding, not through fields on this class.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new GzPlayScreenBinding((ConstraintLayout) rootView, playFrag, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
