/*
 * Overrides ApiCaller to supply the URL from URLConstant and a new parameter map on each call,
 * with both fetch flags set to true.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class InitialDataCaller : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FITNESS_SESSION_GET_INITIAL_DATA
    }

    override fun getParams(): HashMap<String, Any> {
        var params = HashMap<String, Any>()
        params["fetch_mood"] = true
        params["fetch_stats"] = true
        return params
    }

}
