/*
 * Serves two endpoints from one class: with a driverId it targets the edit endpoint and sends that
 * id, and without one it fetches the form with no parameters.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiDriverForm(val driverId: Int? = null) : ApiCaller() {
    override fun getURL(): String = if (driverId != null) URLConstant.get().EDIT_DRIVER
    else URLConstant.get().GET_DRIVER_FORM

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()

        driverId?.let { params["driver_detail_id"] = it }

        return params
    }
}
