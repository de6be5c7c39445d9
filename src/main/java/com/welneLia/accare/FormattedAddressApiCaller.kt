/*
 * Points ApiCaller at a URL built by the caller and sends no parameters.
 */
package com.welneLia.accare

import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class FormattedAddressApiCaller(private val urlBuilder: StringBuilder): ApiCaller() {
    /**
     * Reads the builder on each call, so later appends change the URL.
     */
    override fun getURL(): String {
        return urlBuilder.toString()
    }

    override fun getParams(): HashMap<String, Any> {
        return hashMapOf()
    }
}
