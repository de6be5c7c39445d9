/*
 * Gson reads an address-list response: success comes from the JSON key "true", and regions
 * defaults to an empty list when absent.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class UserAddressList(
    @SerializedName("true")
    val success: Boolean? = false,

    @SerializedName("address")
    val userAddress: List<UserAddress>? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("regions")
    val regions: List<String?> = ArrayList()
)
