/*
 * Gives typed, non-null access to the views of the wallet transfer layout: an amount input, three
 * action buttons, three container layouts, seven text views and a nested toolbar binding. Each
 * inflate overload builds the tree and passes its root to bind, and bind can also be given an
 * existing root. bind resolves all sixteen ids in a fixed order and throws on the first one
 * absent, so a returned instance always has every field filled. The class only exposes views;
 * reading the amount, switching containers or setting text is left to the caller.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityWalletTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWtrFailure;

  @NonNull
  public final Button btnWtrSuccess;

  @NonNull
  public final Button btnWtrTransfer;

  /**
   * An EditText, so the caller reads the typed amount from it, and the layout decides its input
   * type.
   */
  @NonNull
  public final EditText etWtrAmount;

  /**
   * The content, failure and success containers are separate views, all required to be present
   * even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llWtrContent;

  @NonNull
  public final LinearLayout llWtrFailure;

  @NonNull
  public final LinearLayout llWtrSuccess;

  /**
   * The toolbar is exposed as its own binding, not as a raw view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWtrAvailableLimit;

  @NonNull
  public final TextView tvWtrAvailableMaxLimit;

  @NonNull
  public final TextView tvWtrAvailableWalletBal;

  @NonNull
  public final TextView tvWtrFacingTrouble;

  @NonNull
  public final TextView tvWtrSelectedWallet;

  @NonNull
  public final TextView tvWtrSubmsgFailure;

  @NonNull
  public final TextView tvWtrSubmsgSuccess;

  @NonNull
  public final TextView tvWtrTransferError;

  /**
   * The constructor is private, so bind, which has already null-checked every view, is the only
   * way to build an instance.
   */
  private ActivityWalletTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWtrFailure, @NonNull Button btnWtrSuccess, @NonNull Button btnWtrTransfer,
      @NonNull EditText etWtrAmount, @NonNull LinearLayout llWtrContent,
      @NonNull LinearLayout llWtrFailure, @NonNull LinearLayout llWtrSuccess,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWtrAvailableLimit,
      @NonNull TextView tvWtrAvailableMaxLimit, @NonNull TextView tvWtrAvailableWalletBal,
      @NonNull TextView tvWtrFacingTrouble, @NonNull TextView tvWtrSelectedWallet,
      @NonNull TextView tvWtrSubmsgFailure, @NonNull TextView tvWtrSubmsgSuccess,
      @NonNull TextView tvWtrTransferError) {
    this.rootView = rootView;
    this.btnWtrFailure = btnWtrFailure;
    this.btnWtrSuccess = btnWtrSuccess;
    this.btnWtrTransfer = btnWtrTransfer;
    this.etWtrAmount = etWtrAmount;
    this.llWtrContent = llWtrContent;
    this.llWtrFailure = llWtrFailure;
    this.llWtrSuccess = llWtrSuccess;
    this.toolbar = toolbar;
    this.tvWtrAvailableLimit = tvWtrAvailableLimit;
    this.tvWtrAvailableMaxLimit = tvWtrAvailableMaxLimit;
    this.tvWtrAvailableWalletBal = tvWtrAvailableWalletBal;
    this.tvWtrFacingTrouble = tvWtrFacingTrouble;
    this.tvWtrSelectedWallet = tvWtrSelectedWallet;
    this.tvWtrSubmsgFailure = tvWtrSubmsgFailure;
    this.tvWtrSubmsgSuccess = tvWtrSubmsgSuccess;
    this.tvWtrTransferError = tvWtrTransferError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; the addView below does the attaching, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, buttons first and the transfer error text last, and id is set
    // before each one, so a break leaves the first missing id in place and skips every later
    // lookup.
    missingId: {
      id = R.id.btn_wtr_failure;
      Button btnWtrFailure = ViewBindings.findChildViewById(rootView, id);
      if (btnWtrFailure == null) {
        break missingId;
      }

      id = R.id.btn_wtr_success;
      Button btnWtrSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnWtrSuccess == null) {
        break missingId;
      }

      id = R.id.btn_wtr_transfer;
      Button btnWtrTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnWtrTransfer == null) {
        break missingId;
      }

      id = R.id.et_wtr_amount;
      EditText etWtrAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWtrAmount == null) {
        break missingId;
      }

      id = R.id.ll_wtr_content;
      LinearLayout llWtrContent = ViewBindings.findChildViewById(rootView, id);
      if (llWtrContent == null) {
        break missingId;
      }

      id = R.id.ll_wtr_failure;
      LinearLayout llWtrFailure = ViewBindings.findChildViewById(rootView, id);
      if (llWtrFailure == null) {
        break missingId;
      }

      id = R.id.ll_wtr_success;
      LinearLayout llWtrSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llWtrSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar root is fetched as a plain View since only ToolbarBinding needs its concrete
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so bind always gets a view that
      // was found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_wtr_available_limit;
      TextView tvWtrAvailableLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrAvailableLimit == null) {
        break missingId;
      }

      id = R.id.tv_wtr_available_max_limit;
      TextView tvWtrAvailableMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrAvailableMaxLimit == null) {
        break missingId;
      }

      id = R.id.tv_wtr_available_wallet_bal;
      TextView tvWtrAvailableWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrAvailableWalletBal == null) {
        break missingId;
      }

      id = R.id.tv_wtr_facing_trouble;
      TextView tvWtrFacingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrFacingTrouble == null) {
        break missingId;
      }

      id = R.id.tv_wtr_selected_wallet;
      TextView tvWtrSelectedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrSelectedWallet == null) {
        break missingId;
      }

      id = R.id.tv_wtr_submsg_failure;
      TextView tvWtrSubmsgFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrSubmsgFailure == null) {
        break missingId;
      }

      id = R.id.tv_wtr_submsg_success;
      TextView tvWtrSubmsgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrSubmsgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_wtr_transfer_error;
      TextView tvWtrTransferError = ViewBindings.findChildViewById(rootView, id);
      if (tvWtrTransferError == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order, because several share a type and a
      // swap would still compile; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityWalletTransferBinding((RelativeLayout) rootView, btnWtrFailure,
          btnWtrSuccess, btnWtrTransfer, etWtrAmount, llWtrContent, llWtrFailure, llWtrSuccess,
          binding_toolbar, tvWtrAvailableLimit, tvWtrAvailableMaxLimit, tvWtrAvailableWalletBal,
          tvWtrFacingTrouble, tvWtrSelectedWallet, tvWtrSubmsgFailure, tvWtrSubmsgSuccess,
          tvWtrTransferError);
    }
    // For example, if the amount field is absent, the three button lookups succeed, id stays at
    // R.id.et_wtr_amount, and the message ends with a resource name ending in id/et_wtr_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
