/*
 * Binds the weight_info_item layout, whose ConstraintLayout root holds a card, two image views, a
 * shapeable preview image, three TextViews and a plain View. bind checks eight ids in order and
 * builds the binding only if all are present. The root fills two constructor slots, so getRoot()
 * and one public field share a single object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class WeightInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWeightDetails;

  @NonNull
  public final ImageView dotStart;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivImgPreview;

  /**
   * Refers to the very object getRoot() returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDate;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Typed as plain View, so any view carrying vertical_line passes the check whatever its class.
   */
  @NonNull
  public final View verticalLine;

  /**
   * rootView and mainContent arrive from bind as the same object, and the constructor keeps both
   * without checking that.
   */
  private WeightInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWeightDetails, @NonNull ImageView dotStart, @NonNull ImageView ivCamera,
      @NonNull ShapeableImageView ivImgPreview, @NonNull ConstraintLayout mainContent,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightDate, @NonNull TextView tvWeightUnit,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cvWeightDetails = cvWeightDetails;
    this.dotStart = dotStart;
    this.ivCamera = ivCamera;
    this.ivImgPreview = ivImgPreview;
    this.mainContent = mainContent;
    this.tvWeight = tvWeight;
    this.tvWeightDate = tvWeightDate;
    this.tvWeightUnit = tvWeightUnit;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // First of eight lookups; their order decides which id the error names when several are
      // absent.
      id = R.id.cv_weight_details;
      CardView cvWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvWeightDetails == null) {
        break missingId;
      }

      id = R.id.dot_start;
      ImageView dotStart = ViewBindings.findChildViewById(rootView, id);
      if (dotStart == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_img_preview;
      ShapeableImageView ivImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPreview == null) {
        break missingId;
      }

      // The main content is the root view itself.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // The cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException even if every remaining id is present. Earlier missing ids
      // still break out first and get the missing-view error.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_date;
      TextView tvWeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDate == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // mainContent fills both the root parameter and the mainContent parameter, so no second cast
      // of rootView is needed here.
      return new WeightInfoItemBinding(mainContent, cvWeightDetails, dotStart,
          ivCamera, ivImgPreview, mainContent, tvWeight, tvWeightDate, tvWeightUnit, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with ivCamera present but tv_weight_date absent, the lookups pass up to
    // tv_weight and the throw names tv_weight_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
