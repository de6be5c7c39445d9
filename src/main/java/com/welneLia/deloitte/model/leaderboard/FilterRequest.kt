/*
 * A request body that maps filter keys to chosen values under "filters".
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.annotations.SerializedName

data class FilterRequest(
    @SerializedName("filters") val filters: Map<String, String>
)
