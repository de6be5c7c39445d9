/*
 * Holds care-card figures read from JSON by Gson, with points, percentage and hours defaulting to
 * zero.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class CareCardData(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("card_color") val cardColour: String,
    @SerializedName("total_care_points") val carePoints: Int = 0,
    @SerializedName("participation_percentage") val participationPercentage: Double = 0.0,
    @SerializedName("total_hours_volunteered") val hoursVolunteered: Double? = 0.0,
    @SerializedName("event_form_cdn") val eventFormCdn: String = "",
)
