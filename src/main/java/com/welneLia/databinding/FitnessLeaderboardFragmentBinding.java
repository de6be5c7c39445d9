/*
 * Holds typed references to the views of the fitness_leaderboard_fragment layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload inflates the layout,
 * optionally adds the result to a parent, and passes the root to bind. bind looks up each required
 * view under that root and only then calls the private constructor. A binding therefore exists
 * only when every listed view was found; otherwise bind throws a NullPointerException naming the
 * first missing id. The object keeps no state beyond the view references it receives once, and
 * getRoot returns the RelativeLayout at the top of that hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. Every
 * reference is final, so one instance describes exactly one inflated hierarchy, and a new
 * hierarchy needs a fresh inflate or bind call.
 */
public final class FitnessLeaderboardFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so the layout's root element must stay that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three leader containers split by rank as first, second and third, and most fields below
   * come in matching triples with those suffixes. Nothing in this class ties same-suffixed fields
   * together beyond their names, so keeping the three ranks consistent is up to the code that
   * fills them.
   */
  @NonNull
  public final ConstraintLayout clLeaderFirst;

  @NonNull
  public final ConstraintLayout clLeaderSecond;

  @NonNull
  public final ConstraintLayout clLeaderThird;

  /**
   * clTeamProgress has no rank suffix, unlike the three that follow. The same pattern of one
   * unsuffixed view plus first, second and third copies repeats for progressBar and
   * progressIndicator.
   */
  @NonNull
  public final ConstraintLayout clTeamProgress;

  @NonNull
  public final ConstraintLayout clTeamProgressFirst;

  @NonNull
  public final ConstraintLayout clTeamProgressSecond;

  @NonNull
  public final ConstraintLayout clTeamProgressThird;

  /**
   * imgCrown is a single view rather than one per rank, so it sits outside the suffixed triples.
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
   * Typed as LottieAnimationView, so the Lottie library must be on the classpath for this class to
   * load. Nothing here starts, stops or configures the animation; this class only stores the
   * reference.
   */
  @NonNull
  public final LottieAnimationView lottieViewSteps;

  /**
   * nsvParentView is a child found under the root, not the root itself; getRoot returns the
   * RelativeLayout, not this scroll view.
   */
  @NonNull
  public final NestedScrollView nsvParentView;

  /**
   * pbLeaderboard is a platform ProgressBar, while progressBar and its ranked copies below are
   * ProgressBarWithChangeListener. Each field type must match the element class declared in the
   * layout, or bind fails with a cast error.
   */
  @NonNull
  public final ProgressBar pbLeaderboard;

  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final ProgressBarWithChangeListener progressBarFirst;

  @NonNull
  public final ProgressBarWithChangeListener progressBarSecond;

  @NonNull
  public final ProgressBarWithChangeListener progressBarThird;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView progressIndicatorFirst;

  @NonNull
  public final TextView progressIndicatorSecond;

  @NonNull
  public final TextView progressIndicatorThird;

  @NonNull
  public final RelativeLayout rlRvLayout;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only hands out the
   * reference.
   */
  @NonNull
  public final RecyclerView rvLeaderboardScores;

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
   * tvNoData is required like every other field, so bind fails if it is absent, even though
   * nothing here reads it or changes its visibility.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsUnit;

  /**
   * tvRank is a separate single view from tvRankOne, tvRankTwo and tvRankThree. The fields,
   * constructor parameters and the call in bind all list Three before Two, following alphabetical
   * order, and positional arguments must keep that exact order.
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
   * Private so that only bind can build an instance, which guarantees every field was filled from
   * a successful lookup. Many parameters share the TextView type, so two swapped arguments in bind
   * would still compile and silently point fields at the wrong views. The argument order in bind
   * must mirror this list exactly.
   */
  private FitnessLeaderboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLeaderFirst, @NonNull ConstraintLayout clLeaderSecond,
      @NonNull ConstraintLayout clLeaderThird, @NonNull ConstraintLayout clTeamProgress,
      @NonNull ConstraintLayout clTeamProgressFirst, @NonNull ConstraintLayout clTeamProgressSecond,
      @NonNull ConstraintLayout clTeamProgressThird, @NonNull ImageView imgCrown,
      @NonNull ShapeableImageView imgFirstBackground,
      @NonNull ShapeableImageView imgSecondBackground,
      @NonNull ShapeableImageView imgThirdBackground, @NonNull ShapeableImageView imgUserFirst,
      @NonNull ShapeableImageView imgUserSecond, @NonNull ShapeableImageView imgUserThird,
      @NonNull LinearLayout llFirstUserSiteParticipation,
      @NonNull LinearLayout llLeaderBoardRanks, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llSecondUserSiteParticipation,
      @NonNull LinearLayout llThirdUserSiteParticipation,
      @NonNull LinearLayout llUserRankingBar, @NonNull LottieAnimationView lottieViewSteps,
      @NonNull NestedScrollView nsvParentView, @NonNull ProgressBar pbLeaderboard,
      @NonNull ProgressBarWithChangeListener progressBar,
      @NonNull ProgressBarWithChangeListener progressBarFirst,
      @NonNull ProgressBarWithChangeListener progressBarSecond,
      @NonNull ProgressBarWithChangeListener progressBarThird,
      @NonNull TextView progressIndicator, @NonNull TextView progressIndicatorFirst,
      @NonNull TextView progressIndicatorSecond, @NonNull TextView progressIndicatorThird,
      @NonNull RelativeLayout rlRvLayout, @NonNull RecyclerView rvLeaderboardScores,
      @NonNull TextView tvFirstUserAvgSteps, @NonNull TextView tvFirstUserName,
      @NonNull TextView tvFirstUserNameCorporate, @NonNull TextView tvFirstUserNameSteps,
      @NonNull TextView tvFirstUserParticipateRate, @NonNull TextView tvFirstUserRegisteredGc,
      @NonNull TextView tvFirstUserTotalGc, @NonNull TextView tvMember, @NonNull TextView tvNoData,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsUnit, @NonNull TextView tvRank,
      @NonNull TextView tvRankOne, @NonNull TextView tvRankThree, @NonNull TextView tvRankTwo,
      @NonNull TextView tvSecondUserAvgSteps, @NonNull TextView tvSecondUserName,
      @NonNull TextView tvSecondUserNameCorporate, @NonNull TextView tvSecondUserNameSteps,
      @NonNull TextView tvSecondUserParticipateRate,
      @NonNull TextView tvSecondUserRegisteredGc, @NonNull TextView tvSecondUserTotalGc,
      @NonNull TextView tvStepsFirst, @NonNull TextView tvStepsSecond,
      @NonNull TextView tvStepsThird, @NonNull TextView tvThirdUserAvgSteps,
      @NonNull TextView tvThirdUserName, @NonNull TextView tvThirdUserNameCorporate,
      @NonNull TextView tvThirdUserNameSteps, @NonNull TextView tvThirdUserParticipateRate,
      @NonNull TextView tvThirdUserRegisteredGc, @NonNull TextView tvThirdUserTotalGc) {
    // Plain one-to-one stores. No view is touched, listened to or modified, so constructing a
    // binding has no effect on what is displayed.
    this.rootView = rootView;
    this.clLeaderFirst = clLeaderFirst;
    this.clLeaderSecond = clLeaderSecond;
    this.clLeaderThird = clLeaderThird;
    this.clTeamProgress = clTeamProgress;
    this.clTeamProgressFirst = clTeamProgressFirst;
    this.clTeamProgressSecond = clTeamProgressSecond;
    this.clTeamProgressThird = clTeamProgressThird;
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
    this.lottieViewSteps = lottieViewSteps;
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
   * Returns the same RelativeLayout passed to the constructor on every call. After the
   * one-argument inflate, this root has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. With a null root, LayoutInflater does not resolve the
   * root element's layout_ attributes against any container, so the view gets default layout
   * parameters when it is later added.
   */
  @NonNull
  public static FitnessLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout parameters, even if
   * the view is never attached. Passing attachToParent as true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FitnessLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. With true, LayoutInflater returns the parent
    // rather than the inflated view, and bind needs the layout's own root both to search its
    // children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fitness_leaderboard_fragment, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation so the returned root stays the layout's top
      // view; addView without an index places it after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a lookup fails, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View but succeeds only if every required id is found under it and the view itself
   * is a RelativeLayout. It never returns null; every failure path throws an exception instead.
   */
  @NonNull
  public static FitnessLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the search with its id.
    int id;
    // A labeled block stands in for a loop. Each break jumps to the code after the block with id
    // still holding the id just looked up. That is why id is declared outside the block, while the
    // found views are locals that go out of scope there. The label and the String variable after
    // the block are both named missingId; Java keeps labels and variables in separate namespaces,
    // so they do not clash.
    missingId: {
      // Every step assigns id before its lookup, so the value read after a break always names the
      // view that was not found. Lookups run in this fixed order: if both tv_member and tv_no_data
      // were missing, the exception would name tv_member, because it is checked first.
      id = R.id.cl_leader_first;
      // The generic result is assigned straight to the declared type. If the layout element has a
      // different class, a ClassCastException is thrown at this assignment instead of the
      // missing-view exception.
      ConstraintLayout clLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists under rootView; the break skips all remaining
      // lookups.
      if (clLeaderFirst == null) {
        break missingId;
      }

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

      id = R.id.img_crown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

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

      id = R.id.lottie_view_steps;
      LottieAnimationView lottieViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewSteps == null) {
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

      // These ids mix naming styles, progressBar and progressBar_first rather than snake case. The
      // R.id names must match the layout exactly, while the Java field names stay camel case
      // either way.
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
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard_scores;
      RecyclerView rvLeaderboardScores = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardScores == null) {
        break missingId;
      }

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

      // Last lookup in the chain. If it passes, id is never read again and control falls through
      // to the constructor call.
      id = R.id.tv_third_user_total_gc;
      TextView tvThirdUserTotalGc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserTotalGc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout runs last, so a root
      // of another type fails with ClassCastException only after every child check has passed.
      return new FitnessLeaderboardFragmentBinding((RelativeLayout) rootView, clLeaderFirst,
          clLeaderSecond, clLeaderThird, clTeamProgress, clTeamProgressFirst, clTeamProgressSecond,
          clTeamProgressThird, imgCrown, imgFirstBackground, imgSecondBackground, imgThirdBackground,
          imgUserFirst, imgUserSecond, imgUserThird, llFirstUserSiteParticipation, llLeaderBoardRanks,
          llPoints, llSecondUserSiteParticipation, llThirdUserSiteParticipation, llUserRankingBar,
          lottieViewSteps, nsvParentView, pbLeaderboard, progressBar, progressBarFirst,
          progressBarSecond, progressBarThird, progressIndicator, progressIndicatorFirst,
          progressIndicatorSecond, progressIndicatorThird, rlRvLayout, rvLeaderboardScores,
          tvFirstUserAvgSteps, tvFirstUserName, tvFirstUserNameCorporate, tvFirstUserNameSteps,
          tvFirstUserParticipateRate, tvFirstUserRegisteredGc, tvFirstUserTotalGc, tvMember,
          tvNoData, tvPoints, tvPointsUnit, tvRank, tvRankOne, tvRankThree, tvRankTwo,
          tvSecondUserAvgSteps, tvSecondUserName, tvSecondUserNameCorporate, tvSecondUserNameSteps,
          tvSecondUserParticipateRate, tvSecondUserRegisteredGc, tvSecondUserTotalGc, tvStepsFirst,
          tvStepsSecond, tvStepsThird, tvThirdUserAvgSteps, tvThirdUserName, tvThirdUserNameCorporate,
          tvThirdUserNameSteps, tvThirdUserParticipateRate, tvThirdUserRegisteredGc,
          tvThirdUserTotalGc);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so a missing tv_no_data yields a name ending in id/tv_no_data. This makes
    // the crash message readable without mapping numbers back to names.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. Callers that want
    // to recover must catch it around bind or either inflate overload, since both reach this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
