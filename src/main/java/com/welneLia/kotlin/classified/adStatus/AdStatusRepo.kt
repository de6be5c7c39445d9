/*
 * Loads the user's ads for one status with a Volley GET request, sending the stored authentication
 * token as a header. Each getData call builds its own URL and queues a new request. Every call
 * reports back through the same LiveData. A success posts the JSON response. An error posts null,
 * so observers cannot tell which status a null value belongs to.
 */
package com.welneLia.kotlin.classified.adStatus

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

class AdStatusRepo {

    var prefs: SharedPreferences? = null
    private val apiResponse = MutableLiveData<JSONObject>()
    private val successListener =
        Response.Listener<JSONObject> { response -> apiResponse.postValue(response) }
    /**
     * Errors post null, so observers must treat null as a failed load.
     */
    private val errorListener = Response.ErrorListener { apiResponse.postValue(null) }

    fun getData(status: String?, ctx: ACApplication): LiveData<JSONObject> {
        val requestQueue = ctx.requestQueue
        // This must be set before queuing, because getHeaders reads prefs with !! when the request
        // is sent.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        var url = URLConstant.get().AD_LIST_BY_STATUS
        // status is added without URL encoding. "live" gives "?type=mobile&status=live", and a
        // null status becomes the text "null".
        url += "?type=mobile&status=$status"
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            successListener,
            errorListener
        ) {
            override fun getHeaders(): Map<String, String?> {
                val headers = HashMap<String, String?>()
                headers["token"] = prefs!!.getString("authentication_token", "")
                return headers
            }
        }
        // Skipping Volley's cache means every call fetches the current list from the server.
        request.setShouldCache(false)
        requestQueue.add(request)
        return apiResponse
    }
}
