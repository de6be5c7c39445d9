/*
 * Holds one leaderboard filter option for Gson, with each property bound to a snake_case JSON key
 * through @SerializedName.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * which leaves any absent key at an empty string, false, an empty list or an id of -1.
 */
data class SessionsLeaderBoardFilterData(
    @SerializedName("name")
    val name:String = "",
    @SerializedName("id")
    val id:Int = -1,
    @SerializedName("start_date")
    val startDate:String = "",
    @SerializedName("end_date")
    val endDate:String = "",
    @SerializedName("freeze_date")
    val freezeDate:Boolean = false,
    @SerializedName("challenge_type")
    val challengeType:String = "",
    @SerializedName("program_name")
    val programName:String = "",
    @SerializedName("parameters")
    val parameters:List<Parameter> = emptyList()
)
