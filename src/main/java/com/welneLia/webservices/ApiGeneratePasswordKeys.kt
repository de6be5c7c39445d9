/*
 * Calls the key generation endpoint and passes the constructor's apiName as the single api_name
 * parameter.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGeneratePasswordKeys(var apiName: String) : ApiCaller(){
    override fun getURL(): String {
        return URLConstant.get().GENERATE_KEYS
    }
    override fun getParams(): java.util.HashMap<String, Any> {
        val hashMap = java.util.HashMap<String,Any>()
        hashMap["api_name"] = apiName
        return hashMap
    }
}
