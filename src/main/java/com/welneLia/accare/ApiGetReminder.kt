/*
 * Builds a reminders request with the same URL as ApiDeleteReminder: the purpose query defaults to
 * "water", setData returns this, and the parameter map is empty.
 */
package com.welneLia.accare

import com.welneLia.networkutils.ApiCaller

class ApiGetReminder : ApiCaller() {
    private var data = "water"

    fun setData(data: String): ApiGetReminder {
        this.data = data
        return this
    }

    override fun getURL(): String {
        return  System.getProperty("welnelia.tracking.server", "https://tracking.rewards-portal.example") + "/api/v1/fitness/reminders?purpose=$data"
    }

    override fun getParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>()
    }
}
