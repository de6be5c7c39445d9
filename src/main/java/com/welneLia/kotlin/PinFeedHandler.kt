/*
 * Toggles the pin on a news feed item with a POST to the server's pin_feed endpoint and reports
 * the outcome through one of two callbacks. An anonymous ApiCaller supplies the URL and the feed
 * id parameter, and the stored authentication token goes in a header. The raw response string is
 * parsed as JSON, and its success flag chooses between onSuccess and onError, each receiving the
 * info text.
 */
package com.welneLia.kotlin

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

import org.json.JSONObject

object PinFeedHandler {


    fun toggleFeedPin(
        newsFeedId: Int,
        context: Context,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit)
    {
        val editor: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val net = Net.getInstance(context)
        val apiMethod = Api.APIMETHODS.POST
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().BASE_URL + "/pin_feed"
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["id"] = newsFeedId
                return params
            }
        }

        val headers = HashMap<String, String?>()
        // A missing token becomes an empty string, which is still sent as the header value.
        val token: String? = editor.getString("authentication_token", "")
        headers["token"] = token

        net.doMakeSingleApiCallRAW(apiMethod, apiCaller, headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {

                    // A null result leaves nothing to parse, so the generic localized error is
                    // reported.
                    if (result != null) {
                        try {
                            val response = JSONObject(result)
                            // optBoolean counts a missing success field as false, so such replies
                            // go to onError.
                            if (response.optBoolean("success")) {
                                onSuccess(response.optString("info", ""))
                            } else {
                                onError(response.optString("info", ""))
                            }

                        }catch (ex: Exception){
                            // Malformed JSON ends up here; if the exception has no message,
                            // neither callback is invoked.
                            ex.localizedMessage?.let { onError(it) }
                        }
                    } else {
                        onError(context.getString(R.string.some_error_occured))
                    }
                }

                override fun onErrorOccured(e: java.lang.Exception?) {
                    // A null exception or message maps to the generic localized error.
                    onError(e?.message ?: context.getString(R.string.some_error_occured))
                }
            })
    }
}
