/*
 * Holds one shipping choice read from JSON by Gson, with every field optional and null when its
 * key is absent.
 */
package com.welneLia.turnerMarketPlace.Model

import com.google.gson.annotations.SerializedName

/**
 * The three price fields are typed Any?, so they take whatever JSON type arrives, such as a Double
 * for a number, and must be type-checked before use.
 */
data class ShippingOption(
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("price_excl_tax") val priceExclTax: Any? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("price_incl_tax") val priceInclTax: Any? = null,
    @SerializedName("carrier_title") val carrierTitle: String? = null,
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("base_amount") val baseAmount: Any? = null,
    @SerializedName("method_code") val methodCode: String? = null,
    @SerializedName("method_title") val methodTitle: String? = null,
    @SerializedName("carrier_code") val carrierCode: String? = null
)
