/*
 * Holds typed references to every child view of one activity layout, so callers reach them without
 * repeated id lookups. The static inflate overloads build the view tree from the layout resource
 * and hand its root to bind, which finds each required child by id, wraps the toolbar view in its
 * own binding and passes everything to the private constructor. A bind call either returns a
 * binding with every field filled or throws, so no instance exists with a null field. All fields
 * are final and set once in the constructor, so a binding always refers to the single view tree it
 * was built from. Callers typically inflate once, keep the binding and hand getRoot() to whatever
 * displays the layout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic helpers ask any binding for its root through getRoot without knowing this class.
 */
public final class ActivityDeloitteLeaderboardBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; bind passes the
   * same object as main, so both fields point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The First, Second and Third suffixed fields form parallel sets built from the same view types,
   * so code written for one slot maps to the other two by swapping the suffix in the field name.
   */
  @NonNull
  public final ConstraintLayout clLeaderFirst;

  @NonNull
  public final ConstraintLayout clLeaderSecond;

  @NonNull
  public final ConstraintLayout clLeaderThird;

  /**
   * Unsuffixed counterpart of the three clTeamProgress fields below; the unsuffixed progressBar
   * and progressIndicator likewise sit beside their First, Second and Third versions.
   */
  @NonNull
  public final ConstraintLayout clTeamProgress;

  @NonNull
  public final ConstraintLayout clTeamProgressFirst;

  @NonNull
  public final ConstraintLayout clTeamProgressSecond;

  @NonNull
  public final ConstraintLayout clTeamProgressThird;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A ConstraintLayout Guideline only supplies an anchor line for constraints and draws nothing,
   * yet bind still requires it to be present like any visible view.
   */
  @NonNull
  public final Guideline gdSep;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass under this id,
   * while the ShapeableImageView fields below need that class or a subclass.
   */
  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ShapeableImageView imgFirstBackground;

  @NonNull
  public final ShapeableImageView imgSecondBackground;

  @NonNull
  public final ShapeableImageView imgThirdBackground;

  @NonNull
  public final ShapeableImageView imgUserFirst;

  @NonNull
  public final ShapeableImageView imgUserSecond;

  @NonNull
  public final ShapeableImageView imgUserThird;

  @NonNull
  public final LinearLayout llFirstUserSiteParticipation;

  @NonNull
  public final LinearLayout llLeaderBoardRanks;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSecondUserSiteParticipation;

  @NonNull
  public final LinearLayout llThirdUserSiteParticipation;

  @NonNull
  public final LinearLayout llUserRankingBar;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so main can never be
   * a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsvParentView;

  /**
   * A stock ProgressBar, unlike the four ProgressBarWithChangeListener fields, so only the
   * standard ProgressBar API is reachable here without a cast.
   */
  @NonNull
  public final ProgressBar pbLeaderboard;

  /**
   * Typed as ProgressBarWithChangeListener so callers reach that class's own members directly;
   * bind fails with ClassCastException if the layout puts a stock ProgressBar under this id.
   */
  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final ProgressBarWithChangeListener progressBarFirst;

  @NonNull
  public final ProgressBarWithChangeListener progressBarSecond;

  @NonNull
  public final ProgressBarWithChangeListener progressBarThird;

  /**
   * A TextView, not a progress widget, so its content is set through text calls; the First, Second
   * and Third versions below have the same type.
   */
  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView progressIndicatorFirst;

  @NonNull
  public final TextView progressIndicatorSecond;

  @NonNull
  public final TextView progressIndicatorThird;

  @NonNull
  public final ConstraintLayout rlRvLayout;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager, so the caller
   * must set them before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvLeaderboardScores;

  /**
   * The shimmer library's container, which animates a shimmer over its children; this class only
   * holds the reference and starts or stops nothing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Holds a nested ToolbarBinding rather than a View, so the toolbar's own children are reached
   * through this object and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFirstUserAvgSteps;

  @NonNull
  public final TextView tvFirstUserName;

  @NonNull
  public final TextView tvFirstUserNameCorporate;

  @NonNull
  public final TextView tvFirstUserNameSteps;

  @NonNull
  public final TextView tvFirstUserParticipateRate;

  @NonNull
  public final TextView tvFirstUserRegisteredGc;

  @NonNull
  public final TextView tvFirstUserTotalGc;

  @NonNull
  public final TextView tvMember;

  /**
   * Like every field here, this view must exist in the layout whether or not it is ever shown,
   * since bind treats any absent id as fatal.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsUnit;

  /**
   * tvRank stands beside tvRankOne, tvRankThree and tvRankTwo; those three follow alphabetical
   * order, so Three precedes Two here, in the constructor and in bind.
   */
  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankOne;

  @NonNull
  public final TextView tvRankThree;

  @NonNull
  public final TextView tvRankTwo;

  @NonNull
  public final TextView tvSecondUserAvgSteps;

  @NonNull
  public final TextView tvSecondUserName;

  @NonNull
  public final TextView tvSecondUserNameCorporate;

  @NonNull
  public final TextView tvSecondUserNameSteps;

  @NonNull
  public final TextView tvSecondUserParticipateRate;

  @NonNull
  public final TextView tvSecondUserRegisteredGc;

  @NonNull
  public final TextView tvSecondUserTotalGc;

  @NonNull
  public final TextView tvStepsFirst;

  @NonNull
  public final TextView tvStepsSecond;

  @NonNull
  public final TextView tvStepsThird;

  @NonNull
  public final TextView tvThirdUserAvgSteps;

  @NonNull
  public final TextView tvThirdUserName;

  @NonNull
  public final TextView tvThirdUserNameCorporate;

  @NonNull
  public final TextView tvThirdUserNameSteps;

  @NonNull
  public final TextView tvThirdUserParticipateRate;

  @NonNull
  public final TextView tvThirdUserRegisteredGc;

  @NonNull
  public final TextView tvThirdUserTotalGc;

  /**
   * Parameters follow the field order, alphabetical by view id after the leading rootView; many
   * neighbours share the TextView type, so a swapped argument still compiles and silently wires
   * the wrong view. Keep this list, the assignments and the call in bind in the same order when
   * adding a view.
   */
  private ActivityDeloitteLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeaderFirst, @NonNull ConstraintLayout clLeaderSecond,
      @NonNull ConstraintLayout clLeaderThird, @NonNull ConstraintLayout clTeamProgress,
      @NonNull ConstraintLayout clTeamProgressFirst, @NonNull ConstraintLayout clTeamProgressSecond,
      @NonNull ConstraintLayout clTeamProgressThird, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline gdSep, @NonNull ImageView imgCrown,
      @NonNull ShapeableImageView imgFirstBackground,
      @NonNull ShapeableImageView imgSecondBackground,
      @NonNull ShapeableImageView imgThirdBackground, @NonNull ShapeableImageView imgUserFirst,
      @NonNull ShapeableImageView imgUserSecond, @NonNull ShapeableImageView imgUserThird,
      @NonNull LinearLayout llFirstUserSiteParticipation, @NonNull LinearLayout llLeaderBoardRanks,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llSecondUserSiteParticipation,
      @NonNull LinearLayout llThirdUserSiteParticipation, @NonNull LinearLayout llUserRankingBar,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nsvParentView,
      @NonNull ProgressBar pbLeaderboard, @NonNull ProgressBarWithChangeListener progressBar,
      @NonNull ProgressBarWithChangeListener progressBarFirst,
      @NonNull ProgressBarWithChangeListener progressBarSecond,
      @NonNull ProgressBarWithChangeListener progressBarThird, @NonNull TextView progressIndicator,
      @NonNull TextView progressIndicatorFirst, @NonNull TextView progressIndicatorSecond,
      @NonNull TextView progressIndicatorThird, @NonNull ConstraintLayout rlRvLayout,
      @NonNull RecyclerView rvLeaderboardScores, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFirstUserAvgSteps,
      @NonNull TextView tvFirstUserName, @NonNull TextView tvFirstUserNameCorporate,
      @NonNull TextView tvFirstUserNameSteps, @NonNull TextView tvFirstUserParticipateRate,
      @NonNull TextView tvFirstUserRegisteredGc, @NonNull TextView tvFirstUserTotalGc,
      @NonNull TextView tvMember, @NonNull TextView tvNoData, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsUnit, @NonNull TextView tvRank, @NonNull TextView tvRankOne,
      @NonNull TextView tvRankThree, @NonNull TextView tvRankTwo,
      @NonNull TextView tvSecondUserAvgSteps, @NonNull TextView tvSecondUserName,
      @NonNull TextView tvSecondUserNameCorporate, @NonNull TextView tvSecondUserNameSteps,
      @NonNull TextView tvSecondUserParticipateRate, @NonNull TextView tvSecondUserRegisteredGc,
      @NonNull TextView tvSecondUserTotalGc, @NonNull TextView tvStepsFirst,
      @NonNull TextView tvStepsSecond, @NonNull TextView tvStepsThird,
      @NonNull TextView tvThirdUserAvgSteps, @NonNull TextView tvThirdUserName,
      @NonNull TextView tvThirdUserNameCorporate, @NonNull TextView tvThirdUserNameSteps,
      @NonNull TextView tvThirdUserParticipateRate, @NonNull TextView tvThirdUserRegisteredGc,
      @NonNull TextView tvThirdUserTotalGc) {
    // Plain stores with no null checks: the androidx @NonNull annotations are read only by tools,
    // so the non-null fields rely on bind having verified every view first.
    this.rootView = rootView;
    this.clLeaderFirst = clLeaderFirst;
    this.clLeaderSecond = clLeaderSecond;
    this.clLeaderThird = clLeaderThird;
    this.clTeamProgress = clTeamProgress;
    this.clTeamProgressFirst = clTeamProgressFirst;
    this.clTeamProgressSecond = clTeamProgressSecond;
    this.clTeamProgressThird = clTeamProgressThird;
    this.constraintLayout2 = constraintLayout2;
    this.gdSep = gdSep;
    this.imgCrown = imgCrown;
    this.imgFirstBackground = imgFirstBackground;
    this.imgSecondBackground = imgSecondBackground;
    this.imgThirdBackground = imgThirdBackground;
    this.imgUserFirst = imgUserFirst;
    this.imgUserSecond = imgUserSecond;
    this.imgUserThird = imgUserThird;
    this.llFirstUserSiteParticipation = llFirstUserSiteParticipation;
    this.llLeaderBoardRanks = llLeaderBoardRanks;
    this.llPoints = llPoints;
    this.llSecondUserSiteParticipation = llSecondUserSiteParticipation;
    this.llThirdUserSiteParticipation = llThirdUserSiteParticipation;
    this.llUserRankingBar = llUserRankingBar;
    this.main = main;
    this.nsvParentView = nsvParentView;
    this.pbLeaderboard = pbLeaderboard;
    this.progressBar = progressBar;
    this.progressBarFirst = progressBarFirst;
    this.progressBarSecond = progressBarSecond;
    this.progressBarThird = progressBarThird;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorFirst = progressIndicatorFirst;
    this.progressIndicatorSecond = progressIndicatorSecond;
    this.progressIndicatorThird = progressIndicatorThird;
    this.rlRvLayout = rlRvLayout;
    this.rvLeaderboardScores = rvLeaderboardScores;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvFirstUserAvgSteps = tvFirstUserAvgSteps;
    this.tvFirstUserName = tvFirstUserName;
    this.tvFirstUserNameCorporate = tvFirstUserNameCorporate;
    this.tvFirstUserNameSteps = tvFirstUserNameSteps;
    this.tvFirstUserParticipateRate = tvFirstUserParticipateRate;
    this.tvFirstUserRegisteredGc = tvFirstUserRegisteredGc;
    this.tvFirstUserTotalGc = tvFirstUserTotalGc;
    this.tvMember = tvMember;
    this.tvNoData = tvNoData;
    this.tvPoints = tvPoints;
    this.tvPointsUnit = tvPointsUnit;
    this.tvRank = tvRank;
    this.tvRankOne = tvRankOne;
    this.tvRankThree = tvRankThree;
    this.tvRankTwo = tvRankTwo;
    this.tvSecondUserAvgSteps = tvSecondUserAvgSteps;
    this.tvSecondUserName = tvSecondUserName;
    this.tvSecondUserNameCorporate = tvSecondUserNameCorporate;
    this.tvSecondUserNameSteps = tvSecondUserNameSteps;
    this.tvSecondUserParticipateRate = tvSecondUserParticipateRate;
    this.tvSecondUserRegisteredGc = tvSecondUserRegisteredGc;
    this.tvSecondUserTotalGc = tvSecondUserTotalGc;
    this.tvStepsFirst = tvStepsFirst;
    this.tvStepsSecond = tvStepsSecond;
    this.tvStepsThird = tvStepsThird;
    this.tvThirdUserAvgSteps = tvThirdUserAvgSteps;
    this.tvThirdUserName = tvThirdUserName;
    this.tvThirdUserNameCorporate = tvThirdUserNameCorporate;
    this.tvThirdUserNameSteps = tvThirdUserNameSteps;
    this.tvThirdUserParticipateRate = tvThirdUserParticipateRate;
    this.tvThirdUserRegisteredGc = tvThirdUserRegisteredGc;
    this.tvThirdUserTotalGc = tvThirdUserTotalGc;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout's root
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that attach the root themselves; with no parent, LayoutInflater cannot build
   * layout params for the root, so its own layout_ attributes take effect only once it is added to
   * a container.
   */
  @NonNull
  public static ActivityDeloitteLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException before any view is bound.
   */
  @NonNull
  public static ActivityDeloitteLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: when attaching, LayoutInflater returns the parent
    // instead of the layout's root, and bind needs that root. The parent still supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_deloitte_leaderboard, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a view is missing the root stays added to the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; every id below must be found under rootView and rootView
   * must itself be a ConstraintLayout, otherwise an exception is thrown and no binding is
   * returned.
   */
  @NonNull
  public static ActivityDeloitteLeaderboardBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // A labeled block: each break skips the return and lands after the closing brace, where id
    // still holds the value set just before the failed lookup. That is why each id is assigned to
    // the variable before its lookup rather than passed inline.
    missingId: {
      id = R.id.cl_leader_first;
      // findChildViewById searches rootView's descendants and returns null when the id is absent;
      // its generic result is cast to the declared type at assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of the missing-id error.
      ConstraintLayout clLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderFirst == null) {
        break missingId;
      }

      // Lookups stop at the first absence, so when several views are missing the message names
      // only the earliest id in this sequence, never the full set.
      id = R.id.cl_leader_second;
      ConstraintLayout clLeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderSecond == null) {
        break missingId;
      }

      id = R.id.cl_leader_third;
      ConstraintLayout clLeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderThird == null) {
        break missingId;
      }

      id = R.id.cl_team_progress;
      ConstraintLayout clTeamProgress = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgress == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_first;
      ConstraintLayout clTeamProgressFirst = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressFirst == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_second;
      ConstraintLayout clTeamProgressSecond = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressSecond == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_third;
      ConstraintLayout clTeamProgressThird = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressThird == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.gd_sep;
      Guideline gdSep = ViewBindings.findChildViewById(rootView, id);
      if (gdSep == null) {
        break missingId;
      }

      id = R.id.img_crown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      // A plain ImageView under any of the six ShapeableImageView ids fails the cast at
      // assignment, because these lookups need ShapeableImageView or a subclass.
      id = R.id.img_first_background;
      ShapeableImageView imgFirstBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstBackground == null) {
        break missingId;
      }

      id = R.id.img_second_background;
      ShapeableImageView imgSecondBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBackground == null) {
        break missingId;
      }

      id = R.id.img_third_background;
      ShapeableImageView imgThirdBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdBackground == null) {
        break missingId;
      }

      id = R.id.img_user_first;
      ShapeableImageView imgUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgUserFirst == null) {
        break missingId;
      }

      id = R.id.img_user_second;
      ShapeableImageView imgUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgUserSecond == null) {
        break missingId;
      }

      id = R.id.img_user_third;
      ShapeableImageView imgUserThird = ViewBindings.findChildViewById(rootView, id);
      if (imgUserThird == null) {
        break missingId;
      }

      id = R.id.ll_first_user_site_participation;
      LinearLayout llFirstUserSiteParticipation = ViewBindings.findChildViewById(rootView, id);
      if (llFirstUserSiteParticipation == null) {
        break missingId;
      }

      id = R.id.ll_leader_board_ranks;
      LinearLayout llLeaderBoardRanks = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoardRanks == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_second_user_site_participation;
      LinearLayout llSecondUserSiteParticipation = ViewBindings.findChildViewById(rootView, id);
      if (llSecondUserSiteParticipation == null) {
        break missingId;
      }

      id = R.id.ll_third_user_site_participation;
      LinearLayout llThirdUserSiteParticipation = ViewBindings.findChildViewById(rootView, id);
      if (llThirdUserSiteParticipation == null) {
        break missingId;
      }

      id = R.id.ll_user_ranking_bar;
      LinearLayout llUserRankingBar = ViewBindings.findChildViewById(rootView, id);
      if (llUserRankingBar == null) {
        break missingId;
      }

      // No lookup and no null check: rootView is the non-null argument itself, and id is left
      // unchanged, so a root of another class throws ClassCastException here instead of the
      // missing-id error, and only after the lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsv_parent_view;
      NestedScrollView nsvParentView = ViewBindings.findChildViewById(rootView, id);
      if (nsvParentView == null) {
        break missingId;
      }

      // Resumes id tracking after the cast; this lookup asks only for a ProgressBar, so any
      // ProgressBar subclass under pb_leaderboard is accepted.
      id = R.id.pb_leaderboard;
      ProgressBar pbLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (pbLeaderboard == null) {
        break missingId;
      }

      // The next four ids must hold ProgressBarWithChangeListener views; their ids mix camelCase
      // and snake_case, and each R.id name has to match the layout's spelling exactly.
      id = R.id.progressBar;
      ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_first;
      ProgressBarWithChangeListener progressBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = R.id.progressBar_second;
      ProgressBarWithChangeListener progressBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecond == null) {
        break missingId;
      }

      id = R.id.progressBar_third;
      ProgressBarWithChangeListener progressBarThird = ViewBindings.findChildViewById(rootView, id);
      if (progressBarThird == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_indicator_first;
      TextView progressIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.progress_indicator_second;
      TextView progressIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.progress_indicator_third;
      TextView progressIndicatorThird = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorThird == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      ConstraintLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      // Only the RecyclerView itself is fetched; the rows it later shows are separate views that
      // this class never binds.
      id = R.id.rv_leaderboard_scores;
      RecyclerView rvLeaderboardScores = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardScores == null) {
        break missingId;
      }

      // The shimmer container is required like any other child; a layout variant without it cannot
      // be bound by this class.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Fetched as a plain View because the field stores a binding, not the view; the lookup still
      // breaks out with this id when the toolbar view is absent.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved relative to the found toolbar view rather than
      // rootView; anything ToolbarBinding.bind throws propagates directly and never reaches the
      // missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_first_user_avg_steps;
      TextView tvFirstUserAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserAvgSteps == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name;
      TextView tvFirstUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserName == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name_corporate;
      TextView tvFirstUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserNameCorporate == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name_steps;
      TextView tvFirstUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_first_user_participate_rate;
      TextView tvFirstUserParticipateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserParticipateRate == null) {
        break missingId;
      }

      id = R.id.tv_first_user_registered_gc;
      TextView tvFirstUserRegisteredGc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserRegisteredGc == null) {
        break missingId;
      }

      id = R.id.tv_first_user_total_gc;
      TextView tvFirstUserTotalGc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserTotalGc == null) {
        break missingId;
      }

      // The unsuffixed text views from tv_member to tv_rank_two are checked here, between the
      // first and second user sets, purely because of alphabetical id order.
      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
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

      // Alphabetical order puts tv_rank_three before tv_rank_two, so with both missing the error
      // names tv_rank_three.
      id = R.id.tv_rank_one;
      TextView tvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_three;
      TextView tvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_two;
      TextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      // The second user lookups mirror the first user set field for field, in the same id order,
      // so a view added to one set needs a matching entry here.
      id = R.id.tv_second_user_avg_steps;
      TextView tvSecondUserAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserAvgSteps == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name;
      TextView tvSecondUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserName == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name_corporate;
      TextView tvSecondUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserNameCorporate == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name_steps;
      TextView tvSecondUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_second_user_participate_rate;
      TextView tvSecondUserParticipateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserParticipateRate == null) {
        break missingId;
      }

      id = R.id.tv_second_user_registered_gc;
      TextView tvSecondUserRegisteredGc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserRegisteredGc == null) {
        break missingId;
      }

      id = R.id.tv_second_user_total_gc;
      TextView tvSecondUserTotalGc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserTotalGc == null) {
        break missingId;
      }

      // The three tv_steps lookups fall between the second and third user sets only because of
      // alphabetical id order.
      id = R.id.tv_steps_first;
      TextView tvStepsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsFirst == null) {
        break missingId;
      }

      id = R.id.tv_steps_second;
      TextView tvStepsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsSecond == null) {
        break missingId;
      }

      id = R.id.tv_steps_third;
      TextView tvStepsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsThird == null) {
        break missingId;
      }

      id = R.id.tv_third_user_avg_steps;
      TextView tvThirdUserAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserAvgSteps == null) {
        break missingId;
      }

      id = R.id.tv_third_user_name;
      TextView tvThirdUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserName == null) {
        break missingId;
      }

      id = R.id.tv_third_user_name_corporate;
      TextView tvThirdUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserNameCorporate == null) {
        break missingId;
      }

      id = R.id.tv_third_user_name_steps;
      TextView tvThirdUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_third_user_participate_rate;
      TextView tvThirdUserParticipateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserParticipateRate == null) {
        break missingId;
      }

      id = R.id.tv_third_user_registered_gc;
      TextView tvThirdUserRegisteredGc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserRegisteredGc == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every view above was found with the
      // expected type.
      id = R.id.tv_third_user_total_gc;
      TextView tvThirdUserTotalGc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserTotalGc == null) {
        break missingId;
      }

      // rootView is cast again for the root slot, so it and main are the same object, and
      // binding_toolbar fills the toolbar slot; the argument order must mirror the constructor
      // exactly.
      return new ActivityDeloitteLeaderboardBinding((ConstraintLayout) rootView, clLeaderFirst,
          clLeaderSecond, clLeaderThird, clTeamProgress, clTeamProgressFirst, clTeamProgressSecond,
          clTeamProgressThird, constraintLayout2, gdSep, imgCrown, imgFirstBackground,
          imgSecondBackground, imgThirdBackground, imgUserFirst, imgUserSecond, imgUserThird,
          llFirstUserSiteParticipation, llLeaderBoardRanks, llPoints,
          llSecondUserSiteParticipation, llThirdUserSiteParticipation, llUserRankingBar, main,
          nsvParentView, pbLeaderboard, progressBar, progressBarFirst, progressBarSecond,
          progressBarThird, progressIndicator, progressIndicatorFirst, progressIndicatorSecond,
          progressIndicatorThird, rlRvLayout, rvLeaderboardScores, shimmer, binding_toolbar,
          tvFirstUserAvgSteps, tvFirstUserName, tvFirstUserNameCorporate, tvFirstUserNameSteps,
          tvFirstUserParticipateRate, tvFirstUserRegisteredGc, tvFirstUserTotalGc, tvMember,
          tvNoData, tvPoints, tvPointsUnit, tvRank, tvRankOne, tvRankThree, tvRankTwo,
          tvSecondUserAvgSteps, tvSecondUserName, tvSecondUserNameCorporate, tvSecondUserNameSteps,
          tvSecondUserParticipateRate, tvSecondUserRegisteredGc, tvSecondUserTotalGc,
          tvStepsFirst, tvStepsSecond, tvStepsThird, tvThirdUserAvgSteps, tvThirdUserName,
          tvThirdUserNameCorporate, tvThirdUserNameSteps, tvThirdUserParticipateRate,
          tvThirdUserRegisteredGc, tvThirdUserTotalGc);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_no_data view reports a name ending in id/tv_no_data rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with NullPointerException rather than returning null, so no partly
    // filled binding escapes; a caller that wants to tolerate the failure has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
