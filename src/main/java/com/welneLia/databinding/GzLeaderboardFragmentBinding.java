/*
 * Binds the views of the gz_leaderboard_fragment layout to typed, final fields so that callers
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds every required child by id in a fixed order and
 * hands them to the private constructor only when all are present; the first absent id ends in a
 * NullPointerException naming it. The object keeps no state beyond these references, and getRoot
 * returns the top RelativeLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is therefore set to a view that bind found.
 */
public final class GzLeaderboardFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to RelativeLayout in bind; getRoot hands out this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six CardView fields each match their own id in the layout, so names such as card12 and
   * card21 refer to separate views and not to pairs of cards.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card12;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card21;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card32;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivLeaderboadRankImage;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llLeaderFirst;

  @NonNull
  public final LinearLayout llLeaderSecond;

  @NonNull
  public final LinearLayout llLeaderThird;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final LinearLayout llUserRankingBar;

  @NonNull
  public final NestedScrollView nsvParentView;

  @NonNull
  public final ProgressBar pbLeaderboard;

  @NonNull
  public final RelativeLayout rlRvLayout;

  @NonNull
  public final RecyclerView rvLeaderboardScores;

  @NonNull
  public final TextView tvFirstLeaderCorporate;

  @NonNull
  public final TextView tvFirstLeaderName;

  @NonNull
  public final TextView tvFirstLeaderPoints;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSecondLeaderCorporate;

  @NonNull
  public final TextView tvSecondLeaderName;

  @NonNull
  public final TextView tvSecondLeaderPoints;

  @NonNull
  public final TextView tvThirdLeaderCorporate;

  @NonNull
  public final TextView tvThirdLeaderName;

  @NonNull
  public final TextView tvThirdLeaderPoints;

  /**
   * Stores each argument as given, with no checks of its own. Many parameters share a type, such
   * as the fourteen TextViews, so swapping two arguments here or in bind still compiles but points
   * a field at the wrong view; keep both lists in the same order.
   */
  private GzLeaderboardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
      @NonNull CardView card12, @NonNull CardView card2, @NonNull CardView card21,
      @NonNull CardView card3, @NonNull CardView card32, @NonNull ImageView ivFirst,
      @NonNull ImageView ivLeaderboadRankImage, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llLeaderFirst,
      @NonNull LinearLayout llLeaderSecond, @NonNull LinearLayout llLeaderThird,
      @NonNull LinearLayout llToppers, @NonNull LinearLayout llUserRankingBar,
      @NonNull NestedScrollView nsvParentView, @NonNull ProgressBar pbLeaderboard,
      @NonNull RelativeLayout rlRvLayout, @NonNull RecyclerView rvLeaderboardScores,
      @NonNull TextView tvFirstLeaderCorporate, @NonNull TextView tvFirstLeaderName,
      @NonNull TextView tvFirstLeaderPoints, @NonNull TextView tvNoData, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvSecondLeaderCorporate,
      @NonNull TextView tvSecondLeaderName, @NonNull TextView tvSecondLeaderPoints,
      @NonNull TextView tvThirdLeaderCorporate, @NonNull TextView tvThirdLeaderName,
      @NonNull TextView tvThirdLeaderPoints) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card12 = card12;
    this.card2 = card2;
    this.card21 = card21;
    this.card3 = card3;
    this.card32 = card32;
    this.ivFirst = ivFirst;
    this.ivLeaderboadRankImage = ivLeaderboadRankImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llLeaderFirst = llLeaderFirst;
    this.llLeaderSecond = llLeaderSecond;
    this.llLeaderThird = llLeaderThird;
    this.llToppers = llToppers;
    this.llUserRankingBar = llUserRankingBar;
    this.nsvParentView = nsvParentView;
    this.pbLeaderboard = pbLeaderboard;
    this.rlRvLayout = rlRvLayout;
    this.rvLeaderboardScores = rvLeaderboardScores;
    this.tvFirstLeaderCorporate = tvFirstLeaderCorporate;
    this.tvFirstLeaderName = tvFirstLeaderName;
    this.tvFirstLeaderPoints = tvFirstLeaderPoints;
    this.tvNoData = tvNoData;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvSecondLeaderCorporate = tvSecondLeaderCorporate;
    this.tvSecondLeaderName = tvSecondLeaderName;
    this.tvSecondLeaderPoints = tvSecondLeaderPoints;
    this.tvThirdLeaderCorporate = tvThirdLeaderCorporate;
    this.tvThirdLeaderName = tvThirdLeaderName;
    this.tvThirdLeaderPoints = tvThirdLeaderPoints;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * layout params for the root, and nothing is attached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static GzLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the inflater uses the parent
    // only to build the root's layout params and returns the inflated root rather than the parent;
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.gz_leaderboard_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only if all of them exist. A
   * lookup whose view has the right id but a different class fails with ClassCastException at the
   * assignment, before any null check, because findChildViewById returns a generic type that is
   * cast to the declared variable type.
   */
  @NonNull
  public static GzLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the success return and falls through to the error code
    // below, so the block's return is the only normal exit.
    missingId: {
      // id is set before each lookup and is not changed after a failure, so it still holds the id
      // that was missing when control breaks out. For example, if card1 and card12 are found but
      // card2 is not, the break leaves id equal to R.id.card2 and the message names that view.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card12;
      CardView card12 = ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card21;
      CardView card21 = ViewBindings.findChildViewById(rootView, id);
      if (card21 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card32;
      CardView card32 = ViewBindings.findChildViewById(rootView, id);
      if (card32 == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_leaderboad_rank_image;
      ImageView ivLeaderboadRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboadRankImage == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_leader_first;
      LinearLayout llLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderFirst == null) {
        break missingId;
      }

      id = R.id.ll_leader_second;
      LinearLayout llLeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderSecond == null) {
        break missingId;
      }

      id = R.id.ll_leader_third;
      LinearLayout llLeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderThird == null) {
        break missingId;
      }

      id = R.id.ll_toppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.ll_user_ranking_bar;
      LinearLayout llUserRankingBar = ViewBindings.findChildViewById(rootView, id);
      if (llUserRankingBar == null) {
        break missingId;
      }

      id = R.id.nsv_parent_view;
      NestedScrollView nsvParentView = ViewBindings.findChildViewById(rootView, id);
      if (nsvParentView == null) {
        break missingId;
      }

      id = R.id.pb_leaderboard;
      ProgressBar pbLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (pbLeaderboard == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard_scores;
      RecyclerView rvLeaderboardScores = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardScores == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_corporate;
      TextView tvFirstLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_name;
      TextView tvFirstLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_points;
      TextView tvFirstLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      id = R.id.tv_second_leader_corporate;
      TextView tvSecondLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_name;
      TextView tvSecondLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_points;
      TextView tvSecondLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_corporate;
      TextView tvThirdLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderCorporate == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_name;
      TextView tvThirdLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_points;
      TextView tvThirdLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderPoints == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new GzLeaderboardFragmentBinding((RelativeLayout) rootView, card1, card12, card2, card21,
          card3, card32, ivFirst, ivLeaderboadRankImage, ivSecond, ivThird, llLeaderFirst,
          llLeaderSecond, llLeaderThird, llToppers, llUserRankingBar, nsvParentView, pbLeaderboard,
          rlRvLayout, rvLeaderboardScores, tvFirstLeaderCorporate, tvFirstLeaderName,
          tvFirstLeaderPoints, tvNoData, tvPoints, tvRank, tvSecondLeaderCorporate,
          tvSecondLeaderName, tvSecondLeaderPoints, tvThirdLeaderCorporate, tvThirdLeaderName,
          tvThirdLeaderPoints);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout that lacks any one of the listed views fails
    // here as a whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
