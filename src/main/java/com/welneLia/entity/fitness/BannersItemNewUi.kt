/*
 * Holds one banner parsed by Gson; the JSON "title" key lands in descText, defaulting to
 * "Repository".
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class BannersItemNewUi(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val descText: String = "Repository"
)
