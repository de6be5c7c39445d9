/*
 * Gson-mapped response with a status flag, settable only inside the class or by reflection, and a
 * corporate list.
 */
package com.welneLia.kotlin.login_otp

import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.sso.CorporateList
import java.io.Serializable

class LoginOTPListCorporate : Serializable {
    @SerializedName("status")
    var success: Boolean? = null
        private set

    @SerializedName("list")
    var corporateList: ArrayList<CorporateList> = ArrayList()
}
