/*
 * Holds the batting and bowling sides and the chase state of a match_status object, using
 * RequiredScore, LiveScore and Target for its sub-objects.
 */
package com.welneLia.kotlin.acl.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any absent key or sub-object stays null.
 */
data class MatchStatus(
    @SerializedName("required_score")
    val requiredScore: RequiredScore? = null,
    @SerializedName("batting_team_name")
    val battingTeamName: String? = null,
    @SerializedName("live_score")
    val liveScore: LiveScore? = null,
    @SerializedName("batting_team")
    val battingTeam: Int? = null,
    @SerializedName("bowling_team")
    val bowlingTeam: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("target")
    val target: Target? = null,
    @SerializedName("bowling_team_name")
    val bowlingTeamName: String? = null
)
