/*
 * Turns an inflated contest_details view tree into an object with one final field per required
 * view, including a nested ToolbarBinding for the toolbar include. bind walks the IDs in a fixed
 * order and stops at the first one with no matching descendant, throwing with that ID's resource
 * name. Only when every lookup succeeds does it call the private constructor, so a returned
 * instance has no null fields. The inflate overloads create the tree from R.layout.contest_details
 * and route it through bind, and getRoot exposes the ConstraintLayout at the top.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The fields are final, so binding a different view tree means calling bind again and using the
 * new instance.
 */
public final class ContestDetailsBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, whose return type fixes the root as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignDetails;

  @NonNull
  public final ImageView contestImg;

  /**
   * This table and tableCampaignConditions are both TableLayouts, found under different IDs.
   */
  @NonNull
  public final TableLayout contestTable;

  @NonNull
  public final CardView cvMilestone;

  @NonNull
  public final CardView cvPoints;

  @NonNull
  public final CardView cvQty;

  @NonNull
  public final CardView cvTime;

  /**
   * This is declared as plain View, so any view class under this ID is accepted without a cast
   * failing.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llMilestones;

  @NonNull
  public final LinearLayout llParamsText;

  @NonNull
  public final LinearLayout llPointCapText;

  @NonNull
  public final LinearLayout llVariableParams;

  @NonNull
  public final LinearLayout llVariableParamsParent;

  @NonNull
  public final TableLayout tableCampaignConditions;

  /**
   * This holds the included toolbar's binding rather than a view, so callers reach its views
   * through that object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCampaignCondHeader;

  @NonNull
  public final TextView tvContestPeriod;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescMilestone;

  @NonNull
  public final TextView tvDescTable;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvParameterHeading;

  @NonNull
  public final TextView tvPointCapHeading;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyDesc;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHeader;

  /**
   * The constructor is private, so instances come only from bind, which guarantees each argument
   * is non-null. The parameter order must match the call at the end of bind.
   */
  private ContestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignDetails, @NonNull ImageView contestImg,
      @NonNull TableLayout contestTable, @NonNull CardView cvMilestone, @NonNull CardView cvPoints,
      @NonNull CardView cvQty, @NonNull CardView cvTime, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout llMilestones,
      @NonNull LinearLayout llParamsText, @NonNull LinearLayout llPointCapText,
      @NonNull LinearLayout llVariableParams, @NonNull LinearLayout llVariableParamsParent,
      @NonNull TableLayout tableCampaignConditions, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCampaignCondHeader, @NonNull TextView tvContestPeriod,
      @NonNull TextView tvContestTitle, @NonNull TextView tvDays, @NonNull TextView tvDesc,
      @NonNull TextView tvDescMilestone, @NonNull TextView tvDescTable,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvHours, @NonNull TextView tvMinutes,
      @NonNull TextView tvParameterHeading, @NonNull TextView tvPointCapHeading,
      @NonNull TextView tvPointDesc, @NonNull TextView tvPoints, @NonNull TextView tvQty,
      @NonNull TextView tvQtyDesc, @NonNull TextView tvSeconds, @NonNull TextView tvTime,
      @NonNull TextView tvTimeHeader) {
    this.rootView = rootView;
    this.campaignDetails = campaignDetails;
    this.contestImg = contestImg;
    this.contestTable = contestTable;
    this.cvMilestone = cvMilestone;
    this.cvPoints = cvPoints;
    this.cvQty = cvQty;
    this.cvTime = cvTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llMilestones = llMilestones;
    this.llParamsText = llParamsText;
    this.llPointCapText = llPointCapText;
    this.llVariableParams = llVariableParams;
    this.llVariableParamsParent = llVariableParamsParent;
    this.tableCampaignConditions = tableCampaignConditions;
    this.toolbar = toolbar;
    this.tvCampaignCondHeader = tvCampaignCondHeader;
    this.tvContestPeriod = tvContestPeriod;
    this.tvContestTitle = tvContestTitle;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvDescMilestone = tvDescMilestone;
    this.tvDescTable = tvDescTable;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvParameterHeading = tvParameterHeading;
    this.tvPointCapHeading = tvPointCapHeading;
    this.tvPointDesc = tvPointDesc;
    this.tvPoints = tvPoints;
    this.tvQty = tvQty;
    this.tvQtyDesc = tvQtyDesc;
    this.tvSeconds = tvSeconds;
    this.tvTime = tvTime;
    this.tvTimeHeader = tvTimeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added only when requested. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so an inflated layout with a missing ID fails here
    // instead of yielding partly null fields.
    return bind(root);
  }

  @NonNull
  public static ContestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.campaign_details;
      // findChildViewById casts to the declared type, so a non-TextView under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      TextView campaignDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetails == null) {
        break missingId;
      }

      id = R.id.contest_img;
      ImageView contestImg = ViewBindings.findChildViewById(rootView, id);
      if (contestImg == null) {
        break missingId;
      }

      id = R.id.contest_table;
      TableLayout contestTable = ViewBindings.findChildViewById(rootView, id);
      if (contestTable == null) {
        break missingId;
      }

      id = R.id.cv_milestone;
      CardView cvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestone == null) {
        break missingId;
      }

      id = R.id.cv_points;
      CardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.cv_qty;
      CardView cvQty = ViewBindings.findChildViewById(rootView, id);
      if (cvQty == null) {
        break missingId;
      }

      id = R.id.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_milestones;
      LinearLayout llMilestones = ViewBindings.findChildViewById(rootView, id);
      if (llMilestones == null) {
        break missingId;
      }

      id = R.id.ll_params_text;
      LinearLayout llParamsText = ViewBindings.findChildViewById(rootView, id);
      if (llParamsText == null) {
        break missingId;
      }

      id = R.id.ll_point_cap_text;
      LinearLayout llPointCapText = ViewBindings.findChildViewById(rootView, id);
      if (llPointCapText == null) {
        break missingId;
      }

      id = R.id.ll_variable_params;
      LinearLayout llVariableParams = ViewBindings.findChildViewById(rootView, id);
      if (llVariableParams == null) {
        break missingId;
      }

      id = R.id.ll_variable_params_parent;
      LinearLayout llVariableParamsParent = ViewBindings.findChildViewById(rootView, id);
      if (llVariableParamsParent == null) {
        break missingId;
      }

      id = R.id.table_campaign_conditions;
      TableLayout tableCampaignConditions = ViewBindings.findChildViewById(rootView, id);
      if (tableCampaignConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is found as a plain View because it is only handed to ToolbarBinding.bind. Checking
      // for null first reports a missing include under toolbar's own ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method at once, before any of the later
      // lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_campaign_cond_header;
      TextView tvCampaignCondHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignCondHeader == null) {
        break missingId;
      }

      id = R.id.tv_contest_period;
      TextView tvContestPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContestPeriod == null) {
        break missingId;
      }

      id = R.id.tv_contest_title;
      TextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
        break missingId;
      }

      // This shows the stop-at-first rule: if tv_days and tv_hours were both missing, the message
      // would name tv_days, because its lookup runs first and breaks out.
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_milestone;
      TextView tvDescMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMilestone == null) {
        break missingId;
      }

      id = R.id.tv_desc_table;
      TextView tvDescTable = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTable == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      // tv_hours, tv_minutes and tv_seconds are looked up separately, and each must be present.
      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_parameter_heading;
      TextView tvParameterHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterHeading == null) {
        break missingId;
      }

      id = R.id.tv_point_cap_heading;
      TextView tvPointCapHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCapHeading == null) {
        break missingId;
      }

      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_desc;
      TextView tvQtyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyDesc == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_header;
      TextView tvTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeader == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. Because many arguments share the
      // TextView type, a swapped pair would still compile but bind the wrong views.
      return new ContestDetailsBinding((ConstraintLayout) rootView, campaignDetails, contestImg,
          contestTable, cvMilestone, cvPoints, cvQty, cvTime, divider1, divider2, llMilestones,
          llParamsText, llPointCapText, llVariableParams, llVariableParamsParent,
          tableCampaignConditions, binding_toolbar, tvCampaignCondHeader, tvContestPeriod,
          tvContestTitle, tvDays, tvDesc, tvDescMilestone, tvDescTable, tvExpiryDate, tvHours,
          tvMinutes, tvParameterHeading, tvPointCapHeading, tvPointDesc, tvPoints, tvQty,
          tvQtyDesc, tvSeconds, tvTime, tvTimeHeader);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates to the caller of inflate or bind unless caught
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
