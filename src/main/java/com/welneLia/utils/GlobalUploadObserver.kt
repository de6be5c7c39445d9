/*
 * Handles upload lifecycle events from the gotev upload service. On any error and on completion,
 * it reduces the upload id to its digits, parses them as an Int and removes that key from
 * FitnessMediaDataSingleton's uploadMap. When a completion leaves UploadService.taskList empty, it
 * posts an authenticated POST through the application's Volley request queue. The token for that
 * request comes from the SharedPreferences passed in.
 */
package com.welneLia.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.android.volley.Response
import com.android.volley.request.StringRequest
import com.welneLia.accare.fitnessRepository.FitnessMediaDataSingleton
import com.welneLia.application.ACApplication

import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

class GlobalUploadObserver(val prefs: SharedPreferences) : RequestObserverDelegate {
    /**
     * Keeps only digit characters; for example "upload-12a3" becomes "123". An id with no digits,
     * or more digits than an Int holds, makes the later toInt() throw NumberFormatException.
     */
    private fun extractNumbers(input: String): String {
        return input.filter { it.isDigit() }
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        Log.e("RECEIVER", "Progress: $uploadInfo")
    }

    override fun onSuccess(
        context: Context,
        uploadInfo: UploadInfo,
        serverResponse: ServerResponse
    ) {
        Log.e("TAG67", "Success: ${serverResponse.bodyString}")
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        // All three branches remove the same map entry; only user cancellation is logged.
        if (exception is UserCancelledUploadException) {
            Log.e("RECEIVER", "Error, user cancelled upload: $uploadInfo")

            FitnessMediaDataSingleton.getInstance().uploadMap.let {
                if (it.containsKey(extractNumbers(uploadInfo.uploadId).toInt()))
                    it.remove(extractNumbers(uploadInfo.uploadId).toInt())
            }
        } else if (exception is UploadError) {
            FitnessMediaDataSingleton.getInstance().uploadMap.let {
                if (it.containsKey(extractNumbers(uploadInfo.uploadId).toInt()))
                    it.remove(extractNumbers(uploadInfo.uploadId).toInt())
            }
        } else {
            FitnessMediaDataSingleton.getInstance().uploadMap.let {
                if (it.containsKey(extractNumbers(uploadInfo.uploadId).toInt()))
                    it.remove(extractNumbers(uploadInfo.uploadId).toInt())
            }
        }
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        Log.e("TAG67", "Completed: " + uploadInfo)
        Log.e("TAG67", UploadService.taskList.size.toString())
        FitnessMediaDataSingleton.getInstance().uploadMap.let {
            if (it.containsKey(extractNumbers(uploadInfo.uploadId).toInt()))
                it.remove(extractNumbers(uploadInfo.uploadId).toInt())
        }
        // The POST is only sent once no upload tasks remain, so several uploads finishing in turn
        // trigger it once, on the last one.
        if (UploadService.taskList.isEmpty()){
            (context as ACApplication).requestQueue
            val url = "https://uploads.example/api/v1/user_file_upload_sessions"
            val header: MutableMap<String, String> = HashMap()
            header["Accept"] =
                "application/json"
            header["token"] = prefs.getString("authentication_token", "")!!
            val m = prefs.getString("authentication_token", "")!!
            // Logs only whether the token is empty, never its value.
            Log.d("TAG67", "TOKEN OUT ${if (m.isEmpty()) "empty" else "set"}")

            val listener = Response.Listener<String> { response ->
                Log.d("TAG67", response)
            }

            val errorListener =
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    Log.d("TAG67", error.toString())
                }

            val stringRequest: StringRequest =
                object : StringRequest(Method.POST, url, listener, errorListener) {
                    // Volley takes request headers only through getHeaders, so the map built above
                    // is supplied by overriding it.
                    override fun getHeaders(): MutableMap<String, String> = header
                }
            (context as ACApplication).requestQueue.add(stringRequest)
        }
    }

    override fun onCompletedWhileNotObserving() {
        Log.e("TAG67", "Completed while not observing")
    }
}
