/*
 * Supplies ApiCaller with an endpoint and a request body; setGlbUrl stores the model URL and
 * returns this same instance for chaining.
 */
package com.welneLia.avatar

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

@Suppress("CAST_NEVER_SUCCEEDS")
class ApiAvatar() : ApiCaller() {

    private lateinit var GLB_URL: String

    fun setGlbUrl(url: String): ApiAvatar {
        this.GLB_URL = url
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().BASE_URL+"/avatar_url"
    }

    override fun getParams(): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        // setGlbUrl must run first, because reading the unset lateinit field here throws
        // UninitializedPropertyAccessException.
        params["avatar_url"] = GLB_URL
        return params
    }

}
