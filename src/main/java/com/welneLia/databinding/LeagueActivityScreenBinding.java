/*
 * Gives typed access to the league activity screen layout: a frame layout and an included main
 * toolbar, without repeated view lookups. Callers either use an inflate method, which ends in
 * bind, or pass an already inflated root straight to bind. bind checks each required child and
 * builds the toolbar's own binding from the child it finds.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LeagueActivityScreenBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gameFrame;

  /**
   * Binding of the included toolbar layout, built from the child view found under the toolbar id
   * rather than kept as a raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private LeagueActivityScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gameFrame, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.gameFrame = gameFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, with the parent passed only to supply layout
    // parameters. Attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.league_activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueActivityScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_frame;
      FrameLayout gameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new LeagueActivityScreenBinding((LinearLayout) rootView, gameFrame,
          binding_toolbar);
    }
    // For example, if game_frame is found but toolbar is not, id still holds R.id.toolbar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
