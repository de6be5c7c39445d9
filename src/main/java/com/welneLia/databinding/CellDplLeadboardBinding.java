/*
 * Holds the points, rank, user name and corporate TextViews plus two ImageViews for one
 * cell_dpl_leadboard row under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind performs six id lookups and either returns a complete instance or throws a
 * NullPointerException naming the missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_dpl_leadboard; the binding class that layout's build would generate. */
public final class CellDplLeadboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserCorporate;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView ivDplItemWinning;

  /**
   * Private; bind calls it only after every lookup succeeded, and passes the views in the order
   * they were found.
   */
  private CellDplLeadboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvUserName, @NonNull TextView tvUserCorporate, @NonNull ImageView imgUser, @NonNull ImageView ivDplItemWinning) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.tvUserCorporate = tvUserCorporate;
    this.imgUser = imgUser;
    this.ivDplItemWinning = ivDplItemWinning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDplLeadboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDplLeadboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the separate addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dpl_leadboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDplLeadboardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it holds the failing id. If tv_points
    // and tv_rank exist but tv_user_name does not, the third check breaks and the message names
    // tv_user_name.
    missingId: {
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_corporate;
      TextView tvUserCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCorporate == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_dpl_item_winning;
      ImageView ivDplItemWinning = ViewBindings.findChildViewById(rootView, id);
      if (ivDplItemWinning == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root type throws
      // ClassCastException after all six lookups have passed.
      return new CellDplLeadboardBinding((LinearLayout) rootView, tvPoints, tvRank, tvUserName, tvUserCorporate, imgUser, ivDplItemWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
