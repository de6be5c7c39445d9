/*
 * Gson maps one installment's JSON date and amount, both kept as nullable strings.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class Schedule {
    @SerializedName("installment_date")
    var installmentDate: String? = null
    @SerializedName("emi_amount")
    var emiAmount: String? = null
}
