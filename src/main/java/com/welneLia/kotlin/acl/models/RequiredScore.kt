/*
 * Maps the required_score object of MatchStatus by its SerializedName keys.
 */
package com.welneLia.kotlin.acl.models

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null, and runRate is left untyped.
 */
data class RequiredScore(
    @SerializedName("run_rate")
    val runRate: Any? = null,
    @SerializedName("balls")
    val balls: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("runs")
    val runs: Int? = null
)
