package com.welneLia.accare.healthFragments

import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import org.json.JSONObject

/**
 * A JSON POST to the app's server from a fragment, sent with the signed-in user's token header as
 * the app's other feed requests send it.
 */
open class ApiRequest(
    body: JSONObject,
    fragment: Fragment,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {
    private val token = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        .getString("authentication_token", "") ?: ""

    override fun getHeaders(): MutableMap<String, String> = hashMapOf("token" to token)
}
