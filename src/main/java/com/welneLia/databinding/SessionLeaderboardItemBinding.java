/*
 * Wraps the session leaderboard row layout so that callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which finds each
 * required child by resource id and builds the binding only once all of them are found. A single
 * absent view stops the process with an exception naming that id. The row's root is a LinearLayout
 * that getRoot returns and that llParent also holds; llParent is that same object, not a
 * separately looked-up child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

public final class SessionLeaderboardItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTeamProgress;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llAvgSteps;

  /**
   * Not found by lookup: bind assigns the root view itself here, so llParent and getRoot() return
   * the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSiteParticipation;

  @NonNull
  public final ImageView openChallengeDetail;

  /**
   * Custom progress bar type from the app's utility package; bind requires the view under
   * R.id.progressBar to be of this type.
   */
  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView tvAvgSteps;

  @NonNull
  public final TextView tvParticipateRate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRegisteredGc;

  @NonNull
  public final TextView tvTotalGc;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserCorporate;

  @NonNull
  public final TextView tvUserName;

  private SessionLeaderboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTeamProgress, @NonNull ImageView imgUser,
      @NonNull LinearLayout llAvgSteps, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llSiteParticipation,
      @NonNull ImageView openChallengeDetail, @NonNull ProgressBarWithChangeListener progressBar,
      @NonNull TextView progressIndicator, @NonNull TextView tvAvgSteps,
      @NonNull TextView tvParticipateRate, @NonNull TextView tvPoints, @NonNull TextView tvRank,
      @NonNull TextView tvRegisteredGc, @NonNull TextView tvTotalGc, @NonNull TextView tvUnit,
      @NonNull TextView tvUserCorporate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clTeamProgress = clTeamProgress;
    this.imgUser = imgUser;
    this.llAvgSteps = llAvgSteps;
    this.llParent = llParent;
    this.llPoints = llPoints;
    this.llSiteParticipation = llSiteParticipation;
    this.openChallengeDetail = openChallengeDetail;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.tvAvgSteps = tvAvgSteps;
    this.tvParticipateRate = tvParticipateRate;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRegisteredGc = tvRegisteredGc;
    this.tvTotalGc = tvTotalGc;
    this.tvUnit = tvUnit;
    this.tvUserCorporate = tvUserCorporate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container; the caller
   * must size or attach it itself.
   */
  @NonNull
  public static SessionLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the row will be attached, so the parent only supplies
    // layout params and inflate returns the row root. If true were passed, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.session_leaderboard_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of session_leaderboard_item, because it is cast when
   * the binding is built; any other root type throws ClassCastException.
   */
  @NonNull
  public static SessionLeaderboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed null check breaks out of this labeled block. The block ends in a return, so the
    // code after it runs only through a break.
    missingId: {
      id = R.id.cl_team_progress;
      ConstraintLayout clTeamProgress = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgress == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ll_avg_steps;
      LinearLayout llAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSteps == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so llParent has no null check and does not
      // update id.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_site_participation;
      LinearLayout llSiteParticipation = ViewBindings.findChildViewById(rootView, id);
      if (llSiteParticipation == null) {
        break missingId;
      }

      id = R.id.open_challenge_detail;
      ImageView openChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (openChallengeDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_avg_steps;
      TextView tvAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSteps == null) {
        break missingId;
      }

      id = R.id.tv_participate_rate;
      TextView tvParticipateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateRate == null) {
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

      id = R.id.tv_registered_gc;
      TextView tvRegisteredGc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredGc == null) {
        break missingId;
      }

      id = R.id.tv_total_gc;
      TextView tvTotalGc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGc == null) {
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

      // Reached only after all seventeen child lookups succeed. The root is passed twice: once as
      // rootView and once as llParent.
      return new SessionLeaderboardItemBinding((LinearLayout) rootView, clTeamProgress, imgUser,
          llAvgSteps, llParent, llPoints, llSiteParticipation, openChallengeDetail, progressBar,
          progressIndicator, tvAvgSteps, tvParticipateRate, tvPoints, tvRank, tvRegisteredGc,
          tvTotalGc, tvUnit, tvUserCorporate, tvUserName);
    }
    // Converts the numeric id into its resource name for the message, so a missing tv_rank is
    // reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view stops the scan, so later views are never checked and only one id is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
