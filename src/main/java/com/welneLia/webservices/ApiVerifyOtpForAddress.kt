/*
 * Verifies the OTP entered for an address, sending the code and, unless it is switched off, the
 * address id.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiVerifyOtpForAddress : ApiCaller() {
    var otp: String = ""
    /**
     * Defaults to 0, not Int.MIN_VALUE, so id is sent as 0 unless setAddressID is given
     * Int.MIN_VALUE to leave it out.
     */
    var addressID: Int = 0

    fun setOTP(otp: String): ApiVerifyOtpForAddress {
        this.otp = otp
        return this
    }

    fun setAddressID(addressID: Int): ApiVerifyOtpForAddress {
        this.addressID = addressID
        return this
    }


    override fun getURL(): String {
        return URLConstant.get().VERIFY_OTP_FOR_ADDRESS
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["otp"] = this.otp


        // Int.MIN_VALUE marks that no address id should be sent
        if (this.addressID != Int.MIN_VALUE) {
            params["id"] = this.addressID
        }

        return params
    }
}
