package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.eap_wellness_demo.model.ResultItem
import java.io.Serializable

/**
 * One listed item: a store product, or in the OPD flow a doctor with doctor_id and doctor_details.
 * Serializable because the OPD list travels as an intent extra.
 */
data class Product(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("perk_id")
    val perkId: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("actual_price")
    val actualPrice: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("doctor_id")
    val doctorId: String? = null,

    @SerializedName("doctor_details")
    val doctorDetails: ResultItem? = null
) : Serializable
