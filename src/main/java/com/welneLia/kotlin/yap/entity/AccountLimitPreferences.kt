/*
 * Holds a card-limit settings reply decoded by Gson, where each property maps to a snake_case JSON
 * key, limits arrive as strings and channel switches as booleans.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

data class AccountLimitPreferences(
    @SerializedName("atm_live")
    val atmLive: Boolean,
    @SerializedName("contactless_live")
    val contactLessLive: Boolean,
    @SerializedName("ecom_limit")
    val ecomLimit: String,
    @SerializedName("ecom_live")
    val ecomLive: Boolean,
    @SerializedName("info")
    val info: String,
    @SerializedName("pos_limit")
    val posLimit: String,
    @SerializedName("pos_live")
    val posLive: Boolean,
    @SerializedName("pysical_card_exist")
    val physicalCardExist: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("card_limit")
    var cardMaxLimit: Int?=null
)
