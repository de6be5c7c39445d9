package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The applicant's KYC answers, as read back from and sent to the lender. */
class KycGetobject : Serializable {
    @SerializedName("father_name")
    var fatherName: String? = null
    @SerializedName("mother_name")
    var motherName: String? = null
    @SerializedName("marital_status")
    var maritalStatus: String? = null
}
