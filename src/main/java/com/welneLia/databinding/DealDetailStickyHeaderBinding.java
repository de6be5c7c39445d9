/*
 * Binds the deal_detail_sticky_header layout to typed fields. The inflate methods inflate the
 * layout and pass its root to bind, which looks up each id under the root in order and returns an
 * instance only when all are present. The root is a RelativeLayout that is also exposed as
 * rlParent. A missing id ends in a NullPointerException naming it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatRatingBar dealRating;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView productRating;

  @NonNull
  public final RelativeLayout rlCheckbox;

  /**
   * The root itself, not a child, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space stickyViewPlaceholder;

  @NonNull
  public final TextView tvDealItemTitle;

  private DealDetailStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatRatingBar dealRating,
      @NonNull LinearLayout llRating, @NonNull TextView productRating,
      @NonNull RelativeLayout rlCheckbox, @NonNull RelativeLayout rlParent,
      @NonNull Space spaceHeader, @NonNull Space stickyViewPlaceholder,
      @NonNull TextView tvDealItemTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dealRating = dealRating;
    this.llRating = llRating;
    this.productRating = productRating;
    this.rlCheckbox = rlCheckbox;
    this.rlParent = rlParent;
    this.spaceHeader = spaceHeader;
    this.stickyViewPlaceholder = stickyViewPlaceholder;
    this.tvDealItemTitle = tvDealItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout root, which is the view a caller attaches to its container.
    return rootView;
  }

  @NonNull
  public static DealDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand, so the returned root is the
    // inflated view and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deal_detail_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailStickyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // Checked in this order, so with checkBox and tv_dealItem_title both absent the error names
      // checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deal_rating;
      AppCompatRatingBar dealRating = ViewBindings.findChildViewById(rootView, id);
      if (dealRating == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.product_rating;
      TextView productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast into this field. A root of
      // another type throws ClassCastException here, after the first five lookups have passed.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.space_header;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.stickyViewPlaceholder;
      Space stickyViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (stickyViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_title;
      TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemTitle == null) {
        break missingId;
      }

      return new DealDetailStickyHeaderBinding((RelativeLayout) rootView, checkBox, dealRating,
          llRating, productRating, rlCheckbox, rlParent, spaceHeader, stickyViewPlaceholder,
          tvDealItemTitle);
    }
    // id still holds the id of the lookup that returned null, because each break happens right
    // after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
