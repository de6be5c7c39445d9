/*
 * Binds one leaderboard row layout whose root is a LinearLayout, holding typed references to the
 * seventeen child views it looks up by id plus the root itself. Both inflate overloads lead to
 * bind. bind checks the children in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. A binding that is returned therefore has every public
 * field set. llParent and the private root are the same object.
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

public final class FitnessLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTeamProgress;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llAvgSteps;

  /**
   * Not looked up by id: this is the root view cast to LinearLayout, so it always equals
   * getRoot().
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
   * The view under R.id.progressBar must be a ProgressBarWithChangeListener. Any other view type
   * fails with ClassCastException when bind assigns the lookup result, not with the missing-view
   * message.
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

  /**
   * Private, so bind is the only way to get an instance, and it passes the root twice: as rootView
   * and as llParent.
   */
  private FitnessLeaderboardItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FitnessLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the row gets layout params only once
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Adding to the
    // parent happens separately, which keeps the returned root equal to the layout's root for
    // bind.
    View root = inflater.inflate(R.layout.fitness_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessLeaderboardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id already naming the missing view.
    // The order of the checks decides which id is reported when several are absent; for example,
    // with both tv_rank and tv_unit missing, the message names tv_rank because it is checked
    // first.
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

      // Taken from the root by cast, not by id, so it cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException at this point.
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

      // Reached only when all seventeen lookups returned non-null views. The root is cast again
      // for the private field, so rootView and llParent hold the same object.
      return new FitnessLeaderboardItemBinding((LinearLayout) rootView, clTeamProgress, imgUser,
          llAvgSteps, llParent, llPoints, llSiteParticipation, openChallengeDetail, progressBar,
          progressIndicator, tvAvgSteps, tvParticipateRate, tvPoints, tvRank, tvRegisteredGc,
          tvTotalGc, tvUnit, tvUserCorporate, tvUserName);
    }
    // id is the id of the failed lookup. If tv_points is absent, getResourceName gives
    // "package:id/tv_points" and the message becomes "Missing required view with ID:
    // package:id/tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
