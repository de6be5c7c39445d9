/*
 * Sends the grievance form as a Volley request to the feedback endpoint and reports the outcome
 * through one LiveData that every submit call on this instance shares.
 */
package com.welneLia.kotlin.grievences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant

import org.json.JSONObject

class GrievancesRepo {

    private val apiResponse = MutableLiveData<JSONObject>()

    private val successListener = Response.Listener<JSONObject> {
        apiResponse.postValue(it)
    }

    /**
     * A failed request posts null, so observers must treat null as failure rather than as an empty
     * reply.
     */
    private val errorListener = Response.ErrorListener {
        apiResponse.postValue(null)
    }

    fun submitForm(ctx: ACApplication, name: String, email: String, msg: String): LiveData<JSONObject> {
        val jsObjectRequest = object : JsonObjectRequest(Request.Method.GET, URLConstant.get().FEEDBACK, null, successListener, errorListener) {

            override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                // Strips leading and trailing whitespace and control characters, e.g. "  Ann\t"
                // becomes "Ann".
                params["contact[name]"] = name.trim { it <= ' ' }
                params["contact[email]"] = email.trim { it <= ' ' }
                params["contact[content]"] = msg.trim { it <= ' ' }
                return params
            }
        }
        // Disabling the cache makes each submit reach the server instead of replaying a stored
        // reply.
        jsObjectRequest.setShouldCache(false)
        ctx.requestQueue.add(jsObjectRequest)
        return apiResponse
    }
}
