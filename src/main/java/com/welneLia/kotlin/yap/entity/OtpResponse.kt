/*
 * Nests OTPResult under the result key, falling back to a default false result.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

data class OtpResponse(@SerializedName("result") var result: OTPResult = OTPResult())
