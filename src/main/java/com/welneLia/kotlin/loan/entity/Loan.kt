/*
 * Holds one loan's terms as Gson reads them from JSON; amounts, dates and tenure stay as unparsed
 * strings, so callers must convert them before doing arithmetic.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Loan {
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("emi_amount")
    var emiAmount: String? = null

    @SerializedName("emi_day_of_month")
    var emiDayOfMonth: String? = null

    @SerializedName("first_installment_date")
    var firstInstallmentDate: String? = null

    @SerializedName("loan_disbursal_date")
    var loanDisbursalDate: String? = null

    @SerializedName("partial_month_interest")
    var partialMonthInterest: String? = null

    @SerializedName("plan_id")
    var planId: Int? = null

    /**
     * Null when the JSON has no schedule key; an empty JSON array gives an empty list.
     */
    @SerializedName("schedule")
    var schedule  : ArrayList<Schedule>? = null

    @SerializedName("tenure")
    var tenure: String? = null

    @SerializedName("total_interest")
    var totalInterest: String? = null

}
