package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

/** The whole item list of one meal type on one day, sent to update_meal or store_meal. */
data class MealUpdateBody(
    @SerializedName("day")
    val date: String,
    @SerializedName("meal_type")
    val type: String,
    @SerializedName("food_data")
    val items: List<MealItem>
)
