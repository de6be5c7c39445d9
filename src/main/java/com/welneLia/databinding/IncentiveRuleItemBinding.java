/*
 * Wraps one inflated incentive_rule_item card so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated view to bind directly. bind looks up each required child in a fixed
 * order and binds the two included rule sections through IncentiveRuleLayoutBinding. It throws on
 * the first child it cannot find, so a returned object has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class IncentiveRuleItemBinding implements ViewBinding {
  /**
   * Same object as container, kept private and reached only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points at the root card itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final MaterialCardView container;

  /**
   * Each included rule section gets its own binding, and its lookups run only inside that
   * section's view, so the two sections can hold the same child IDs without clashing.
   */
  @NonNull
  public final IncentiveRuleLayoutBinding incentiveLayout1;

  @NonNull
  public final IncentiveRuleLayoutBinding incentiveLayout2;

  @NonNull
  public final ImageView ivAchieved;

  @NonNull
  public final LinearLayout llIncentive;

  @NonNull
  public final LinearLayout llIncentiveRules1;

  @NonNull
  public final LinearLayout llIncentiveRules2;

  @NonNull
  public final TextView tvIncentiveAmountValue;

  @NonNull
  public final TextView tvIncentiveRuleText;

  @NonNull
  public final TextView tvRuleSeparatorText;

  private IncentiveRuleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull IncentiveRuleLayoutBinding incentiveLayout1,
      @NonNull IncentiveRuleLayoutBinding incentiveLayout2, @NonNull ImageView ivAchieved,
      @NonNull LinearLayout llIncentive, @NonNull LinearLayout llIncentiveRules1,
      @NonNull LinearLayout llIncentiveRules2, @NonNull TextView tvIncentiveAmountValue,
      @NonNull TextView tvIncentiveRuleText, @NonNull TextView tvRuleSeparatorText) {
    this.rootView = rootView;
    this.container = container;
    this.incentiveLayout1 = incentiveLayout1;
    this.incentiveLayout2 = incentiveLayout2;
    this.ivAchieved = ivAchieved;
    this.llIncentive = llIncentive;
    this.llIncentiveRules1 = llIncentiveRules1;
    this.llIncentiveRules2 = llIncentiveRules2;
    this.tvIncentiveAmountValue = tvIncentiveAmountValue;
    this.tvIncentiveRuleText = tvIncentiveRuleText;
    this.tvRuleSeparatorText = tvRuleSeparatorText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the card itself rather than parent; attaching, when asked, is
    // done by hand below.
    View root = inflater.inflate(R.layout.incentive_rule_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveRuleItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException rather than the missing-ID message.
      MaterialCardView container = (MaterialCardView) rootView;

      // Each step sets id before its lookup, so after an early break id still holds the ID that
      // was not found.
      id = R.id.incentive_layout_1;
      View incentiveLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout1 == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming a child missing inside the
      // included section, before the later children here are checked.
      IncentiveRuleLayoutBinding binding_incentiveLayout1 = IncentiveRuleLayoutBinding.bind(incentiveLayout1);

      id = R.id.incentive_layout_2;
      View incentiveLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout2 == null) {
        break missingId;
      }
      IncentiveRuleLayoutBinding binding_incentiveLayout2 = IncentiveRuleLayoutBinding.bind(incentiveLayout2);

      id = R.id.iv_achieved;
      ImageView ivAchieved = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieved == null) {
        break missingId;
      }

      id = R.id.ll_incentive;
      LinearLayout llIncentive = ViewBindings.findChildViewById(rootView, id);
      if (llIncentive == null) {
        break missingId;
      }

      id = R.id.ll_incentive_rules1;
      LinearLayout llIncentiveRules1 = ViewBindings.findChildViewById(rootView, id);
      if (llIncentiveRules1 == null) {
        break missingId;
      }

      id = R.id.ll_incentive_rules2;
      LinearLayout llIncentiveRules2 = ViewBindings.findChildViewById(rootView, id);
      if (llIncentiveRules2 == null) {
        break missingId;
      }

      id = R.id.tv_incentive_amount_value;
      TextView tvIncentiveAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_incentive_rule_text;
      TextView tvIncentiveRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveRuleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_separator_text;
      TextView tvRuleSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSeparatorText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new IncentiveRuleItemBinding((MaterialCardView) rootView, container,
          binding_incentiveLayout1, binding_incentiveLayout2, ivAchieved, llIncentive,
          llIncentiveRules1, llIncentiveRules2, tvIncentiveAmountValue, tvIncentiveRuleText,
          tvRuleSeparatorText);
    }
    // getResourceName gives the ID's full name in package:type/entry form, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
