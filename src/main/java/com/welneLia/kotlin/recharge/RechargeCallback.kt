package com.welneLia.kotlin.recharge

import org.json.JSONObject

/**
 * Answer of a recharge or recharge-status call: the service's reply as JSON, or an error message.
 */
interface RechargeCallback {
    fun success(jsonObject: JSONObject)
    fun failure(message: String)
}
