/*
 * Resumes a suspended task info request. A response whose success field is true is parsed into
 * DailyTaskInfo. Any other response that parses gives null. Parse and network errors end the wait
 * with that exception.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.networkutils.SingleApiTaskDelegate
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskInfoCallback(
    private val continuation: CancellableContinuation<DailyTaskInfo?>
) : SingleApiTaskDelegate {

    override fun onTaskCompleted(response: String?) {
        response?.let {
            try {
                val jsonObject = JSONObject(it)
                if (jsonObject.optBoolean("success")) {
                    // Gson maps the whole response object, success flag included, onto
                    // DailyTaskInfo, and the anonymous TypeToken subclass supplies the target
                    // type.
                    val dailyTaskInfo: DailyTaskInfo = Gson().fromJson(
                        jsonObject.toString(),
                        object : TypeToken<DailyTaskInfo>() {}.type
                    )
                    continuation.resume(dailyTaskInfo)
                } else {
                    continuation.resume(null)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    override fun onErrorOccured(error: Exception?) {
        error?.let { continuation.resumeWithException(it) }
    }
}
