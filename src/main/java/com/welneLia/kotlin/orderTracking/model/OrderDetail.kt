/*
 * Holds one order as Gson reads it from JSON: a nested Address plus quantity, prices, currency,
 * payment, status and a remote tracking id and link. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.welneLia.kotlin.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * paymentMedium defaults to an empty string and totalAmount defaults to 0.0 rather than null. A
 * new instance therefore has usable values for both fields even when neither is passed.
 */
data class OrderDetail(
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("remaining_amount")
    val remainingAmount: Double? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("vendor_name")
    val vendorName: String? = null,
    @SerializedName("unit_price")
    val unitPrice: Double? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("payment_medium")
    val paymentMedium: String = "",
    @SerializedName("currency_unicode")
    val currencyUnicode: String? = null,
    @SerializedName("total_amount")
    val totalAmount: Double = 0.0,
    @SerializedName("shipping_contact")
    val shippingContact: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("shipping_address")
    val shippingAddress: String? = null,
    @SerializedName("coupon_discount")
    val couponDiscount: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("remote_tracking_id")
    val remoteTrackingId: String? = null,
    @SerializedName("remote_tracking_url")
    val remoteTrackingUrl: String? = null,
    @SerializedName("wallet_amount")
    val walletAmount: Double? = null
)
