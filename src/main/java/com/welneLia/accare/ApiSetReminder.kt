/*
 * Sends a caller-built parameter map to the reminders URL without a purpose query; setData keeps
 * the map by reference and returns this for chaining.
 */
package com.welneLia.accare

import com.welneLia.networkutils.ApiCaller

class ApiSetReminder : ApiCaller() {
    private var params = HashMap<String, Any?>()

    fun setData(data: HashMap<String, Any?>): ApiSetReminder {
        this.params = data
        return this
    }

    override fun getURL(): String {
        return  System.getProperty("welnelia.tracking.server", "https://tracking.rewards-portal.example") + "/api/v1/fitness/reminders"
    }

    override fun getParams(): HashMap<String, Any?> {
        return params
    }
}
