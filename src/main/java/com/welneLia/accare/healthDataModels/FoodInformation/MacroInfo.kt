/*
 * Groups a titled calorie breakdown with a list of per-nutrient items; either one, and any list
 * entry, may be null.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

data class MacroInfo(
    @SerializedName("calorie_breakdown")
    val calorieBreakdown: CalorieBreakdown? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("nutritional_breakdown")
    val nutritionalBreakdown: List<NutritionalBreakdownItem?>? = null
)
