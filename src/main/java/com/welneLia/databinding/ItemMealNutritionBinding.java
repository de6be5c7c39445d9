/*
 * Binds the item_meal_nutrition layout: a LinearLayout root with an ImageView and a title
 * TextView. inflate builds the tree and passes the root to bind, which resolves both children by
 * id and throws, naming the first one that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemMealNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under addButton must be an ImageView or a subclass; any other
   * type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView titleText;

  private ItemMealNutritionBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meal_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealNutritionBinding bind(@NonNull View rootView) {
    int id;
    // addButton is checked before titleText, so if both are missing the message names addButton.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast; it must be a LinearLayout.
      return new ItemMealNutritionBinding((LinearLayout) rootView, addButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
