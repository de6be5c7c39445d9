package com.welneLia.kotlin.loan.activity

import com.android.volley.Response
import com.android.volley.request.StringRequest

/**
 * Issues a GET to the given URL and delivers the String response or the error to the supplied
 * listeners. Each time Volley asks for headers, it adds the source-key header and the session id.
 */
class IndustryApiRequest(
    url: String,
    private val sessionId: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, listener, errorListener) {
    override fun getHeaders(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["x-ps-source-key"] = "YOUR_PS_SOURCE_KEY"
        params["x-sessionid"] = sessionId
        return params
    }
}
