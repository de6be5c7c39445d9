/*
 * Gson fills a category's name and key, and reads its JSON dealList array into product, which may
 * be null.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class AmazonCategory(
    @SerializedName("category_name")
    var categoryName: String,
    @SerializedName("category_key")
    var categoryKey: String,
    @SerializedName("dealList")
    var product: ArrayList<Product>?
)
