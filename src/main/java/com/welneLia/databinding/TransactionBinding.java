/*
 * Gives typed access to the transaction layout: a progress bar, a list view and an included
 * toolbar exposed as its own ToolbarBinding. inflate builds the tree and passes the root to bind,
 * which resolves the three children in order and returns a binding only when all are present.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbGettranscationProgressbar;

  /**
   * Holds the nested binding of the included toolbar instead of the raw view, so its children are
   * reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ListView transactionListView;

  private TransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbGettranscationProgressbar, @NonNull ToolbarBinding toolbar,
      @NonNull ListView transactionListView) {
    this.rootView = rootView;
    this.pbGettranscationProgressbar = pbGettranscationProgressbar;
    this.toolbar = toolbar;
    this.transactionListView = transactionListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding is done by hand below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pb_gettranscation_progressbar;
      ProgressBar pbGettranscationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbGettranscationProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is bound by ToolbarBinding; the null
      // check comes first so ToolbarBinding.bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transaction_listView;
      ListView transactionListView = ViewBindings.findChildViewById(rootView, id);
      if (transactionListView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new TransactionBinding((RelativeLayout) rootView, pbGettranscationProgressbar,
          binding_toolbar, transactionListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
