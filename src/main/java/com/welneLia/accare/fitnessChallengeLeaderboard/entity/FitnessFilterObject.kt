/*
 * Gson maps one leaderboard filter entry onto these fields, and the class can be used wherever a
 * LeaderboardFilterItem is expected. Gson builds it through the no-argument constructor, so any
 * key missing from the JSON keeps its initial value of null, false or an empty string.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.entity

import com.google.gson.annotations.SerializedName
import com.welneLia.accare.fitnessRepository.filters.LeaderboardFilterItem

class FitnessFilterObject : LeaderboardFilterItem {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("freeze_date")
    var freezeDate: Boolean = false

    @SerializedName("challenge_type")
    var challengeType: String = ""

    @SerializedName("start_date")
    var startDate: String = ""

    @SerializedName("end_date")
    var endDate: String = ""

    @SerializedName("leaderboard_type")
    var leaderboardType: String = ""

}
