/*
 * Builds one page of the leaderboard request, with the endpoint taken from URLConstant and the
 * filters taken from the activity.
 */
package com.welneLia.accare

import android.util.Log

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class LeaderboardApiCaller(private val pageIndex: Int, private val activity: SessionsLeaderBoardActivity) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FITNESS_GET_LEADERBOARD_DATA
    }

    /**
     * Only pageIndex is fixed at construction. The other values are read from the activity when
     * this runs, so its filter fields must already be set.
     */
    override fun getParams(): HashMap<String, Any> {
        val parameters: HashMap<String, Any> = HashMap()

        parameters["page"] = pageIndex
        parameters["entries_per_page"] = activity.PAGE_SIZE
        parameters["fitness_challenge_id"] = activity.fitnessChallengeId
        parameters["program_name"] = activity.programName
        parameters["parameter"] = activity.selectedParameter
        parameters["start_date"] = activity.startDateparam
        parameters["end_date"] = activity.endDateparam
        // Logs the whole parameter map on every call.
        Log.d("@TAG", "getParams: $parameters")

        return parameters
    }
}
