/*
 * Gson model pairing nullable session mood entries with session statistics kept as plain strings.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("session_mood")
    val sessionMood: List<SessionMood>?,

    @SerializedName("session_stats")
    val sessionStats:List<String>?
)
