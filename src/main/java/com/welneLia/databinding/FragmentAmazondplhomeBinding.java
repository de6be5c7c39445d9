/*
 * Collects typed references to the 37 child views of the layout it inflates, all under a
 * LinearLayout root, so callers reach them as final fields instead of searching by id. A view tree
 * enters either through inflate, which inflates that layout and passes the result on, or directly
 * through bind. bind resolves the children one at a time in a fixed order and calls the private
 * constructor only when every one is present. The first absent id ends the walk with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

/** The views of layout/fragment_amazondplhome; the binding class that layout's build would generate. */
public final class FragmentAmazondplhomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever root it is given to LinearLayout, so a
   * constructed binding holds one of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor from bind's lookups and refers to a view
   * inside rootView's tree; bind rejects null for every one.
   */
  @NonNull
  public final TextView tvAdhLocation;

  @NonNull
  public final TextView tvAdhCategoryStatus;

  @NonNull
  public final RelativeLayout rlAdhComingSoon;

  @NonNull
  public final TextView tvAdhSixes;

  @NonNull
  public final TextView tvAdhTotalScore;

  @NonNull
  public final TextView tvDplhomeCurrentScoreTitle;

  @NonNull
  public final TextView tvDplhomeScoreRuns;

  @NonNull
  public final TextView tvAdhLastUpdated;

  @NonNull
  public final TextView tvAdhTarget;

  @NonNull
  public final TextView tvDplUpcomingDay;

  @NonNull
  public final TextView tvDplUpcomingFreehit;

  @NonNull
  public final TextView tvAdhHomeAvoidWickets;

  /**
   * This and the next three fields are LottieAnimationView, so the layout must declare these ids
   * on that class. A plain ImageView under one of them would fail the cast in bind.
   */
  @NonNull
  public final LottieAnimationView ivDplScoreAnim;

  @NonNull
  public final LottieAnimationView ivAdhPp;

  @NonNull
  public final LottieAnimationView ivAdhFreeHit;

  @NonNull
  public final LottieAnimationView ivDplRewardsAnim;

  @NonNull
  public final ImageView ivAdhTeam;

  @NonNull
  public final ImageView ivDplBenefitsCalculator;

  @NonNull
  public final ImageView ivAdhReward;

  @NonNull
  public final TextView tvAdhRunsPerHourTitle;

  @NonNull
  public final LinearLayout llAdhRunsPerHourTable;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so it shows
   * no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rcDplRunDetails;

  @NonNull
  public final TextView tvAdhDetailedScore;

  @NonNull
  public final RelativeLayout rlAdhScores;

  @NonNull
  public final RelativeLayout rlAdhRewards;

  @NonNull
  public final RelativeLayout rlAdhPp;

  @NonNull
  public final RelativeLayout rlAdhFreehit;

  @NonNull
  public final RelativeLayout rlAdhLeaderboard;

  @NonNull
  public final TextView tvAdhTc;

  @NonNull
  public final RelativeLayout rlAdhBenefitsCalculator;

  @NonNull
  public final RelativeLayout rlDplhomeLiveScore;

  @NonNull
  public final TextView tvDplhomeLiveOvers;

  @NonNull
  public final TextView tvDplhomeLiveRuns;

  @NonNull
  public final TextView tvBattingTeam;

  @NonNull
  public final ProgressBar proressbar;

  @NonNull
  public final RelativeLayout rlAdhPrize;

  @NonNull
  public final TextView tvAdhHomePrize;

  /**
   * Private, so instances come only from bind, after all 37 children have passed the null check.
   * The parameter order mirrors the argument list at the end of bind, so adding a view means
   * changing the field, parameter, assignment, lookup and that call together.
   */
  private FragmentAmazondplhomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdhLocation, @NonNull TextView tvAdhCategoryStatus, @NonNull RelativeLayout rlAdhComingSoon, @NonNull TextView tvAdhSixes, @NonNull TextView tvAdhTotalScore, @NonNull TextView tvDplhomeCurrentScoreTitle, @NonNull TextView tvDplhomeScoreRuns, @NonNull TextView tvAdhLastUpdated, @NonNull TextView tvAdhTarget, @NonNull TextView tvDplUpcomingDay, @NonNull TextView tvDplUpcomingFreehit, @NonNull TextView tvAdhHomeAvoidWickets, @NonNull LottieAnimationView ivDplScoreAnim, @NonNull LottieAnimationView ivAdhPp, @NonNull LottieAnimationView ivAdhFreeHit, @NonNull LottieAnimationView ivDplRewardsAnim, @NonNull ImageView ivAdhTeam, @NonNull ImageView ivDplBenefitsCalculator, @NonNull ImageView ivAdhReward, @NonNull TextView tvAdhRunsPerHourTitle, @NonNull LinearLayout llAdhRunsPerHourTable, @NonNull RecyclerView rcDplRunDetails, @NonNull TextView tvAdhDetailedScore, @NonNull RelativeLayout rlAdhScores, @NonNull RelativeLayout rlAdhRewards, @NonNull RelativeLayout rlAdhPp, @NonNull RelativeLayout rlAdhFreehit, @NonNull RelativeLayout rlAdhLeaderboard, @NonNull TextView tvAdhTc, @NonNull RelativeLayout rlAdhBenefitsCalculator, @NonNull RelativeLayout rlDplhomeLiveScore, @NonNull TextView tvDplhomeLiveOvers, @NonNull TextView tvDplhomeLiveRuns, @NonNull TextView tvBattingTeam, @NonNull ProgressBar proressbar, @NonNull RelativeLayout rlAdhPrize, @NonNull TextView tvAdhHomePrize) {
    this.rootView = rootView;
    this.tvAdhLocation = tvAdhLocation;
    this.tvAdhCategoryStatus = tvAdhCategoryStatus;
    this.rlAdhComingSoon = rlAdhComingSoon;
    this.tvAdhSixes = tvAdhSixes;
    this.tvAdhTotalScore = tvAdhTotalScore;
    this.tvDplhomeCurrentScoreTitle = tvDplhomeCurrentScoreTitle;
    this.tvDplhomeScoreRuns = tvDplhomeScoreRuns;
    this.tvAdhLastUpdated = tvAdhLastUpdated;
    this.tvAdhTarget = tvAdhTarget;
    this.tvDplUpcomingDay = tvDplUpcomingDay;
    this.tvDplUpcomingFreehit = tvDplUpcomingFreehit;
    this.tvAdhHomeAvoidWickets = tvAdhHomeAvoidWickets;
    this.ivDplScoreAnim = ivDplScoreAnim;
    this.ivAdhPp = ivAdhPp;
    this.ivAdhFreeHit = ivAdhFreeHit;
    this.ivDplRewardsAnim = ivDplRewardsAnim;
    this.ivAdhTeam = ivAdhTeam;
    this.ivDplBenefitsCalculator = ivDplBenefitsCalculator;
    this.ivAdhReward = ivAdhReward;
    this.tvAdhRunsPerHourTitle = tvAdhRunsPerHourTitle;
    this.llAdhRunsPerHourTable = llAdhRunsPerHourTable;
    this.rcDplRunDetails = rcDplRunDetails;
    this.tvAdhDetailedScore = tvAdhDetailedScore;
    this.rlAdhScores = rlAdhScores;
    this.rlAdhRewards = rlAdhRewards;
    this.rlAdhPp = rlAdhPp;
    this.rlAdhFreehit = rlAdhFreehit;
    this.rlAdhLeaderboard = rlAdhLeaderboard;
    this.tvAdhTc = tvAdhTc;
    this.rlAdhBenefitsCalculator = rlAdhBenefitsCalculator;
    this.rlDplhomeLiveScore = rlDplhomeLiveScore;
    this.tvDplhomeLiveOvers = tvDplhomeLiveOvers;
    this.tvDplhomeLiveRuns = tvDplhomeLiveRuns;
    this.tvBattingTeam = tvBattingTeam;
    this.proressbar = proressbar;
    this.rlAdhPrize = rlAdhPrize;
    this.tvAdhHomePrize = tvAdhHomePrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root's layout_ attributes therefore
   * get no parent to resolve against, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentAmazondplhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazondplhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only shapes the root's layout params. The
    // attach is done by addView just below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_amazondplhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the exception comes while
    // the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmazondplhomeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup first writes its id into id, and a null result breaks out to
    // the lines after the block, where id still names the missing view. The order below is the
    // order of checking, so if both tv_adh_location and tv_adh_sixes were absent, only
    // tv_adh_location would be reported.
    missingId: {
      id = R.id.tv_adh_location;
      // findChildViewById is generic, and its result is cast by this assignment. A view with the
      // right id but another class throws ClassCastException instead of reaching the null check.
      TextView tvAdhLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhLocation == null) {
        break missingId;
      }

      id = R.id.tv_adh_category_status;
      TextView tvAdhCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhCategoryStatus == null) {
        break missingId;
      }

      id = R.id.rl_adh_coming_soon;
      RelativeLayout rlAdhComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_adh_sixes;
      TextView tvAdhSixes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhSixes == null) {
        break missingId;
      }

      id = R.id.tv_adh_total_score;
      TextView tvAdhTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_dplhome_current_score_title;
      TextView tvDplhomeCurrentScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDplhomeCurrentScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_dplhome_score_runs;
      TextView tvDplhomeScoreRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplhomeScoreRuns == null) {
        break missingId;
      }

      id = R.id.tv_adh_last_updated;
      TextView tvAdhLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_adh_target;
      TextView tvAdhTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhTarget == null) {
        break missingId;
      }

      id = R.id.tv_dpl_upcoming_day;
      TextView tvDplUpcomingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDplUpcomingDay == null) {
        break missingId;
      }

      id = R.id.tv_dpl_upcoming_freehit;
      TextView tvDplUpcomingFreehit = ViewBindings.findChildViewById(rootView, id);
      if (tvDplUpcomingFreehit == null) {
        break missingId;
      }

      id = R.id.tv_adh_home_avoid_wickets;
      TextView tvAdhHomeAvoidWickets = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhHomeAvoidWickets == null) {
        break missingId;
      }

      id = R.id.iv_dpl_score_anim;
      LottieAnimationView ivDplScoreAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivDplScoreAnim == null) {
        break missingId;
      }

      id = R.id.iv_adh_pp;
      LottieAnimationView ivAdhPp = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhPp == null) {
        break missingId;
      }

      id = R.id.iv_adh_free_hit;
      LottieAnimationView ivAdhFreeHit = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhFreeHit == null) {
        break missingId;
      }

      id = R.id.iv_dpl_rewards_anim;
      LottieAnimationView ivDplRewardsAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivDplRewardsAnim == null) {
        break missingId;
      }

      id = R.id.iv_adh_team;
      ImageView ivAdhTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhTeam == null) {
        break missingId;
      }

      id = R.id.iv_dpl_benefits_calculator;
      ImageView ivDplBenefitsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ivDplBenefitsCalculator == null) {
        break missingId;
      }

      id = R.id.iv_adh_reward;
      ImageView ivAdhReward = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhReward == null) {
        break missingId;
      }

      id = R.id.tv_adh_runs_per_hour_title;
      TextView tvAdhRunsPerHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhRunsPerHourTitle == null) {
        break missingId;
      }

      id = R.id.ll_adh_runs_per_hour_table;
      LinearLayout llAdhRunsPerHourTable = ViewBindings.findChildViewById(rootView, id);
      if (llAdhRunsPerHourTable == null) {
        break missingId;
      }

      id = R.id.rc_dpl_run_details;
      // The RecyclerView lookup follows the same rule: the view under rc_dpl_run_details must be a
      // RecyclerView or its subclass, or the assignment's cast fails.
      RecyclerView rcDplRunDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcDplRunDetails == null) {
        break missingId;
      }

      id = R.id.tv_adh_detailed_score;
      TextView tvAdhDetailedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhDetailedScore == null) {
        break missingId;
      }

      id = R.id.rl_adh_scores;
      RelativeLayout rlAdhScores = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhScores == null) {
        break missingId;
      }

      id = R.id.rl_adh_rewards;
      RelativeLayout rlAdhRewards = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhRewards == null) {
        break missingId;
      }

      id = R.id.rl_adh_pp;
      RelativeLayout rlAdhPp = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhPp == null) {
        break missingId;
      }

      id = R.id.rl_adh_freehit;
      RelativeLayout rlAdhFreehit = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhFreehit == null) {
        break missingId;
      }

      id = R.id.rl_adh_leaderboard;
      RelativeLayout rlAdhLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_adh_tc;
      TextView tvAdhTc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhTc == null) {
        break missingId;
      }

      id = R.id.rl_adh_benefits_calculator;
      RelativeLayout rlAdhBenefitsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhBenefitsCalculator == null) {
        break missingId;
      }

      id = R.id.rl_dplhome_live_score;
      RelativeLayout rlDplhomeLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rlDplhomeLiveScore == null) {
        break missingId;
      }

      id = R.id.tv_dplhome_live_overs;
      TextView tvDplhomeLiveOvers = ViewBindings.findChildViewById(rootView, id);
      if (tvDplhomeLiveOvers == null) {
        break missingId;
      }

      id = R.id.tv_dplhome_live_runs;
      TextView tvDplhomeLiveRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvDplhomeLiveRuns == null) {
        break missingId;
      }

      id = R.id.tv_batting_team;
      TextView tvBattingTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBattingTeam == null) {
        break missingId;
      }

      id = R.id.proressbar;
      ProgressBar proressbar = ViewBindings.findChildViewById(rootView, id);
      if (proressbar == null) {
        break missingId;
      }

      id = R.id.rl_adh_prize;
      RelativeLayout rlAdhPrize = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhPrize == null) {
        break missingId;
      }

      id = R.id.tv_adh_home_prize;
      TextView tvAdhHomePrize = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhHomePrize == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. rootView is cast to LinearLayout here, so a
      // root of another class throws ClassCastException even though every child was found.
      return new FragmentAmazondplhomeBinding((LinearLayout) rootView, tvAdhLocation, tvAdhCategoryStatus, rlAdhComingSoon, tvAdhSixes, tvAdhTotalScore, tvDplhomeCurrentScoreTitle, tvDplhomeScoreRuns, tvAdhLastUpdated, tvAdhTarget, tvDplUpcomingDay, tvDplUpcomingFreehit, tvAdhHomeAvoidWickets, ivDplScoreAnim, ivAdhPp, ivAdhFreeHit, ivDplRewardsAnim, ivAdhTeam, ivDplBenefitsCalculator, ivAdhReward, tvAdhRunsPerHourTitle, llAdhRunsPerHourTable, rcDplRunDetails, tvAdhDetailedScore, rlAdhScores, rlAdhRewards, rlAdhPp, rlAdhFreehit, rlAdhLeaderboard, tvAdhTc, rlAdhBenefitsCalculator, rlDplhomeLiveScore, tvDplhomeLiveOvers, tvDplhomeLiveRuns, tvBattingTeam, proressbar, rlAdhPrize, tvAdhHomePrize);
    }
    // id holds the first failing id. getResourceName turns it into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
