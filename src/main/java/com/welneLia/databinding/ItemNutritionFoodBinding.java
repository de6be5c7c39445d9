/*
 * Binds the item_nutrition_food row layout to typed references for its delete icon, description
 * text and title text. Either inflate overload creates the view tree and hands it to bind, which
 * resolves every child by id before the private constructor stores them. A binding can also be
 * made from an already inflated view by calling bind directly. The root must be a
 * ConstraintLayout, and a missing child aborts binding with a NullPointerException carrying the
 * resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemNutritionFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvFoodDesc;

  @NonNull
  public final TextView tvFoodTitle;

  private ItemNutritionFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull TextView tvFoodDesc, @NonNull TextView tvFoodTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvFoodDesc = tvFoodDesc;
    this.tvFoodTitle = tvFoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches inside the inflater; the parent only supplies layout params. addView
   * runs afterwards when attachToParent is true, so setting that flag with a null parent throws.
   */
  @NonNull
  public static ItemNutritionFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nutrition_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order img_delete, tv_food_desc, tv_food_title. If both the title and the
   * description are absent, only tv_food_desc is named, because the first failure exits the
   * labelled block.
   */
  @NonNull
  public static ItemNutritionFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_food_desc;
      TextView tvFoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_food_title;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      return new ItemNutritionFoodBinding((ConstraintLayout) rootView, imgDelete, tvFoodDesc,
          tvFoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
