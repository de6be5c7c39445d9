/*
 * Filtered value lists that come back inside a leaderboard response.
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable and default to null.
 */
data class FilteredData(
    @SerializedName("tracker_name") val trackerName: List<String>? = null,
    @SerializedName("business_unit") val businessUnit: List<String>? = null
)
