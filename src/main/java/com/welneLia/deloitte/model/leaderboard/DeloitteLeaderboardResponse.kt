/*
 * The top-level leaderboard reply: the participant list, the current user's entry, the filter
 * definitions and the filtered value lists.
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class DeloitteLeaderboardResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("response") val response: List<LeaderboardParticipantItem>? = null,
    @SerializedName("current_user_data") val currentUserData: CurrentUserData? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("filtered_data") val filteredData: FilteredData? = null,
    @SerializedName("filter_object") val filterObject: List<FilterItem>? = null,
    @SerializedName("total_count") val totalCount: Int? = null
)
