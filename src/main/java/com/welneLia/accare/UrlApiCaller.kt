/*
 * Gives the API caller a URL read from the builder at each getURL call, plus an empty parameter
 * map.
 */
package com.welneLia.accare

import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class UrlApiCaller internal constructor(
    private val urlBuilder: StringBuilder
) : ApiCaller() {
    override fun getURL(): String = urlBuilder.toString()

    override fun getParams(): HashMap<String, Any?> = HashMap()
}
