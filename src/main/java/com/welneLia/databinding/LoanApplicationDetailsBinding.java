/*
 * Holds typed references to the views of the loan_application_details layout, so callers can read
 * and fill them without repeated id lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up every required child in a fixed order, wraps the toolbar child
 * in its own ToolbarBinding, and builds the holder through the private constructor. All references
 * are final and set once, so one instance stays tied to one inflated view tree. If any required
 * child is absent, bind throws instead of returning a partly filled holder.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanApplicationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLoanApplication;

  @NonNull
  public final RelativeLayout rlDisbursalDate;

  @NonNull
  public final RelativeLayout rlProcessingFee;

  @NonNull
  public final RecyclerView rvLoanSchedule;

  /**
   * A nested binding for the included toolbar rather than a plain View, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanApplicationId;

  @NonNull
  public final TextView tvLoanDisbursalDate;

  @NonNull
  public final TextView tvLoanEmiAmount;

  @NonNull
  public final TextView tvLoanInterestAmount;

  @NonNull
  public final TextView tvLoanProcessingFee;

  @NonNull
  public final TextView tvLoanTenure;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private LoanApplicationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvLoanApplication, @NonNull RelativeLayout rlDisbursalDate,
      @NonNull RelativeLayout rlProcessingFee, @NonNull RecyclerView rvLoanSchedule,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvLoanApplicationId, @NonNull TextView tvLoanDisbursalDate,
      @NonNull TextView tvLoanEmiAmount, @NonNull TextView tvLoanInterestAmount,
      @NonNull TextView tvLoanProcessingFee, @NonNull TextView tvLoanTenure,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvLoanApplication = cvLoanApplication;
    this.rlDisbursalDate = rlDisbursalDate;
    this.rlProcessingFee = rlProcessingFee;
    this.rvLoanSchedule = rvLoanSchedule;
    this.toolbar = toolbar;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanApplicationId = tvLoanApplicationId;
    this.tvLoanDisbursalDate = tvLoanDisbursalDate;
    this.tvLoanEmiAmount = tvLoanEmiAmount;
    this.tvLoanInterestAmount = tvLoanInterestAmount;
    this.tvLoanProcessingFee = tvLoanProcessingFee;
    this.tvLoanTenure = tvLoanTenure;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so bind always receives the layout's own
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.loan_application_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanApplicationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding that
    // view's id, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.cv_loan_application;
      CardView cvLoanApplication = ViewBindings.findChildViewById(rootView, id);
      if (cvLoanApplication == null) {
        break missingId;
      }

      id = R.id.rl_disbursal_date;
      RelativeLayout rlDisbursalDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDisbursalDate == null) {
        break missingId;
      }

      id = R.id.rl_processing_fee;
      RelativeLayout rlProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessingFee == null) {
        break missingId;
      }

      id = R.id.rv_loan_schedule;
      RecyclerView rvLoanSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and then wrapped by ToolbarBinding.bind before
      // the remaining lookups continue.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_application_id;
      TextView tvLoanApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanApplicationId == null) {
        break missingId;
      }

      id = R.id.tv_loan_disbursal_date;
      TextView tvLoanDisbursalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDisbursalDate == null) {
        break missingId;
      }

      id = R.id.tv_loan_emi_amount;
      TextView tvLoanEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanEmiAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_interest_amount;
      TextView tvLoanInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_processing_fee;
      TextView tvLoanProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProcessingFee == null) {
        break missingId;
      }

      id = R.id.tv_loan_tenure;
      TextView tvLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTenure == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, and only after all lookups have succeeded.
      return new LoanApplicationDetailsBinding((RelativeLayout) rootView, cvLoanApplication,
          rlDisbursalDate, rlProcessingFee, rvLoanSchedule, binding_toolbar, tvLoanAmount,
          tvLoanApplicationId, tvLoanDisbursalDate, tvLoanEmiAmount, tvLoanInterestAmount,
          tvLoanProcessingFee, tvLoanTenure, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/tv_status when tv_status is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout child is reported as a NullPointerException whose message carries that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
