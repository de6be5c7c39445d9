/*
 * Holds a postal address and contact phone in separate parts, filled by Gson from the JSON keys in
 * the annotations. Every field is nullable and defaults to null, so a missing key leaves that
 * field null.
 */
package com.welneLia.kotlin.orderTracking.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("line2")
    val line2: String? = null,
    @SerializedName("line1")
    val line1: String? = null,
    @SerializedName("phone_code")
    val phoneCode: String? = null
)
