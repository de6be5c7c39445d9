/*
 * Holds the parsed response to the mark-as-used request: a success flag, an info text and the
 * updated prize.
 */
package com.welneLia.kotlin.prizes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SinglePrize : Serializable {
    @SerializedName(value = "prize")
    var prizes: PrizeList.Prizes

    @SerializedName("success")
    var isSuccess = false

    @SerializedName(value = "info")

    var info: String

    init {
        prizes = PrizeList.Prizes()
        info = ""
    }
}
