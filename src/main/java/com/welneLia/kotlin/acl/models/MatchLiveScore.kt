/*
 * Top-level live-score response, whose match_status object Gson reads into MatchStatus and from
 * there into LiveScore.
 */
package com.welneLia.kotlin.acl.models

import com.google.gson.annotations.SerializedName

/**
 * Missing success or match flags read as false, and scoreLinks keeps whatever untyped JSON value
 * arrives.
 */
data class MatchLiveScore(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("score_links")
    val scoreLinks: Any? = null,
    @SerializedName("is_match_over")
    val isMatchOver: Boolean = false,
    @SerializedName("is_match_live")
    val isMatchLive: Boolean = false,
    @SerializedName("match_status")
    val matchStatus: MatchStatus? = null,
    @SerializedName("info")
    val info: String? = null
)
