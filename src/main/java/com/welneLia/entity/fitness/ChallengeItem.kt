/*
 * Gson fills this immutable value type from one JSON challenge card, binding each snake_case key
 * to a property through @SerializedName; the nested button and asset objects go to their own
 * types.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a card with missing keys still builds;
 * footer is typed Any, so its runtime type depends on whatever the JSON holds there.
 */
data class ChallengeItem(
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
    @SerializedName("completion_percent")
    val completionPercent: Int? = null,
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
    @SerializedName("completion_status")
    val completionStatus: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("asset")
    val asset: Asset? = null,
    @SerializedName("height")
    val height: String? = null
)
