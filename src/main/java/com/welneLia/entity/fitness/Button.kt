/*
 * Models a button parsed by Gson; all fields are nullable with null defaults, so missing JSON keys
 * stay null.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("accent_color")
    val accentColor: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("deep_link_view_id")
    val deepLinkViewId: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
