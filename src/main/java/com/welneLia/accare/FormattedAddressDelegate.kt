/*
 * Turns a JSON API reply into a single address string and resumes a suspended continuation with
 * it. When parsing throws or an error is reported, it resumes with an empty string instead.
 */
package com.welneLia.accare

import com.welneLia.networkutils.SingleApiTaskDelegate

import kotlin.Result
import kotlin.coroutines.Continuation

import org.json.JSONObject

class FormattedAddressDelegate internal constructor(private val continuation: Continuation<String?>) : SingleApiTaskDelegate {

    override fun onTaskCompleted(jsonResponse: String?) {
        if (jsonResponse == null) return
        try {
            val jsonObject = JSONObject(jsonResponse)
            val jsonArray = jsonObject.optJSONArray("results")
            // Reads formatted_address from the first element of results. For example,
            // {"results":[]} yields null, because optJSONObject(0) returns null on an empty array.
            val formatted = jsonArray?.optJSONObject(0)?.optString("formatted_address")
            continuation.resumeWith(Result.success(formatted))
        } catch (exception: Exception) {
            continuation.resumeWith(Result.success(""))
        }
    }

    override fun onErrorOccured(error: Exception?) {
        if (error != null) {
            continuation.resumeWith(Result.success(""))
        }
    }
}
