/*
 * Binds the account_pages layout: a root RelativeLayout holding a message text view, a
 * RecyclerView, and an included header that is wrapped as a FilterHeaderBinding. inflate builds
 * the view tree and passes it to bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AccountPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noTransactionMsg;

  @NonNull
  public final RecyclerView recyclerTransactions;

  /**
   * A nested binding for the included header, made from the view found under R.id.sort_layout
   * rather than held as a plain view.
   */
  @NonNull
  public final FilterHeaderBinding sortLayout;

  private AccountPagesBinding(@NonNull RelativeLayout rootView, @NonNull TextView noTransactionMsg,
      @NonNull RecyclerView recyclerTransactions, @NonNull FilterHeaderBinding sortLayout) {
    this.rootView = rootView;
    this.noTransactionMsg = noTransactionMsg;
    this.recyclerTransactions = recyclerTransactions;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off in the inflater call, so root is the layout's own root. When
    // attachToParent is true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.account_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block reports the missing view. For
    // example, it reports R.id.recycler_transactions when the message view was found but the list
    // was not.
    missingId: {
      id = R.id.no_transaction_msg;
      TextView noTransactionMsg = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionMsg == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      RecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // The header's own children are bound inside FilterHeaderBinding.bind, from the view found
      // above.
      FilterHeaderBinding sortLayoutBinding = FilterHeaderBinding.bind(sortLayout);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new AccountPagesBinding((RelativeLayout) rootView, noTransactionMsg,
          recyclerTransactions, sortLayoutBinding);
    }
    // Reached only by a break, with id naming the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
