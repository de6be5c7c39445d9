/*
 * Gives typed access to the views of the gz_list_item layout, so callers don't repeat id lookups.
 * Both inflate overloads build the view tree and pass it to bind; bind can also be called on a
 * tree inflated elsewhere. bind resolves the required children in a fixed order, casts the root to
 * RelativeLayout and passes everything to the private constructor. It stops at the first absent
 * view and throws instead. All view fields are final and set once, so a binding keeps pointing at
 * the tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class GzListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gzGame;

  @NonNull
  public final RecyclerView gzGameTournamentGaneitemRv;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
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

  private GzListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gzGame,
      @NonNull RecyclerView gzGameTournamentGaneitemRv, @NonNull RelativeLayout gzRv,
      @NonNull RelativeLayout gzRvGameitem, @NonNull ShapeableImageView tournamentImgGame,
      @NonNull TextView tvTournamentGameDesc, @NonNull TextView tvTournamentGameTitle) {
    this.rootView = rootView;
    this.gzGame = gzGame;
    this.gzGameTournamentGaneitemRv = gzGameTournamentGaneitemRv;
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
  public static GzListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to be resolved against and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs. Attaching is done separately by addView. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below. For example, if
    // tv_tournament_game_desc is absent, the first four lookups succeed and the fifth breaks with
    // id = R.id.tv_tournament_game_desc. tv_tournament_game_title is then never searched.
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

      // The root is cast rather than searched for. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before the last four lookups run.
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

      return new GzListItemBinding((RelativeLayout) rootView, gzGame, gzGameTournamentGaneitemRv,
          gzRv, gzRvGameitem, tournamentImgGame, tvTournamentGameDesc, tvTournamentGameTitle);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    // getResourceName gives its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
