/*
 * Binds a layout rooted in a RelativeLayout with two buttons, two text fields and an included
 * toolbar. inflate produces the view tree and passes it to bind. bind checks the five children in
 * order, wraps the toolbar view in a ToolbarBinding, and only then calls the private constructor,
 * so a returned binding has every field filled. A missing child ends binding with an exception
 * that names its resource.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysenseUserdetailsStepsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot hands it back so callers can place the layout on
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInitiateLoan;

  @NonNull
  public final Button btnViewLoanApplications;

  @NonNull
  public final EditText etEmployerDetails;

  @NonNull
  public final EditText etUploadDocuments;

  @NonNull
  public final ToolbarBinding toolbar;

  private LoanPaysenseUserdetailsStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInitiateLoan, @NonNull Button btnViewLoanApplications,
      @NonNull EditText etEmployerDetails, @NonNull EditText etUploadDocuments,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnInitiateLoan = btnInitiateLoan;
    this.btnViewLoanApplications = btnViewLoanApplications;
    this.etEmployerDetails = etEmployerDetails;
    this.etUploadDocuments = etUploadDocuments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanPaysenseUserdetailsStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached with no parent, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanPaysenseUserdetailsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true, addView below
    // adds the root, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.loan_paysense_userdetails_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPaysenseUserdetailsStepsBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_initiate_loan;
      Button btnInitiateLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiateLoan == null) {
        break missingId;
      }

      id = R.id.btn_view_loan_applications;
      Button btnViewLoanApplications = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLoanApplications == null) {
        break missingId;
      }

      id = R.id.et_employer_details;
      EditText etEmployerDetails = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerDetails == null) {
        break missingId;
      }

      id = R.id.et_upload_documents;
      EditText etUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (etUploadDocuments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout is found as a generic View because ToolbarBinding.bind takes a View
      // and works from the toolbar's subtree.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The RelativeLayout cast runs only here, so a root of another type throws
      // ClassCastException after every child has already been found.
      return new LoanPaysenseUserdetailsStepsBinding((RelativeLayout) rootView, btnInitiateLoan,
          btnViewLoanApplications, etEmployerDetails, etUploadDocuments, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
