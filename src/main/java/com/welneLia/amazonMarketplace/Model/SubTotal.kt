/*
 * Gson fills principal and tax as untyped values, and each stays null when its key is absent.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class SubTotal(

    @SerializedName("principal")
    val principal: Any? = null,

    @SerializedName("tax")
    val tax: Any? = null
)
