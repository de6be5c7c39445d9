/*
 * Turns the submit request's callbacks into the result of a suspended coroutine: it resumes with
 * the server's success flag or ends with the failure.
 */
package com.welneLia.accare.wellnessTasks

import com.welneLia.networkutils.SingleApiTaskDelegate
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SubmitTasksCallback(
    private val continuation: CancellableContinuation<Boolean>
) : SingleApiTaskDelegate {
    override fun onTaskCompleted(response: String?) {
        response?.let {
            try {
                val jsonObject = JSONObject(it)
                // A missing or non-boolean success field reads as false, so the call resumes with
                // false rather than failing.
                if (jsonObject.optBoolean("success")) {
                    continuation.resume(true)
                } else {
                    continuation.resume(false)
                }
            } catch (e: Exception) {
                // Unparsable JSON ends the wait with the parse exception.
                continuation.resumeWithException(e)
            }
        }
    }

    override fun onErrorOccured(error: Exception?) {
        error?.let { continuation.resumeWithException(it) }
    }
}
