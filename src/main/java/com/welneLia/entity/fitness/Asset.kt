/*
 * Gson model for an asset record. Every parameter defaults to null, so Kotlin emits a no-arg
 * constructor and any key missing from the JSON stays null.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class Asset(

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("asset_type")
    val assetType: String? = null,

    @SerializedName("is_dynamic")
    val isDynamic: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("url")
    val url: String? = null
)
