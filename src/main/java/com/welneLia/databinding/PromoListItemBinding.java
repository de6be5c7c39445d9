/*
 * Binds the promo_list_item layout, a RelativeLayout root holding a Button and a TextView. inflate
 * builds the tree and passes it to bind. bind looks up apply_button and then voucher_no by ID, and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException that names the
 * missing one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PromoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView voucherNo;

  private PromoListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull TextView voucherNo) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.voucherNo = voucherNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // apply_button is checked first. If both views are absent, the message names apply_button,
      // and voucher_no is never looked up.
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.voucher_no;
      TextView voucherNo = ViewBindings.findChildViewById(rootView, id);
      if (voucherNo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups. A tree that has both IDs but a different
      // root type fails here with ClassCastException.
      return new PromoListItemBinding((RelativeLayout) rootView, applyButton, voucherNo);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
