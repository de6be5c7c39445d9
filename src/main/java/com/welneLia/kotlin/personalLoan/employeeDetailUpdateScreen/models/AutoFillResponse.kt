/*
 * Wraps a reply holding a message, a success flag and an optional nested AutoFillData payload.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models

import com.google.gson.annotations.SerializedName

data class AutoFillResponse (
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("data")
    var data: AutoFillData?,

)
