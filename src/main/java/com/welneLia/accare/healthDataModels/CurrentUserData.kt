/*
 * Gson model for a user's profile details, rank and a numeric parameter value.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Kotlin generates a no-argument constructor; only parameterValue
 * is non-nullable, at 0.0.
 */
data class CurrentUserData(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName(value = "parameter_value")
    val parameterValue: Double = 0.0

)
