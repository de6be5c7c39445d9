/*
 * Builds the request that submits a day's task milestones, made of a fixed endpoint path and two
 * parameters.
 */
package com.welneLia.accare.wellnessTasks

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

internal class SubmitTasksApiCaller(
    private val tasks: List<DailyTasksItem>,
    private val taskDay: String
) : ApiCaller() {
    override fun getURL(): String =
        URLConstant.get().BASE_URL + "/api/v1/set_task_milestone"

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Sends only each item's milestone value, in list order; an empty task list gives an empty
        // list.
        params["milestones"] = tasks.map { it.taskMilestone }.toCollection(ArrayList())
        params["date"] = taskDay
        return params
    }
}
