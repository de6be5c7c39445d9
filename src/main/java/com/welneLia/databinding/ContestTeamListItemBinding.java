/*
 * Binds one row layout whose ConstraintLayout root exposes a button, a card, images, linear
 * layouts, a divider and several text views. inflate produces the view tree from
 * contest_team_list_item, and bind resolves thirteen child IDs in a fixed order, failing on the
 * first absent one with a NullPointerException that names its resource. conParent is not looked
 * up: it is the root itself, so the binding exposes the same object both as conParent and through
 * getRoot.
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

/**
 * Fields are final and filled once by the private constructor. Use inflate to create a new row, or
 * bind to wrap a view already inflated from contest_team_list_item.
 */
public final class ContestTeamListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPointStatement;

  @NonNull
  public final CardView cardImage;

  /**
   * Holds the root view, not a child; it is the same instance getRoot returns.
   */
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
  public final LinearLayout llActualPts;

  @NonNull
  public final TextView tvActualPts;

  @NonNull
  public final TextView tvActualPtsHeader;

  @NonNull
  public final TextView tvLocationPos;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsHeader;

  private ContestTeamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPointStatement, @NonNull CardView cardImage,
      @NonNull ConstraintLayout conParent, @NonNull LinearLayout details, @NonNull View divider,
      @NonNull ImageView imgContest, @NonNull ImageView imgIsManager,
      @NonNull LinearLayout llActualPts, @NonNull TextView tvActualPts,
      @NonNull TextView tvActualPtsHeader, @NonNull TextView tvLocationPos, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsHeader) {
    this.rootView = rootView;
    this.btnPointStatement = btnPointStatement;
    this.cardImage = cardImage;
    this.conParent = conParent;
    this.details = details;
    this.divider = divider;
    this.imgContest = imgContest;
    this.imgIsManager = imgIsManager;
    this.llActualPts = llActualPts;
    this.tvActualPts = tvActualPts;
    this.tvActualPtsHeader = tvActualPtsHeader;
    this.tvLocationPos = tvLocationPos;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsHeader = tvPointsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView after inflation rather than by the inflater, so the view
    // bind receives is the row root. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.contest_team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestTeamListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it on the first missing view; the
    // order below is therefore the order in which layout faults are reported.
    missingId: {
      id = R.id.btn_point_statement;
      Button btnPointStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnPointStatement == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The root needs no lookup because it is the conParent view. This cast, like the one in the
      // return, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.ll_actual_pts;
      LinearLayout llActualPts = ViewBindings.findChildViewById(rootView, id);
      if (llActualPts == null) {
        break missingId;
      }

      id = R.id.tv_actual_pts;
      TextView tvActualPts = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPts == null) {
        break missingId;
      }

      id = R.id.tv_actual_pts_header;
      TextView tvActualPtsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPtsHeader == null) {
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

      // All thirteen looked-up views are non-null here, matching the @NonNull fields.
      return new ContestTeamListItemBinding((ConstraintLayout) rootView, btnPointStatement,
          cardImage, conParent, details, divider, imgContest, imgIsManager, llActualPts,
          tvActualPts, tvActualPtsHeader, tvLocationPos, tvName, tvPoints, tvPointsHeader);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
