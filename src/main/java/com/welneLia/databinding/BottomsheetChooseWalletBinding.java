/*
 * Binds the bottomsheet_choose_wallet layout: a RelativeLayout root holding an EditText, a close
 * ImageView, a RecyclerView and a nested RelativeLayout. Both inflate overloads route into bind,
 * which looks up the four children in a fixed order and constructs the binding only if all are
 * found. Otherwise it throws a NullPointerException with the resource name of the first absent ID,
 * so callers never receive a partial binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetChooseWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWtrWallet;

  @NonNull
  public final ImageView ivCloseWtr;

  @NonNull
  public final RecyclerView rcWtrWallets;

  /**
   * A RelativeLayout child distinct from the root; it is looked up by ID like any other view.
   */
  @NonNull
  public final RelativeLayout rlWtrSearchTitle;

  /**
   * Only reached from bind once all four views are known to exist.
   */
  private BottomsheetChooseWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWtrWallet, @NonNull ImageView ivCloseWtr,
      @NonNull RecyclerView rcWtrWallets, @NonNull RelativeLayout rlWtrSearchTitle) {
    this.rootView = rootView;
    this.etWtrWallet = etWtrWallet;
    this.ivCloseWtr = ivCloseWtr;
    this.rcWtrWallets = rcWtrWallets;
    this.rlWtrSearchTitle = rlWtrSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, only its layout parameters are applied here; attachToParent true with a
    // null parent throws on addView below.
    View root = inflater.inflate(R.layout.bottomsheet_choose_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The EditText is checked first, so a layout missing both it and the RecyclerView reports
      // et_wtr_wallet.
      id = R.id.et_wtr_wallet;
      EditText etWtrWallet = ViewBindings.findChildViewById(rootView, id);
      if (etWtrWallet == null) {
        break missingId;
      }

      id = R.id.iv_close_wtr;
      ImageView ivCloseWtr = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWtr == null) {
        break missingId;
      }

      id = R.id.rc_wtr_wallets;
      RecyclerView rcWtrWallets = ViewBindings.findChildViewById(rootView, id);
      if (rcWtrWallets == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor requires this nested layout too.
      id = R.id.rl_wtr_search_title;
      RelativeLayout rlWtrSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWtrSearchTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new BottomsheetChooseWalletBinding((RelativeLayout) rootView, etWtrWallet, ivCloseWtr,
          rcWtrWallets, rlWtrSearchTitle);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
