/*
 * Gson target for a leaderboard: the current user's own entry plus a top-ten list, both made of
 * LeaderBoardTopTenList rows.
 */
package com.welneLia.kotlin.contest.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LeaderBoardResponse {
    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("user_data")
    val userData: LeaderBoardTopTenList? = null

    @SerializedName("top_ten_lists")
    var topTen: ArrayList<LeaderBoardTopTenList>? = null
}
