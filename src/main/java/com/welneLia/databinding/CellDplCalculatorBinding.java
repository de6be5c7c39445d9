/*
 * Binds a calculator cell under a LinearLayout root: three TextViews, an ImageView and an
 * EditText. An instance is created either through inflate, which then calls bind, or through bind
 * directly on an existing tree. bind verifies all five children before calling the private
 * constructor, so a returned instance never holds a null field.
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

/** The views of layout/cell_dpl_calculator; the binding class that layout's build would generate. */
public final class CellDplCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDplCalCategories;

  @NonNull
  public final ImageView ivDplCalSavings;

  @NonNull
  public final TextView tvDplCalSubText;

  /**
   * The layout must give this id an EditText. Otherwise, assigning the generic lookup result to an
   * EditText local in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etDplCalAmount;

  @NonNull
  public final TextView tvDplCalSaving;

  private CellDplCalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDplCalCategories, @NonNull ImageView ivDplCalSavings, @NonNull TextView tvDplCalSubText, @NonNull EditText etDplCalAmount, @NonNull TextView tvDplCalSaving) {
    this.rootView = rootView;
    this.tvDplCalCategories = tvDplCalCategories;
    this.ivDplCalSavings = ivDplCalSavings;
    this.tvDplCalSubText = tvDplCalSubText;
    this.etDplCalAmount = etDplCalAmount;
    this.tvDplCalSaving = tvDplCalSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDplCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDplCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs the root's layout params here. The actual add happens next,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dpl_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDplCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is categories, savings image, sub text, amount, then saving. The first absent
    // view supplies the id for the error. For instance, a layout lacking only et_dpl_cal_amount
    // reports that id, and tv_dpl_cal_saving is never searched.
    missingId: {
      id = R.id.tv_dpl_cal_categories;
      TextView tvDplCalCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvDplCalCategories == null) {
        break missingId;
      }

      id = R.id.iv_dpl_cal_savings;
      ImageView ivDplCalSavings = ViewBindings.findChildViewById(rootView, id);
      if (ivDplCalSavings == null) {
        break missingId;
      }

      id = R.id.tv_dpl_cal_sub_text;
      TextView tvDplCalSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvDplCalSubText == null) {
        break missingId;
      }

      id = R.id.et_dpl_cal_amount;
      EditText etDplCalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDplCalAmount == null) {
        break missingId;
      }

      id = R.id.tv_dpl_cal_saving;
      TextView tvDplCalSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvDplCalSaving == null) {
        break missingId;
      }

      return new CellDplCalculatorBinding((LinearLayout) rootView, tvDplCalCategories, ivDplCalSavings, tvDplCalSubText, etDplCalAmount, tvDplCalSaving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
