/*
 * Binds the contest result card layout. inflate builds the view tree from
 * R.layout.contest_result_item and passes it to bind. bind looks up ten required child views by ID
 * and returns an object holding direct references to them, plus the MaterialCardView root. Lookups
 * stop at the first absent view and throw a NullPointerException naming that ID's resource, so a
 * layout edit that drops or renames one of these IDs fails at bind time rather than later when a
 * field is used.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, so the only way to get one is through inflate or bind.
 */
public final class ContestResultItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clWinnerContainer;

  @NonNull
  public final TextView contestWinnerNo;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementPending;

  @NonNull
  public final TextView tvCheckWinners;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvWinner;

  private ContestResultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clWinnerContainer, @NonNull TextView contestWinnerNo,
      @NonNull View divider, @NonNull Guideline guideline2, @NonNull TextView tvAnnouncementDate,
      @NonNull TextView tvAnnouncementPending, @NonNull TextView tvCheckWinners,
      @NonNull TextView tvContestDate, @NonNull TextView tvContestName, @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.clWinnerContainer = clWinnerContainer;
    this.contestWinnerNo = contestWinnerNo;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementPending = tvAnnouncementPending;
    this.tvCheckWinners = tvCheckWinners;
    this.tvContestDate = tvContestDate;
    this.tvContestName = tvContestName;
    this.tvWinner = tvWinner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container, and the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets the root get layout params suited
    // to that container, and attaching is done just below so that bind receives the root view.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.contest_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this labeled block
    // leaves id on the first missing view. For example, if both divider and tv_winner are absent,
    // the error names divider because it is checked earlier.
    missingId: {
      id = R.id.cl_winner_container;
      ConstraintLayout clWinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWinnerContainer == null) {
        break missingId;
      }

      id = R.id.contest_winner_no;
      TextView contestWinnerNo = ViewBindings.findChildViewById(rootView, id);
      if (contestWinnerNo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_announcement_date;
      TextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tv_announcement_pending;
      TextView tvAnnouncementPending = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementPending == null) {
        break missingId;
      }

      id = R.id.tv_check_winners;
      TextView tvCheckWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWinners == null) {
        break missingId;
      }

      id = R.id.tv_contest_date;
      TextView tvContestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContestDate == null) {
        break missingId;
      }

      id = R.id.tv_contest_name;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_winner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a view of another type fails with
      // ClassCastException even when all child IDs exist.
      return new ContestResultItemBinding((MaterialCardView) rootView, clWinnerContainer,
          contestWinnerNo, divider, guideline2, tvAnnouncementDate, tvAnnouncementPending,
          tvCheckWinners, tvContestDate, tvContestName, tvWinner);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
