/*
 * Looks up collaborators for a free-text query with a GET request and turns the reply into chips,
 * wrapping the callback-based Net client in a suspending call. An anonymous ApiCaller supplies the
 * URL, the stored token goes in as a header map, and the delegate's callbacks resume the
 * coroutine. Non-null errors and parse failures are thrown to the caller, and every other
 * non-result gives an empty list.
 */
package com.welneLia.deloitte.ui.log

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CollaboratorSearchDeloitte(private val context: Context) {
    
    suspend fun searchContacts(query: String): List<DeloitteCollaboratorChip> = suspendCancellableCoroutine { continuation ->
        val searchCaller = object : ApiCaller() {
            override fun getURL(): String {
                // The query is URL-encoded as UTF-8, so "a b&c" is sent as "a+b%26c".
                return URLConstant.get().BASE_URL + "/api/v1/search_data?search=" + URLEncoder.encode(query, "UTF-8")
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }

        // A missing token falls back to an empty string, because getString's result is nullable.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            searchCaller,
            hashMapOf("token" to (prefs.getString("authentication_token", "") ?: "")),
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val gson = Gson()
                            val type = object : TypeToken<ContactSearchResponse>() {}.type
                            // Gson returns null for an empty body, and the safe call at the next
                            // check sends that case to the empty-list branch.
                            val searchResponse = gson.fromJson<ContactSearchResponse>(response, type)
                            
                            // An unsuccessful reply, a null list and an empty list all give
                            // emptyList(). For example, {"success":true,"response":[]} gives no
                            // chips.
                            if (searchResponse?.success == true && !searchResponse.response.isNullOrEmpty()) {
                                val contacts = searchResponse.response.map { item ->
                                    DeloitteCollaboratorChip(
                                        email = item.email,
                                        id = item.id.toString(),
                                        name = item.name
                                    )
                                }
                                continuation.resume(contacts)
                            } else {
                                continuation.resume(emptyList())
                            }
                        } catch (e: Exception) {
                            // Malformed JSON surfaces to the caller as an exception rather than an
                            // empty result.
                            continuation.resumeWithException(e)
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
                }

                // Only a non-null error fails the call; a null error is treated as no matches.
                override fun onErrorOccured(error: Exception?) {
                    if (error != null) {
                        continuation.resumeWithException(error)
                    } else {
                        continuation.resume(emptyList())
                    }
                }
            }
        )

        continuation.invokeOnCancellation {
            // The request is not cancelled; its result is simply ignored
        }
    }
}
