/*
 * Parses a JSON response for the formatted_address of its first results entry and resumes the
 * waiting coroutine with that string.
 */
package com.welneLia.accare

import com.welneLia.networkutils.SingleApiTaskDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.json.JSONObject

class FormattedAddressTaskDelegate(private val continuation: Continuation<String?>): SingleApiTaskDelegate {
    override fun onTaskCompleted(response: String?) {
        if(response != null) {
            try {
                val jsonObj = JSONObject(response)
                val resultsArray = jsonObj.optJSONArray("results")
                // A missing or empty results array gives null, so the coroutine resumes with null.
                // With results:[{}], optString gives an empty string. Malformed JSON goes to the
                // catch block instead.
                val resultJSON: JSONObject? = resultsArray?.optJSONObject(0)
                continuation.resume(resultJSON?.optString("formatted_address"))
            } catch (e: java.lang.Exception) {
                continuation.resume("")
            }
        }
    }

    override fun onErrorOccured(error: Exception?) {
        // A non-null error resumes with an empty string, just as a parse failure does.
        if(error != null) {
            continuation.resume("")
        }
    }
}
