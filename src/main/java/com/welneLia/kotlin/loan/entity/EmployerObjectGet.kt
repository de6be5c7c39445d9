/*
 * Serializable Gson model of employer details with the same JSON keys as EmployerObject plus
 * employment_type. Here sub_industry parses as a link object, payment_mode as a string and
 * employer as an integer, so each model fits only JSON shaped for it.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EmployerObjectGet : Serializable {

    @SerializedName("employer_name")
    var employerName: String? = null

    @SerializedName("industry")
    var industry: AutocompleteLink? = null

    @SerializedName("sub_industry")
    var subIndustry: AutocompleteLink? = null

    @SerializedName("payment_mode")
    var paymentMode: String? = null

    @SerializedName("bank")
    var bank: BankAccountObject? = null

    @SerializedName("employer")
    var employer: Int? = null

    @SerializedName("employment_type")
    var employmentType: String? = null

    @SerializedName("employer_industry")
    var employerIndustry: String? = null

    @SerializedName("employer_subindustry")
    var employerSubIndustry: String? = null

}
