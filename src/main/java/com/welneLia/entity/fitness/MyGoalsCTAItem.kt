/*
 * Holds one goals call-to-action item for Gson; every field starts as an empty string.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class MyGoalsCTAItem(
    @SerializedName("icon")
    val iconImage: String = "",

    @SerializedName("background_image")
    val backgroundImage: String = "",

    @SerializedName("title")
    val title: String = ""
)
