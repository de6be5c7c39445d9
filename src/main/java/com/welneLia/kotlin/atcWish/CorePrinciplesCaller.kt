/*
 * Defines the core-principles fetch request for one user, whose only parameter is the user ID sent
 * as user_id.
 */
package com.welneLia.kotlin.atcWish

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class CorePrinciplesCaller(private val userID: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FETCH_CORE_PRINCIPLE
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = userID
        return hashMap
    }

}
