/*
 * Immutable cart entry for one product; quantity and the formatted total are kept as strings, only
 * the unit price is numeric, and instances are Java-serializable.
 */
package com.welneLia.turnerMarketPlace.Model

import java.io.Serializable

data class TurnerProductLocal(
    val productImageLink: String,
    val productDesc: String,
    val productQty: String,
    val totalAmountWithCurrencyCode: String,
    val productName: String,
    val vendorId: String,
    val productUtid: String,
    val productPerkId: String,
    val productUnitPrice: Double,
    val currencyCode: String,
    val cartId: String,
) : Serializable
