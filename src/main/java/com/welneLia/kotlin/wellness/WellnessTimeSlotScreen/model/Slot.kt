/*
 * Gson model of one slot: id, time text (default empty) and the count read from slots_available.
 */
package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("slotId")
    var slotId: Int,
    @SerializedName("slotTime")
    var slotTime: String = "",
    @SerializedName("slots_available")
    var slotsAvailable: Int,
)
