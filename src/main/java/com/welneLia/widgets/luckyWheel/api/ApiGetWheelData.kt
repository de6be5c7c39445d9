/*
 * Describes the request for the wheel data: the URL is built from the configured base URL, and the
 * request sends an empty parameter map.
 */
package com.welneLia.widgets.luckyWheel.api

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetWheelData : ApiCaller() {
    override fun getURL(): String {
        return "${URLConstant.get().BASE_URL}/api/v1/wheel_pop"
    }

    override fun getParams(): java.util.HashMap<String, Any?> {
        return java.util.HashMap()
    }

}
