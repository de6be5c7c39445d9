/*
 * Binds the driver transaction screen's layout to typed view references. The inflate methods build
 * the view tree and pass its root to bind. bind finds the empty-state text, the list, the toolbar
 * and the shimmer placeholder by ID, and fails fast if any of them is absent. getRoot returns the
 * LinearLayout that the caller sets as content.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityDriverTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noTransaction;

  @NonNull
  public final RecyclerView rvDriverTxns;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ShimmerFrameLayout transactionShimmer;

  /**
   * Private, so every instance comes from bind, which has already found each view.
   */
  private ActivityDriverTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noTransaction, @NonNull RecyclerView rvDriverTxns,
      @NonNull ToolbarBinding toolbar, @NonNull ShimmerFrameLayout transactionShimmer) {
    this.rootView = rootView;
    this.noTransaction = noTransaction;
    this.rvDriverTxns = rvDriverTxns;
    this.toolbar = toolbar;
    this.transactionShimmer = transactionShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_driver_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block leaves id naming
    // the first view that was not found, and later views are never searched.
    missingId: {
      id = R.id.no_transaction;
      TextView noTransaction = ViewBindings.findChildViewById(rootView, id);
      if (noTransaction == null) {
        break missingId;
      }

      id = R.id.rv_driver_txns;
      RecyclerView rvDriverTxns = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverTxns == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transaction_shimmer;
      ShimmerFrameLayout transactionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionShimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityDriverTransactionBinding((LinearLayout) rootView, noTransaction,
          rvDriverTxns, binding_toolbar, transactionShimmer);
    }
    // Example: if the list is absent, id still holds R.id.rv_driver_txns, so the message ends with
    // that ID's full package:id/rv_driver_txns resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
