/*
 * Holds the plans reply: a success flag kept as text, credit and amount bounds as whole numbers,
 * and the list of plans; each field stays null when absent.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PlansResponse {
    @SerializedName("success")
    var success: String? = null

    @SerializedName("max_credit_line")
    var maxCreditLine: Int? = null

    @SerializedName("max_amount")
    var maxAmount: Int? = null

    @SerializedName("min_amount")
    var minAmount: Int? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("plans")
    var planList: ArrayList<PaysensePlansList>? = null


}
