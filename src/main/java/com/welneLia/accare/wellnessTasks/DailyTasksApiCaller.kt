/*
 * Builds the request for one day's synced fitness tasks. The day string goes into the URL query,
 * and the request sends an empty parameter map.
 */
package com.welneLia.accare.wellnessTasks

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import java.util.HashMap

class DailyTasksApiCaller(private val currentDay: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().BASE_URL + "/api/v1/get_synced_fitness_tasks?day=${currentDay}"
    }

    override fun getParams(): HashMap<String, Any> {
        return HashMap()
    }

}
