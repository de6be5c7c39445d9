/*
 * Binds the views of the incentive_detail_item layout, whose root must be a MaterialCardView, to
 * typed public fields. The inflate overloads inflate the layout and pass the root to bind; bind
 * can also take a view inflated elsewhere. bind first takes the root as container, then looks up
 * twelve children by id in a fixed order. It throws at the first missing one, so every field of a
 * returned binding is set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class IncentiveDetailItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, so container and getRoot() refer to one card.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final Group grApplicableOn;

  @NonNull
  public final LinearLayout llApplicableOnList;

  @NonNull
  public final LinearLayout llKpis;

  @NonNull
  public final RecyclerView rvIncentiveRule;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; bind fails only if
   * the id is absent.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvApplicableOnText;

  @NonNull
  public final TextView tvEligibilityCta;

  @NonNull
  public final TextView tvIncentiveAmountValue;

  @NonNull
  public final TextView tvIncentiveEarnedText;

  @NonNull
  public final TextView tvIncentiveEarnedValue;

  @NonNull
  public final TextView tvIncentiveName;

  @NonNull
  public final TextView tvPenalised;

  private IncentiveDetailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull Group grApplicableOn,
      @NonNull LinearLayout llApplicableOnList, @NonNull LinearLayout llKpis,
      @NonNull RecyclerView rvIncentiveRule, @NonNull View topView,
      @NonNull TextView tvApplicableOnText, @NonNull TextView tvEligibilityCta,
      @NonNull TextView tvIncentiveAmountValue, @NonNull TextView tvIncentiveEarnedText,
      @NonNull TextView tvIncentiveEarnedValue, @NonNull TextView tvIncentiveName,
      @NonNull TextView tvPenalised) {
    this.rootView = rootView;
    this.container = container;
    this.grApplicableOn = grApplicableOn;
    this.llApplicableOnList = llApplicableOnList;
    this.llKpis = llKpis;
    this.rvIncentiveRule = rvIncentiveRule;
    this.topView = topView;
    this.tvApplicableOnText = tvApplicableOnText;
    this.tvEligibilityCta = tvEligibilityCta;
    this.tvIncentiveAmountValue = tvIncentiveAmountValue;
    this.tvIncentiveEarnedText = tvIncentiveEarnedText;
    this.tvIncentiveEarnedValue = tvIncentiveEarnedValue;
    this.tvIncentiveName = tvIncentiveName;
    this.tvPenalised = tvPenalised;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentiveDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater. Passing attachToParent true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.incentive_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with ClassCastException,
      // before any missing child could be reported.
      MaterialCardView container = (MaterialCardView) rootView;

      // From here on, id always holds the id of the current lookup, so a break leaves the failing
      // id for the error message. Only the first missing child in this order is named.
      id = R.id.gr_applicable_on;
      Group grApplicableOn = ViewBindings.findChildViewById(rootView, id);
      if (grApplicableOn == null) {
        break missingId;
      }

      id = R.id.ll_applicable_on_list;
      LinearLayout llApplicableOnList = ViewBindings.findChildViewById(rootView, id);
      if (llApplicableOnList == null) {
        break missingId;
      }

      id = R.id.ll_kpis;
      LinearLayout llKpis = ViewBindings.findChildViewById(rootView, id);
      if (llKpis == null) {
        break missingId;
      }

      id = R.id.rv_incentive_rule;
      RecyclerView rvIncentiveRule = ViewBindings.findChildViewById(rootView, id);
      if (rvIncentiveRule == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_applicable_on_text;
      TextView tvApplicableOnText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableOnText == null) {
        break missingId;
      }

      id = R.id.tv_eligibility_cta;
      TextView tvEligibilityCta = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityCta == null) {
        break missingId;
      }

      id = R.id.tv_incentive_amount_value;
      TextView tvIncentiveAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_incentive_earned_text;
      TextView tvIncentiveEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveEarnedText == null) {
        break missingId;
      }

      id = R.id.tv_incentive_earned_value;
      TextView tvIncentiveEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveEarnedValue == null) {
        break missingId;
      }

      id = R.id.tv_incentive_name;
      TextView tvIncentiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveName == null) {
        break missingId;
      }

      id = R.id.tv_penalised;
      TextView tvPenalised = ViewBindings.findChildViewById(rootView, id);
      if (tvPenalised == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot, and once as the public
      // container field.
      return new IncentiveDetailItemBinding((MaterialCardView) rootView, container, grApplicableOn,
          llApplicableOnList, llKpis, rvIncentiveRule, topView, tvApplicableOnText,
          tvEligibilityCta, tvIncentiveAmountValue, tvIncentiveEarnedText, tvIncentiveEarnedValue,
          tvIncentiveName, tvPenalised);
    }
    // Resolves the failing id to its resource name, for example com.welneLia:id/tv_penalised, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
