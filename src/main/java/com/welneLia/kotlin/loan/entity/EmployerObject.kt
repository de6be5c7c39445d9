/*
 * Serializable Gson model of employer details. Here industry and employer are nested link objects,
 * sub_industry is a plain string and payment_mode is a spinner choice object, unlike
 * EmployerObjectGet, where these keys take other types.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EmployerObject : Serializable {

    @SerializedName("employer_name")
    var employerName: String? = null

    @SerializedName("industry")
    var industry: AutocompleteLink? = null

    @SerializedName("employer_industry")
    var employerIndustry: String? = null

    @SerializedName("sub_industry")
    var subIndustry: String? = null

    @SerializedName("employer_subindustry")
    var employerSubIndustry: String? = null

    @SerializedName("payment_mode")
    var paymentMode: SpinnerChoicesEmployer? = null

    @SerializedName("bank")
    var bank: BankAccountObject? = null

    @SerializedName("employer")
    var employer: AutocompleteLink? = null

}
