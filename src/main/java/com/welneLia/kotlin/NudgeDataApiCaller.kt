/*
 * Builds the request for one event's nudge details: the get_nudge_data path on the base URL,
 * always with the event name, and with un_id only when unId is non-null.
 */
package com.welneLia.kotlin

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class NudgeDataApiCaller(private val eventName: String, private val unId: Int?) : ApiCaller() {
    override fun getURL(): String = URLConstant.get().BASE_URL + "/get_nudge_data"
    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["event_name"] = eventName
        unId?.let { params["un_id"] = it }
        return params
    }
}
