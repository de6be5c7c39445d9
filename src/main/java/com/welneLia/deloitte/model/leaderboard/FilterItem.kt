/*
 * One filter with its key, selectable options and display label.
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * selectedPosition is mutable and starts at index 0.
 */
data class FilterItem(
    @SerializedName("key_name") val keyName: String? = null,
    @SerializedName("options") val options: List<String>? = null,
    @SerializedName("display_name") val displayName: String? = null,
    var selectedPosition: Int = 0
)
