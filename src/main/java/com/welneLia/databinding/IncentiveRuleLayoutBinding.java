/*
 * Wraps one inflated incentive_rule_layout so the views under IDs such as tv_kpi_name,
 * tv_target_value and progress_comparison_view are reached through typed fields. It is used on its
 * own through inflate and also by IncentiveRuleItemBinding, once for each of the two included rule
 * sections. bind checks the children in field order and binds the nested line_rules view through
 * TargetLineRulesViewBinding. Only after every lookup passes does it cast the root to
 * ConstraintLayout, so any object it returns has all fields set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.salesContest.customViews.ProgressComparisonView;

public final class IncentiveRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning aid and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTick;

  /**
   * Holds the nested binding for the line_rules view rather than the view itself.
   */
  @NonNull
  public final TargetLineRulesViewBinding lineRules;

  @NonNull
  public final LinearLayout llTarget;

  /**
   * Typed as ProgressComparisonView, so if the view under that ID is another class the assignment
   * in bind fails with ClassCastException, not the missing-ID message.
   */
  @NonNull
  public final ProgressComparisonView progressComparisonView;

  @NonNull
  public final TextView tvAchievedTargetText;

  @NonNull
  public final TextView tvAchievedText;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiText;

  @NonNull
  public final TextView tvTargetText;

  @NonNull
  public final TextView tvTargetValue;

  private IncentiveRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivTick,
      @NonNull TargetLineRulesViewBinding lineRules, @NonNull LinearLayout llTarget,
      @NonNull ProgressComparisonView progressComparisonView,
      @NonNull TextView tvAchievedTargetText, @NonNull TextView tvAchievedText,
      @NonNull TextView tvKpiName, @NonNull TextView tvKpiText, @NonNull TextView tvTargetText,
      @NonNull TextView tvTargetValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTick = ivTick;
    this.lineRules = lineRules;
    this.llTarget = llTarget;
    this.progressComparisonView = progressComparisonView;
    this.tvAchievedTargetText = tvAchievedTargetText;
    this.tvAchievedText = tvAchievedText;
    this.tvKpiName = tvKpiName;
    this.tvKpiText = tvKpiText;
    this.tvTargetText = tvTargetText;
    this.tvTargetValue = tvTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.incentive_rule_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveRuleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // id is written before each lookup, so after an early break it names the child that was
      // missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.line_rules;
      View lineRules = ViewBindings.findChildViewById(rootView, id);
      if (lineRules == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error for a child of line_rules, before the
      // remaining children here are checked.
      TargetLineRulesViewBinding binding_lineRules = TargetLineRulesViewBinding.bind(lineRules);

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.progress_comparison_view;
      ProgressComparisonView progressComparisonView = ViewBindings.findChildViewById(rootView, id);
      if (progressComparisonView == null) {
        break missingId;
      }

      id = R.id.tv_achieved_target_text;
      TextView tvAchievedTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedTargetText == null) {
        break missingId;
      }

      id = R.id.tv_achieved_text;
      TextView tvAchievedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedText == null) {
        break missingId;
      }

      id = R.id.tv_kpi_name;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tv_kpi_text;
      TextView tvKpiText = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiText == null) {
        break missingId;
      }

      id = R.id.tv_target_text;
      TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups pass, so a root of another
      // type surfaces here as ClassCastException.
      return new IncentiveRuleLayoutBinding((ConstraintLayout) rootView, guideline, ivTick,
          binding_lineRules, llTarget, progressComparisonView, tvAchievedTargetText, tvAchievedText,
          tvKpiName, tvKpiText, tvTargetText, tvTargetValue);
    }
    // The message carries the full resource name of the missing ID, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
