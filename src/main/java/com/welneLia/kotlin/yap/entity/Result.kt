/*
 * Pairs one optional Transaction with a balance typed Any, so its runtime type follows the JSON
 * value.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

class Result {
    @SerializedName("balance")
    var balance: Any? = null

    @SerializedName("transaction")
    var transaction: Transaction? = null
}
