/*
 * Builds a reminders request whose purpose query value defaults to "water" and is replaced through
 * the chainable setData; it sends no parameters.
 */
package com.welneLia.accare

import com.welneLia.networkutils.ApiCaller

class ApiDeleteReminder : ApiCaller() {
    private var data = "water"

    fun setData(data: String): ApiDeleteReminder {
        this.data = data
        return this
    }

    override fun getURL(): String {
        // The server base comes from the welnelia.tracking.server system property, with the
        // built-in address used when it is unset.
        return  System.getProperty("welnelia.tracking.server", "https://tracking.rewards-portal.example") + "/api/v1/fitness/reminders?purpose=$data"
    }

    override fun getParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>()
    }
}
