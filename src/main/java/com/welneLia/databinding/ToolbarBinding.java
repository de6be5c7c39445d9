/*
 * Gathers the children of the toolbar layout into one object with a typed field for each, so
 * callers do not have to look views up again. The inflate overloads inflate the layout and pass
 * the new root to bind; callers that already hold a root can call bind directly. bind looks up
 * each required child in a fixed order and builds the instance only when all of them are found.
 * The first view that is absent ends the search and is named in the thrown error. The root must be
 * a Toolbar, and that one object is both getRoot's result and the toolbar field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView filterNotApplied;

  @NonNull
  public final ProgressBar redeemProgressbar;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final ImageView sessionLeaderboardImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * This field is not looked up by ID: bind stores the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView toolbarTitleLeft;

  @NonNull
  public final ImageView walletImage;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView filterImage,
      @NonNull ImageView filterNotApplied, @NonNull ProgressBar redeemProgressbar,
      @NonNull ProgressBar searchProgressbar, @NonNull ImageView sessionLeaderboardImage,
      @NonNull ImageView shareImage, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleImg, @NonNull TextView toolbarTitleLeft,
      @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.filterNotApplied = filterNotApplied;
    this.redeemProgressbar = redeemProgressbar;
    this.searchProgressbar = searchProgressbar;
    this.sessionLeaderboardImage = sessionLeaderboardImage;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleImg = toolbarTitleImg;
    this.toolbarTitleLeft = toolbarTitleLeft;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes from XML get no LayoutParams until a
    // container adds the view, and no attachment is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because with true LayoutInflater returns
    // the parent instead of the new root, and bind needs the root. The parent is still passed so
    // the root gets layout parameters suited to it, and addView then attaches the root.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown after this block.
    int id;
    // id always holds the ID being looked up, so after a break it names the view that came back
    // null. Lookups run in the order written: if both filter_image and share_image are absent,
    // only filter_image is reported.
    missingId: {
      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_not_applied;
      ImageView filterNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (filterNotApplied == null) {
        break missingId;
      }

      id = R.id.redeem_progressbar;
      ProgressBar redeemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemProgressbar == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.session_leaderboard_image;
      ImageView sessionLeaderboardImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionLeaderboardImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // This step does no lookup and cannot break, so id keeps R.id.share_image. A root that is
      // not a Toolbar fails here with ClassCastException, not with the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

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

      id = R.id.toolbar_title_left;
      TextView toolbarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLeft == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, filterImage, filterNotApplied,
          redeemProgressbar, searchProgressbar, sessionLeaderboardImage, shareImage, toolbar,
          toolbarTitle, toolbarTitleImg, toolbarTitleLeft, walletImage);
    }
    // getResourceName gives "package:type/entry". A missing filter_image yields "Missing required
    // view with ID: com.welneLia:id/filter_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with some null fields from ever being built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
