/*
 * Holds typed references to the views inside the employee card of the loan details form, whose
 * root is a CardView. inflate creates the card's view tree and then calls bind. bind fetches the
 * three AutoCompleteTextViews, one EditText, three LinearLayouts, three ProgressBars, three
 * Spinners and five TextViews in a fixed order, and it builds the instance only when all of them
 * are found. The outer loan details binding calls this bind on its cv1 child, so a failure here
 * also aborts that outer bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Holds only references and no state of its own, so its fields stay valid only as long as the
 * views it was bound to.
 */
public final class LoanUserDetailsEmployeeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView actEmployerBank;

  @NonNull
  public final AutoCompleteTextView actEmployerBankIfsc;

  @NonNull
  public final AutoCompleteTextView actEmployerName;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking it up, so
   * both names refer to one card.
   */
  @NonNull
  public final CardView cv1;

  /**
   * The only plain EditText in the card; the other free-text inputs are AutoCompleteTextViews.
   */
  @NonNull
  public final EditText etEmployerBankAcNo;

  /**
   * The three LinearLayout containers are found by id under the card like every other child, and
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final LinearLayout llBankAccountNumber;

  @NonNull
  public final LinearLayout llBankIfsc;

  @NonNull
  public final LinearLayout llForm;

  /**
   * Each of the three ProgressBars is a required child; a layout variant without one of them
   * cannot be bound.
   */
  @NonNull
  public final ProgressBar progressBank;

  @NonNull
  public final ProgressBar progressBankIfsc;

  @NonNull
  public final ProgressBar progressEmployer;

  @NonNull
  public final Spinner spinnerIndustry;

  @NonNull
  public final Spinner spinnerIndustrySubCategory;

  @NonNull
  public final Spinner spinnerPaymentMode;

  @NonNull
  public final TextView tvBankAcNo;

  @NonNull
  public final TextView tvBankIfsc;

  @NonNull
  public final TextView tvEmployeeHeader;

  @NonNull
  public final TextView tvEmploymentType;

  @NonNull
  public final TextView tvIndustryCategory;

  @NonNull
  public final TextView tvIndustrySubCategory;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * returned non-null.
   */
  private LoanUserDetailsEmployeeBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView actEmployerBank,
      @NonNull AutoCompleteTextView actEmployerBankIfsc,
      @NonNull AutoCompleteTextView actEmployerName, @NonNull CardView cv1,
      @NonNull EditText etEmployerBankAcNo, @NonNull LinearLayout llBankAccountNumber,
      @NonNull LinearLayout llBankIfsc, @NonNull LinearLayout llForm,
      @NonNull ProgressBar progressBank, @NonNull ProgressBar progressBankIfsc,
      @NonNull ProgressBar progressEmployer, @NonNull Spinner spinnerIndustry,
      @NonNull Spinner spinnerIndustrySubCategory, @NonNull Spinner spinnerPaymentMode,
      @NonNull TextView tvBankAcNo, @NonNull TextView tvBankIfsc,
      @NonNull TextView tvEmployeeHeader, @NonNull TextView tvEmploymentType,
      @NonNull TextView tvIndustryCategory, @NonNull TextView tvIndustrySubCategory) {
    this.rootView = rootView;
    this.actEmployerBank = actEmployerBank;
    this.actEmployerBankIfsc = actEmployerBankIfsc;
    this.actEmployerName = actEmployerName;
    this.cv1 = cv1;
    this.etEmployerBankAcNo = etEmployerBankAcNo;
    this.llBankAccountNumber = llBankAccountNumber;
    this.llBankIfsc = llBankIfsc;
    this.llForm = llForm;
    this.progressBank = progressBank;
    this.progressBankIfsc = progressBankIfsc;
    this.progressEmployer = progressEmployer;
    this.spinnerIndustry = spinnerIndustry;
    this.spinnerIndustrySubCategory = spinnerIndustrySubCategory;
    this.spinnerPaymentMode = spinnerPaymentMode;
    this.tvBankAcNo = tvBankAcNo;
    this.tvBankIfsc = tvBankIfsc;
    this.tvEmployeeHeader = tvEmployeeHeader;
    this.tvEmploymentType = tvEmploymentType;
    this.tvIndustryCategory = tvIndustryCategory;
    this.tvIndustrySubCategory = tvIndustrySubCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUserDetailsEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUserDetailsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the card root itself, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.loan_user_details_employee, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUserDetailsEmployeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_employer_bank;
      // Lookups run in a fixed order, and the first null ends binding; views already found are
      // discarded.
      AutoCompleteTextView actEmployerBank = ViewBindings.findChildViewById(rootView, id);
      if (actEmployerBank == null) {
        break missingId;
      }

      id = R.id.act_employer_bank_ifsc;
      AutoCompleteTextView actEmployerBankIfsc = ViewBindings.findChildViewById(rootView, id);
      if (actEmployerBankIfsc == null) {
        break missingId;
      }

      id = R.id.act_employer_name;
      AutoCompleteTextView actEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (actEmployerName == null) {
        break missingId;
      }

      // The root is the cv1 card itself, so there is no lookup or null check here; a root that is
      // not a CardView throws ClassCastException at this point, after the three
      // AutoCompleteTextView lookups have passed.
      CardView cv1 = (CardView) rootView;

      // From here on, id is reassigned before each lookup so the failure message always names the
      // view that was just searched for.
      id = R.id.et_employer_bank_ac_no;
      EditText etEmployerBankAcNo = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerBankAcNo == null) {
        break missingId;
      }

      id = R.id.ll_bank_account_number;
      LinearLayout llBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_bank_ifsc;
      LinearLayout llBankIfsc = ViewBindings.findChildViewById(rootView, id);
      if (llBankIfsc == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.progress_bank;
      ProgressBar progressBank = ViewBindings.findChildViewById(rootView, id);
      if (progressBank == null) {
        break missingId;
      }

      id = R.id.progress_bank_ifsc;
      ProgressBar progressBankIfsc = ViewBindings.findChildViewById(rootView, id);
      if (progressBankIfsc == null) {
        break missingId;
      }

      id = R.id.progress_employer;
      ProgressBar progressEmployer = ViewBindings.findChildViewById(rootView, id);
      if (progressEmployer == null) {
        break missingId;
      }

      // The three spinners are checked in this order, so a layout lacking both spinner_industry
      // and spinner_payment_mode reports spinner_industry.
      id = R.id.spinner_industry;
      Spinner spinnerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIndustry == null) {
        break missingId;
      }

      id = R.id.spinner_industry_sub_category;
      Spinner spinnerIndustrySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIndustrySubCategory == null) {
        break missingId;
      }

      id = R.id.spinner_payment_mode;
      Spinner spinnerPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_bank_ac_no;
      TextView tvBankAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAcNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_ifsc;
      TextView tvBankIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIfsc == null) {
        break missingId;
      }

      id = R.id.tv_employee_header;
      TextView tvEmployeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeHeader == null) {
        break missingId;
      }

      id = R.id.tv_employment_type;
      TextView tvEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentType == null) {
        break missingId;
      }

      id = R.id.tv_industry_category;
      TextView tvIndustryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryCategory == null) {
        break missingId;
      }

      id = R.id.tv_industry_sub_category;
      TextView tvIndustrySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustrySubCategory == null) {
        break missingId;
      }

      // cv1 and the cast root are the same CardView, so they are passed twice under different
      // parameter names.
      return new LoanUserDetailsEmployeeBinding((CardView) rootView, actEmployerBank,
          actEmployerBankIfsc, actEmployerName, cv1, etEmployerBankAcNo, llBankAccountNumber,
          llBankIfsc, llForm, progressBank, progressBankIfsc, progressEmployer, spinnerIndustry,
          spinnerIndustrySubCategory, spinnerPaymentMode, tvBankAcNo, tvBankIfsc, tvEmployeeHeader,
          tvEmploymentType, tvIndustryCategory, tvIndustrySubCategory);
    }
    // Example: if every view up to spinner_industry exists but spinner_industry_sub_category is
    // absent, id equals that id here and getResourceName expands it to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
