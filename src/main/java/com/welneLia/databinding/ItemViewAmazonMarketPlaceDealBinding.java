/*
 * Binds a deal item layout, with a LinearLayout root, to typed fields for its deal image and five
 * text views. It looks up the same child ids as the category item binding in this package but does
 * not expose the root under a second name. The inflate overloads create the tree and call bind.
 * bind resolves each child in order and either returns a fully populated holder or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemViewAmazonMarketPlaceDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ShapeableImageView imgDeal;

  @NonNull
  public final TextView tvDealItemTitle;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedeem;

  private ItemViewAmazonMarketPlaceDealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPrice, @NonNull ShapeableImageView imgDeal,
      @NonNull TextView tvDealItemTitle, @NonNull TextView tvMrp, @NonNull TextView tvPrice,
      @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.imgDeal = imgDeal;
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

  /**
   * Inflates with a null parent and no attachment, so parent-dependent layout attributes of the
   * root are not applied and the caller must add the view.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and then calls addView itself when attachToParent is true; that
   * path needs a non-null parent.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_amazon_market_place_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order actual_price, img_deal, tv_dealItem_title, tv_mrp, tv_price,
   * tv_redeem. A missing tv_price, for example, yields "Missing required view with ID: " followed
   * by its package:id/tv_price resource name, and tv_redeem is never checked. The root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceDealBinding bind(@NonNull View rootView) {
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

      return new ItemViewAmazonMarketPlaceDealBinding((LinearLayout) rootView, actualPrice, imgDeal,
          tvDealItemTitle, tvMrp, tvPrice, tvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
