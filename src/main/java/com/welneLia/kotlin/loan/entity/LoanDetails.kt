/*
 * Wraps one loan application: its id, status, loan terms and processing fee, each read by Gson
 * from JSON.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class LoanDetails {


    @SerializedName("loan_application_id")
    var loanApplicationId: Int? = null

    /**
     * A JSON without a status key keeps "closed", since Gson builds the object through its
     * no-argument constructor.
     */
    @SerializedName("status")
    var status: String? = "closed"

    @SerializedName("loan")
    var loan: Loan? = null

    @SerializedName("processing_fee")
    var processingFee: ProcessingFee? = null

}
