/*
 * Posts a JSON body through Volley to delete a post, carrying the same "token" header read from
 * the adapter's preferences.
 */
package com.welneLia.kotlin.hobby.adapter

import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import org.json.JSONObject

class DeletePostRequest(val adapter: HobbyNewsFeedAdapter, jsonBody: JSONObject, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) : JsonObjectRequest(
    Method.POST, url, jsonBody, listener, errorListener
, ) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The returned map holds only the token, and no other custom headers are added.
        headers["token"] = adapter.prefs.getString("authentication_token", "")!!
        return headers
    }
}
