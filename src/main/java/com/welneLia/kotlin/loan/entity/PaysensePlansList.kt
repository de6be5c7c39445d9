/*
 * One repayment plan offered for an amount: plan id, annual rate as text, and whole-number EMI,
 * tenure and total interest.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class PaysensePlansList{

    @SerializedName("plan_id")
    var planId: Int? = null

    @SerializedName("annual_interest_rate_pct")
    var annualInterest: String? = null

    @SerializedName("emi")
    var emi: Int? = null

    @SerializedName("tenure")
    var tenure: Int? = null

    @SerializedName("total_interest")
    var totalInterest: Int? = null
}
