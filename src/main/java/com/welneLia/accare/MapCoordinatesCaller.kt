/*
 * Gives ApiCaller the map-coordinates URL from URLConstant and one feed_id parameter from the
 * constructor.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class MapCoordinatesCaller(private val feedId: Int) : ApiCaller() {

    override fun getURL(): String {
        return URLConstant.get().MAP_COORDINATES
    }

    override fun getParams(): HashMap<String, Any> {
        val reqParams = HashMap<String, Any>()
        reqParams["feed_id"] = feedId
        return reqParams
    }
}
