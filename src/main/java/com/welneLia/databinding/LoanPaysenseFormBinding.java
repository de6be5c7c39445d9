/*
 * Binds the views of the loan_paysense_form layout to typed fields. inflate builds the tree from
 * the layout and passes its root to bind, which looks up fourteen required views by id, turns the
 * toolbar view into a ToolbarBinding and builds the instance only when every lookup succeeded. A
 * missing view makes bind throw a NullPointerException naming the first id not found. Fields are
 * final, so the binding keeps pointing at the views of the tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysenseFormBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts its argument to RelativeLayout, so
   * the layout root must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPaysenseNext;

  @NonNull
  public final EditText etPaysenseDateOfBirth;

  @NonNull
  public final EditText etPaysenseEmail;

  @NonNull
  public final EditText etPaysenseFirstName;

  @NonNull
  public final EditText etPaysenseLastName;

  @NonNull
  public final EditText etPaysenseMiddleName;

  @NonNull
  public final EditText etPaysenseMobileNo;

  @NonNull
  public final EditText etPaysensePanNumber;

  @NonNull
  public final EditText etPaysensePostalCode;

  @NonNull
  public final EditText etPaysenseSalary;

  @NonNull
  public final ProgressBar loanProgressbar;

  @NonNull
  public final Spinner spinnerPaysenseGender;

  /**
   * Nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText tvPaysenseEmploymentType;

  /**
   * Private, so only bind creates instances. Ten parameters share the EditText type, so the
   * argument order in bind must match this list exactly; a swap would still compile and would
   * silently point a field at the wrong input.
   */
  private LoanPaysenseFormBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPaysenseNext, @NonNull EditText etPaysenseDateOfBirth,
      @NonNull EditText etPaysenseEmail, @NonNull EditText etPaysenseFirstName,
      @NonNull EditText etPaysenseLastName, @NonNull EditText etPaysenseMiddleName,
      @NonNull EditText etPaysenseMobileNo, @NonNull EditText etPaysensePanNumber,
      @NonNull EditText etPaysensePostalCode, @NonNull EditText etPaysenseSalary,
      @NonNull ProgressBar loanProgressbar, @NonNull Spinner spinnerPaysenseGender,
      @NonNull ToolbarBinding toolbar, @NonNull EditText tvPaysenseEmploymentType) {
    this.rootView = rootView;
    this.btnPaysenseNext = btnPaysenseNext;
    this.etPaysenseDateOfBirth = etPaysenseDateOfBirth;
    this.etPaysenseEmail = etPaysenseEmail;
    this.etPaysenseFirstName = etPaysenseFirstName;
    this.etPaysenseLastName = etPaysenseLastName;
    this.etPaysenseMiddleName = etPaysenseMiddleName;
    this.etPaysenseMobileNo = etPaysenseMobileNo;
    this.etPaysensePanNumber = etPaysensePanNumber;
    this.etPaysensePostalCode = etPaysensePostalCode;
    this.etPaysenseSalary = etPaysenseSalary;
    this.loanProgressbar = loanProgressbar;
    this.spinnerPaysenseGender = spinnerPaysenseGender;
    this.toolbar = toolbar;
    this.tvPaysenseEmploymentType = tvPaysenseEmploymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LoanPaysenseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent afterwards when attachToParent
   * is true, which requires parent to be non-null. Passing parent lets the inflater create layout
   * params for the root.
   */
  @NonNull
  public static LoanPaysenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_paysense_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids and either returns a complete binding or throws.
   */
  @NonNull
  public static LoanPaysenseFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was missing; the order of steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_paysense_next;
      Button btnPaysenseNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPaysenseNext == null) {
        break missingId;
      }

      id = R.id.et_paysense_date_of_birth;
      EditText etPaysenseDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseDateOfBirth == null) {
        break missingId;
      }

      id = R.id.et_paysense_email;
      EditText etPaysenseEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseEmail == null) {
        break missingId;
      }

      id = R.id.et_paysense_first_name;
      EditText etPaysenseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseFirstName == null) {
        break missingId;
      }

      id = R.id.et_paysense_last_name;
      EditText etPaysenseLastName = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseLastName == null) {
        break missingId;
      }

      id = R.id.et_paysense_middle_name;
      EditText etPaysenseMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseMiddleName == null) {
        break missingId;
      }

      id = R.id.et_paysense_mobile_no;
      EditText etPaysenseMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseMobileNo == null) {
        break missingId;
      }

      id = R.id.et_paysense_pan_number;
      EditText etPaysensePanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePanNumber == null) {
        break missingId;
      }

      id = R.id.et_paysense_postal_code;
      EditText etPaysensePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePostalCode == null) {
        break missingId;
      }

      id = R.id.et_paysense_salary;
      EditText etPaysenseSalary = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseSalary == null) {
        break missingId;
      }

      id = R.id.loan_progressbar;
      ProgressBar loanProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loanProgressbar == null) {
        break missingId;
      }

      id = R.id.spinner_paysense_gender;
      Spinner spinnerPaysenseGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaysenseGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only passed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the employment-type lookup, so anything ToolbarBinding.bind
      // throws surfaces first, even when tv_paysense_employment_type is also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_paysense_employment_type;
      EditText tvPaysenseEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaysenseEmploymentType == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here, so each @NonNull argument holds; only the cast
      // of rootView can still fail.
      return new LoanPaysenseFormBinding((RelativeLayout) rootView, btnPaysenseNext,
          etPaysenseDateOfBirth, etPaysenseEmail, etPaysenseFirstName, etPaysenseLastName,
          etPaysenseMiddleName, etPaysenseMobileNo, etPaysensePanNumber, etPaysensePostalCode,
          etPaysenseSalary, loanProgressbar, spinnerPaysenseGender, binding_toolbar,
          tvPaysenseEmploymentType);
    }
    // getResourceName gives a package:id/entry name, so a missing salary field yields a message
    // ending in id/et_paysense_salary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
