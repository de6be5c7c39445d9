/*
 * Describes the coupon-claim request; both setters return the same instance, so callers can chain
 * them before the request is sent, and getParams reads whatever values were set at that moment.
 */
package com.welneLia.widgets.luckyWheel.api

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiSendClaimed : ApiCaller() {
    /**
     * Both ids default to 0 and are sent as 0 if their setter is never called.
     */
    private var selectedId: Int = 0
    private var wheelId: Int = 0

    fun setSelectedId(selectedId: Int): ApiSendClaimed {
        this.selectedId = selectedId
        return this
    }

    fun setWheelId(wheelId: Int): ApiSendClaimed {
        this.wheelId = wheelId
        return this
    }

    override fun getURL(): String {
        return "${URLConstant.get().BASE_URL}/api/v1/claim_coupon"
    }

    override fun getParams(): HashMap<String, Any?> {
        val hashMap: HashMap<String, Any?> = hashMapOf()
        hashMap["selected_id"] = selectedId
        hashMap["wheel_id"] = wheelId
        return hashMap
    }

}
