/*
 * Binds the gz_entry_screen layout: four Buttons, four ImageViews, two ProgressBars, an appcompat
 * Toolbar with its title TextView, and the root RelativeLayout. The root is exposed both through
 * getRoot and as rlGameEntry. The inflate overloads build the tree and hand it to bind, which
 * resolves each id in turn within a labeled block and turns the first miss into a
 * NullPointerException naming that id. No state is kept beyond the final fields, which are set
 * once in the constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzEntryScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHowToPlay;

  @NonNull
  public final Button btLeaderboard;

  @NonNull
  public final Button btPlay;

  @NonNull
  public final Button btPlayOnline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView leaderboardImage;

  @NonNull
  public final ProgressBar redeemProgressbar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlGameEntry;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final ImageView walletImage;

  private GzEntryScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button btHowToPlay,
      @NonNull Button btLeaderboard, @NonNull Button btPlay, @NonNull Button btPlayOnline,
      @NonNull ImageView imgBackground, @NonNull ImageView leaderboardImage,
      @NonNull ProgressBar redeemProgressbar, @NonNull RelativeLayout rlGameEntry,
      @NonNull ProgressBar searchProgressbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTitleImg,
      @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.btHowToPlay = btHowToPlay;
    this.btLeaderboard = btLeaderboard;
    this.btPlay = btPlay;
    this.btPlayOnline = btPlayOnline;
    this.imgBackground = imgBackground;
    this.leaderboardImage = leaderboardImage;
    this.redeemProgressbar = redeemProgressbar;
    this.rlGameEntry = rlGameEntry;
    this.searchProgressbar = searchProgressbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleImg = toolbarTitleImg;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzEntryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzEntryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gz_entry_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzEntryScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when more than one view is absent, because
    // only the first missing one is named.
    missingId: {
      id = R.id.bt_how_to_play;
      Button btHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (btHowToPlay == null) {
        break missingId;
      }

      id = R.id.bt_leaderboard;
      Button btLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btLeaderboard == null) {
        break missingId;
      }

      id = R.id.bt_play;
      Button btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_play_online;
      Button btPlayOnline = ViewBindings.findChildViewById(rootView, id);
      if (btPlayOnline == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      // rlGameEntry needs no lookup, so id is left unchanged and no break can occur at this step.
      // The cast runs before the later lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before search_progressbar is checked.
      RelativeLayout rlGameEntry = (RelativeLayout) rootView;

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic and the result is cast on assignment, so a view with this id
      // that is not a Toolbar fails with ClassCastException rather than the missing-view error.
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

      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rlGameEntry end up holding
      // the same object.
      return new GzEntryScreenBinding((RelativeLayout) rootView, btHowToPlay, btLeaderboard, btPlay,
          btPlayOnline, imgBackground, leaderboardImage, redeemProgressbar, rlGameEntry,
          searchProgressbar, toolbar, toolbarTitle, toolbarTitleImg, walletImage);
    }
    // id still holds the value from the last assignment, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
