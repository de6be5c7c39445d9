/*
 * Gson target for a user-details reply that can carry error details, a message and code, a list of
 * required items, and nested data, KYC, employment and bank account objects, each null when
 * absent.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserDetailsOptions : Serializable {
    /**
     * The JSON key "details" fills errorDetails.
     */
    @SerializedName("details")
    var errorDetails :ArrayList<RegisteredResponseError>? =null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("required")
    var required: ArrayList<String>? = null
    @SerializedName("data")
    var data: GetResponseUserDetails? = null
    @SerializedName("kyc")
    var kyc: KycObject? = null
    @SerializedName("employment")
    var employerObject :EmployerObject? =null
    @SerializedName("bank_account")
    var bankAccount :BankAccountObject? =null

}
