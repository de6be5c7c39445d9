package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The extra details saved with an address: contact name and e-mail, and the chosen shipping
 * method (keys as ApiAddAddress sends them).
 */
data class Extras(

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("carrier_code")
    val carrierCode: String? = null,

    @SerializedName("carrier_title")
    val carrierTitle: String? = null,

    @SerializedName("method_code")
    val methodCode: String? = null,

    @SerializedName("shipping_tax")
    val shippingTax: String? = null
) : Serializable
