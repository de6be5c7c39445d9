/*
 * One leaderboard row parsed by Gson, holding name, image, point total, rank and location, each
 * null when its key is absent.
 */
package com.welneLia.kotlin.contest.entity

import com.google.gson.annotations.SerializedName

class LeaderBoardTopTenList {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("points")
    val points: Double? = null

    @SerializedName("rank")
    val rank: Int? = null

    @SerializedName("location")
    val location: String? = null
}
