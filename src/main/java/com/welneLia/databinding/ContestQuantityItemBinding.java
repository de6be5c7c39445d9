/*
 * Binds the contest_quantity_item layout, whose RelativeLayout root doubles as parentOffers. The
 * other fields are two AutoRepeatButton controls, a price container, the qty text and a
 * RadioButton. inflate creates the tree and passes it to bind. bind looks up five child IDs in
 * order, takes parentOffers from the root between lookups, and builds the holder only when all are
 * found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.AutoRepeatButton;

public final class ContestQuantityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoRepeatButton decQty;

  @NonNull
  public final AutoRepeatButton incQty;

  /**
   * Same object as the root returned by getRoot, taken from the root in bind rather than found by
   * ID.
   */
  @NonNull
  public final RelativeLayout parentOffers;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView qty;

  @NonNull
  public final RadioButton radioOffer;

  private ContestQuantityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoRepeatButton decQty, @NonNull AutoRepeatButton incQty,
      @NonNull RelativeLayout parentOffers, @NonNull LinearLayout priceLayout,
      @NonNull TextView qty, @NonNull RadioButton radioOffer) {
    this.rootView = rootView;
    this.decQty = decQty;
    this.incQty = incQty;
    this.parentOffers = parentOffers;
    this.priceLayout = priceLayout;
    this.qty = qty;
    this.radioOffer = radioOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not the parent.
    // Attaching happens through addView.
    View root = inflater.inflate(R.layout.contest_quantity_item, parent, false);
    // Passing attachToParent true without a parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestQuantityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dec_qty;
      AutoRepeatButton decQty = ViewBindings.findChildViewById(rootView, id);
      if (decQty == null) {
        break missingId;
      }

      id = R.id.inc_qty;
      AutoRepeatButton incQty = ViewBindings.findChildViewById(rootView, id);
      if (incQty == null) {
        break missingId;
      }

      // Taken from the root by a cast, after the two button lookups. A missing dec_qty or inc_qty
      // is reported before a root of the wrong type can throw ClassCastException.
      RelativeLayout parentOffers = (RelativeLayout) rootView;

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.radio_offer;
      RadioButton radioOffer = ViewBindings.findChildViewById(rootView, id);
      if (radioOffer == null) {
        break missingId;
      }

      return new ContestQuantityItemBinding((RelativeLayout) rootView, decQty, incQty,
          parentOffers, priceLayout, qty, radioOffer);
    }
    // Reached only through a break. The message gives the resource name of the first ID not found,
    // for example the qty ID when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
