/*
 * Describes a leaderboard call-to-action entry that Gson reads from JSON keys.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * The image property is bound to the background_image key. A missing title, user_column, scope or
 * fitness_challenge_id key keeps "Leaderboard", an empty string or 0.
 */
data class LeaderBoardCtaItem(
    @SerializedName("background_image")
    val image: String? = null,

    @SerializedName("background_color")
    val backgroundColor: String? = null,

    @SerializedName("right_icon")
    val rightIcon: String? = null,

    @SerializedName("title")
    val title: String = "Leaderboard",

    @SerializedName("user_column")
    val userColumn: String = "",

    @SerializedName("scope")
    val scope: String = "",

    @SerializedName("fitness_challenge_id")
    val fitnessChallengeID: Int = 0,

)
