/*
 * Defines the request for the coin contest details endpoint; callers chain setContestId before
 * getParams is read.
 */
package com.welneLia.kotlin.advantageCoins

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetContestDetails:ApiCaller() {

    private var contestId : Int? = null
    fun setContestId(contestId : Int):ApiGetContestDetails{
        this.contestId = contestId
        return this
    }
    override fun getURL(): String = URLConstant.get().AC_COIN_CONTEST_DETAILS

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // The non-null assertion throws if setContestId was never called.
        params["contest_id"] = contestId!!
        return params
    }
}
