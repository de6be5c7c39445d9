/*
 * Fetches the accessibility configurations; the endpoint takes no parameters, so getParams returns
 * a new empty map on each call.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetConfigurations : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FETCH_ACCESIBILITY_CONFIGURATIONS
    }

    override fun getParams(): HashMap<String, Any> {
        return HashMap<String,Any>()
    }
}
