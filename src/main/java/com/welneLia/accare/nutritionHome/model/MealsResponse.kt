/*
 * Top-level Gson model for a meals reply: a success flag, info text, nutrition totals and the
 * per-meal breakdown list.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

data class MealsResponse(

    @SerializedName("nutrition_info")
    val nutritionInfo: NutritionInfo? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("meals_breakdown")
    val mealsBreakdown: List<MealsBreakdownItem?>? = null,

    @SerializedName("info")
    val info: String? = null
)
