/*
 * Asks the URLConstant filter endpoint for leaderboard filters, sending only program_name.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class LeaderboardFilterApiCaller(private val programName:String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FITNESS_GET_LEADERBOARD_FILTER
    }

    /**
     * Builds a new map on each call, so callers can change the map it returns.
     */
    override fun getParams(): HashMap<String, Any> {
        val parameters: HashMap<String, Any> = HashMap()
        parameters["program_name"] = programName

        return parameters
    }

}
