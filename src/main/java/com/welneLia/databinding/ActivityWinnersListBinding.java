/*
 * Gives typed access to the views of the activity_winners_list layout. The inflate overloads build
 * the layout and pass its root to bind. bind resolves eleven children by id in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it. Only after every
 * lookup succeeds is the root cast to ConstraintLayout and the binding built.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * Built only through bind, so each public field points to a view found in the inflated tree.
 */
public final class ActivityWinnersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant container found by id, distinct from the root, since the lookup never matches the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clWinnerContainer;

  @NonNull
  public final TextView contestWinnerNo;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvWinner;

  /**
   * Assigns the arguments without checks; bind has already made sure none is null.
   */
  private ActivityWinnersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWinnerContainer, @NonNull TextView contestWinnerNo,
      @NonNull MaterialCardView cvHeader, @NonNull Guideline guideline2,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvWinners,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textView5,
      @NonNull TextView tvContestDate, @NonNull TextView tvContestName, @NonNull TextView tvWinner) {
    this.rootView = rootView;
    this.clWinnerContainer = clWinnerContainer;
    this.contestWinnerNo = contestWinnerNo;
    this.cvHeader = cvHeader;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.rvWinners = rvWinners;
    this.shimmer = shimmer;
    this.textView5 = textView5;
    this.tvContestDate = tvContestDate;
    this.tvContestName = tvContestName;
    this.tvWinner = tvWinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView instead.
    // attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_winners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the matching resource id is written into id, so on a break the variable
    // names the first view that was not found.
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

      id = R.id.cv_header;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_winners;
      RecyclerView rvWinners = ViewBindings.findChildViewById(rootView, id);
      if (rvWinners == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // The root is cast only at this point, so a root of the wrong type throws ClassCastException
      // only after all the child lookups have succeeded.
      return new ActivityWinnersListBinding((ConstraintLayout) rootView, clWinnerContainer,
          contestWinnerNo, cvHeader, guideline2, ivClose, rvWinners, shimmer, textView5,
          tvContestDate, tvContestName, tvWinner);
    }
    // For example, if cl_winner_container exists but contest_winner_no does not, id holds
    // R.id.contest_winner_no, and the message ends with id/contest_winner_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
