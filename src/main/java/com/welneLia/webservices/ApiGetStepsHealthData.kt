/*
 * Fetches step data for a date range given at construction; both bounds are passed through as
 * strings unchanged, so the caller decides their format.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetStepsHealthData(val startDate: String, val endDate: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FITNESS_USER_STEPS_DATEWISE_DATA
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String,Any>()
        hashMap["start_date"] = startDate
        hashMap["end_date"] = endDate
        return hashMap
    }
}
