/*
 * The processing fee split into base amount, gst and total, all kept as strings.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

 class ProcessingFee {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("gst")
    var gst: String? = null

    @SerializedName("total")
    var total: String? = null
}
