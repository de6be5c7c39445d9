package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

/** The server's answer to update_meal and store_meal. */
data class MealUpdateResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
