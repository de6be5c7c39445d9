/*
 * Describes one trophy badge as Gson parses it from JSON, including its date range and received
 * count.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * receivedCount is typed as a String, not a number.
 */
data class TrophyBadgesItem(

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("badge_img")
    val badgeImg: String? = null,

    @SerializedName("badge_name")
    val badgeName: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("received_count")
    val receivedCount: String? = null
)
