/*
 * One nutrient row, with its amounts arriving as strings alongside name, unit and image.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

/**
 * weight has no annotation, so Gson matches the key weight by field name and keeps 0.0 when it is
 * absent.
 */
data class NutritionalBreakdownItem(
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("amount_per_gram")
    val amountPerGm: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    val weight: Double = 0.0
)
