/*
 * Holds typed references to the views of one list-item layout so a caller can reach each child
 * without its own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves 27 children by id in a fixed order. It stops at the first it cannot find and
 * throws a NullPointerException naming that id; otherwise it hands every view to the private
 * constructor. Every field is final and set once, and getRoot returns the CardView at the top of
 * the layout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealListItemviewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reachable only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is final and non-null once bind returns, because bind throws instead
   * of leaving any view unset.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView: bind fills it by casting the root instead of looking up an id, so
   * it is the one public view never searched for.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView dealActualPrice;

  @NonNull
  public final LinearLayout dealItems;

  @NonNull
  public final ImageView festiveImage;

  @NonNull
  public final RelativeLayout heartParent;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView ivDealItemImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llDist;

  @NonNull
  public final LinearLayout llMoreOffers;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final TextView productRating;

  @NonNull
  public final TextView productRating1;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvDealItemAddress;

  @NonNull
  public final TextView tvDealItemAmount;

  @NonNull
  public final TextView tvDealItemDesc;

  @NonNull
  public final TextView tvDealItemOffer;

  @NonNull
  public final TextView tvDealItemTitle;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvMoreOffers;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and each argument has either been found
   * by id or is the root itself.
   */
  private DealListItemviewBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull CardView cv, @NonNull TextView dealActualPrice, @NonNull LinearLayout dealItems,
      @NonNull ImageView festiveImage, @NonNull RelativeLayout heartParent,
      @NonNull TextView idCard, @NonNull ImageView ivDealItemImage,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout llDist,
      @NonNull LinearLayout llMoreOffers, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llRatingBar,
      @NonNull TextView productRating, @NonNull TextView productRating1,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlCheckbox,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvCashback,
      @NonNull TextView tvDealItemAddress, @NonNull TextView tvDealItemAmount,
      @NonNull TextView tvDealItemDesc, @NonNull TextView tvDealItemOffer,
      @NonNull TextView tvDealItemTitle, @NonNull TextView tvDist, @NonNull TextView tvMoreOffers,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cv = cv;
    this.dealActualPrice = dealActualPrice;
    this.dealItems = dealItems;
    this.festiveImage = festiveImage;
    this.heartParent = heartParent;
    this.idCard = idCard;
    this.ivDealItemImage = ivDealItemImage;
    this.layoutContainer = layoutContainer;
    this.llDist = llDist;
    this.llMoreOffers = llMoreOffers;
    this.llPrice = llPrice;
    this.llRating = llRating;
    this.llRatingBar = llRatingBar;
    this.productRating = productRating;
    this.productRating1 = productRating1;
    this.ratingBar = ratingBar;
    this.rlCheckbox = rlCheckbox;
    this.rlInfo = rlInfo;
    this.tvCashback = tvCashback;
    this.tvDealItemAddress = tvDealItemAddress;
    this.tvDealItemAmount = tvDealItemAmount;
    this.tvDealItemDesc = tvDealItemDesc;
    this.tvDealItemOffer = tvDealItemOffer;
    this.tvDealItemTitle = tvDealItemTitle;
    this.tvDist = tvDist;
    this.tvMoreOffers = tvMoreOffers;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root given to the constructor; the CardView return type narrows the interface's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is attached nowhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DealListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, parent.addView is
   * called on it without a check.
   */
  @NonNull
  public static DealListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params during inflation;
    // attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.deal_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root; rootView must be a CardView holding
   * all 27 ids.
   */
  @NonNull
  public static DealListItemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, and nothing after a break is searched. For example, if
    // every view before tv_dist is found but tv_dist is not, control reaches the throw with id
    // equal to R.id.tv_dist and tv_more_offers and view_divider are never looked up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a root that is not a CardView throws
      // ClassCastException here unless checkBox was already missing.
      CardView cv = (CardView) rootView;

      id = R.id.deal_actual_price;
      TextView dealActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealActualPrice == null) {
        break missingId;
      }

      id = R.id.deal_items;
      LinearLayout dealItems = ViewBindings.findChildViewById(rootView, id);
      if (dealItems == null) {
        break missingId;
      }

      id = R.id.festive_image;
      ImageView festiveImage = ViewBindings.findChildViewById(rootView, id);
      if (festiveImage == null) {
        break missingId;
      }

      id = R.id.heart_parent;
      RelativeLayout heartParent = ViewBindings.findChildViewById(rootView, id);
      if (heartParent == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.iv_dealItem_image;
      ImageView ivDealItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealItemImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_dist;
      LinearLayout llDist = ViewBindings.findChildViewById(rootView, id);
      if (llDist == null) {
        break missingId;
      }

      id = R.id.ll_more_offers;
      LinearLayout llMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOffers == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ll_rating_bar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.product_rating;
      TextView productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.product_rating_1;
      TextView productRating1 = ViewBindings.findChildViewById(rootView, id);
      if (productRating1 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_address;
      TextView tvDealItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_amount;
      TextView tvDealItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_desc;
      TextView tvDealItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_offer;
      TextView tvDealItemOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemOffer == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_title;
      TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_more_offers;
      TextView tvMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOffers == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the root is cast again for the rootView
      // parameter, so rootView and cv hold the same object.
      return new DealListItemviewBinding((CardView) rootView, checkBox, cv, dealActualPrice,
          dealItems, festiveImage, heartParent, idCard, ivDealItemImage, layoutContainer, llDist,
          llMoreOffers, llPrice, llRating, llRatingBar, productRating, productRating1, ratingBar,
          rlCheckbox, rlInfo, tvCashback, tvDealItemAddress, tvDealItemAmount, tvDealItemDesc,
          tvDealItemOffer, tvDealItemTitle, tvDist, tvMoreOffers, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not catch it; the
    // failure surfaces where the binding is first made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
