/*
 * Builds the daily task info request for a chosen day, and also sends today's date in the
 * activity's API format.
 */
package com.welneLia.accare.wellnessTasks

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import java.time.LocalDate

internal class TaskInfoApiCaller(
    private val taskDay: String,
    private val activity: WellnessTasksActivity
) : ApiCaller() {
    override fun getURL(): String =
        URLConstant.get().BASE_URL + "/api/v1/get_daily_task_info"

    override fun getParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["day"] = taskDay
        // Today is read on each getParams call, from the device clock in the default time zone.
        val today = LocalDate.now()
        map["current_day"] = activity.formatDateForApi(today)
        return map
    }
}
