/*
 * Leaderboard reply: success flag, info text, the entry list and the current user's own entry.
 * Both reuse GzLeaderBoardData.
 */
package com.welneLia.kotlin.gamezop.entity

import com.google.gson.annotations.SerializedName

data class GzLeaderBoardResponse (
    @SerializedName("info")
    val info : String?,
    @SerializedName("game_point_type")
    val scoreType : String?,
    @SerializedName("leaderboard")
    val leaderBoard : List<GzLeaderBoardData>?,
    @SerializedName("success")
    val success : Boolean,
    @SerializedName("user")
    val userObject : GzLeaderBoardData?
)
