/*
 * Pairs one date string with a mutable list of time strings, filled by Gson.
 */
package com.welneLia.kotlin.eap_wellness_demo.mentalWellbeingTimeSlot

import com.google.gson.annotations.SerializedName

data class DateAndTimeModel(
    @SerializedName("date") val date:String? = null,
    @SerializedName("times") var times:ArrayList<String>? = null
)
