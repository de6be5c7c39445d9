/*
 * Gson fills both fields from the keys ifsc and number; either one stays null when its key is
 * absent.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The applicant's saved bank account. */
class BankAccountObjectGet : Serializable {
    @SerializedName("ifsc")
    var ifsc: String? = null
    @SerializedName("number")
    var accountNumber: String? = null
}
