/*
 * Sends a caller-built parameter map to the milestone URL from URLConstant; setParams keeps the
 * given map by reference and, unlike the other setters here, returns nothing.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiSetMilestone : ApiCaller() {
    /**
     * Empty until setParams runs, so an unconfigured call sends no parameters.
     */
    private var params = HashMap<String, Any?>()

    fun setParams(params: HashMap<String, Any?>) {
        this.params = params
    }

    override fun getURL(): String {
        return URLConstant.get().FITNESS_SET_WATER_LEVEL_MILESTONE
    }

    override fun getParams(): HashMap<String, Any?> {
        return params
    }
}
