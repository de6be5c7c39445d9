/*
 * Gson fills this from the leaderboard request's reply: the ranked rows, the current user's own
 * row, the team-challenge flag, the score type, the metric label, the top-three display flag and
 * the total entry count.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.entity

import com.google.gson.annotations.SerializedName

data class FitnessLeaderBoardResponse(
    @SerializedName("info")
    val info: String?,
    @SerializedName("game_point_type")
    val scoreType: String?,

    @SerializedName("leaderboard")
    val leaderBoard: List<FitnessLeaderBoardData>?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("user")
    val userObject: FitnessLeaderBoardData?,
    @SerializedName("is_team_challenge")
    val isTeamChallenge: Boolean,
    @SerializedName("total_entries")
    var totalCount: Int? = null,
    @SerializedName("metric")
    val metricText: String? = "",
    @SerializedName("show_top_three")
    val showTopThree: Boolean = false
)
