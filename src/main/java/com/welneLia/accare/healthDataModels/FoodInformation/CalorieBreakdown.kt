/*
 * Calorie figures Gson reads from JSON: amount, title, net weight and calories per gram, with the
 * numbers defaulting to 0.0.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

data class CalorieBreakdown(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("net_weight")
    val netWeight: Double = 0.0,
    @SerializedName("calorie_per_gm")
    val caloriePerGm: Double = 0.0
)
