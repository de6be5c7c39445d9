/*
 * Gives typed access to a card row of four text views, inflated from transaction_list_item. Both
 * inflate overloads end in bind, which finds the four views in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID not found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TransactionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView promoDate;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView voucherNo;

  /**
   * Private and positional: the four TextView parameters share one type, so swapping two in the
   * call from bind would still compile and mix up the fields.
   */
  private TransactionListItemBinding(@NonNull CardView rootView, @NonNull TextView promoCode,
      @NonNull TextView promoDate, @NonNull TextView transactionAmount,
      @NonNull TextView voucherNo) {
    this.rootView = rootView;
    this.promoCode = promoCode;
    this.promoDate = promoDate;
    this.transactionAmount = transactionAmount;
    this.voucherNo = voucherNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's own layout_ width and height attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_date;
      TextView promoDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDate == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.voucher_no;
      TextView voucherNo = ViewBindings.findChildViewById(rootView, id);
      if (voucherNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new TransactionListItemBinding((CardView) rootView, promoCode, promoDate,
          transactionAmount, voucherNo);
    }
    // Example: if promo_code and promo_date exist but transaction_amount does not, voucher_no is
    // never looked up and the message names transaction_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
