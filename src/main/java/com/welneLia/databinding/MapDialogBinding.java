/*
 * Binds the map_dialog layout, rooted in a RelativeLayout, to twelve descendants found by id: a
 * CheckBox, eight TextViews, an ImageView, a CardView and an ImageButton. inflate produces the
 * tree and passes it to bind. bind checks every id in turn and only then builds the instance, so
 * all fields are non-null for callers. A missing view ends binding with a NullPointerException
 * that names its resource id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MapDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView mapDealBenefit;

  @NonNull
  public final TextView mapDealDistance;

  @NonNull
  public final TextView mapDealLoc;

  @NonNull
  public final TextView mapDealPrice;

  @NonNull
  public final TextView mapDealSummary;

  @NonNull
  public final ImageView mapIvDealimage;

  @NonNull
  public final TextView mapOffers;

  /**
   * A CardView found as a child by id, not the root; the root is the RelativeLayout returned by
   * getRoot.
   */
  @NonNull
  public final CardView mapParent;

  @NonNull
  public final TextView mapTvDealname;

  /**
   * Bound as an ImageButton, so it takes an image and a click listener rather than text.
   */
  @NonNull
  public final ImageButton mapTvDialogclose;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups succeed.
   */
  private MapDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView idCard, @NonNull TextView mapDealBenefit, @NonNull TextView mapDealDistance,
      @NonNull TextView mapDealLoc, @NonNull TextView mapDealPrice, @NonNull TextView mapDealSummary,
      @NonNull ImageView mapIvDealimage, @NonNull TextView mapOffers, @NonNull CardView mapParent,
      @NonNull TextView mapTvDealname, @NonNull ImageButton mapTvDialogclose) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.idCard = idCard;
    this.mapDealBenefit = mapDealBenefit;
    this.mapDealDistance = mapDealDistance;
    this.mapDealLoc = mapDealLoc;
    this.mapDealPrice = mapDealPrice;
    this.mapDealSummary = mapDealSummary;
    this.mapIvDealimage = mapIvDealimage;
    this.mapOffers = mapOffers;
    this.mapParent = mapParent;
    this.mapTvDealname = mapTvDealname;
    this.mapTvDialogclose = mapTvDialogclose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the dialog root gets no LayoutParams from its layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the RelativeLayout root itself, which bind casts. A
    // true value would return the parent instead.
    View root = inflater.inflate(R.layout.map_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in a fixed order. The first missing one ends the search, and later ids
   * are never checked.
   */
  @NonNull
  public static MapDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.map_deal_benefit;
      TextView mapDealBenefit = ViewBindings.findChildViewById(rootView, id);
      if (mapDealBenefit == null) {
        break missingId;
      }

      id = R.id.map_deal_distance;
      TextView mapDealDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapDealDistance == null) {
        break missingId;
      }

      id = R.id.map_deal_loc;
      TextView mapDealLoc = ViewBindings.findChildViewById(rootView, id);
      if (mapDealLoc == null) {
        break missingId;
      }

      id = R.id.map_dealPrice;
      TextView mapDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (mapDealPrice == null) {
        break missingId;
      }

      id = R.id.map_deal_summary;
      TextView mapDealSummary = ViewBindings.findChildViewById(rootView, id);
      if (mapDealSummary == null) {
        break missingId;
      }

      id = R.id.map_iv_dealimage;
      ImageView mapIvDealimage = ViewBindings.findChildViewById(rootView, id);
      if (mapIvDealimage == null) {
        break missingId;
      }

      id = R.id.map_offers;
      TextView mapOffers = ViewBindings.findChildViewById(rootView, id);
      if (mapOffers == null) {
        break missingId;
      }

      id = R.id.map_parent;
      CardView mapParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParent == null) {
        break missingId;
      }

      id = R.id.map_tv_dealname;
      TextView mapTvDealname = ViewBindings.findChildViewById(rootView, id);
      if (mapTvDealname == null) {
        break missingId;
      }

      id = R.id.map_tv_dialogclose;
      ImageButton mapTvDialogclose = ViewBindings.findChildViewById(rootView, id);
      if (mapTvDialogclose == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, even though every
      // child lookup succeeded.
      return new MapDialogBinding((RelativeLayout) rootView, checkBox, idCard, mapDealBenefit,
          mapDealDistance, mapDealLoc, mapDealPrice, mapDealSummary, mapIvDealimage, mapOffers,
          mapParent, mapTvDealname, mapTvDialogclose);
    }
    // Reports the last id tried, for example ending in id/checkBox when the very first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
