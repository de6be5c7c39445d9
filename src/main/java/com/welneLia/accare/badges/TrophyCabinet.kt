/*
 * Summarises the trophy cabinet header that Gson reads from JSON: a total count, heading text and
 * icon.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class TrophyCabinet(

    @SerializedName("total_count")
    val totalCount: Int? = null,

    @SerializedName("trophy_header")
    val trophyHeader: String? = null,

    @SerializedName("trophy_icon")
    val trophyIcon: String? = null
)
