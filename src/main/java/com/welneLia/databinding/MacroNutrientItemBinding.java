/*
 * Provides typed access to the macro_nutrient_item layout: an icon, a nutrient label, a unit label
 * and an EditText for a manually entered value, all inside a LinearLayout root. bind looks up four
 * children by ID and reuses the root itself as nutrientItemContainer, so that field and getRoot
 * return the same object. inflate creates the view, optionally attaches it to a parent, and then
 * calls bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MacroNutrientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable view; it is bound like the others, and the binding adds no input handling.
   */
  @NonNull
  public final EditText etValueManual;

  @NonNull
  public final ImageView imgIconNutrients;

  /**
   * Same instance as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout nutrientItemContainer;

  @NonNull
  public final TextView tvNutrient;

  @NonNull
  public final TextView tvUnit;

  private MacroNutrientItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etValueManual,
      @NonNull ImageView imgIconNutrients, @NonNull LinearLayout nutrientItemContainer,
      @NonNull TextView tvNutrient, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etValueManual = etValueManual;
    this.imgIconNutrients = imgIconNutrients;
    this.nutrientItemContainer = nutrientItemContainer;
    this.tvNutrient = tvNutrient;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacroNutrientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacroNutrientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the attach decision is made below, not by the inflater.
    View root = inflater.inflate(R.layout.macro_nutrient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacroNutrientItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The et_value_manual and img_icon_nutrients lookups come before the container step, so a
      // missing one of them is reported before tv_nutrient or tv_unit.
      id = R.id.et_value_manual;
      EditText etValueManual = ViewBindings.findChildViewById(rootView, id);
      if (etValueManual == null) {
        break missingId;
      }

      id = R.id.img_icon_nutrients;
      ImageView imgIconNutrients = ViewBindings.findChildViewById(rootView, id);
      if (imgIconNutrients == null) {
        break missingId;
      }

      // The container is the root layout, so it is taken by casting rather than searched with
      // findChildViewById; this step cannot fail with a missing-view error, only with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout nutrientItemContainer = (LinearLayout) rootView;

      id = R.id.tv_nutrient;
      TextView tvNutrient = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrient == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same LinearLayout object.
      return new MacroNutrientItemBinding((LinearLayout) rootView, etValueManual, imgIconNutrients,
          nutrientItemContainer, tvNutrient, tvUnit);
    }
    // Example: with the first two views present and tv_unit absent, id is R.id.tv_unit, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
