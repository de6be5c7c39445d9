/*
 * Wraps the OTP success flag, which is false when the JSON omits it.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

data class OTPResult(@SerializedName("success") var success: Boolean = false)
