/*
 * Holds typed references to the views of the prize_list_item layout, so callers can reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind looks up all sixteen children by id in a fixed
 * order and passes them, with the root, to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. Every field is final, so a binding keeps pointing at the
 * same views for as long as it lives.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PrizeListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final ConstraintLayout couponsLayout;

  @NonNull
  public final TextView expiry;

  /**
   * Both guidelines are bound like any other child, so a missing one fails bind just the same as a
   * missing visible view.
   */
  @NonNull
  public final Guideline gdCardSide;

  @NonNull
  public final Guideline gdPrizeSide;

  @NonNull
  public final TextView htaButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout prizeContents;

  @NonNull
  public final TextView prizeDesc;

  @NonNull
  public final LinearLayout prizeHeader;

  @NonNull
  public final View prizeHeaderSeparator;

  @NonNull
  public final TextView tandcButton;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final ImageView voucherSide;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private PrizeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyBtn,
      @NonNull TextView coupons, @NonNull ConstraintLayout couponsLayout,
      @NonNull TextView expiry, @NonNull Guideline gdCardSide, @NonNull Guideline gdPrizeSide,
      @NonNull TextView htaButton, @NonNull TextView price, @NonNull RelativeLayout prizeContents,
      @NonNull TextView prizeDesc, @NonNull LinearLayout prizeHeader,
      @NonNull View prizeHeaderSeparator, @NonNull TextView tandcButton,
      @NonNull TextView tvGetCode, @NonNull TextView vendorName, @NonNull ImageView voucherSide) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.coupons = coupons;
    this.couponsLayout = couponsLayout;
    this.expiry = expiry;
    this.gdCardSide = gdCardSide;
    this.gdPrizeSide = gdPrizeSide;
    this.htaButton = htaButton;
    this.price = price;
    this.prizeContents = prizeContents;
    this.prizeDesc = prizeDesc;
    this.prizeHeader = prizeHeader;
    this.prizeHeaderSeparator = prizeHeaderSeparator;
    this.tandcButton = tandcButton;
    this.tvGetCode = tvGetCode;
    this.vendorName = vendorName;
    this.voucherSide = voucherSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, which
   * matters if the view is later added to a container by hand.
   */
  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new view rather than parent, while
    // a given parent still supplies layout params; attaching by hand afterwards means bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.prize_list_item, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order and stop at the first null, so only the earliest missing id is
    // reported. For example, if copy_btn is present but coupons is absent, id still holds
    // R.id.coupons at the break, and the later views are never searched.
    missingId: {
      id = R.id.copy_btn;
      // findChildViewById searches among rootView's descendants, so each of these ids must sit
      // below the root, not on the root itself.
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.coupons_layout;
      ConstraintLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.gd_card_side;
      Guideline gdCardSide = ViewBindings.findChildViewById(rootView, id);
      if (gdCardSide == null) {
        break missingId;
      }

      id = R.id.gd_prize_side;
      Guideline gdPrizeSide = ViewBindings.findChildViewById(rootView, id);
      if (gdPrizeSide == null) {
        break missingId;
      }

      id = R.id.hta_button;
      TextView htaButton = ViewBindings.findChildViewById(rootView, id);
      if (htaButton == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prize_contents;
      RelativeLayout prizeContents = ViewBindings.findChildViewById(rootView, id);
      if (prizeContents == null) {
        break missingId;
      }

      id = R.id.prize_desc;
      TextView prizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizeDesc == null) {
        break missingId;
      }

      id = R.id.prize_header;
      LinearLayout prizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeader == null) {
        break missingId;
      }

      id = R.id.prize_header_separator;
      View prizeHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.tandc_button;
      TextView tandcButton = ViewBindings.findChildViewById(rootView, id);
      if (tandcButton == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.voucher_side;
      ImageView voucherSide = ViewBindings.findChildViewById(rootView, id);
      if (voucherSide == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new PrizeListItemBinding((ConstraintLayout) rootView, copyBtn, coupons, couponsLayout,
          expiry, gdCardSide, gdPrizeSide, htaButton, price, prizeContents, prizeDesc, prizeHeader,
          prizeHeaderSeparator, tandcButton, tvGetCode, vendorName, voucherSide);
    }
    // Only reached through a break, so id holds the resource that was not found; getResourceName
    // gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
