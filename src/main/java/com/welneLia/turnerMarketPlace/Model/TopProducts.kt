/*
 * Wraps the product list read from the all_vendors key, null when that key is absent.
 */
package com.welneLia.turnerMarketPlace.Model

import com.google.gson.annotations.SerializedName

data class TopProducts(

    @SerializedName("all_vendors") val allVendor: List<TurnerProductsItem>? = null
)
