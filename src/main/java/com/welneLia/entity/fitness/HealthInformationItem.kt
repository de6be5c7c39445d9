/*
 * Holds one health information entry that Gson fills from JSON, each property bound to its
 * snake_case key through @SerializedName. Every parameter has a default, so Kotlin also gives a
 * no-argument constructor, and keys missing from the JSON leave their properties null.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Only footer, connected and subtitle are var and can be changed after parsing. Because footer is
 * typed Any?, Gson keeps whatever JSON shape arrives, such as a map, list, string or Double. Width
 * and height are strings, not numbers.
 */
data class HealthInformationItem(

    @SerializedName("footer")
    var footer: Any? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("deep_link_view_id")
    val deepLinkViewId: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("connected")
    var connected: Boolean? = null,

    @SerializedName("accent_color")
    val accentColor: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("background_color")
    val backgroundColor: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("width")
    val width: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("max_value")
    val maxValue: Int? = null,

    @SerializedName("height")
    val height: String? = null
)
