/*
 * Sends a JSONArray of water history under the key "data" to the URL from URLConstant, after
 * setData has supplied it.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import org.json.JSONArray

class ApiPostWaterHistoryData : ApiCaller() {
    private  var data : JSONArray? = null

    fun setData(data: JSONArray?): ApiPostWaterHistoryData {
        this.data = data
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().FITNESS_POST_WATER_DATA
    }

    override fun getParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            // Precondition: setData must receive a non-null array before getParams runs, because
            // the !! throws NullPointerException while data is still null.
            put("data", data!!)
        }
    }
}
