/*
 * Gives typed access to the views of the amzn_quanitiy_item layout. The inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by id and returns
 * one immutable holder, or throws naming the first id it could not find. The root RelativeLayout
 * also serves as parentOffers, so getRoot() and parentOffers return the same object.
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

public final class AmznQuanitiyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoRepeatButton decQty;

  @NonNull
  public final AutoRepeatButton incQty;

  /**
   * Same object as rootView: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final RelativeLayout parentOffers;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView qty;

  @NonNull
  public final RadioButton radioOffer;

  private AmznQuanitiyItemBinding(@NonNull RelativeLayout rootView,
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
  public static AmznQuanitiyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static AmznQuanitiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.amzn_quanitiy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmznQuanitiyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dec_qty;
      // findChildViewById is generic, so a view that has this id but is not an AutoRepeatButton
      // fails here with ClassCastException, not with the missing-view error.
      AutoRepeatButton decQty = ViewBindings.findChildViewById(rootView, id);
      if (decQty == null) {
        break missingId;
      }

      id = R.id.inc_qty;
      AutoRepeatButton incQty = ViewBindings.findChildViewById(rootView, id);
      if (incQty == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a root that is not a RelativeLayout fails here only
      // once dec_qty and inc_qty were found.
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

      return new AmznQuanitiyItemBinding((RelativeLayout) rootView, decQty, incQty, parentOffers,
          priceLayout, qty, radioOffer);
    }
    // Every break sets id first, which also keeps it definitely assigned here. Example: with qty
    // absent, id is R.id.qty and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
