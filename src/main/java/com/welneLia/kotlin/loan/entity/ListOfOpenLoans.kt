/*
 * Gson maps one open loan's id and status here; either stays null if absent.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class ListOfOpenLoans {
    @SerializedName("loan_application_id")
    var loanApplicationId: Int? = null

    @SerializedName("status")
    var status: String? = null
}
