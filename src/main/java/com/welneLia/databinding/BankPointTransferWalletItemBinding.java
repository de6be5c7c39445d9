/*
 * Binds the bank_point_transfer_wallet_item layout to a ConstraintLayout root, one ImageView and
 * three TextViews. inflate builds the tree and passes it to bind. bind resolves the four children
 * in order and returns a binding only when all are present; otherwise it throws and names the
 * first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BankPointTransferWalletItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWalletName;

  private BankPointTransferWalletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWallet, @NonNull TextView tvPoints, @NonNull TextView tvType,
      @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.tvPoints = tvPoints;
    this.tvType = tvType;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankPointTransferWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankPointTransferWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bank_point_transfer_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankPointTransferWalletItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks from this block with id still set, which skips the rest of the
    // lookups.
    missingId: {
      // iv_wallet is the same app-wide constant used in BankPointTransferBankAccountItemBinding;
      // the search covers only this rootView's tree.
      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new BankPointTransferWalletItemBinding((ConstraintLayout) rootView, ivWallet, tvPoints,
          tvType, tvWalletName);
    }
    // For example, with tv_points absent, id is R.id.tv_points, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
