/*
 * Binds the drop_deal_item layout, a ConstraintLayout root with twenty-one identified children of
 * button, card, image, linear layout and text types, and keeps each one as a final public field.
 * Both inflate overloads read the layout and route its root into bind. bind fetches every child by
 * id and stops at the first absence. Only when all twenty-one are present does it call the private
 * constructor, so a caller gets either a complete binding or a NullPointerException that names the
 * missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DropDealItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView firstSeparator;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final LinearLayout llDealTimer;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView secondSeparator;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvOriginalPriceTitle;

  /**
   * Arguments are positional and fourteen of them are TextViews, so the compiler cannot catch two
   * swapped text views. Keep this parameter list in step with the single call in bind.
   */
  private DropDealItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyNowButton,
      @NonNull CardView card, @NonNull TextView daysLabel, @NonNull TextView daysText,
      @NonNull TextView discount, @NonNull TextView firstSeparator, @NonNull TextView hoursLabel,
      @NonNull TextView hoursText, @NonNull ImageView ivDropIcon, @NonNull LinearLayout llDealTimer,
      @NonNull TextView minutesLabel, @NonNull TextView minutesText, @NonNull TextView originalPrice,
      @NonNull TextView price, @NonNull LinearLayout priceSection, @NonNull ImageView productImage,
      @NonNull CardView productImageContainer, @NonNull TextView productName,
      @NonNull TextView secondSeparator, @NonNull TextView tvExpired,
      @NonNull TextView tvOriginalPriceTitle) {
    // Each field is final and set once here, so a binding's references never change after
    // construction. Binding a different tree means calling bind again.
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.card = card;
    this.daysLabel = daysLabel;
    this.daysText = daysText;
    this.discount = discount;
    this.firstSeparator = firstSeparator;
    this.hoursLabel = hoursLabel;
    this.hoursText = hoursText;
    this.ivDropIcon = ivDropIcon;
    this.llDealTimer = llDealTimer;
    this.minutesLabel = minutesLabel;
    this.minutesText = minutesText;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceSection = priceSection;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.secondSeparator = secondSeparator;
    this.tvExpired = tvExpired;
    this.tvOriginalPriceTitle = tvOriginalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params for the root from
    // parent without adding it. Attaching is then decided separately below.
    View root = inflater.inflate(R.layout.drop_deal_item, parent, false);
    // With attachToParent true the caller must supply a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDealItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, and the first absent id wins. A layout
      // lacking both card and tv_expired reports card.
      id = R.id.buy_now_button;
      Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.card;
      // findChildViewById is generic, so this assignment to CardView carries a cast. A view with
      // this id of another type fails with ClassCastException rather than being reported as
      // missing.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.first_separator;
      TextView firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.iv_drop_icon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.ll_deal_timer;
      LinearLayout llDealTimer = ViewBindings.findChildViewById(rootView, id);
      if (llDealTimer == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.second_separator;
      TextView secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_original_price_title;
      TextView tvOriginalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DropDealItemBinding((ConstraintLayout) rootView, buyNowButton, card, daysLabel,
          daysText, discount, firstSeparator, hoursLabel, hoursText, ivDropIcon, llDealTimer,
          minutesLabel, minutesText, originalPrice, price, priceSection, productImage,
          productImageContainer, productName, secondSeparator, tvExpired, tvOriginalPriceTitle);
    }
    // Runs only after a break, with id holding the first absent entry. getResourceName turns it
    // into the package:type/entry form, so a missing price_section gives a message ending in
    // id/price_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
