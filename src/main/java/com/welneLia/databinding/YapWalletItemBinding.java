/*
 * Holds the views of the yap_wallet_item layout in final fields, so callers reach them without
 * repeated lookups: a LinearLayout root, one ImageView and two TextViews. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves every child id in a fixed order, then
 * either builds the holder or throws, naming the first id it could not find.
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

public final class YapWalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWalletCat;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletCat;

  private YapWalletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWalletCat,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvWalletCat) {
    this.rootView = rootView;
    this.imgWalletCat = imgWalletCat;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletCat = tvWalletCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent layout params and the root stays
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.yap_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapWalletItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding that lookup's id.
    missingId: {
      id = R.id.img_wallet_cat;
      ImageView imgWalletCat = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletCat == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cat;
      TextView tvWalletCat = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new YapWalletItemBinding((LinearLayout) rootView, imgWalletCat, tvWalletBalance,
          tvWalletCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
