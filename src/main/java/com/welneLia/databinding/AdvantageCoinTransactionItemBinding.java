/*
 * Binds the advantage_coin_transaction_item layout: a RelativeLayout root with a divider and three
 * text views. inflate produces the tree and defers to bind. bind resolves the four ids in order
 * and either builds the binding or throws naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AdvantageCoinTransactionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionReason;

  private AdvantageCoinTransactionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvTransactionReason) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionReason = tvTransactionReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvantageCoinTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvantageCoinTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item's own root. A given parent supplies layout
    // params and is added to only when attachToParent is true, which then requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.advantage_coin_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvantageCoinTransactionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Because the declared type is View, this lookup can fail only by returning null, not by
      // ClassCastException. The three TextView lookups after it can fail either way.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_reason;
      TextView tvTransactionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionReason == null) {
        break missingId;
      }

      // All four views were found, but a root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new AdvantageCoinTransactionItemBinding((RelativeLayout) rootView, divider, tvAmount,
          tvDate, tvTransactionReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
