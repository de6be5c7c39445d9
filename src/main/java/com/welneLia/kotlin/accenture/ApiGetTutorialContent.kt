/*
 * Requests FAQ-and-resources content fixed to the video content type, with no extra request
 * parameters.
 */
package com.welneLia.kotlin.accenture

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiGetTutorialContent : ApiCaller() {

    override fun getURL() =
        URLConstant.get().ACCENTURE_GET_FAQ_N_RESOURCES + "?content_type=${"video"}"

    override fun getParams() = hashMapOf<String, Any>()
}
