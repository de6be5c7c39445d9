/*
 * Holds typed references to the thirteen named views of the contest_list_item layout and to its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by resource ID in a
 * fixed order and calls the private constructor only after every lookup succeeds. A missing view
 * stops the lookup and raises a NullPointerException naming that view's resource, so no instance
 * ever holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.DonutProgress;

public final class ContestListItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContest;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView imgContest;

  @NonNull
  public final LinearLayout llMilestones;

  @NonNull
  public final LinearLayout llPeriodActive;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvActiveTimeEnd;

  @NonNull
  public final TextView tvActiveTimeStart;

  @NonNull
  public final TextView tvContestDesc;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvEndingTime;

  @NonNull
  public final TextView tvEndingTitle;

  @NonNull
  public final TextView tvPointsEarned;

  /**
   * Private, so instances come only from bind, which supplies every argument after all thirteen
   * lookups have returned views.
   */
  private ContestListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContest,
      @NonNull DonutProgress donutProgress, @NonNull ImageView imgContest,
      @NonNull LinearLayout llMilestones, @NonNull LinearLayout llPeriodActive,
      @NonNull LinearLayout llPoints, @NonNull TextView tvActiveTimeEnd,
      @NonNull TextView tvActiveTimeStart, @NonNull TextView tvContestDesc,
      @NonNull TextView tvContestTitle, @NonNull TextView tvEndingTime,
      @NonNull TextView tvEndingTitle, @NonNull TextView tvPointsEarned) {
    this.rootView = rootView;
    this.cvContest = cvContest;
    this.donutProgress = donutProgress;
    this.imgContest = imgContest;
    this.llMilestones = llMilestones;
    this.llPeriodActive = llPeriodActive;
    this.llPoints = llPoints;
    this.tvActiveTimeEnd = tvActiveTimeEnd;
    this.tvActiveTimeStart = tvActiveTimeStart;
    this.tvContestDesc = tvContestDesc;
    this.tvContestTitle = tvContestTitle;
    this.tvEndingTime = tvEndingTime;
    this.tvEndingTitle = tvEndingTitle;
    this.tvPointsEarned = tvPointsEarned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done by hand below; the parent
    // is still given so the root's layout parameters are created for it.
    View root = inflater.inflate(R.layout.contest_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its resource ID in id before searching, and lookups run in field order.
    // If both img_contest and tv_points_earned are absent, the break at img_contest leaves that ID
    // in id, and that is the one reported.
    missingId: {
      id = R.id.cv_contest;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches, which the check below turns into a break.
      CardView cvContest = ViewBindings.findChildViewById(rootView, id);
      if (cvContest == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.img_contest;
      ImageView imgContest = ViewBindings.findChildViewById(rootView, id);
      if (imgContest == null) {
        break missingId;
      }

      id = R.id.ll_milestones;
      LinearLayout llMilestones = ViewBindings.findChildViewById(rootView, id);
      if (llMilestones == null) {
        break missingId;
      }

      id = R.id.ll_period_active;
      LinearLayout llPeriodActive = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodActive == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_active_time_end;
      TextView tvActiveTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_active_time_start;
      TextView tvActiveTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_contest_desc;
      TextView tvContestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDesc == null) {
        break missingId;
      }

      id = R.id.tv_contest_title;
      TextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
        break missingId;
      }

      id = R.id.tv_ending_time;
      TextView tvEndingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingTime == null) {
        break missingId;
      }

      id = R.id.tv_ending_title;
      TextView tvEndingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ContestListItemBinding((ConstraintLayout) rootView, cvContest, donutProgress,
          imgContest, llMilestones, llPeriodActive, llPoints, tvActiveTimeEnd, tvActiveTimeStart,
          tvContestDesc, tvContestTitle, tvEndingTime, tvEndingTitle, tvPointsEarned);
    }
    // getResourceName turns the stored integer ID into its full resource name for the message, of
    // the form package:id/cv_contest when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
