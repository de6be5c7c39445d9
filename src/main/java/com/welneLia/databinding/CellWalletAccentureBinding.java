/*
 * Binds the cell_wallet_accenture layout, whose root is a LinearLayout holding an inner
 * LinearLayout, a separator image and three text views. inflate builds the tree and hands its root
 * to bind, which looks up each child by id in turn and stores the results in final fields, or
 * throws NullPointerException naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellWalletAccentureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddGiftAcc;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView tvWalletPointsTitle;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletSubTitle;

  private CellWalletAccentureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddGiftAcc, @NonNull ImageView separator,
      @NonNull TextView tvWalletPointsTitle, @NonNull TextView walletAmount,
      @NonNull TextView walletSubTitle) {
    this.rootView = rootView;
    this.llAddGiftAcc = llAddGiftAcc;
    this.separator = separator;
    this.tvWalletPointsTitle = tvWalletPointsTitle;
    this.walletAmount = walletAmount;
    this.walletSubTitle = walletSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWalletAccentureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout parameters are not
    // tied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWalletAccentureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching later keeps the returned view as this layout's root,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.cell_wallet_accenture, parent, false);
    // Calling with true and a null parent fails at addView, so callers that attach must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWalletAccentureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    // Each break leaves id at the failing lookup; when all five succeed the return exits the block
    // and the throw below is never reached.
    missingId: {
      id = R.id.ll_add_gift_acc;
      LinearLayout llAddGiftAcc = ViewBindings.findChildViewById(rootView, id);
      if (llAddGiftAcc == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_wallet_points_title;
      TextView tvWalletPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPointsTitle == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallet_sub_title;
      TextView walletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletSubTitle == null) {
        break missingId;
      }

      // Only the root is cast here; the children's types come from the typed findChildViewById
      // calls, each inferred from its variable.
      return new CellWalletAccentureBinding((LinearLayout) rootView, llAddGiftAcc, separator,
          tvWalletPointsTitle, walletAmount, walletSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
