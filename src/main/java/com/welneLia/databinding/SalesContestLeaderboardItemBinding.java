/*
 * Binds one row of the sales_contest_leaderboard_item layout, rooted at a LinearLayout, to an
 * object holding its image views, its text views and the root itself. The inflate overloads create
 * the row and pass its root to bind, which can also be given an existing row view. bind either
 * returns a binding with all fields non-null or throws a NullPointerException naming the first
 * missing id.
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

public final class SalesContestLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView openChallengeDetail;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserCorporate;

  @NonNull
  public final TextView tvUserName;

  /**
   * rootView and llParent receive the same object from bind, so getRoot and llParent refer to one
   * view.
   */
  private SalesContestLeaderboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUser, @NonNull LinearLayout llParent,
      @NonNull ImageView openChallengeDetail, @NonNull TextView tvPoints, @NonNull TextView tvRank,
      @NonNull TextView tvUnit, @NonNull TextView tvUserCorporate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.llParent = llParent;
    this.openChallengeDetail = openChallengeDetail;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvUnit = tvUnit;
    this.tvUserCorporate = tvUserCorporate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the row's own LinearLayout instead of
    // parent. The parent, if any, still sets the row's layout params.
    View root = inflater.inflate(R.layout.sales_contest_leaderboard_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesContestLeaderboardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The root itself serves as llParent, taken by cast instead of a lookup. The cast sits after
      // the imgUser check, so order decides the failure. A row missing imgUser gets the
      // NullPointerException, while a row that has imgUser but whose root is not a LinearLayout
      // throws ClassCastException here, before tv_points and later ids are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.open_challenge_detail;
      ImageView openChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (openChallengeDetail == null) {
        break missingId;
      }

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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_corporate;
      TextView tvUserCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCorporate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new SalesContestLeaderboardItemBinding((LinearLayout) rootView, imgUser, llParent,
          openChallengeDetail, tvPoints, tvRank, tvUnit, tvUserCorporate, tvUserName);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
