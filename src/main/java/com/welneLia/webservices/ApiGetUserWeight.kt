/*
 * Fetches the user's weight entries over a range whose bounds are set through two chainable
 * setters.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetUserWeight : ApiCaller() {

    var startDate : String = ""
    var endDate : String = ""


    fun setStartDate(startDate : String) : ApiGetUserWeight{
        this.startDate = startDate
        return this
    }

    fun setEndDate(endDate : String) : ApiGetUserWeight{
        this.endDate = endDate
        return this
    }
    override fun getURL(): String {
        return URLConstant.get().FITNESS_GET_USER_WEIGHT
    }

    override fun getParams(): HashMap<String, Any> {
        val hashmap = HashMap<String,Any>()
        // The fields are startDate and endDate, but they are sent under start_time and end_time,
        // each as an empty string when its setter was not called.
        hashmap["start_time"] = startDate
        hashmap["end_time"] = endDate
        return hashmap
    }
}
