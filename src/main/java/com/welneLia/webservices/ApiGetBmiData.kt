/*
 * Fetches health details for today only, because the single parameter, day, is the device's
 * current date.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ApiGetBmiData : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FITNESS_USER_HEALTH_DETAILS
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String,Any>()
        val currentDate = LocalDate.now()
        // Zero-padded year-month-day taken in the system default time zone, so near midnight it
        // can name a different day than the server's.
        val date = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        hashMap["day"] = date
        return hashMap
    }
}
