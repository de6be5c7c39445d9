/*
 * Gson-bound add-card reply with a success flag and info text, each null when absent.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddCardResponse : Serializable {
    @SerializedName("info")
    var info: String? = null

    @SerializedName("success")
    var success: Boolean? = null
}
