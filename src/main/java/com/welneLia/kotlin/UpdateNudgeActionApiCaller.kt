/*
 * Builds the request that records the user's action on a shown nudge, sending the tracking id and
 * the action string to the update_nudge_action path on the base URL.
 */
package com.welneLia.kotlin

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class UpdateNudgeActionApiCaller(private val trackingId: Int, private val eventState: String) : ApiCaller() {
    override fun getURL(): String = URLConstant.get().BASE_URL + "/update_nudge_action"
    override fun getParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["tracking_id"] = trackingId
        params["action_taken"] = eventState
        return params
    }
}
