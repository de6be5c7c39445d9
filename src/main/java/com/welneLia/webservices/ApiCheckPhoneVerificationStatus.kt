/*
 * Request definition that sends one phone number to the phone verification status endpoint; set
 * the number through the chainable setPhoneNumber before the parameters are read.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiCheckPhoneVerificationStatus : ApiCaller() {
    var phone: String = ""

    fun setPhoneNumber(phone: String): ApiCheckPhoneVerificationStatus {
        this.phone = phone
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().CHECK_PHONE_NUMBER_VERIFICATION_STATUS_OTP_FOR_ADDRESS
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Sent unchanged, and as an empty string if the number was never set.
        params["phone"] = this.phone
        return params
    }
}
