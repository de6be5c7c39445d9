package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

/** The answer to setting a card PIN; success is compared as a string, info names the failure. */
class SetPinResponse {
    @SerializedName("success")
    var success: String? = null
    @SerializedName("info")
    var info: String? = null
}
