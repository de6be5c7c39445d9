/*
 * Gson model for one care event, mapping snake_case JSON keys onto Kotlin properties.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CareEventsModel(

    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "care_points")
    val carePoints: Int = 0,

    @SerializedName(value = "hours_volunteered")
    val hoursVolunteered: Double? = 0.0,

    @SerializedName(value = "start_date")
    val startDate: String = "",

    @SerializedName(value = "card_color")
    val cardColor: String? = null
)
