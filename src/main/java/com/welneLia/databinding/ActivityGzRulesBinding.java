/*
 * Binds the activity_gz_rules layout, whose root is a RelativeLayout, to typed fields. These are a
 * WebView, two progress bars, an appcompat Toolbar, toolbar title text and image views, and
 * leaderboard and wallet images. The toolbar is held as a plain Toolbar with no nested binding,
 * and the title views are bound as direct fields of this class. inflate builds the view tree and
 * hands it to bind, which fetches eight children. bind then either returns the holder or throws,
 * naming the first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityGzRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView gzHtmlData;

  @NonNull
  public final ImageView leaderboardImage;

  @NonNull
  public final ProgressBar redeemProgressbar;

  @NonNull
  public final ProgressBar searchProgressbar;

  /**
   * A plain Toolbar with no nested binding. Views inside it are looked up from the root instead.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final ImageView walletImage;

  private ActivityGzRulesBinding(@NonNull RelativeLayout rootView, @NonNull WebView gzHtmlData,
      @NonNull ImageView leaderboardImage, @NonNull ProgressBar redeemProgressbar,
      @NonNull ProgressBar searchProgressbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTitleImg,
      @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.gzHtmlData = gzHtmlData;
    this.leaderboardImage = leaderboardImage;
    this.redeemProgressbar = redeemProgressbar;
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
  public static ActivityGzRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the layout is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is always the layout's own top view. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gz_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The eight lookups run in field order and stop at the first null. id always holds the ID of
    // the lookup that failed, which is used to name it below.
    missingId: {
      id = R.id.gz_html_data;
      WebView gzHtmlData = ViewBindings.findChildViewById(rootView, id);
      if (gzHtmlData == null) {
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

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // The title views are searched from the root, so they are found wherever they sit in the
      // tree, including inside the toolbar.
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

      // Casting happens only after every lookup succeeds, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGzRulesBinding((RelativeLayout) rootView, gzHtmlData, leaderboardImage,
          redeemProgressbar, searchProgressbar, toolbar, toolbarTitle, toolbarTitleImg, walletImage);
    }
    // Turns the failing int ID into its package:id/name form, such as one ending in
    // id/wallet_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
