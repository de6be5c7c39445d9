/*
 * Binds the bank_point_transfer_bank_account_item layout, whose root is a LinearLayout, to nine
 * typed children. These are a ConstraintLayout container, a Guideline, three ImageViews and four
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the children one by one
 * and constructs the binding only when all of them exist; otherwise it throws and names the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BankPointTransferBankAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelectionStatusIcon;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchLocation;

  @NonNull
  public final TextView tvHolderName;

  /**
   * Private; every argument arrives from bind already checked as non-null.
   */
  private BankPointTransferBankAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline guideline,
      @NonNull ImageView ivEdit, @NonNull ImageView ivSelectionStatusIcon,
      @NonNull ImageView ivWallet, @NonNull TextView tvAccountNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvBranchLocation, @NonNull TextView tvHolderName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivEdit = ivEdit;
    this.ivSelectionStatusIcon = ivSelectionStatusIcon;
    this.ivWallet = ivWallet;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvBranchLocation = tvBranchLocation;
    this.tvHolderName = tvHolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankPointTransferBankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankPointTransferBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned View is the item root; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bank_point_transfer_bank_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankPointTransferBankAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The nine lookups run in a fixed order from cl_container to tv_holder_name, and the first
    // null result ends the search.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_selection_status_icon;
      ImageView ivSelectionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_branch_location;
      TextView tvBranchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLocation == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new BankPointTransferBankAccountItemBinding((LinearLayout) rootView, clContainer,
          guideline, ivEdit, ivSelectionStatusIcon, ivWallet, tvAccountNumber, tvBankName,
          tvBranchLocation, tvHolderName);
    }
    // For example, with iv_edit present and iv_selection_status_icon absent, id is
    // R.id.iv_selection_status_icon at the break, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
