/*
 * Binds the views of the gz_list layout, a RelativeLayout holding a toolbar, progress bars, two
 * shimmer containers, a RecyclerView and several images and texts, to final typed fields. inflate
 * creates that layout and hands its root to bind, which fetches thirteen children by id in a fixed
 * order and passes them to the private constructor. If any child is absent, bind builds no object
 * and throws a NullPointerException with that child's resource name. The binding holds only these
 * references, and getRoot returns the top layout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class GzListBinding implements ViewBinding {
  /**
   * The inflated top view, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorGame;

  @NonNull
  public final ImageView gameTournamentBg;

  @NonNull
  public final ImageView leaderboardImage;

  @NonNull
  public final ProgressBar redeemProgressbar;

  @NonNull
  public final RelativeLayout rlTournamentBackground;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final ProgressBar searchProgressbar;

  /**
   * Both ShimmerFrameLayout fields come from the com.facebook.shimmer library and are bound to two
   * separate ids, so each refers to a different container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final ShimmerFrameLayout tournamentShimmerViewContainer;

  @NonNull
  public final ImageView walletImage;

  /**
   * Assigns each argument to its field with no checks; bind already ensured none is null. Several
   * parameters share a type, such as the four ImageViews, so a reordered argument still compiles
   * but points a field at the wrong view.
   */
  private GzListBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorGame,
      @NonNull ImageView gameTournamentBg, @NonNull ImageView leaderboardImage,
      @NonNull ProgressBar redeemProgressbar, @NonNull RelativeLayout rlTournamentBackground,
      @NonNull RecyclerView rvGame, @NonNull ProgressBar searchProgressbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTitleImg,
      @NonNull ShimmerFrameLayout tournamentShimmerViewContainer, @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.errorGame = errorGame;
    this.gameTournamentBg = gameTournamentBg;
    this.leaderboardImage = leaderboardImage;
    this.redeemProgressbar = redeemProgressbar;
    this.rlTournamentBackground = rlTournamentBackground;
    this.rvGame = rvGame;
    this.searchProgressbar = searchProgressbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tournamentShimmerViewContainer = tournamentShimmerViewContainer;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it returns the inflated view itself;
    // attaching, when asked for, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.gz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code below; only finding all
    // thirteen views reaches the return inside it.
    missingId: {
      id = R.id.error_game;
      // findChildViewById is generic, so a view that has this id but is not a TextView fails with
      // ClassCastException here rather than reaching the null check.
      TextView errorGame = ViewBindings.findChildViewById(rootView, id);
      if (errorGame == null) {
        break missingId;
      }

      id = R.id.game_tournament_bg;
      ImageView gameTournamentBg = ViewBindings.findChildViewById(rootView, id);
      if (gameTournamentBg == null) {
        break missingId;
      }

      id = R.id.leaderboard_image;
      ImageView leaderboardImage = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardImage == null) {
        break missingId;
      }

      id = R.id.redeem_progressbar;
      ProgressBar redeemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_tournament_background;
      RelativeLayout rlTournamentBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTournamentBackground == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

      id = R.id.tournament_shimmer_view_container;
      ShimmerFrameLayout tournamentShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout; another root type throws ClassCastException at this
      // cast.
      return new GzListBinding((RelativeLayout) rootView, errorGame, gameTournamentBg,
          leaderboardImage, redeemProgressbar, rlTournamentBackground, rvGame, searchProgressbar,
          shimmerViewContainer, toolbar, toolbarTitle, toolbarTitleImg, tournamentShimmerViewContainer,
          walletImage);
    }
    // id still holds the first id whose lookup returned null, so getResourceName reports that
    // view's full name, for example when toolbar is missing but all earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
