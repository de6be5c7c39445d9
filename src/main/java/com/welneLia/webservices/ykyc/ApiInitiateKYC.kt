package com.welneLia.webservices.ykyc

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Starts the card KYC for the registered user; the reply carries "kyc_status" and "info". */
class ApiInitiateKYC : ApiCaller() {
    override fun getURL(): String = URLConstant.YAP_INITIATE_KYC

    override fun getParams(): HashMap<String, Any> = HashMap()
}
