/*
 * Holds typed references to the loan_calculate form: six text inputs, five spinners, a submit
 * button and an included toolbar under a RelativeLayout root. inflate creates the form and passes
 * its root to bind. bind resolves each child in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and builds the holder through the private constructor. The holder keeps only
 * view references and no form values; callers read entered text and selections through these
 * fields. A missing child makes bind throw, so no form holder is ever partly bound.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanCalculateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoanSubmit;

  /**
   * The EditText fields expose only the views; any parsing of their text into numbers is left to
   * the caller.
   */
  @NonNull
  public final EditText etLoanAge;

  @NonNull
  public final EditText etLoanCibilScore;

  @NonNull
  public final EditText etLoanEmi;

  @NonNull
  public final EditText etLoanEnquiry;

  @NonNull
  public final EditText etLoanMonthlySalary;

  @NonNull
  public final EditText etLoanResidenceRent;

  /**
   * The Spinner fields expose only the widgets; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spinnerLoanDPD;

  @NonNull
  public final Spinner spinnerLoanEmployment;

  @NonNull
  public final Spinner spinnerLoanJobStability;

  @NonNull
  public final Spinner spinnerLoanRepayment;

  @NonNull
  public final Spinner spinnerLoanResidence;

  /**
   * Holds the toolbar's nested binding, taken from the toolbar_loan_form id rather than the
   * toolbar id used by the list and details layouts.
   */
  @NonNull
  public final ToolbarBinding toolbarLoanForm;

  /**
   * Private, so an instance exists only after bind has found all thirteen children.
   */
  private LoanCalculateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoanSubmit,
      @NonNull EditText etLoanAge, @NonNull EditText etLoanCibilScore, @NonNull EditText etLoanEmi,
      @NonNull EditText etLoanEnquiry, @NonNull EditText etLoanMonthlySalary,
      @NonNull EditText etLoanResidenceRent, @NonNull Spinner spinnerLoanDPD,
      @NonNull Spinner spinnerLoanEmployment, @NonNull Spinner spinnerLoanJobStability,
      @NonNull Spinner spinnerLoanRepayment, @NonNull Spinner spinnerLoanResidence,
      @NonNull ToolbarBinding toolbarLoanForm) {
    this.rootView = rootView;
    this.btnLoanSubmit = btnLoanSubmit;
    this.etLoanAge = etLoanAge;
    this.etLoanCibilScore = etLoanCibilScore;
    this.etLoanEmi = etLoanEmi;
    this.etLoanEnquiry = etLoanEnquiry;
    this.etLoanMonthlySalary = etLoanMonthlySalary;
    this.etLoanResidenceRent = etLoanResidenceRent;
    this.spinnerLoanDPD = spinnerLoanDPD;
    this.spinnerLoanEmployment = spinnerLoanEmployment;
    this.spinnerLoanJobStability = spinnerLoanJobStability;
    this.spinnerLoanRepayment = spinnerLoanRepayment;
    this.spinnerLoanResidence = spinnerLoanResidence;
    this.toolbarLoanForm = toolbarLoanForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the form's own root, which bind
    // requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.loan_calculate, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCalculateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in order. For example, if both et_loan_emi and spinner_loan_DPD are
    // absent, id still holds et_loan_emi when the first break runs, so only that name is reported.
    missingId: {
      id = R.id.btn_loan_submit;
      Button btnLoanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanSubmit == null) {
        break missingId;
      }

      id = R.id.et_loan_age;
      EditText etLoanAge = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAge == null) {
        break missingId;
      }

      id = R.id.et_loan_cibil_score;
      EditText etLoanCibilScore = ViewBindings.findChildViewById(rootView, id);
      if (etLoanCibilScore == null) {
        break missingId;
      }

      id = R.id.et_loan_emi;
      EditText etLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (etLoanEmi == null) {
        break missingId;
      }

      id = R.id.et_loan_enquiry;
      EditText etLoanEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (etLoanEnquiry == null) {
        break missingId;
      }

      id = R.id.et_loan_monthly_salary;
      EditText etLoanMonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (etLoanMonthlySalary == null) {
        break missingId;
      }

      id = R.id.et_loan_residence_rent;
      EditText etLoanResidenceRent = ViewBindings.findChildViewById(rootView, id);
      if (etLoanResidenceRent == null) {
        break missingId;
      }

      // The resource name keeps its uppercase DPD, so an error message for this spinner shows it
      // that way.
      id = R.id.spinner_loan_DPD;
      Spinner spinnerLoanDPD = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanDPD == null) {
        break missingId;
      }

      id = R.id.spinner_loan_employment;
      Spinner spinnerLoanEmployment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanEmployment == null) {
        break missingId;
      }

      id = R.id.spinner_loan_job_stability;
      Spinner spinnerLoanJobStability = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanJobStability == null) {
        break missingId;
      }

      id = R.id.spinner_loan_repayment;
      Spinner spinnerLoanRepayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanRepayment == null) {
        break missingId;
      }

      id = R.id.spinner_loan_residence;
      Spinner spinnerLoanResidence = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanResidence == null) {
        break missingId;
      }

      id = R.id.toolbar_loan_form;
      // Found as a plain View and then wrapped by ToolbarBinding.bind; the holder stores the
      // wrapper, not this view.
      View toolbarLoanForm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoanForm == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLoanForm = ToolbarBinding.bind(toolbarLoanForm);

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException after
      // every lookup has already succeeded.
      return new LoanCalculateBinding((RelativeLayout) rootView, btnLoanSubmit, etLoanAge,
          etLoanCibilScore, etLoanEmi, etLoanEnquiry, etLoanMonthlySalary, etLoanResidenceRent,
          spinnerLoanDPD, spinnerLoanEmployment, spinnerLoanJobStability, spinnerLoanRepayment,
          spinnerLoanResidence, binding_toolbarLoanForm);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
