package com.welneLia.webservices.liquik

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** The user's video-KYC status: kyc_status_code, kyc_status_url and kyc_auditorremark. */
class ApiGetLiquikStatus : ApiCaller() {
    override fun getURL(): String = URLConstant.LIQUIK_FETCH_VCIP_STATUS

    override fun getParams(): HashMap<String, Any> = HashMap()
}
