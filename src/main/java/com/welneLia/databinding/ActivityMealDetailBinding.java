/*
 * Binds the meal detail screen's views to typed fields so callers can reach each one without their
 * own lookups. Either inflate overload builds the tree from R.layout.activity_meal_detail and
 * hands its root to bind, or a caller can call bind on a tree it already has. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. Only when all are found does it call the private constructor, and the
 * finished object holds references that never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * object's life and point into the view tree rather than copying it.
 */
public final class ActivityMealDetailBinding implements ViewBinding {
  /**
   * The tree's root; bind passes the root for both this and main, so the same LinearLayout object
   * is also exposed as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout clCalories;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final EditText etPortion;

  @NonNull
  public final ImageView ivDeleteCta;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Spinner measureSpinner;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Spinner portionSpinner;

  @NonNull
  public final RecyclerView rvMacro;

  @NonNull
  public final RecyclerView rvMealImages;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar's root view and wraps it
   * with ToolbarMainBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddCta;

  @NonNull
  public final TextView tvCaloriesTxt;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvMacronutrientsHeading;

  @NonNull
  public final TextView tvMealDesc;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvMeasureText;

  @NonNull
  public final TextView tvPortionText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdateCta;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * are non-null.
   */
  private ActivityMealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout clCalories,
      @NonNull ConstraintLayout clDetails, @NonNull EditText etPortion,
      @NonNull ImageView ivDeleteCta, @NonNull LinearLayout main, @NonNull Spinner measureSpinner,
      @NonNull NestedScrollView nsv, @NonNull Spinner portionSpinner, @NonNull RecyclerView rvMacro,
      @NonNull RecyclerView rvMealImages, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvAddCta,
      @NonNull TextView tvCaloriesTxt, @NonNull TextView tvCaloriesValue,
      @NonNull TextView tvMacronutrientsHeading, @NonNull TextView tvMealDesc,
      @NonNull TextView tvMealName, @NonNull TextView tvMeasureText,
      @NonNull TextView tvPortionText, @NonNull TextView tvUnit, @NonNull TextView tvUpdateCta,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clCalories = clCalories;
    this.clDetails = clDetails;
    this.etPortion = etPortion;
    this.ivDeleteCta = ivDeleteCta;
    this.main = main;
    this.measureSpinner = measureSpinner;
    this.nsv = nsv;
    this.portionSpinner = portionSpinner;
    this.rvMacro = rvMacro;
    this.rvMealImages = rvMealImages;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvAddCta = tvAddCta;
    this.tvCaloriesTxt = tvCaloriesTxt;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvMacronutrientsHeading = tvMacronutrientsHeading;
    this.tvMealDesc = tvMealDesc;
    this.tvMealName = tvMealName;
    this.tvMeasureText = tvMeasureText;
    this.tvPortionText = tvPortionText;
    this.tvUnit = tvUnit;
    this.tvUpdateCta = tvUpdateCta;
    this.tvWeight = tvWeight;
  }

  /**
   * Satisfies ViewBinding by handing back the root stored at construction, which is the same
   * object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build the root's
    // layout params; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_meal_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout holding every listed id beneath it. A view found under
   * the right id but of another class fails with a ClassCastException on assignment, since
   * findChildViewById returns a type inferred from the variable.
   */
  @NonNull
  public static ActivityMealDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was missing; views later in the order are not checked.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_calories;
      ConstraintLayout clCalories = ViewBindings.findChildViewById(rootView, id);
      if (clCalories == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.et_portion;
      EditText etPortion = ViewBindings.findChildViewById(rootView, id);
      if (etPortion == null) {
        break missingId;
      }

      id = R.id.iv_delete_cta;
      ImageView ivDeleteCta = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCta == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast happens mid-sequence: a root of
      // another class throws ClassCastException here once the five views above are found, before
      // the later ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.measure_spinner;
      Spinner measureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (measureSpinner == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.portion_spinner;
      Spinner portionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portionSpinner == null) {
        break missingId;
      }

      id = R.id.rv_macro;
      RecyclerView rvMacro = ViewBindings.findChildViewById(rootView, id);
      if (rvMacro == null) {
        break missingId;
      }

      id = R.id.rv_meal_images;
      RecyclerView rvMealImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMealImages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is confirmed non-null, so the nested binding always
      // gets a real view.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_add_cta;
      TextView tvAddCta = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCta == null) {
        break missingId;
      }

      id = R.id.tv_calories_txt;
      TextView tvCaloriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTxt == null) {
        break missingId;
      }

      id = R.id.tv_calories_value;
      TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_macronutrients_heading;
      TextView tvMacronutrientsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMacronutrientsHeading == null) {
        break missingId;
      }

      id = R.id.tv_meal_desc;
      TextView tvMealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDesc == null) {
        break missingId;
      }

      id = R.id.tv_meal_name;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_measure_text;
      TextView tvMeasureText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureText == null) {
        break missingId;
      }

      id = R.id.tv_portion_text;
      TextView tvPortionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPortionText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_update_cta;
      TextView tvUpdateCta = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCta == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityMealDetailBinding((LinearLayout) rootView, bottomView, clCalories,
          clDetails, etPortion, ivDeleteCta, main, measureSpinner, nsv, portionSpinner, rvMacro,
          rvMealImages, shimmer, binding_toolbar, tvAddCta, tvCaloriesTxt, tvCaloriesValue,
          tvMacronutrientsHeading, tvMealDesc, tvMealName, tvMeasureText, tvPortionText, tvUnit,
          tvUpdateCta, tvWeight);
    }
    // Reached only by a break. For example, if every view up to tv_unit is present but tv_unit is
    // absent, id still holds R.id.tv_unit, and the thrown message ends with that id's full
    // resource name in package:type/entry form, such as one ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
