/*
 * Models one rule target read from JSON, with the target and achieved values kept as strings
 * beside a nullable completion flag and the target's type and name.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class Rules(
    @SerializedName("target_id")
    val targetId: String = "",

    @SerializedName("target_type")
    val targetType: String? = null,

    @SerializedName("target_name")
    val targetName: String? = null,

    @SerializedName("target")
    val target: String? = null,

    @SerializedName("achieved")
    val achieved: String? = null,

    @SerializedName("is_achieved")
    val isAchieved: Boolean? = null,
)
