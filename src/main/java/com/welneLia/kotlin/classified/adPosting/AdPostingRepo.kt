/*
 * Fetches the classified category list with a Volley GET request. The request carries the stored
 * authentication token as a header and returns its result through one LiveData. A successful
 * response posts the JSON object. A failed request posts null. Each getCategory call queues a new
 * request, but every call returns the same LiveData, so observers receive responses from all
 * calls.
 */
package com.welneLia.kotlin.classified.adPosting

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant

import org.json.JSONObject

class AdPostingRepo {

    var prefs: SharedPreferences? = null
    private val apiResponse = MutableLiveData<JSONObject>()
    /**
     * postValue can be called from any thread, and the value reaches observers on the main thread.
     */
    private val successListener =
        Response.Listener<JSONObject> { response -> apiResponse.postValue(response) }
    /**
     * The error is dropped and null is posted, so observers must treat a null value as a failed
     * request.
     */
    private val errorListener = Response.ErrorListener { apiResponse.postValue(null) }

    fun getCategory(ctx: ACApplication): LiveData<JSONObject> {
        val requestQueue = ctx.requestQueue
        // This must be assigned before the request is queued, because getHeaders reads prefs with
        // !! when Volley sends the request.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val getUrl = URLConstant.get().CLASSIFIED_CATEGORIES

        val request = object : JsonObjectRequest(
            Request.Method.GET, getUrl, null,
            successListener,
            errorListener
        ) {
            override fun getHeaders(): Map<String, String?> {
                val headers = HashMap<String, String?>()
                headers["token"] = prefs!!.getString("authentication_token", "")
                return headers
            }
        }
        // Turning off Volley's response cache means each call goes to the server.
        request.setShouldCache(false)
        requestQueue.add(request)

        return apiResponse
    }
}
