/*
 * Requests an OTP for verifying an address, sending the phone number and phone code from the two
 * chainable setters, which can be called in either order before the parameters are read.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetOtpForAddress : ApiCaller() {
    var phoneNumber: String = ""
    var phoneCode: String = ""

    fun setPhoneNumber(phoneNumber: String): ApiGetOtpForAddress {
        this.phoneNumber = phoneNumber
        return this
    }

    /**
     * Returns this so that calls chain, such as setPhoneNumber(...).setPhoneCode(...).
     */
    fun setPhoneCode(phoneCode: String): ApiGetOtpForAddress {
        this.phoneCode = phoneCode
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().GET_OTP_FOR_VERIFICATION_ADDRESS
    }

    /**
     * Params carry phoneNumber under "phone" and phoneCode under "phone_code", each empty if its
     * setter was never called.
     */
    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["phone"] = this.phoneNumber
        params["phone_code"] = this.phoneCode
        return params
    }
}
