/*
 * Handles the result of a PostDataCaller request by logging the raw response under the caller's
 * class name, hiding the loader and showing an alert on failure.
 */
package com.welneLia.accare

import android.util.Log
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

class PostDataDelegate(
    private val caller: PostDataCaller,
    private val activity: NutritionSearchScreenActivity,
) : SingleApiTaskDelegate {
    override fun onTaskCompleted(response: String) {
        Log.i(caller.javaClass.name, response)
        activity.showLoader(false)
        try {
            val reqObj = JSONObject(response)
            val isSuccess = reqObj.optBoolean("success")
            // optBoolean gives false when success is missing, so that also counts as failure, and
            // the alert then shows info or an empty string.
            if (!isSuccess) {
                val message = reqObj.optString("info")
                showAlertDialog(activity, "", message, false)
            }
        } catch (e: Exception) {
            showAlertDialog(activity, "Error", "Some error occurred", false)
            e.printStackTrace()
        }
    }

    override fun onErrorOccured(error: Exception) {
        Log.e(caller.javaClass.name, error.message ?: error.toString())
        activity.showLoader(false)
        showAlertDialog(activity, "Error", "Some error occurred", false)
    }
}
