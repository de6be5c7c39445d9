/*
 * Holds typed references to the views of the activity_dpl_detail layout: the toolbar's own
 * binding, a frame, text views, Lottie animations, an image, relative-layout sections and a
 * progress bar. Both inflate methods end in bind, which looks up each id below the root in a fixed
 * order and builds the object only if every view is found. The first id that finds nothing is
 * turned into its resource name and thrown in a NullPointerException. Once built, every public
 * field is final and non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

/** The views of layout/activity_dpl_detail; the binding class that layout's build would generate. */
public final class ActivityDplDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as the LinearLayout produced by
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the toolbar's binding, built by ToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout flDplDetail;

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
  public final TextView tvDplUpcomingDay;

  @NonNull
  public final TextView tvDplUpcomingFreehit;

  @NonNull
  public final LottieAnimationView ivDplScoreAnim;

  @NonNull
  public final LottieAnimationView ivAdhPp;

  @NonNull
  public final LottieAnimationView ivAdhFreeHit;

  @NonNull
  public final LottieAnimationView ivDplRewardsAnim;

  @NonNull
  public final ImageView ivDplBenefitsCalculator;

  @NonNull
  public final RelativeLayout rlAdhScores;

  @NonNull
  public final RelativeLayout rlAdhPp;

  @NonNull
  public final RelativeLayout rlAdhRewards;

  @NonNull
  public final RelativeLayout rlAdhFreehit;

  @NonNull
  public final RelativeLayout rlAdhBenefitsCalculator;

  @NonNull
  public final ProgressBar pgDplData;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityDplDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull FrameLayout flDplDetail, @NonNull TextView tvAdhSixes, @NonNull TextView tvAdhTotalScore, @NonNull TextView tvDplhomeCurrentScoreTitle, @NonNull TextView tvDplhomeScoreRuns, @NonNull TextView tvAdhLastUpdated, @NonNull TextView tvDplUpcomingDay, @NonNull TextView tvDplUpcomingFreehit, @NonNull LottieAnimationView ivDplScoreAnim, @NonNull LottieAnimationView ivAdhPp, @NonNull LottieAnimationView ivAdhFreeHit, @NonNull LottieAnimationView ivDplRewardsAnim, @NonNull ImageView ivDplBenefitsCalculator, @NonNull RelativeLayout rlAdhScores, @NonNull RelativeLayout rlAdhPp, @NonNull RelativeLayout rlAdhRewards, @NonNull RelativeLayout rlAdhFreehit, @NonNull RelativeLayout rlAdhBenefitsCalculator, @NonNull ProgressBar pgDplData) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.flDplDetail = flDplDetail;
    this.tvAdhSixes = tvAdhSixes;
    this.tvAdhTotalScore = tvAdhTotalScore;
    this.tvDplhomeCurrentScoreTitle = tvDplhomeCurrentScoreTitle;
    this.tvDplhomeScoreRuns = tvDplhomeScoreRuns;
    this.tvAdhLastUpdated = tvAdhLastUpdated;
    this.tvDplUpcomingDay = tvDplUpcomingDay;
    this.tvDplUpcomingFreehit = tvDplUpcomingFreehit;
    this.ivDplScoreAnim = ivDplScoreAnim;
    this.ivAdhPp = ivAdhPp;
    this.ivAdhFreeHit = ivAdhFreeHit;
    this.ivDplRewardsAnim = ivDplRewardsAnim;
    this.ivDplBenefitsCalculator = ivDplBenefitsCalculator;
    this.rlAdhScores = rlAdhScores;
    this.rlAdhPp = rlAdhPp;
    this.rlAdhRewards = rlAdhRewards;
    this.rlAdhFreehit = rlAdhFreehit;
    this.rlAdhBenefitsCalculator = rlAdhBenefitsCalculator;
    this.pgDplData = pgDplData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDplDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the three-argument form reads the parent only when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDplDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build the root's layout params, and false stops
    // the inflater from adding the view, so the returned view is the layout root that bind needs.
    // The add is done below only on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dpl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDplDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails, the break leaves it at that id, so the message
    // after the block names the missing view.
    int id;
    // Every failed check breaks out of this block, and only the final return leaves it any other
    // way, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of each child of the root, not the root itself.
      // The result is kept as a plain View because only ToolbarBinding.bind uses it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.fl_dpl_detail;
      // Each lookup is assigned to its declared type, so a view of another class under this id
      // fails with a ClassCastException instead of the missing-view error.
      FrameLayout flDplDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDplDetail == null) {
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

      // Lookups run in this order, so if both iv_dpl_score_anim and pg_dpl_data are absent, only
      // iv_dpl_score_anim is reported.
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

      id = R.id.iv_dpl_benefits_calculator;
      ImageView ivDplBenefitsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ivDplBenefitsCalculator == null) {
        break missingId;
      }

      id = R.id.rl_adh_scores;
      RelativeLayout rlAdhScores = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhScores == null) {
        break missingId;
      }

      id = R.id.rl_adh_pp;
      RelativeLayout rlAdhPp = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhPp == null) {
        break missingId;
      }

      id = R.id.rl_adh_rewards;
      RelativeLayout rlAdhRewards = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhRewards == null) {
        break missingId;
      }

      id = R.id.rl_adh_freehit;
      RelativeLayout rlAdhFreehit = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhFreehit == null) {
        break missingId;
      }

      id = R.id.rl_adh_benefits_calculator;
      RelativeLayout rlAdhBenefitsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rlAdhBenefitsCalculator == null) {
        break missingId;
      }

      id = R.id.pg_dpl_data;
      ProgressBar pgDplData = ViewBindings.findChildViewById(rootView, id);
      if (pgDplData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class fails here with
      // a ClassCastException, even after every lookup has succeeded.
      return new ActivityDplDetailBinding((LinearLayout) rootView, binding_toolbar, flDplDetail, tvAdhSixes, tvAdhTotalScore, tvDplhomeCurrentScoreTitle, tvDplhomeScoreRuns, tvAdhLastUpdated, tvDplUpcomingDay, tvDplUpcomingFreehit, ivDplScoreAnim, ivAdhPp, ivAdhFreeHit, ivDplRewardsAnim, ivDplBenefitsCalculator, rlAdhScores, rlAdhPp, rlAdhRewards, rlAdhFreehit, rlAdhBenefitsCalculator, pgDplData);
    }
    // getResourceName gives the id's full package:type/entry name, ending in id/tv_adh_sixes if
    // that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
