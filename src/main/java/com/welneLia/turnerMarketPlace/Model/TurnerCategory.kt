/*
 * Describes one category from JSON: its name, id and nested top-products group, each null when
 * missing.
 */
package com.welneLia.turnerMarketPlace.Model

import com.google.gson.annotations.SerializedName

data class TurnerCategory(

    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("top_10_products") val topProducts: TopProducts? = null
)
