/*
 * Holds one leaderboard entry read by Gson from snake_case JSON keys. The count and business unit
 * values are kept as raw JSON elements and read through FlexibleString wrappers.
 */
package com.welneLia.deloitte.model.leaderboard

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.utility.FlexibleString

/**
 * Every field is nullable and defaults to null. memberProfile is typed Any?, so it carries
 * whatever object Gson builds for that key.
 */
data class LeaderboardParticipantItem(
    @SerializedName("member_profile")
    val memberProfile: Any? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("count")
    private val _count: JsonElement? = null,
    @SerializedName("business_unit")
    private val _businessUnit: JsonElement? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("employeeID")
    val employeeID: String? = null,

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("member_name")
    val memberName: String? = null,
    @SerializedName("email")
    val email: String? = null,
) {
    /**
     * This is computed on each read, so every access wraps the stored element in a new
     * FlexibleString. It is null when _count is null.
     */
    val count: FlexibleString?
        get() = _count?.let { FlexibleString(it) }

    /**
     * Works the same way as count, for the business_unit value.
     */
    val businessUnit: FlexibleString?
        get() = _businessUnit?.let { FlexibleString(it) }
}
