/*
 * Binds the wellness_deal_detail_layout, a LinearLayout root with a ShapeableImageView and five
 * TextViews. Callers inflate the layout or pass an existing root to bind. bind resolves the six
 * children in field order and returns a binding only when all are found; otherwise it throws
 * naming the first missing id.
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

public final class WellnessDealDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView comes from the Material library, so the layout's view with img_deal must be
   * that class or a subclass for the lookup's cast to pass.
   */
  @NonNull
  public final ShapeableImageView imgDeal;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDealItemTitle;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTestCount;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private WellnessDealDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgDeal, @NonNull TextView tvCategory,
      @NonNull TextView tvDealItemTitle, @NonNull TextView tvExplore, @NonNull TextView tvLocation,
      @NonNull TextView tvTestCount) {
    this.rootView = rootView;
    this.imgDeal = imgDeal;
    this.tvCategory = tvCategory;
    this.tvDealItemTitle = tvDealItemTitle;
    this.tvExplore = tvExplore;
    this.tvLocation = tvLocation;
    this.tvTestCount = tvTestCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessDealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessDealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wellness_deal_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is handed to bind whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static WellnessDealDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_deal;
      ShapeableImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_title;
      TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six children exist.
      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, when rootView is not a
      // LinearLayout.
      return new WellnessDealDetailLayoutBinding((LinearLayout) rootView, imgDeal, tvCategory,
          tvDealItemTitle, tvExplore, tvLocation, tvTestCount);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_location
    // yields a message ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
