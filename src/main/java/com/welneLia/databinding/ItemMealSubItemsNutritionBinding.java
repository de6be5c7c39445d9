/*
 * Binds the item_meal_sub_items_nutrition layout to typed references. inflate builds the view tree
 * from the layout resource, and bind checks that the blur layer, lock icon and meals list exist
 * under the root before constructing the holder. The view references are final and set once in the
 * constructor, so a binding stays tied to the one root it was built from. If any child is missing,
 * binding stops with a NullPointerException that names the resource id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class ItemMealSubItemsNutritionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout blurLayout;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView mealsRecyclerView;

  private ItemMealSubItemsNutritionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout blurLayout, @NonNull ImageView ivLock,
      @NonNull RecyclerView mealsRecyclerView) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.ivLock = ivLock;
    this.mealsRecyclerView = mealsRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout attributes on the root that depend on a container's
   * LayoutParams are not resolved, and the view is left for the caller to add.
   */
  @NonNull
  public static ItemMealSubItemsNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout params are generated from it, always with attach
   * set to false, then adds the view itself when attachToParent is true; a true flag with a null
   * parent reaches addView on null.
   */
  @NonNull
  public static ItemMealSubItemsNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_sub_items_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order blurLayout, iv_lock, mealsRecyclerView and stop at the first absent
   * one, so only that id is reported; e.g. if iv_lock is missing, the message ends with its
   * package:id/iv_lock resource name. The root must be a MaterialCardView or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemMealSubItemsNutritionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurLayout;
      ConstraintLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.mealsRecyclerView;
      RecyclerView mealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealsRecyclerView == null) {
        break missingId;
      }

      return new ItemMealSubItemsNutritionBinding((MaterialCardView) rootView, blurLayout, ivLock,
          mealsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
