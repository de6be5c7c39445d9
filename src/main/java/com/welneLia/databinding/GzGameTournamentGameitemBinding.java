/*
 * Binds the gz_game_tournament_gameitem layout: a RelativeLayout root, a nested RelativeLayout, a
 * ShapeableImageView and two TextViews. The root itself is also published as the field gzRv, so
 * getRoot and gzRv return the same object. inflate builds the tree and passes it to bind, which
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class GzGameTournamentGameitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout gzRv;

  @NonNull
  public final RelativeLayout gzRvGameitem;

  @NonNull
  public final ShapeableImageView tournamentImgGame;

  @NonNull
  public final TextView tvTournamentGameDesc;

  @NonNull
  public final TextView tvTournamentGameTitle;

  private GzGameTournamentGameitemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gzRv, @NonNull RelativeLayout gzRvGameitem,
      @NonNull ShapeableImageView tournamentImgGame, @NonNull TextView tvTournamentGameDesc,
      @NonNull TextView tvTournamentGameTitle) {
    this.rootView = rootView;
    this.gzRv = gzRv;
    this.gzRvGameitem = gzRvGameitem;
    this.tournamentImgGame = tournamentImgGame;
    this.tvTournamentGameDesc = tvTournamentGameDesc;
    this.tvTournamentGameTitle = tvTournamentGameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzGameTournamentGameitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzGameTournamentGameitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gz_game_tournament_gameitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzGameTournamentGameitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is assigned. No break can happen yet, so id is never read
      // unassigned, and a root that is not a RelativeLayout throws ClassCastException before any
      // lookup.
      RelativeLayout gzRv = (RelativeLayout) rootView;

      id = R.id.gz_rv_gameitem;
      RelativeLayout gzRvGameitem = ViewBindings.findChildViewById(rootView, id);
      if (gzRvGameitem == null) {
        break missingId;
      }

      id = R.id.tournament_img_game;
      ShapeableImageView tournamentImgGame = ViewBindings.findChildViewById(rootView, id);
      if (tournamentImgGame == null) {
        break missingId;
      }

      id = R.id.tv_tournament_game_desc;
      TextView tvTournamentGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_tournament_game_title;
      TextView tvTournamentGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentGameTitle == null) {
        break missingId;
      }

      // gzRv fills both the rootView and the gzRv parameters; no second cast is needed because it
      // is already a RelativeLayout.
      return new GzGameTournamentGameitemBinding(gzRv, gzRv, gzRvGameitem, tournamentImgGame,
          tvTournamentGameDesc, tvTournamentGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
