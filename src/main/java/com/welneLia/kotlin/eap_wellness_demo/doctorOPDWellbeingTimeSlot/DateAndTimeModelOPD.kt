/*
 * Gson-mapped pair of one date string and its time strings, both nullable and defaulting to null.
 */
package com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot

import com.google.gson.annotations.SerializedName

data class DateAndTimeModelOPD(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("times")
    var times: ArrayList<String>? = null
)
