package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

/**
 * The shipping part of an order's charges, shaped like SubTotal: principal and tax as the JSON
 * gives them.
 */
data class ShippingCharges(
    @SerializedName("principal")
    val principal: Any? = null,
    @SerializedName("tax")
    val tax: Any? = null
)
