/*
 * Binds one acoin_leaderboard_item row: a root LinearLayout with a user image, a detail image and
 * five text views. The root is also exposed as llParent. inflate builds the row and passes it to
 * bind. bind looks up the children by ID in order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class AcoinLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUser;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so llParent and getRoot()
   * return the same LinearLayout.
   */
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
   * Private, so instances come only from bind, which passes the root twice: as rootView and as
   * llParent.
   */
  private AcoinLeaderboardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUser,
      @NonNull LinearLayout llParent, @NonNull ImageView openChallengeDetail,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvUnit,
      @NonNull TextView tvUserCorporate, @NonNull TextView tvUserName) {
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
  public static AcoinLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcoinLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row's own root. When attachToParent is true, the
    // row is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.acoin_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcoinLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this block on null, so the code after it knows
    // which view failed.
    missingId: {
      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The root is cast here before the remaining lookups. A root that is not a LinearLayout
      // throws ClassCastException at this point, even if later views would be missing.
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

      // Reached only when all six child lookups have returned non-null views.
      return new AcoinLeaderboardItemBinding((LinearLayout) rootView, imgUser, llParent,
          openChallengeDetail, tvPoints, tvRank, tvUnit, tvUserCorporate, tvUserName);
    }
    // For example, if tv_points is found but tv_rank is not, id is R.id.tv_rank and the exception
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
