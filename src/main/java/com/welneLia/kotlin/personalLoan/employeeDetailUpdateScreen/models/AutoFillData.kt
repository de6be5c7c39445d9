/*
 * Gson maps these four nullable strings from snake_case JSON keys, so any key missing from the
 * JSON leaves its property null.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models

import com.google.gson.annotations.SerializedName

data class AutoFillData (
    @SerializedName("dob")
    var dob: String?,
    @SerializedName("full_name")
    var fullName: String?,
    @SerializedName("salary")
    var salary: String?,
    @SerializedName("terms")
    var terms: String?,
)
