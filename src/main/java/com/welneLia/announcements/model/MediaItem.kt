/*
 * Holds one media entry's type and src strings, both of them nullable.
 */
package com.welneLia.announcements.model

import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("src")
    val src: String? = null,
)
