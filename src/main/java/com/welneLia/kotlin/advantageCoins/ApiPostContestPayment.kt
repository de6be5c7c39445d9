/*
 * Defines the request for paying into a coin contest: setData stores the contest id and ticket
 * count, and getParams sends both under snake_case keys.
 */
package com.welneLia.kotlin.advantageCoins

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiPostContestPayment:ApiCaller() {
    private var contestId : Int? = null
    private var ticketCount : Int? = null
    fun setData(contestId : Int, ticketCount: Int):ApiPostContestPayment{
        this.contestId = contestId
        this.ticketCount = ticketCount
        return this
    }
    override fun getURL(): String = URLConstant.get().AC_COIN_PAYMENT

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Both assertions throw unless setData ran first; setData returns this so it can be
        // chained.
        params["contest_id"] = contestId!!
        params["ticket_count"] = ticketCount!!
        return params
    }
}
