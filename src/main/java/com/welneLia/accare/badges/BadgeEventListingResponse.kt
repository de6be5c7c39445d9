/*
 * Holds the event listing reply, filled by Gson from the JSON keys named in each annotation.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check for missing keys.
 */
data class BadgeEventListingResponse(
    @SerializedName("data") val data: List<EventItem>? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("info") val info: String? = null
)
