/*
 * Pairs a badge image with its background colour, both read by Gson.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class TiersBadgeInfo(
    @SerializedName("badge_img")
    val badgeImg: String,

    @SerializedName("bg_color")
    val bgColor: String
)
