/*
 * Makes a Volley POST that sends a JSON body to change a like status on a comment fragment.
 */
package com.welneLia.accare.healthFragments

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import org.json.JSONObject

class ChangeLikeStatusRequest(
    jsonObjectRequest: JSONObject?,
    private val fragment: SessionBuzzFeedCommentFragment,
    url: String?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.POST, url, jsonObjectRequest, listener, errorListener) {
    /**
     * These headers replace the defaults and hold only the token, which is read from the
     * fragment's prefs each time. If no token is stored, an empty string is sent.
     */
    override fun getHeaders(): Map<String, String> {
        val _headers = HashMap<String, String>()
        val token: String = fragment.prefs.getString("authentication_token", "")!!
        _headers["token"] = token
        return _headers
    }
}
