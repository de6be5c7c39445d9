/*
 * Holds the current score block that Gson reads from JSON, each field bound to the key named in
 * its SerializedName.
 */
package com.welneLia.kotlin.acl.models

import com.google.gson.annotations.SerializedName

/**
 * With a default for every parameter, absent keys keep these values, and the Any? fields hold
 * whatever untyped JSON value Gson finds.
 */
data class LiveScore(
    @SerializedName("run_rate")
    val runRate: Any? = null,
    @SerializedName("score")
    val score: String = "",
    @SerializedName("balls")
    val balls: Int? = null,
    @SerializedName("msg_lead_by")
    val msgLeadBy: Any? = null,
    @SerializedName("overs")
    val overs: String = "",
    @SerializedName("team_a_score")
    val teamAScore: String = "",
    @SerializedName("team_b_score")
    val teamBScore: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("runs")
    val runs: Int? = null,
    @SerializedName("wickets")
    val wickets: Int? = null,
    @SerializedName("msg_trail_by")
    val msgTrailBy: Any? = null
)
