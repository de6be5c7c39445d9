package com.welneLia.webservices.ykyc

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Registers the user for video KYC with the card server; the reply's "kyc_status" tells whether that worked. */
class ApiRegisterVKYC : ApiCaller() {
    override fun getURL(): String = URLConstant.YAP_REGISTER_VKYC

    override fun getParams(): HashMap<String, Any> = HashMap()
}
