/*
 * A Volley JSON request fixed to GET with no request body, which passes the parsed response or the
 * error to the given listeners.
 */
package com.welneLia.kotlin.yap.activity

import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import org.json.JSONObject

class AddressRequest(
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.GET,
    url, null,
    listener, errorListener
)
