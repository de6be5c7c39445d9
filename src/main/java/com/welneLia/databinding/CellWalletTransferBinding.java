/*
 * Binds the cell_wallet_transfer layout, a LinearLayout root with one text view found by
 * R.id.tv_wtr_wallet_name. With a single required child, bind checks it directly instead of using
 * a labelled block, and throws NullPointerException if it is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellWalletTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootWtr;

  @NonNull
  public final TextView tvWtrWalletName;

  private CellWalletTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootWtr, @NonNull TextView tvWtrWalletName) {
    this.rootView = rootView;
    this.llRootWtr = llRootWtr;
    this.tvWtrWalletName = tvWtrWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_wallet_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWalletTransferBinding bind(@NonNull View rootView) {
    // The root doubles as llRootWtr, so that field and getRoot() hold the same object; the cast
    // runs before the lookup, so a root that is not a LinearLayout fails with ClassCastException
    // even if the text view exists.
    LinearLayout llRootWtr = (LinearLayout) rootView;

    TextView tvWtrWalletName = ViewBindings.findChildViewById(rootView, R.id.tv_wtr_wallet_name);
    if (tvWtrWalletName == null) {
      // The resource name is resolved only on failure, giving the full
      // package:id/tv_wtr_wallet_name form for the message.
      String missingId = rootView.getResources().getResourceName(R.id.tv_wtr_wallet_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellWalletTransferBinding((LinearLayout) rootView, llRootWtr, tvWtrWalletName);
  }
}
