/*
 * Turns a callback-style API result into the result of a suspended coroutine. The response JSON is
 * checked, and its tasks_info array is parsed with Gson. The waiting continuation then resumes
 * with the list, with null, or with an exception.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.Gson
import com.welneLia.networkutils.SingleApiTaskDelegate
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DatesResponseDelegate(
    private val continuation: CancellableContinuation<ArrayList<DateItemTask>?>
) : SingleApiTaskDelegate {

    override fun onTaskCompleted(response: String?) {
        // A null response resumes nothing, so the continuation is left unresumed.
        response?.let {
            try {
                val jsonObject = JSONObject(response)
                // Both checks must pass. For example, success true with tasks_info missing resumes
                // with null rather than an empty list.
                if (jsonObject.optBoolean("success")
                    && jsonObject.optJSONArray("tasks_info") != null
                ) {
                    val gson = Gson()
                    val jsonArray = jsonObject.optJSONArray("tasks_info")
                    val itemType = DateItemTaskListToken().type
                    val tasksList = gson.fromJson<ArrayList<DateItemTask>>(
                        jsonArray!!.toString(),
                        itemType
                    )
                    continuation.resume(tasksList)
                } else {
                    continuation.resume(null)
                }
            } catch (e: Exception) {
                // Malformed JSON or a Gson parse failure reaches the suspended caller as an
                // exception.
                continuation.resumeWithException(e)
            }
        }
    }

    override fun onErrorOccured(error: java.lang.Exception?) {
        // A null error is ignored and leaves the continuation unresumed.
        if (error != null) {
            continuation.resumeWithException(error)
        }
    }
}
