/*
 * Binds the loan-plans layout: a continue button, a card, a reason text field, a scroll container,
 * a progress bar, a list, a seek bar, an included toolbar and two text views. inflate creates the
 * tree from the layout resource and delegates to bind. bind resolves the ten children in a fixed
 * order and only then builds the instance through the private constructor. The toolbar is handled
 * differently from the others: it is found as a plain View and wrapped in its own ToolbarBinding,
 * so callers reach its children through that object. The first missing id aborts binding with an
 * exception that names it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysensePlansBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind casts the passed view to ConstraintLayout when it builds
   * the instance, so the root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoanContinue;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final EditText etReasonLoan;

  @NonNull
  public final NestedScrollView plansParent;

  @NonNull
  public final ProgressBar progressPlans;

  @NonNull
  public final RecyclerView rvPaysensePlans;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds a nested binding for the included toolbar layout, not the toolbar View itself; that
   * binding's root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvMaxEligibility;

  private LoanPaysensePlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoanContinue, @NonNull CardView cv1, @NonNull EditText etReasonLoan,
      @NonNull NestedScrollView plansParent, @NonNull ProgressBar progressPlans,
      @NonNull RecyclerView rvPaysensePlans, @NonNull SeekBar seekBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvMaxEligibility) {
    this.rootView = rootView;
    this.btnLoanContinue = btnLoanContinue;
    this.cv1 = cv1;
    this.etReasonLoan = etReasonLoan;
    this.plansParent = plansParent;
    this.progressPlans = progressPlans;
    this.rvPaysensePlans = rvPaysensePlans;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvLoanAmount = tvLoanAmount;
    this.tvMaxEligibility = tvMaxEligibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanPaysensePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanPaysensePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the parent's layout
    // params while the returned root stays the inflated layout itself rather than the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loan_paysense_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPaysensePlansBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id kept for the error message.
    int id;
    // Children are checked in declaration order, so when several are absent the message names the
    // earliest one; with both cv1 and seekBar missing, for example, it reports cv1.
    missingId: {
      id = R.id.btn_loan_continue;
      Button btnLoanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanContinue == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.et_reason_loan;
      EditText etReasonLoan = ViewBindings.findChildViewById(rootView, id);
      if (etReasonLoan == null) {
        break missingId;
      }

      id = R.id.plans_parent;
      NestedScrollView plansParent = ViewBindings.findChildViewById(rootView, id);
      if (plansParent == null) {
        break missingId;
      }

      id = R.id.progress_plans;
      ProgressBar progressPlans = ViewBindings.findChildViewById(rootView, id);
      if (progressPlans == null) {
        break missingId;
      }

      id = R.id.rv_paysense_plans;
      RecyclerView rvPaysensePlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPaysensePlans == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding always receives an existing view,
      // and its lookups run inside that subtree.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_eligibility;
      TextView tvMaxEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEligibility == null) {
        break missingId;
      }

      return new LoanPaysensePlansBinding((ConstraintLayout) rootView, btnLoanContinue, cv1,
          etReasonLoan, plansParent, progressPlans, rvPaysensePlans, seekBar, binding_toolbar,
          tvLoanAmount, tvMaxEligibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
