/*
 * Defines the templates fetch request for one greeting, sending its ID as greeting_id to the
 * FETCH_TEMPLATES URL.
 */
package com.welneLia.kotlin.atcWish

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class TemplatesCaller(private val greetingID: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().FETCH_TEMPLATES
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["greeting_id"] = greetingID
        return hashMap
    }
}
