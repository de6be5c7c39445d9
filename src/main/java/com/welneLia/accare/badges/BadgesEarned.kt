/*
 * Gson model for a points history reply; every field and list entry may be null when the JSON
 * omits it.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class BadgesEarned(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("points_history") val pointsHistory: List<OverallPointsHistory?>? = null,
    @SerializedName("total_entries") val totalEntries: Int? = null,
    @SerializedName("total_points") val totalPoints: Int? = null
)
