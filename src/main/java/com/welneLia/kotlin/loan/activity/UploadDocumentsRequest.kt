/*
 * Builds a Volley POST request whose body is a JSON string that is already prepared, and whose
 * response is parsed as a JSON object. null is passed to the parent in place of a JSONObject
 * because getBody supplies the bytes. The token header is read from the activity's preferences
 * each time Volley asks for the headers.
 */
package com.welneLia.kotlin.loan.activity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest

import org.json.JSONObject

import kotlin.text.Charsets

class UploadDocumentsRequest(
    url: String?,
    private val requestBody: String,
    private val activity: DocumentUploadActivity,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.POST, url, null, listener, errorListener) {

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Encodes the string as UTF-8, which matches the charset declared in getBodyContentType.
     */
    override fun getBody(): ByteArray {
        return requestBody.toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            val preferences = activity.prefs
            put("token", preferences.getString("authentication_token", "")!!)
        }
    }
}
