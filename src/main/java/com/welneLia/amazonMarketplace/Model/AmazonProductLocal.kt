/*
 * Holds one product line for local use, with amounts as display strings and as Doubles, and is
 * Serializable so it can be passed whole.
 */
package com.welneLia.amazonMarketplace.Model

import java.io.Serializable

/**
 * currencyCode falls back to USD when not given, and quantity is kept as a String.
 */
data class AmazonProductLocal(
    val productImageLink: String,
    val productDesc: String,
    val productQty: String,
    val totalAmountWithCurrencyCode: String,
    val productName: String,
    val vendorId: String,
    val productUtid: String,
    val productPerkId: String,
    val productUnitPrice: Double,
    val totalAmount: Double,
    val currencyCode: String = "USD",
) : Serializable
