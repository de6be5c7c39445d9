package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * One row of the sessions leaderboard ("leaderboard" array of the leaderboard answer); the same keys
 * as the "user" object (CurrentUserData).
 */
data class LeaderboardItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("parameter_value")
    val parameterValue: Double = 0.0
)
