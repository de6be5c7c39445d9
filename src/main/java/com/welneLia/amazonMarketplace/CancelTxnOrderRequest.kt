/*
 * Sends a Volley JSON POST with the caller's body, URL and callbacks, and adds the saved
 * authentication token as its only header.
 */
package com.welneLia.amazonMarketplace

import androidx.preference.PreferenceManager
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest

import org.json.JSONObject

class CancelTxnOrderRequest(
    private val activity: AmazonOrderSummaryActivity,
    obj: JSONObject,
    url: String,
    listener: com.android.volley.Response.Listener<JSONObject>,
    errorListener: com.android.volley.Response.ErrorListener?
) : JsonObjectRequest(Method.POST, url, obj, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // If no token is stored, an empty string is sent. The activity serves here only as the
        // Context for the default preferences.
        params["token"] = PreferenceManager.getDefaultSharedPreferences(activity).getString("authentication_token", "")!!
        return params
    }
}
