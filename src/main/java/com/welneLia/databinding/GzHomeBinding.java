/*
 * Binds the gz_home layout, a LinearLayout root holding a Toolbar and a FrameLayout gameFrag.
 * inflate creates the tree from R.layout.gz_home and passes it to bind, which finds toolbar and
 * then game_frag by id and builds the binding only if both exist.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/gz_home; the binding class that layout's build would generate. */
public final class GzHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout gameFrag;

  private GzHomeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout gameFrag) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.gameFrag = gameFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attachment, when asked for,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.gz_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be
      // that class or the assignment's implicit cast throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.game_frag;
      FrameLayout gameFrag = ViewBindings.findChildViewById(rootView, id);
      if (gameFrag == null) {
        break missingId;
      }

      return new GzHomeBinding((LinearLayout) rootView, toolbar, gameFrag);
    }
    // Reached only through a break, with id left on the lookup that failed, checked as toolbar
    // first and game_frag second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
