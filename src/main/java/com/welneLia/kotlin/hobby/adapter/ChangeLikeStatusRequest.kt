/*
 * Sends a JSON body by POST through Volley to change a like status, with the adapter's stored
 * authentication token sent as a "token" header.
 */
package com.welneLia.kotlin.hobby.adapter

import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import org.json.JSONObject

class ChangeLikeStatusRequest(
    val adapter: HobbyNewsFeedAdapter, jsonBody: JSONObject, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.POST, url, jsonBody, listener, errorListener
) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The token is read from preferences on every header call, so a token saved later is used
        // by the next request.
        headers["token"] = adapter.prefs.getString("authentication_token", "")!!
        return headers
    }

}
