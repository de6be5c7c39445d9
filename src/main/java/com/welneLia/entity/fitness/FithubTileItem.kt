/*
 * Gson model for a tile, holding its text, image, colour code, tap flag and type, plus a banner
 * read from the "banner_cdn" key.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable fields, banner is non-null and defaults to an empty string.
 */
data class FithubTileItem(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("color_code")
    val colorCode: String? = null,
    @SerializedName("is_tappable")
    val isTappable: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("banner_cdn")
    val banner: String = ""
)
