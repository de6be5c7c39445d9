/*
 * Holds the text and image fields of one trophy, read from JSON keys through Gson's field-name
 * annotations.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class TrophyDetails(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("trophy_img") val trophyImage: String? = null,
    @SerializedName("background_img") val backgroundImg: String? = null,
)
