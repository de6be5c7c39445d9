/*
 * Gson model of a clinic address, Serializable so it can travel between screens, with nullable
 * pincode and address text.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClinicAddressDetail(
    @SerializedName("pincode") val pincode: String?,
    @SerializedName("address") val address: String?
) : Serializable
