/*
 * Gson model of a tag name with its cdn value, plus an isSelected flag that has no SerializedName
 * key.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("tag_name")
    var tagName: String,

    @SerializedName("tag_cdn")
    var tagCdn: String,

    var isSelected: Boolean = false
)
