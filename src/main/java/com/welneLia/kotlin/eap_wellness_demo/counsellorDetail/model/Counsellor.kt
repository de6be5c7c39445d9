/*
 * Holds one counsellor's profile as Gson maps it from snake_case JSON keys to camelCase
 * properties. Every property is nullable and defaults to null, so a missing key leaves null.
 */
package com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model

import com.google.gson.annotations.SerializedName

/**
 * Phone and video availability arrive as nullable Int rather than Boolean, and languages and
 * expertise each arrive as one String, so callers interpret them.
 */
data class Counsellor(
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("available_for_phone") val availableForPhone: Int? = null,
    @SerializedName("languages_known") val languagesKnown: String? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("next_slot") val nextSlot: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("counsellor_id") val counsellorId: String? = null,
    @SerializedName("available_for_video") val availableForVideo: Int? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("pronouns") val pronouns: String? = null,
    @SerializedName("expertise") val expertise: String? = null,
    @SerializedName("email") val email: String? = null
)
