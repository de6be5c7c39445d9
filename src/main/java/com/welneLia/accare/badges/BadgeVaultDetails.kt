/*
 * Holds one badge's image, card background image and text, mapped by Gson from snake_case JSON
 * keys.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class BadgeVaultDetails(
    @SerializedName("badge_img")
    val badgeImg: String,
    @SerializedName("card_image")
    val cardBgImage: String,
    @SerializedName("text")
    val text: String,
)
