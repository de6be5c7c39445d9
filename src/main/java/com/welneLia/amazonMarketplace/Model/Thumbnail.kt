/*
 * Gson reads a thumbnail's width, height and URL from JSON, and any absent field stays null.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class Thumbnail(

    @SerializedName("width")
    val width: Int? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("height")
    val height: Int? = null
)
