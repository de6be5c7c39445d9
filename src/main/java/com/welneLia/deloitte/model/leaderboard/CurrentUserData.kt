/*
 * Holds the current user's own leaderboard entry as Gson reads it, keeping count and business unit
 * as raw JSON elements exposed through FlexibleString wrappers.
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.utility.FlexibleString

data class CurrentUserData(
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("count")
    private val _count: JsonElement? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("business_unit")
    private val _businessUnit: JsonElement? = null
) {
    /**
     * Builds a new wrapper on each read; null only when _count is null.
     */
    val count: FlexibleString? get() = _count?.let { FlexibleString(it) }
    val businessUnit: FlexibleString? get() = _businessUnit?.let { FlexibleString(it) }
}
