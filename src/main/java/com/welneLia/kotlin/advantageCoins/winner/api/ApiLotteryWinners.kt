/*
 * Requests the coin contest winners from the endpoint named in URLConstant, sending an empty
 * parameter map.
 */
package com.welneLia.kotlin.advantageCoins.winner.api

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiLotteryWinners : ApiCaller() {
    override fun getURL(): String =
        URLConstant.get().AC_COIN_CONTEST_GET_WINNERS

    override fun getParams(): HashMap<String, Any> = HashMap()
}
