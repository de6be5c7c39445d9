package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

/** The answer to a loan request submission (ApiInterface.submitLoadRequest). */
class LoanSubmissionResponse {
    @SerializedName("success")
    var success: Boolean? = null
    @SerializedName("message")
    var message: String? = null
}
