/*
 * Wraps the driver_wallet_amount_bottom_sheet layout, whose root must be a LinearLayout, and holds
 * direct references to its two buttons and one text field so callers never repeat id lookups. Both
 * inflate overloads read the layout and hand its root to bind. bind resolves each child by id in a
 * fixed order and builds the instance through the private constructor, or throws before any
 * instance exists.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DriverWalletAmountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendMoney;

  @NonNull
  public final EditText etAmountDriverWallet;

  private DriverWalletAmountBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSendMoney,
      @NonNull EditText etAmountDriverWallet) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendMoney = btnSendMoney;
    this.etAmountDriverWallet = etAmountDriverWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverWalletAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverWalletAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below still lets LayoutInflater give the root layout
    // params from parent. attachToParent true needs a non-null parent, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.driver_wallet_amount_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverWalletAmountBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_money;
      Button btnSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.et_amount_driver_wallet;
      EditText etAmountDriverWallet = ViewBindings.findChildViewById(rootView, id);
      if (etAmountDriverWallet == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DriverWalletAmountBottomSheetBinding((LinearLayout) rootView, btnCancel,
          btnSendMoney, etAmountDriverWallet);
    }
    // Runs only after a break. For example, if btn_send_money is absent, id still holds
    // R.id.btn_send_money and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
