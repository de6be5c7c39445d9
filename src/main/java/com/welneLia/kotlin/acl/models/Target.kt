/*
 * Maps a JSON object's dl_applied, balls and runs keys to nullable fields through Gson; absent
 * keys stay null.
 */
package com.welneLia.kotlin.acl.models

import com.google.gson.annotations.SerializedName

data class Target(
    @SerializedName("dl_applied")
    val dlApplied: Boolean? = null,

    @SerializedName("balls")
    val balls: Int? = null,

    @SerializedName("runs")
    val runs: Int? = null
)
