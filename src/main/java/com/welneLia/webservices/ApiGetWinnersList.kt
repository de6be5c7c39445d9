/*
 * Requests a contest's winners, sending the contest id the caller set.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** The winners of one finished coin contest, sent as contest_id. */
class ApiGetWinnersList : ApiCaller() {
    /**
     * Starts at 0, so a request built before setContestID sends contest_id 0.
     */
    private var contestId: Int = 0

    fun setContestID(contestId: Int): ApiGetWinnersList {
        this.contestId = contestId
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().AC_COIN_GET_CONTESTS_WINNERS
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["contest_id"] = contestId
        return params
    }
}
