/*
 * Requests the transaction history for one driver, whose id is set through the chainable
 * setDriverID.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiDriverTransactionHistory : ApiCaller() {
    private var driverID: Int = 0

    fun setDriverID(driverID: Int): ApiDriverTransactionHistory {
        this.driverID = driverID
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().GET_DRIVER_TRANSACTION_HISTORY
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Always sent, as 0 when setDriverID was not called.
        params["driver_detail_id"] = driverID
        return params
    }
}
