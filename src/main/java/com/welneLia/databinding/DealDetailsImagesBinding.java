/*
 * Wraps the views of the deal_details_images layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either inflate the layout, which then calls bind on
 * the new root, or call bind on a root they already hold. bind looks up all six child views before
 * the constructor runs, so a built instance never has a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsImagesBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot hands back; bind casts the given root to LinearLayout, so
   * a root of any other type fails with a ClassCastException, but only after all six children have
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIndicator;

  @NonNull
  public final CardView imgContainer;

  @NonNull
  public final Gallery photoGallery;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDealDetailHeaderView;

  @NonNull
  public final View viewBorder;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private DealDetailsImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownIndicator, @NonNull CardView imgContainer,
      @NonNull Gallery photoGallery, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDealDetailHeaderView, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.dropdownIndicator = dropdownIndicator;
    this.imgContainer = imgContainer;
    this.photoGallery = photoGallery;
    this.titleRl = titleRl;
    this.tvDealDetailHeaderView = tvDealDetailHeaderView;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and a non-null parent only supplies layout
    // params; attaching by hand below keeps root as the inflated view itself, whereas an inflater
    // that attached would return the parent and bind would get the wrong view.
    View root = inflater.inflate(R.layout.deal_details_images, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dropdown_indicator;
      ImageView dropdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicator == null) {
        break missingId;
      }

      id = R.id.img_container;
      CardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.photo_gallery;
      Gallery photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_dealDetail_header_view;
      TextView tvDealDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new DealDetailsImagesBinding((LinearLayout) rootView, dropdownIndicator, imgContainer,
          photoGallery, titleRl, tvDealDetailHeaderView, viewBorder);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, if
    // img_container is missing, the message names that id and photo_gallery onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
