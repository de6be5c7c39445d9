/*
 * Pairs a media type with its URL, which Gson reads from the key src.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaItemData(
    @SerializedName("type") var type: String = "",
    @SerializedName("src") var dataUrl: String = ""
):Serializable
