/*
 * Binds the gz_game_tournament layout: a LinearLayout, gzGame, and a RecyclerView,
 * gzGameTournamentGaneitemRv, under a RelativeLayout root. inflate builds the tree unattached,
 * optionally adds it to the parent, and calls bind. bind looks up gz_game and then
 * gz_game_tournament_ganeitem_rv, and stops at the first absent id. The binding only holds
 * references and configures none of the views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzGameTournamentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gzGame;

  /**
   * Only the reference is stored; no adapter or layout manager is set on the RecyclerView here.
   */
  @NonNull
  public final RecyclerView gzGameTournamentGaneitemRv;

  private GzGameTournamentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gzGame,
      @NonNull RecyclerView gzGameTournamentGaneitemRv) {
    this.rootView = rootView;
    this.gzGame = gzGame;
    this.gzGameTournamentGaneitemRv = gzGameTournamentGaneitemRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzGameTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzGameTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gz_game_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzGameTournamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gz_game;
      LinearLayout gzGame = ViewBindings.findChildViewById(rootView, id);
      if (gzGame == null) {
        break missingId;
      }

      id = R.id.gz_game_tournament_ganeitem_rv;
      RecyclerView gzGameTournamentGaneitemRv = ViewBindings.findChildViewById(rootView, id);
      if (gzGameTournamentGaneitemRv == null) {
        break missingId;
      }

      return new GzGameTournamentBinding((RelativeLayout) rootView, gzGame,
          gzGameTournamentGaneitemRv);
    }
    // Reached only through a break, so id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
