package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

/**
 * The offer of a vendor's product: prices in currencyCode, the most units one order may take and
 * the utid the order is placed with. All stay null when absent.
 */
data class OfferDetail(

    @field:SerializedName("currency_code")
    val currencyCode: String? = null,

    @field:SerializedName("actual_price")
    val actualPrice: Double? = null,

    @field:SerializedName("price")
    val price: Double? = null,

    @field:SerializedName("max_quantity")
    val maxQuantity: Int? = null,

    @field:SerializedName("utid")
    val utid: String? = null
)
