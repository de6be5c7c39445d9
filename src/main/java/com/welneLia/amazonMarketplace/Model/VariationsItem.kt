/*
 * Gson-mapped pair of an asin string and its list of variationValues entries, both nullable.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class VariationsItem(

    @field:SerializedName("variationValues")
    val variationValues: List<VariationValuesItem>? = null,

    @field:SerializedName("asin")
    val asin: String? = null
)
