/*
 * Wraps the fitness_fithub_tile_item layout: a CardView root containing a tile section and a
 * banner section, each with its own image and title. Two Guidelines are bound as well. inflate
 * builds the tree, and bind looks up nine children in field order. bind either returns a complete
 * binding or throws a NullPointerException for the first ID not found. parentContainer and
 * getRoot() both return the root card.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class FitnessFithubTileItemBinding implements ViewBinding {
  /**
   * Same CardView as parentContainer; it is kept private so getRoot can return it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTile;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final Guideline gd2;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBanner;

  private FitnessFithubTileItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clTile, @NonNull Guideline gd1,
      @NonNull Guideline gd2, @NonNull ImageView ivBanner, @NonNull ShapeableImageView ivImg,
      @NonNull CardView parentContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBanner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clTile = clTile;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.ivBanner = ivBanner;
    this.ivImg = ivImg;
    this.parentContainer = parentContainer;
    this.tvTitle = tvTitle;
    this.tvTitleBanner = tvTitleBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessFithubTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessFithubTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attaching happens below only on request, which
    // keeps the returned root equal to the inflated card.
    View root = inflater.inflate(R.layout.fitness_fithub_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessFithubTileItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the missing view's ID for the error message.
    int id;
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_tile;
      ConstraintLayout clTile = ViewBindings.findChildViewById(rootView, id);
      if (clTile == null) {
        break missingId;
      }

      // Guidelines are bound like any other child, so a layout without gd1 or gd2 fails bind even
      // though they hold no content.
      id = R.id.gd1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gd2;
      Guideline gd2 = ViewBindings.findChildViewById(rootView, id);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken by cast partway through the lookups, because findChildViewById searches descendants
      // only and cannot find the root. Any other root type raises ClassCastException.
      CardView parentContainer = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_banner;
      TextView tvTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      return new FitnessFithubTileItemBinding((CardView) rootView, clBanner, clTile, gd1, gd2,
          ivBanner, ivImg, parentContainer, tvTitle, tvTitleBanner);
    }
    // For a layout missing iv_img and tv_title, the block stops at iv_img, parentContainer is
    // never cast, and the message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
