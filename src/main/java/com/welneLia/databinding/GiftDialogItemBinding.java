/*
 * Binds one gift dialog item row: five text views for coupons, expiry, price, description and
 * vendor under a RelativeLayout root. inflate produces the row and passes it to bind, which finds
 * each text view by id and returns a binding only if all five exist.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GiftDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView prizeDesc;

  @NonNull
  public final TextView vendorName;

  /**
   * Private, and called by bind only after all five lookups return non-null views.
   */
  private GiftDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView coupons,
      @NonNull TextView expiry, @NonNull TextView price,
      @NonNull TextView prizeDesc, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.coupons = coupons;
    this.expiry = expiry;
    this.price = price;
    this.prizeDesc = prizeDesc;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the row. Attaching is left to addView so
   * bind always receives the row root rather than the parent.
   */
  @NonNull
  public static GiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_dialog_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order coupons, expiry, price, prize_desc, vendor_name. A miss breaks out
    // with id on that view, for example R.id.price when coupons and expiry were found.
    missingId: {
      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prize_desc;
      TextView prizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizeDesc == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      return new GiftDialogItemBinding((RelativeLayout) rootView, coupons, expiry, price,
          prizeDesc, vendorName);
    }
    // getResourceName supplies the readable name of the missing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
