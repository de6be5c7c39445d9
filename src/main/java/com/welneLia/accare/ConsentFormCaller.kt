/*
 * Builds the consent-form request: the consent URL plus a single "program_name" parameter holding
 * the type given when the caller is constructed.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ConsentFormCaller(private val type: String) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().GET_CARE_PROGRAM_EVENTS_CONSENT
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["program_name"] = type
        return params
    }

}
