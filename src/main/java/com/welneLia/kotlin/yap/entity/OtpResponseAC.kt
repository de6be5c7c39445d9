/*
 * Flat OTP reply with success and info, defaulting to false and the text "false".
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

data class OtpResponseAC(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("info") var info: String = "false"
)
