/*
 * Wraps the leaderboard screen's layout in one object with a typed, final field for each required
 * view, so callers reach widgets without repeated id lookups. Callers use either the one-argument
 * inflate, which forwards with no parent, or the three-argument inflate, which inflates the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind finds each view by id
 * in a fixed order, stops at the first one absent, and throws a NullPointerException naming that
 * id. Only when every view is found does it call the private constructor, so an instance never
 * holds a null field.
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
 * Instances come only from bind, since the constructor is private; each field is assigned once and
 * never changes.
 */
public final class ActivityAcoinLeaderBoardBinding implements ViewBinding {
  /**
   * Holds the layout root, cast to RelativeLayout in bind; kept private so callers reach it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView acoinLeaderboardRv;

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
  public final TextView errorMsg;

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
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRvLayout;

  /**
   * Typed as a nested ToolbarBinding rather than a View, so the toolbar's own children are
   * reachable as toolbar.<field>; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFirstLeaderCorporate;

  @NonNull
  public final TextView tvFirstLeaderName;

  @NonNull
  public final TextView tvFirstLeaderPoints;

  @NonNull
  public final TextView tvFirstLeaderUnit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsUnit;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSecondLeaderCorporate;

  @NonNull
  public final TextView tvSecondLeaderName;

  @NonNull
  public final TextView tvSecondLeaderPoints;

  @NonNull
  public final TextView tvSecondLeaderUnit;

  @NonNull
  public final TextView tvThirdLeaderCorporate;

  @NonNull
  public final TextView tvThirdLeaderName;

  @NonNull
  public final TextView tvThirdLeaderPoints;

  @NonNull
  public final TextView tvThirdLeaderUnit;

  /**
   * Parameter order must match the argument list in bind exactly: many parameters share a type
   * (six CardViews, many TextViews), so swapping two of them still compiles but stores each view
   * in the wrong field.
   */
  private ActivityAcoinLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView acoinLeaderboardRv, @NonNull CardView card1, @NonNull CardView card12,
      @NonNull CardView card2, @NonNull CardView card21, @NonNull CardView card3,
      @NonNull CardView card32, @NonNull TextView errorMsg, @NonNull ImageView ivFirst,
      @NonNull ImageView ivLeaderboadRankImage, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llLeaderFirst,
      @NonNull LinearLayout llLeaderSecond, @NonNull LinearLayout llLeaderThird,
      @NonNull LinearLayout llToppers, @NonNull LinearLayout llUserRankingBar,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlRvLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFirstLeaderCorporate,
      @NonNull TextView tvFirstLeaderName, @NonNull TextView tvFirstLeaderPoints,
      @NonNull TextView tvFirstLeaderUnit, @NonNull TextView tvNoData, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsUnit, @NonNull TextView tvRank,
      @NonNull TextView tvSecondLeaderCorporate, @NonNull TextView tvSecondLeaderName,
      @NonNull TextView tvSecondLeaderPoints, @NonNull TextView tvSecondLeaderUnit,
      @NonNull TextView tvThirdLeaderCorporate, @NonNull TextView tvThirdLeaderName,
      @NonNull TextView tvThirdLeaderPoints, @NonNull TextView tvThirdLeaderUnit) {
    this.rootView = rootView;
    this.acoinLeaderboardRv = acoinLeaderboardRv;
    this.card1 = card1;
    this.card12 = card12;
    this.card2 = card2;
    this.card21 = card21;
    this.card3 = card3;
    this.card32 = card32;
    this.errorMsg = errorMsg;
    this.ivFirst = ivFirst;
    this.ivLeaderboadRankImage = ivLeaderboadRankImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llLeaderFirst = llLeaderFirst;
    this.llLeaderSecond = llLeaderSecond;
    this.llLeaderThird = llLeaderThird;
    this.llToppers = llToppers;
    this.llUserRankingBar = llUserRankingBar;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rlRvLayout = rlRvLayout;
    this.toolbar = toolbar;
    this.tvFirstLeaderCorporate = tvFirstLeaderCorporate;
    this.tvFirstLeaderName = tvFirstLeaderName;
    this.tvFirstLeaderPoints = tvFirstLeaderPoints;
    this.tvFirstLeaderUnit = tvFirstLeaderUnit;
    this.tvNoData = tvNoData;
    this.tvPoints = tvPoints;
    this.tvPointsUnit = tvPointsUnit;
    this.tvRank = tvRank;
    this.tvSecondLeaderCorporate = tvSecondLeaderCorporate;
    this.tvSecondLeaderName = tvSecondLeaderName;
    this.tvSecondLeaderPoints = tvSecondLeaderPoints;
    this.tvSecondLeaderUnit = tvSecondLeaderUnit;
    this.tvThirdLeaderCorporate = tvThirdLeaderCorporate;
    this.tvThirdLeaderName = tvThirdLeaderName;
    this.tvThirdLeaderPoints = tvThirdLeaderPoints;
    this.tvThirdLeaderUnit = tvThirdLeaderUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view on every call; this is the view to attach or set as content, and
    // every bound field is one of its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityAcoinLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to resolve the root's layout_*
    // attributes, so the root keeps no parent-specific layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcoinLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root and
    // not the parent; the parent, when given, is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_acoin_leader_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so the view is already in the parent's hierarchy even if
    // bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityAcoinLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the successful
    // return and falls through to the exception code below, with id still holding the id that
    // failed.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. Example: if only card2 is absent, the lookups for acoin_leaderboard_rv, card1 and
      // card12 succeed, id is set to R.id.card2, the break follows, and the message names card2.
      id = R.id.acoin_leaderboard_rv;
      RecyclerView acoinLeaderboardRv = ViewBindings.findChildViewById(rootView, id);
      if (acoinLeaderboardRv == null) {
        break missingId;
      }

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

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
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

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      // Found as a plain View because the field stores a binding, not the view itself; it is
      // wrapped only after the null check passes.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so views checked after the toolbar are not reached if
      // this call throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.tv_first_leader_unit;
      TextView tvFirstLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderUnit == null) {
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

      id = R.id.tv_points_unit;
      TextView tvPointsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUnit == null) {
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

      id = R.id.tv_second_leader_unit;
      TextView tvSecondLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderUnit == null) {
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

      id = R.id.tv_third_leader_unit;
      TextView tvThirdLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderUnit == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The cast requires the root
      // passed in to be a RelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityAcoinLeaderBoardBinding((RelativeLayout) rootView, acoinLeaderboardRv,
          card1, card12, card2, card21, card3, card32, errorMsg, ivFirst, ivLeaderboadRankImage,
          ivSecond, ivThird, llLeaderFirst, llLeaderSecond, llLeaderThird, llToppers,
          llUserRankingBar, mainLayout, nestedScroll, progressBar, rlRvLayout, binding_toolbar,
          tvFirstLeaderCorporate, tvFirstLeaderName, tvFirstLeaderPoints, tvFirstLeaderUnit,
          tvNoData, tvPoints, tvPointsUnit, tvRank, tvSecondLeaderCorporate, tvSecondLeaderName,
          tvSecondLeaderPoints, tvSecondLeaderUnit, tvThirdLeaderCorporate, tvThirdLeaderName,
          tvThirdLeaderPoints, tvThirdLeaderUnit);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
