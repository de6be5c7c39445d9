/*
 * Binds the loan_application_list layout: a RelativeLayout root holding a progress bar, a
 * RecyclerView and an included toolbar. inflate creates the tree and passes its root to bind. bind
 * resolves the three children in order, wraps the toolbar in a ToolbarBinding, and returns the
 * holder or throws with the name of the first child it did not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanApplicationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loanListProgressbar;

  @NonNull
  public final RecyclerView rvLoanList;

  /**
   * A nested binding for the included toolbar, reached as a binding object rather than as a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LoanApplicationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loanListProgressbar, @NonNull RecyclerView rvLoanList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loanListProgressbar = loanListProgressbar;
    this.rvLoanList = rvLoanList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the list layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.loan_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanApplicationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw with id set to the lookup that failed; progress bar, list and
    // toolbar are checked in that order.
    missingId: {
      id = R.id.loan_list_progressbar;
      ProgressBar loanListProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loanListProgressbar == null) {
        break missingId;
      }

      id = R.id.rv_loan_list;
      RecyclerView rvLoanList = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding is created only after its view was found, so a missing toolbar is
      // reported here under the toolbar id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LoanApplicationListBinding((RelativeLayout) rootView, loanListProgressbar,
          rvLoanList, binding_toolbar);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
