package com.welneLia.webservices.liquik

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Asks for the video-KYC session link, returned as "vciplink". */
class ApiGenerateKYCLink : ApiCaller() {
    override fun getURL(): String = URLConstant.LIQUIK_GENERATE_KYC_LINK

    override fun getParams(): HashMap<String, Any> = HashMap()
}
