/*
 * Binds a category item layout, a LinearLayout root holding a deal image and five text views, to
 * public typed fields. Both inflate overloads produce the view tree and delegate to bind, which
 * resolves the six children in a fixed order before the private constructor stores them. llParent
 * is not a separate child but the root itself, so llParent and getRoot() return the same object. A
 * missing child stops binding with a NullPointerException naming the first id not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ItemViewAmazonMarketPlaceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ShapeableImageView imgDeal;

  /**
   * Holds the root view, not a child, and no lookup guards it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDealItemTitle;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedeem;

  private ItemViewAmazonMarketPlaceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPrice, @NonNull ShapeableImageView imgDeal,
      @NonNull LinearLayout llParent, @NonNull TextView tvDealItemTitle, @NonNull TextView tvMrp,
      @NonNull TextView tvPrice, @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.imgDeal = imgDeal;
    this.llParent = llParent;
    this.tvDealItemTitle = tvDealItemTitle;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAmazonMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate layout params. The view is added afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_amazon_market_place_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order actual_price, img_deal, tv_dealItem_title, tv_mrp, tv_price,
   * tv_redeem; e.g. with tv_mrp absent, the error names tv_mrp and the last two are not searched.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.img_deal;
      ShapeableImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so a root that is not a LinearLayout
      // throws ClassCastException here, after actual_price and img_deal have already been found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_dealItem_title;
      TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      return new ItemViewAmazonMarketPlaceCategoryBinding((LinearLayout) rootView, actualPrice,
          imgDeal, llParent, tvDealItemTitle, tvMrp, tvPrice, tvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
