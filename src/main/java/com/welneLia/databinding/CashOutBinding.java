/*
 * Binds the views of the cash_out layout, a form of input fields with a submit button, a progress
 * bar and an included toolbar, to typed fields. The inflate methods build the tree and hand its
 * root to bind; bind looks each view up by id and constructs the binding only when all are found.
 * The toolbar is wrapped in a ToolbarBinding of its own, so its inner views are reached through
 * that nested object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CashOutBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; bind's cast requires the layout root to be of this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashOutSubmit;

  @NonNull
  public final ProgressBar cashOutProgress;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAcountHolderName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Nested binding for the included toolbar rather than a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CashOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCashOutSubmit,
      @NonNull ProgressBar cashOutProgress, @NonNull EditText etAccountNumber,
      @NonNull EditText etAcountHolderName, @NonNull EditText etAddress, @NonNull EditText etAmount,
      @NonNull EditText etDetails, @NonNull EditText etIfscCode, @NonNull EditText etPhone,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCashOutSubmit = btnCashOutSubmit;
    this.cashOutProgress = cashOutProgress;
    this.etAccountNumber = etAccountNumber;
    this.etAcountHolderName = etAcountHolderName;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etDetails = etDetails;
    this.etIfscCode = etIfscCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the form root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.cash_out, parent, false);
    if (attachToParent) {
      // The parent cannot be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still naming that view, skipping the
    // return.
    missingId: {
      id = R.id.btn_cash_out_submit;
      // findChildViewById searches below rootView and returns null when the id is absent.
      Button btnCashOutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOutSubmit == null) {
        break missingId;
      }

      id = R.id.cash_out_progress;
      ProgressBar cashOutProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashOutProgress == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_acount_holder_name;
      EditText etAcountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAcountHolderName == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the include is wrapped by ToolbarBinding rather than held
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are bound here, only after the include itself has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CashOutBinding((RelativeLayout) rootView, btnCashOutSubmit, cashOutProgress,
          etAccountNumber, etAcountHolderName, etAddress, etAmount, etDetails, etIfscCode, etPhone,
          binding_toolbar);
    }
    // Resolves the numeric id to its entry name, such as "package:id/et_phone" when the phone
    // field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
