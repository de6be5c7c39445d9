/*
 * Gson model for one daily steps tile, covering its texts, colours, width and height strings,
 * timestamps, button, asset, deep-link view id and a total step count. Every field has a default,
 * so a missing JSON key leaves null, or zero for the step total.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Only totalSteps is a var, so callers can change it after parsing while every other field stays
 * fixed.
 */
data class DailyStepsItem(
    @SerializedName("footer")
    val footer: Any? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("deep_link_view_id")
    val deepLinkViewId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("button")
    val button: Button? = null,
    @SerializedName("accent_color")
    val accentColor: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("asset")
    val asset: Asset? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("total_steps")
    var totalSteps: Int = 0,
)
