/*
 * Holds a reply's info text, which may be null, and a non-null status flag.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models

import com.google.gson.annotations.SerializedName

data class UserDetailUpdateResponse (
    @SerializedName("info")
    var info: String?,
    @SerializedName("status")
    var status: Boolean
)
