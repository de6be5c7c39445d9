/*
 * Pairs the leaderboard entries with the current user's own entry, read from the JSON key user.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * leaderboard defaults to an empty list and currentUserData to null.
 */
data class SalesContestLeaderBoardData(
    @SerializedName("leaderboard")
    val leaderboard: List<LeaderboardItem> = mutableListOf(), 

    @SerializedName("user")
    val currentUserData: CurrentUserData? = null
)
