/*
 * Gson fills this Serializable holder from a JSON object with bank_account, employment, kyc and
 * address keys; each part stays null when its key is missing.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetResponseUserDetails : Serializable {
    //BankAccountObject
    @SerializedName("bank_account")
    var bankAccount: BankAccountObjectGet? = null

    //EmployerObject
    @SerializedName("employment")
    var employerObject: EmployerObjectGet? = null

    //kycobject
    @SerializedName("kyc")
    var kyc: KycGetobject? = null

    //address
    @SerializedName("address")
    var address: AddressGetResponse? =
        null
}
