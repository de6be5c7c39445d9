/*
 * Gson model pairing a date string with its nullable list of slots.
 */
package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model

import com.google.gson.annotations.SerializedName

data class DateTimeSlots(
    @SerializedName("date")
    var date: String,

    @SerializedName("slots")
    var slots: ArrayList<Slot>?
)
