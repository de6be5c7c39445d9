/*
 * Binds the invite_earn_layout view tree, rooted at a RelativeLayout, to typed fields: a progress
 * bar, a submit button, two count labels, a network image view, a failure message and image, and
 * three RelativeLayout containers. Callers either use inflate, which builds the tree and hands the
 * root to bind, or call bind on a root that is already inflated. bind resolves all ten children by
 * id in a fixed order and stops at the first one that is absent. A layout edit that drops or
 * renames any of these ids therefore fails at bind time, not later when the field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;

public final class InviteEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar inviteAndEarnProgressbar;

  @NonNull
  public final Button inviteSubmit;

  @NonNull
  public final TextView invitesCount;

  @NonNull
  public final TextView invitesLeft;

  /**
   * NetworkImageView comes from the Volley UI library; if the view under this id is of another
   * type, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final NetworkImageView ivProfileCardImage;

  @NonNull
  public final RelativeLayout rellayout;

  @NonNull
  public final RelativeLayout rlInvCnt;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final ImageView walletEmpty;

  @NonNull
  public final RelativeLayout walletFailure;

  private InviteEarnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar inviteAndEarnProgressbar, @NonNull Button inviteSubmit,
      @NonNull TextView invitesCount, @NonNull TextView invitesLeft,
      @NonNull NetworkImageView ivProfileCardImage, @NonNull RelativeLayout rellayout,
      @NonNull RelativeLayout rlInvCnt, @NonNull TextView tvFailure, @NonNull ImageView walletEmpty,
      @NonNull RelativeLayout walletFailure) {
    this.rootView = rootView;
    this.inviteAndEarnProgressbar = inviteAndEarnProgressbar;
    this.inviteSubmit = inviteSubmit;
    this.invitesCount = invitesCount;
    this.invitesLeft = invitesLeft;
    this.ivProfileCardImage = ivProfileCardImage;
    this.rellayout = rellayout;
    this.rlInvCnt = rlInvCnt;
    this.tvFailure = tvFailure;
    this.walletEmpty = walletEmpty;
    this.walletFailure = walletFailure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent, so nothing is added and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEarnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, on a break, id still holds the one that failed.
    // For example, if rl_inv_cnt is absent, the six earlier lookups succeed and the message names
    // rl_inv_cnt.
    missingId: {
      id = R.id.invite_and_earn_progressbar;
      ProgressBar inviteAndEarnProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndEarnProgressbar == null) {
        break missingId;
      }

      id = R.id.invite_submit;
      Button inviteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubmit == null) {
        break missingId;
      }

      id = R.id.invites_count;
      TextView invitesCount = ViewBindings.findChildViewById(rootView, id);
      if (invitesCount == null) {
        break missingId;
      }

      id = R.id.invites_left;
      TextView invitesLeft = ViewBindings.findChildViewById(rootView, id);
      if (invitesLeft == null) {
        break missingId;
      }

      id = R.id.iv_profile_card_image;
      NetworkImageView ivProfileCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCardImage == null) {
        break missingId;
      }

      id = R.id.rellayout;
      RelativeLayout rellayout = ViewBindings.findChildViewById(rootView, id);
      if (rellayout == null) {
        break missingId;
      }

      id = R.id.rl_inv_cnt;
      RelativeLayout rlInvCnt = ViewBindings.findChildViewById(rootView, id);
      if (rlInvCnt == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.wallet_empty;
      ImageView walletEmpty = ViewBindings.findChildViewById(rootView, id);
      if (walletEmpty == null) {
        break missingId;
      }

      id = R.id.wallet_failure;
      RelativeLayout walletFailure = ViewBindings.findChildViewById(rootView, id);
      if (walletFailure == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have passed.
      return new InviteEarnLayoutBinding((RelativeLayout) rootView, inviteAndEarnProgressbar,
          inviteSubmit, invitesCount, invitesLeft, ivProfileCardImage, rellayout, rlInvCnt,
          tvFailure, walletEmpty, walletFailure);
    }
    // Only the break path reaches here; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
