/*
 * Gives typed access to the views of the activity_manual_meal_add layout. inflate builds that
 * layout and passes its root to bind. bind resolves nineteen required children by id, wraps the
 * included toolbar as a ToolbarBinding, and also exposes the root itself as main. The result is a
 * holder of final fields, or an exception naming the first id not found. Because the constructor
 * is private, bind is the only way to obtain an instance, and every instance has passed all its
 * lookups.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityManualMealAddBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTrackManualMeal;

  @NonNull
  public final ConstraintLayout clManualMeal;

  @NonNull
  public final EditText etCalculatedCalories;

  @NonNull
  public final EditText etFoodNameManual;

  @NonNull
  public final EditText etWeightManual;

  @NonNull
  public final ImageView ivMealManualAdd;

  @NonNull
  public final LinearLayout llContainerNutrients;

  @NonNull
  public final LinearLayout llFoodCalories;

  @NonNull
  public final LinearLayout llFoodWeight;

  @NonNull
  public final LinearLayout llMealImageUpload;

  /**
   * Not a child lookup: it is the root view itself, so main and getRoot() return one object, and
   * binding.main == binding.getRoot() holds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton radioButtonKgFood;

  @NonNull
  public final RadioButton radioButtonMlFood;

  @NonNull
  public final RadioGroup rgFoodWeight;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding for the included toolbar, made by ToolbarBinding.bind on the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFoodCalories;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodWeight;

  @NonNull
  public final TextView tvMacronutrientsManual;

  /**
   * Plain field assignment with no checks. bind supplies every argument only after confirming it
   * is non-null, and passes the root twice, as rootView and as main.
   */
  private ActivityManualMealAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTrackManualMeal, @NonNull ConstraintLayout clManualMeal,
      @NonNull EditText etCalculatedCalories, @NonNull EditText etFoodNameManual,
      @NonNull EditText etWeightManual, @NonNull ImageView ivMealManualAdd,
      @NonNull LinearLayout llContainerNutrients, @NonNull LinearLayout llFoodCalories,
      @NonNull LinearLayout llFoodWeight, @NonNull LinearLayout llMealImageUpload,
      @NonNull ConstraintLayout main, @NonNull RadioButton radioButtonKgFood,
      @NonNull RadioButton radioButtonMlFood, @NonNull RadioGroup rgFoodWeight,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFoodCalories, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodWeight, @NonNull TextView tvMacronutrientsManual) {
    this.rootView = rootView;
    this.btnTrackManualMeal = btnTrackManualMeal;
    this.clManualMeal = clManualMeal;
    this.etCalculatedCalories = etCalculatedCalories;
    this.etFoodNameManual = etFoodNameManual;
    this.etWeightManual = etWeightManual;
    this.ivMealManualAdd = ivMealManualAdd;
    this.llContainerNutrients = llContainerNutrients;
    this.llFoodCalories = llFoodCalories;
    this.llFoodWeight = llFoodWeight;
    this.llMealImageUpload = llMealImageUpload;
    this.main = main;
    this.radioButtonKgFood = radioButtonKgFood;
    this.radioButtonMlFood = radioButtonMlFood;
    this.rgFoodWeight = rgFoodWeight;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFoodCalories = tvFoodCalories;
    this.tvFoodName = tvFoodName;
    this.tvFoodWeight = tvFoodWeight;
    this.tvMacronutrientsManual = tvMacronutrientsManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualMealAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for showing or adding
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualMealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root for bind. A given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_manual_meal_add, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and exits at the first null. For example, with the first
   * nine views present but ll_meal_image_upload absent, id holds R.id.ll_meal_image_upload on
   * exit. The cast for main is never reached, and that name alone appears in the message.
   */
  @NonNull
  public static ActivityManualMealAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_track_manual_meal;
      TextView btnTrackManualMeal = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackManualMeal == null) {
        break missingId;
      }

      id = R.id.cl_manual_meal;
      ConstraintLayout clManualMeal = ViewBindings.findChildViewById(rootView, id);
      if (clManualMeal == null) {
        break missingId;
      }

      id = R.id.et_calculated_calories;
      EditText etCalculatedCalories = ViewBindings.findChildViewById(rootView, id);
      if (etCalculatedCalories == null) {
        break missingId;
      }

      id = R.id.et_food_name_manual;
      EditText etFoodNameManual = ViewBindings.findChildViewById(rootView, id);
      if (etFoodNameManual == null) {
        break missingId;
      }

      id = R.id.et_weight_manual;
      EditText etWeightManual = ViewBindings.findChildViewById(rootView, id);
      if (etWeightManual == null) {
        break missingId;
      }

      id = R.id.iv_meal_manual_add;
      ImageView ivMealManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMealManualAdd == null) {
        break missingId;
      }

      id = R.id.ll_container_nutrients;
      LinearLayout llContainerNutrients = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNutrients == null) {
        break missingId;
      }

      id = R.id.ll_food_calories;
      LinearLayout llFoodCalories = ViewBindings.findChildViewById(rootView, id);
      if (llFoodCalories == null) {
        break missingId;
      }

      id = R.id.ll_food_weight;
      LinearLayout llFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (llFoodWeight == null) {
        break missingId;
      }

      id = R.id.ll_meal_image_upload;
      LinearLayout llMealImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (llMealImageUpload == null) {
        break missingId;
      }

      // The root is cast mid-sequence, after ten successful lookups. If it is not a
      // ConstraintLayout, a ClassCastException is thrown here, before the radio buttons and later
      // views are searched, rather than a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radio_button_kg_food;
      RadioButton radioButtonKgFood = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKgFood == null) {
        break missingId;
      }

      id = R.id.radio_button_ml_food;
      RadioButton radioButtonMlFood = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMlFood == null) {
        break missingId;
      }

      id = R.id.rg_food_weight;
      RadioGroup rgFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (rgFoodWeight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built immediately after the toolbar view is found, so anything it throws comes before
      // tv_food_calories and the other text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_food_calories;
      TextView tvFoodCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalories == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_weight;
      TextView tvFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodWeight == null) {
        break missingId;
      }

      id = R.id.tv_macronutrients_manual;
      TextView tvMacronutrientsManual = ViewBindings.findChildViewById(rootView, id);
      if (tvMacronutrientsManual == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast again for rootView and is
      // the same object already held in main.
      return new ActivityManualMealAddBinding((ConstraintLayout) rootView, btnTrackManualMeal,
          clManualMeal, etCalculatedCalories, etFoodNameManual, etWeightManual, ivMealManualAdd,
          llContainerNutrients, llFoodCalories, llFoodWeight, llMealImageUpload, main,
          radioButtonKgFood, radioButtonMlFood, rgFoodWeight, scrollView, binding_toolbar,
          tvFoodCalories, tvFoodName, tvFoodWeight, tvMacronutrientsManual);
    }
    // Maps the id left by the break to its package:type/entry resource name. An id missing from
    // the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying that name, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
