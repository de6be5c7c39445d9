/*
 * Gson-mapped data classes describe each goal card's JSON, one class per goal kind (nutrition,
 * steps, weight, water, wellness), with the JSON key for every field given by @SerializedName.
 * Most kinds repeat the type, icon, is_edit and is_hide fields, and nutrition nests a macro budget
 * while wellness nests a list of items.
 */
package com.welneLia.accare

import com.google.gson.annotations.SerializedName

/**
 * The outer class holds no state and only namespaces the nested classes, so callers write
 * GoalScreenDataModel.WaterGoal and so on.
 */
class GoalScreenDataModel {



    /**
     * Gson sets fields by reflection, so a non-nullable field such as type is not checked when its
     * key is missing from the JSON.
     */
    data class NutritionGoal(
            @SerializedName("daily_calorie_budget")
    var dailyCalorieBudget: Double?,
        @SerializedName("type")
        var type: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("is_edit")
        var isEdit: Boolean,
        @SerializedName("is_hide")
        var isHide: Boolean,
        @SerializedName("macronutrients_budget")
        var macroNutrientsBudget: MacroNutrientsBudget
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor, and any missing macro
     * key decodes as 0.0.
     */
    data class MacroNutrientsBudget(
    @SerializedName("protein")
    var protien: Double = 0.0,
    @SerializedName("carbs")
    var carbs: Double = 0.0,
    @SerializedName("fats")
    var fats: Double = 0.0
    )

    data class DailyStepGoal(
    @SerializedName("daily_step_goal")
    var dailyStepGoal: Int?,
        @SerializedName("type")
        var type: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("is_edit")
        var isEdit: Boolean,
        @SerializedName("is_hide")
        var isHide: Boolean)

    data class WeightGoal(
    @SerializedName("current_weight")
    var currentWeight: Double?,
    @SerializedName("goal_weight")
    var goalWeight: Double?,
    @SerializedName("goal_type")
    var goalType: String?,
    @SerializedName("goal_rate")
    var goalRate: Double?,
        @SerializedName("type")
        var type: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("activity_level")
        var activityLevel: String?,
        @SerializedName("is_edit")
        var isEdit: Boolean,
        @SerializedName("is_hide")
        var isHide: Boolean)


    data class WaterGoal(
    @SerializedName("user_water_goal")
    var userWaterGoal: Int?,
        @SerializedName("type")
        var type: String,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("is_edit")
        var isEdit: Boolean,
        @SerializedName("is_hide")
        var isHide: Boolean)


    /**
     * All fields are nullable vals defaulting to null, so any missing key simply stays null.
     */
    data class WellnessGoal(
    @SerializedName("is_hide")
    val isHide: Boolean? = null,

    @SerializedName("goal_path")
    val goalPath: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("is_edit")
    val isEdit: Boolean? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("goals")
    val goals: List<GoalsItem>? = null
)



/**
 * Each entry pairs a display label with its value, and the value is kept as text rather than a
 * number.
 */
data class GoalsItem(
    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("value")
    val value: String? = null
)

}
