/*
 * Holds typed references to the views of the loan_user_details layout: a submit button, three card
 * sections and a toolbar, where each card and the toolbar get their own nested binding object. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, binds each nested section through that section's own bind, and only then builds the
 * instance. If a view is absent, binding stops with a NullPointerException that names the first
 * missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanUserDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitUserDetails;

  /**
   * Nested binding for the child with id cv1; its own bind must succeed before cv2 is even looked
   * up.
   */
  @NonNull
  public final LoanUserDetailsEmployeeBinding cv1;

  @NonNull
  public final LoanUserDetailsAddressBinding cv2;

  @NonNull
  public final LoanUserDetailsFamilyBinding cv3;

  @NonNull
  public final ToolbarBinding toolbar;

  private LoanUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitUserDetails, @NonNull LoanUserDetailsEmployeeBinding cv1,
      @NonNull LoanUserDetailsAddressBinding cv2, @NonNull LoanUserDetailsFamilyBinding cv3,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitUserDetails = btnSubmitUserDetails;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot stays
    // false so that attaching happens below and the same root reaches bind either way.
    View root = inflater.inflate(R.layout.loan_user_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit_user_details;
      Button btnSubmitUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUserDetails == null) {
        break missingId;
      }

      id = R.id.cv1;
      View cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }
      // A view missing inside the employee card throws from that binding's bind, so it is reported
      // ahead of any missing cv2, cv3 or toolbar.
      LoanUserDetailsEmployeeBinding binding_cv1 = LoanUserDetailsEmployeeBinding.bind(cv1);

      id = R.id.cv2;
      View cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }
      LoanUserDetailsAddressBinding binding_cv2 = LoanUserDetailsAddressBinding.bind(cv2);

      id = R.id.cv3;
      View cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }
      LoanUserDetailsFamilyBinding binding_cv3 = LoanUserDetailsFamilyBinding.bind(cv3);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LoanUserDetailsBinding((RelativeLayout) rootView, btnSubmitUserDetails,
          binding_cv1, binding_cv2, binding_cv3, binding_toolbar);
    }
    // id still holds the last value assigned before the break, so when cv1 exists but cv2 does
    // not, the message carries cv2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
