/*
 * Runs a batch of GET requests in parallel and returns each raw response body keyed by its request
 * identifier. executeAPIs starts one async child per config inside coroutineScope. Each child
 * turns the callback-based Net call into a suspension with suspendCancellableCoroutine. A body
 * counts as good only when its JSON has success true. Any other outcome fails that child, which
 * cancels its siblings and makes the whole batch throw. Every call uses the same context and token
 * header.
 */
package com.welneLia.kotlin.network

import android.content.Context
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ConcurrentApiManager(
    private val context: Context,
    private val token: String
) {

    suspend fun executeAPIs(apiConfigs: List<ApiConfigGetRequest>): Map<String, String> = coroutineScope {
        val deferredList = apiConfigs.map { config ->
            async {
                config.identifier to executeApiCall(config)
            }
        }

        // Awaits in list order; if two configs share an identifier, the later body overwrites the
        // earlier one in the map.
        deferredList.associate { it.await() }
    }

    private suspend fun executeApiCall(config: ApiConfigGetRequest): String = suspendCancellableCoroutine { cont ->

        val apiCaller = object : ApiCaller() {
            override fun getURL() = URLConstant.get().BASE_URL + config.url
            override fun getParams() = config.params
        }

        val netInstance = Net.getInstance(context)
        val header = hashMapOf("token" to token)

        netInstance.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCaller,
            header,
            object : SingleApiTaskDelegate {

                override fun onTaskCompleted(string: String?) {
                    string?.let {
                        try {
                            val json = JSONObject(it)
                            // optBoolean yields false when the key is absent, so a body without
                            // "success" is a failure.
                            if (json.optBoolean("success")) {
                                cont.resume(it)
                            } else {
                                cont.resumeWithException(
                                    ConcurrentApiException(
                                        "API call failed: " + json.optString("message", "Unknown error")
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Non-JSON text makes JSONObject throw, and that parse error becomes
                            // the call's failure.
                            cont.resumeWithException(e)
                        }
                    } ?: cont.resumeWithException(ConcurrentApiException("Empty response"))
                }
                override fun onErrorOccured(ex: Exception?) {
                    cont.resumeWithException(ex ?: ConcurrentApiException("Unknown error occurred"))
                }
            })

        // No cleanup is done on cancellation
        cont.invokeOnCancellation {
        }
    }
}
