/*
 * Carries salary, location and date of birth; when built from Kotlin, only location may be null.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models

import com.google.gson.annotations.SerializedName

data class DataForm (
    @SerializedName("salary")
    var salary: String,
    @SerializedName("location")
    var location: String?,
    @SerializedName("dob")
    var dob: String
)
