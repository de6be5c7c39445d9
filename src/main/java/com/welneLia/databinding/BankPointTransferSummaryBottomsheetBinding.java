/*
 * Binds the bank_point_transfer_summary_bottomsheet layout, whose root is a RelativeLayout, to
 * eleven typed children. These are two Buttons, a divider View, a close ImageView and seven
 * TextViews. inflate builds the tree, attaches it only on request and passes it to bind. bind
 * checks each child in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BankPointTransferSummaryBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvFinalTransactionAmount;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvProcessingFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * Private; it stores views that bind has already found, so every public field is non-null once
   * constructed.
   */
  private BankPointTransferSummaryBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTransfer, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull TextView tvAccountHolderName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvFinalTransactionAmount,
      @NonNull TextView tvIfscCode, @NonNull TextView tvProcessingFee, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTransfer = btnTransfer;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvFinalTransactionAmount = tvFinalTransactionAmount;
    this.tvIfscCode = tvIfscCode;
    this.tvProcessingFee = tvProcessingFee;
    this.tvTitle = tvTitle;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankPointTransferSummaryBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no layout params; pass the
    // parent when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankPointTransferSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than the parent.
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.bank_point_transfer_summary_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankPointTransferSummaryBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id left at that lookup, which skips the remaining
    // ones and the constructor.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_account_holder_name;
      TextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_final_transaction_amount;
      TextView tvFinalTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTransactionAmount == null) {
        break missingId;
      }

      // The id entry keeps its mixed case, tv_ifsc_Code, while the field is named tvIfscCode; the
      // layout's id must match this exact entry.
      id = R.id.tv_ifsc_Code;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee;
      TextView tvProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFee == null) {
        break missingId;
      }

      // R.id constants are shared across the app by entry name, so this is the same constant
      // BadgeTypesStreaksBinding uses; the lookup stays scoped to this rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; a root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new BankPointTransferSummaryBottomsheetBinding((RelativeLayout) rootView, btnCancel,
          btnTransfer, divider, ivClose, tvAccountHolderName, tvAccountNumber,
          tvFinalTransactionAmount, tvIfscCode, tvProcessingFee, tvTitle, tvTransactionAmount);
    }
    // For example, if tv_processing_fee is absent, id is R.id.tv_processing_fee here, and that
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
