/*
 * Inflates the my-goal screen layout and holds a typed, final reference to each of its views, so
 * screen code reads fields instead of calling findViewById. Control runs from either inflate
 * overload into bind. bind looks up every required id under the root view, one id at a time, and
 * passes the results to the private constructor. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming its resource. The toolbar is an included layout, so it
 * is wrapped in its own ToolbarBinding rather than stored as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Instances are built only by bind, after every lookup has succeeded, so each public field is
 * non-null and never reassigned for the life of the binding.
 */
public final class ActivityMyGoalScreenBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind fills it by casting the passed root view, so
     * the layout's top-level element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cdNutritionGoal;

    @NonNull
    public final CardView cdRecommendedGoal;

    @NonNull
    public final CardView cdStepGoal;

    @NonNull
    public final CardView cdWaterGoal;

    @NonNull
    public final CardView cdWeightGoal;

    @NonNull
    public final ConstraintLayout clNutritionGoal;

    @NonNull
    public final ConstraintLayout clRecommendedGoal;

    @NonNull
    public final ConstraintLayout clStepGoal;

    @NonNull
    public final ConstraintLayout clWaterGoal;

    @NonNull
    public final ConstraintLayout clWeightGoal;

    @NonNull
    public final ImageView imgNutritionGoal;

    @NonNull
    public final ImageView imgRecommendedGoal;

    @NonNull
    public final ImageView imgStepGoal;

    @NonNull
    public final ImageView imgWaterGoal;

    @NonNull
    public final ImageView imgWeight;

    /**
     * This class only looks the list up. It attaches no adapter or layout manager, so whatever
     * drives this screen has to supply them before rows appear.
     */
    @NonNull
    public final RecyclerView rvRecommendedGoal;

    /**
     * A ShimmerFrameLayout from the Facebook shimmer library, resolved like any other child view;
     * nothing here starts or stops its animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final NestedScrollView slParent;

    /**
     * Typed as ToolbarBinding rather than View because the toolbar id points at an included
     * layout; its inner views are reached through this nested binding's own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvActivityLevel;

    @NonNull
    public final TextView tvActivityLevelTitle;

    @NonNull
    public final TextView tvCarbs;

    @NonNull
    public final TextView tvCarbsTitle;

    @NonNull
    public final TextView tvCurrentWeight;

    @NonNull
    public final TextView tvCurrentWeightTitle;

    @NonNull
    public final TextView tvDailyCalorieGoal;

    @NonNull
    public final TextView tvDailyCalorieGoalTitle;

    @NonNull
    public final TextView tvDailyStepGoal;

    @NonNull
    public final TextView tvDailyStepGoalTitle;

    @NonNull
    public final TextView tvDailyWaterGoal;

    @NonNull
    public final TextView tvDailyWaterGoalTitle;

    @NonNull
    public final TextView tvEditNutritionGoal;

    @NonNull
    public final TextView tvEditRecommendedGoal;

    @NonNull
    public final TextView tvEditStepGoal;

    @NonNull
    public final TextView tvEditWaterGoal;

    @NonNull
    public final TextView tvEditWeightGoal;

    @NonNull
    public final TextView tvFat;

    @NonNull
    public final TextView tvFatTitle;

    @NonNull
    public final TextView tvGoalWeight;

    @NonNull
    public final TextView tvGoalWeightTitle;

    @NonNull
    public final TextView tvNoGoals;

    @NonNull
    public final TextView tvProtein;

    @NonNull
    public final TextView tvProteinTitle;

    @NonNull
    public final TextView tvWeightGoal;

    @NonNull
    public final TextView tvWeightGoalTitle;

    /**
     * Private so that no caller can build a binding with null or mismatched views. Parameter order
     * must match the argument order in bind exactly. Many parameters share the TextView type, so
     * swapping two of them would still compile and bind the wrong views.
     */
    private ActivityMyGoalScreenBinding(@NonNull LinearLayout rootView, @NonNull CardView cdNutritionGoal,
            @NonNull CardView cdRecommendedGoal, @NonNull CardView cdStepGoal, @NonNull CardView cdWaterGoal,
            @NonNull CardView cdWeightGoal, @NonNull ConstraintLayout clNutritionGoal,
            @NonNull ConstraintLayout clRecommendedGoal, @NonNull ConstraintLayout clStepGoal,
            @NonNull ConstraintLayout clWaterGoal, @NonNull ConstraintLayout clWeightGoal,
            @NonNull ImageView imgNutritionGoal, @NonNull ImageView imgRecommendedGoal, @NonNull ImageView imgStepGoal,
            @NonNull ImageView imgWaterGoal, @NonNull ImageView imgWeight, @NonNull RecyclerView rvRecommendedGoal,
            @NonNull ShimmerFrameLayout shimmer, @NonNull NestedScrollView slParent, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvActivityLevel, @NonNull TextView tvActivityLevelTitle, @NonNull TextView tvCarbs,
            @NonNull TextView tvCarbsTitle, @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightTitle,
            @NonNull TextView tvDailyCalorieGoal, @NonNull TextView tvDailyCalorieGoalTitle,
            @NonNull TextView tvDailyStepGoal, @NonNull TextView tvDailyStepGoalTitle,
            @NonNull TextView tvDailyWaterGoal, @NonNull TextView tvDailyWaterGoalTitle,
            @NonNull TextView tvEditNutritionGoal, @NonNull TextView tvEditRecommendedGoal,
            @NonNull TextView tvEditStepGoal, @NonNull TextView tvEditWaterGoal, @NonNull TextView tvEditWeightGoal,
            @NonNull TextView tvFat, @NonNull TextView tvFatTitle, @NonNull TextView tvGoalWeight,
            @NonNull TextView tvGoalWeightTitle, @NonNull TextView tvNoGoals, @NonNull TextView tvProtein,
            @NonNull TextView tvProteinTitle, @NonNull TextView tvWeightGoal,
            @NonNull TextView tvWeightGoalTitle) {
        // Only stores references. No view property is touched, so creating a binding has no
        // visible effect on the screen.
        this.rootView = rootView;
        this.cdNutritionGoal = cdNutritionGoal;
        this.cdRecommendedGoal = cdRecommendedGoal;
        this.cdStepGoal = cdStepGoal;
        this.cdWaterGoal = cdWaterGoal;
        this.cdWeightGoal = cdWeightGoal;
        this.clNutritionGoal = clNutritionGoal;
        this.clRecommendedGoal = clRecommendedGoal;
        this.clStepGoal = clStepGoal;
        this.clWaterGoal = clWaterGoal;
        this.clWeightGoal = clWeightGoal;
        this.imgNutritionGoal = imgNutritionGoal;
        this.imgRecommendedGoal = imgRecommendedGoal;
        this.imgStepGoal = imgStepGoal;
        this.imgWaterGoal = imgWaterGoal;
        this.imgWeight = imgWeight;
        this.rvRecommendedGoal = rvRecommendedGoal;
        this.shimmer = shimmer;
        this.slParent = slParent;
        this.toolbar = toolbar;
        this.tvActivityLevel = tvActivityLevel;
        this.tvActivityLevelTitle = tvActivityLevelTitle;
        this.tvCarbs = tvCarbs;
        this.tvCarbsTitle = tvCarbsTitle;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvCurrentWeightTitle = tvCurrentWeightTitle;
        this.tvDailyCalorieGoal = tvDailyCalorieGoal;
        this.tvDailyCalorieGoalTitle = tvDailyCalorieGoalTitle;
        this.tvDailyStepGoal = tvDailyStepGoal;
        this.tvDailyStepGoalTitle = tvDailyStepGoalTitle;
        this.tvDailyWaterGoal = tvDailyWaterGoal;
        this.tvDailyWaterGoalTitle = tvDailyWaterGoalTitle;
        this.tvEditNutritionGoal = tvEditNutritionGoal;
        this.tvEditRecommendedGoal = tvEditRecommendedGoal;
        this.tvEditStepGoal = tvEditStepGoal;
        this.tvEditWaterGoal = tvEditWaterGoal;
        this.tvEditWeightGoal = tvEditWeightGoal;
        this.tvFat = tvFat;
        this.tvFatTitle = tvFatTitle;
        this.tvGoalWeight = tvGoalWeight;
        this.tvGoalWeightTitle = tvGoalWeightTitle;
        this.tvNoGoals = tvNoGoals;
        this.tvProtein = tvProtein;
        this.tvProteinTitle = tvProteinTitle;
        this.tvWeightGoal = tvWeightGoal;
        this.tvWeightGoalTitle = tvWeightGoalTitle;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
     * methods without a cast; it is typically passed to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGoalScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGoalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With attach set to true,
        // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would
        // then search the wrong tree. Passing the parent still lets the root's layout params be
        // built for that parent.
        View root = inflater.inflate(R.layout.activity_my_goal_screen, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run against the freshly inflated root. A layout that lacks any expected id
        // therefore fails here, before the caller ever receives a binding.
        return bind(root);
    }

    @NonNull
    public static ActivityMyGoalScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed, which the error message then names.
        int id;
        // A labelled block used as a single exit. Each failed lookup breaks out to the error path,
        // and only complete success reaches the return inside the block. Checks run in field
        // order, so the first missing id is the one reported. For example, if both cd_step_goal
        // and tv_fat were absent, the message would name cd_step_goal, and tv_fat would never be
        // looked up.
        missingId: {
            id = R.id.cd_nutrition_goal;
            CardView cdNutritionGoal = ViewBindings.findChildViewById(rootView, id);
            if (cdNutritionGoal == null) {
                break missingId;
            }

            id = R.id.cd_recommended_goal;
            CardView cdRecommendedGoal = ViewBindings.findChildViewById(rootView, id);
            if (cdRecommendedGoal == null) {
                break missingId;
            }

            id = R.id.cd_step_goal;
            CardView cdStepGoal = ViewBindings.findChildViewById(rootView, id);
            if (cdStepGoal == null) {
                break missingId;
            }

            id = R.id.cd_water_goal;
            CardView cdWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (cdWaterGoal == null) {
                break missingId;
            }

            id = R.id.cd_weight_goal;
            CardView cdWeightGoal = ViewBindings.findChildViewById(rootView, id);
            if (cdWeightGoal == null) {
                break missingId;
            }

            id = R.id.cl_nutrition_goal;
            ConstraintLayout clNutritionGoal = ViewBindings.findChildViewById(rootView, id);
            if (clNutritionGoal == null) {
                break missingId;
            }

            id = R.id.cl_recommended_goal;
            ConstraintLayout clRecommendedGoal = ViewBindings.findChildViewById(rootView, id);
            if (clRecommendedGoal == null) {
                break missingId;
            }

            id = R.id.cl_step_goal;
            ConstraintLayout clStepGoal = ViewBindings.findChildViewById(rootView, id);
            if (clStepGoal == null) {
                break missingId;
            }

            id = R.id.cl_water_goal;
            ConstraintLayout clWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (clWaterGoal == null) {
                break missingId;
            }

            id = R.id.cl_weight_goal;
            ConstraintLayout clWeightGoal = ViewBindings.findChildViewById(rootView, id);
            if (clWeightGoal == null) {
                break missingId;
            }

            id = R.id.img_nutrition_goal;
            ImageView imgNutritionGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgNutritionGoal == null) {
                break missingId;
            }

            id = R.id.img_recommended_goal;
            ImageView imgRecommendedGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgRecommendedGoal == null) {
                break missingId;
            }

            id = R.id.img_step_goal;
            ImageView imgStepGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgStepGoal == null) {
                break missingId;
            }

            id = R.id.img_water_goal;
            ImageView imgWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgWaterGoal == null) {
                break missingId;
            }

            id = R.id.img_weight;
            ImageView imgWeight = ViewBindings.findChildViewById(rootView, id);
            if (imgWeight == null) {
                break missingId;
            }

            id = R.id.rv_recommended_goal;
            RecyclerView rvRecommendedGoal = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedGoal == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.sl_parent;
            NestedScrollView slParent = ViewBindings.findChildViewById(rootView, id);
            if (slParent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because the include's root is what carries this id; only
            // its presence is checked at this point.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created straight after the null check, in the middle of the
            // sequence. Its own lookups therefore run before the remaining TextViews are resolved
            // here.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_activity_level;
            TextView tvActivityLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityLevel == null) {
                break missingId;
            }

            id = R.id.tv_activity_level_title;
            TextView tvActivityLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_carbs;
            TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbs == null) {
                break missingId;
            }

            id = R.id.tv_carbs_title;
            TextView tvCarbsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbsTitle == null) {
                break missingId;
            }

            id = R.id.tv_current_weight;
            TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentWeight == null) {
                break missingId;
            }

            id = R.id.tv_current_weight_title;
            TextView tvCurrentWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_calorie_goal;
            TextView tvDailyCalorieGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyCalorieGoal == null) {
                break missingId;
            }

            id = R.id.tv_daily_calorie_goal_title;
            TextView tvDailyCalorieGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyCalorieGoalTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_step_goal;
            TextView tvDailyStepGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyStepGoal == null) {
                break missingId;
            }

            id = R.id.tv_daily_step_goal_title;
            TextView tvDailyStepGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyStepGoalTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_water_goal;
            TextView tvDailyWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyWaterGoal == null) {
                break missingId;
            }

            id = R.id.tv_daily_water_goal_title;
            TextView tvDailyWaterGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyWaterGoalTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_nutrition_goal;
            TextView tvEditNutritionGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvEditNutritionGoal == null) {
                break missingId;
            }

            id = R.id.tv_edit_recommended_goal;
            TextView tvEditRecommendedGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvEditRecommendedGoal == null) {
                break missingId;
            }

            id = R.id.tv_edit_step_goal;
            TextView tvEditStepGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvEditStepGoal == null) {
                break missingId;
            }

            id = R.id.tv_edit_water_goal;
            TextView tvEditWaterGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvEditWaterGoal == null) {
                break missingId;
            }

            id = R.id.tv_edit_weight_goal;
            TextView tvEditWeightGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvEditWeightGoal == null) {
                break missingId;
            }

            id = R.id.tv_fat;
            TextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tv_fat_title;
            TextView tvFatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFatTitle == null) {
                break missingId;
            }

            id = R.id.tv_goal_weight;
            TextView tvGoalWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeight == null) {
                break missingId;
            }

            id = R.id.tv_goal_weight_title;
            TextView tvGoalWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeightTitle == null) {
                break missingId;
            }

            // Looked up as a required view like the rest; a missing tv_no_goals id fails bind just
            // as a missing card would.
            id = R.id.tv_no_goals;
            TextView tvNoGoals = ViewBindings.findChildViewById(rootView, id);
            if (tvNoGoals == null) {
                break missingId;
            }

            id = R.id.tv_protein;
            TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tv_protein_title;
            TextView tvProteinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinTitle == null) {
                break missingId;
            }

            id = R.id.tv_weight_goal;
            TextView tvWeightGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightGoal == null) {
                break missingId;
            }

            id = R.id.tv_weight_goal_title;
            TextView tvWeightGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightGoalTitle == null) {
                break missingId;
            }

            // The cast is unchecked. A root of any other type throws ClassCastException here, and
            // only after every child lookup has already succeeded. binding_toolbar takes the
            // toolbar slot in place of the raw View found earlier.
            return new ActivityMyGoalScreenBinding((LinearLayout) rootView, cdNutritionGoal, cdRecommendedGoal,
                    cdStepGoal, cdWaterGoal, cdWeightGoal, clNutritionGoal, clRecommendedGoal, clStepGoal, clWaterGoal,
                    clWeightGoal, imgNutritionGoal, imgRecommendedGoal, imgStepGoal, imgWaterGoal, imgWeight,
                    rvRecommendedGoal, shimmer, slParent, binding_toolbar, tvActivityLevel, tvActivityLevelTitle,
                    tvCarbs, tvCarbsTitle, tvCurrentWeight, tvCurrentWeightTitle, tvDailyCalorieGoal,
                    tvDailyCalorieGoalTitle, tvDailyStepGoal, tvDailyStepGoalTitle, tvDailyWaterGoal,
                    tvDailyWaterGoalTitle, tvEditNutritionGoal, tvEditRecommendedGoal, tvEditStepGoal, tvEditWaterGoal,
                    tvEditWeightGoal, tvFat, tvFatTitle, tvGoalWeight, tvGoalWeightTitle, tvNoGoals, tvProtein,
                    tvProteinTitle, tvWeightGoal, tvWeightGoalTitle);
        }
        // Reached only through a break. A local named missingId can coexist with the label of the
        // same name because Java keeps labels and variables in separate namespaces.
        // getResourceName turns the numeric id into a readable package:type/entry string, for
        // example ending in id/tv_fat.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null or a partly filled binding, which keeps
        // every @NonNull field honest; the message carries the first id, in check order, that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
