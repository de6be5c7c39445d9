/*
 * Holds direct references to the views of the contest_leaderboard_item layout, whose root is a
 * ConstraintLayout. An inflate method inflates the layout and ends in bind, or a caller passes an
 * inflated view straight to bind. bind finds each required child by id in a fixed order, stops at
 * the first one not found and throws a NullPointerException naming it, and otherwise builds the
 * binding through the private constructor. conParent and the root refer to the same view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ContestLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPointStatement;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgContest;

  @NonNull
  public final ImageView imgIsManager;

  @NonNull
  public final TextView tvLocationPos;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsHeader;

  @NonNull
  public final TextView tvPosition;

  /**
   * Reached only from bind once every lookup returned a view; rootView and conParent arrive as the
   * same object.
   */
  private ContestLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPointStatement, @NonNull CardView card2,
      @NonNull ConstraintLayout conParent, @NonNull LinearLayout details, @NonNull View divider,
      @NonNull ImageView imgContest, @NonNull ImageView imgIsManager,
      @NonNull TextView tvLocationPos, @NonNull TextView tvName, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsHeader, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnPointStatement = btnPointStatement;
    this.card2 = card2;
    this.conParent = conParent;
    this.details = details;
    this.divider = divider;
    this.imgContest = imgContest;
    this.imgIsManager = imgIsManager;
    this.tvLocationPos = tvLocationPos;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsHeader = tvPointsHeader;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot() into a container itself.
   */
  @NonNull
  public static ContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so only layout parameters come from
    // parent; the add below does the attaching, and a true flag with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.contest_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below; lookups run in the listed order
   * and the first absent view ends the method with an exception.
   */
  @NonNull
  public static ContestLeaderboardItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_point_statement;
      Button btnPointStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnPointStatement == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      // conParent is the root itself, so it is cast instead of searched for. The cast runs after
      // btn_point_statement and card2 were checked, so a root of another type passes those lookups
      // and then fails here with a ClassCastException before details is looked up.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_contest;
      ImageView imgContest = ViewBindings.findChildViewById(rootView, id);
      if (imgContest == null) {
        break missingId;
      }

      id = R.id.img_is_manager;
      ImageView imgIsManager = ViewBindings.findChildViewById(rootView, id);
      if (imgIsManager == null) {
        break missingId;
      }

      id = R.id.tv_location_pos;
      TextView tvLocationPos = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPos == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_header;
      TextView tvPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ContestLeaderboardItemBinding((ConstraintLayout) rootView, btnPointStatement,
          card2, conParent, details, divider, imgContest, imgIsManager, tvLocationPos, tvName,
          tvPoints, tvPointsHeader, tvPosition);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
