/*
 * Requests water data for a date range: the URL comes from URLConstant, and the two constructor
 * strings are sent unchanged as start_time and end_time.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetWaterData(
    val startDate: String,
    val endDate: String
) : ApiCaller() {

    override fun getURL(): String {
        return URLConstant.get().FITNESS_USER_WATER_DATA
    }

    override fun getParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("start_time", startDate)
            put("end_time", endDate)
        }
    }
}
