/*
 * Gson wrapper mapping JSON "data" to eventData, plus success flag and info text, all nullable.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class BadgesEventResponse(
    @SerializedName("data")
    val eventData: EventData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("info")
    val info: String? = null
)
