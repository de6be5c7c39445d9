/*
 * Binds the views of the loan_paysense_home layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up six required views by id, turns the toolbar view into a
 * ToolbarBinding and builds the instance only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysenseHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInitiateLoan;

  @NonNull
  public final Button btnViewExistingApplication;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind; the two Button arguments must stay in the order
   * bind passes them.
   */
  private LoanPaysenseHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInitiateLoan, @NonNull Button btnViewExistingApplication,
      @NonNull EditText etPhone, @NonNull LinearLayout llContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInitiateLoan = btnInitiateLoan;
    this.btnViewExistingApplication = btnViewExistingApplication;
    this.etPhone = etPhone;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanPaysenseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; the root is added to parent afterwards when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static LoanPaysenseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_paysense_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPaysenseHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the view that was missing, checked in the
    // order written.
    missingId: {
      id = R.id.btn_initiate_loan;
      Button btnInitiateLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiateLoan == null) {
        break missingId;
      }

      id = R.id.btn_view_existing_application;
      Button btnViewExistingApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnViewExistingApplication == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens before the tv_name lookup, so anything ToolbarBinding.bind
      // throws comes out before a missing name view is reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LoanPaysenseHomeBinding((RelativeLayout) rootView, btnInitiateLoan,
          btnViewExistingApplication, etPhone, llContainer, binding_toolbar, tvName);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
