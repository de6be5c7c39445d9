/*
 * Fetches the Firebase Messaging registration token asynchronously, saves it under
 * registration_token in default shared preferences, and sends it to the server only when an
 * authentication_token is already stored. When the task fails, or anything in the listener throws,
 * it enqueues one unique WorkManager job that runs FCMTokenWorker to fetch the token again in the
 * background. Failed tasks are also logged according to the text of the exception message.
 */
package com.welneLia.application

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.Firebase
import com.google.firebase.initialize
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit

class FCMTokenManager(private val context: Context) {
    private val pref = PreferenceManager.getDefaultSharedPreferences(context)

    fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    val token = task.result
                    Log.d("FCM", "getToken: executed")

                    // The token is saved before the server call because UpdateFCMToServer reads
                    // registration_token back from preferences to build its request.
                    pref.edit()?.apply {
                        putString("registration_token", token)
                        apply()
                    }

                    if (!pref.getString("authentication_token", "").isNullOrEmpty()) {
                        UpdateFCMToServer.updateFCMTokenToUser(context)
                    }
                } else {
                    // A retry is enqueued for every kind of failure before the error is sorted;
                    // the FIS_AUTH_ERROR case also reinitialises Firebase.
                    scheduleRetry()
                    handleTokenError(task.exception)
                }
            } catch (e: Exception) {
                Log.e("FCM", "Token retrieval failed", e)
                scheduleRetry()
            }
        }
    }

    private fun handleTokenError(e: Exception?) {
        when {
            e?.message?.contains("FIS_AUTH_ERROR") == true -> {
                Log.e("FCM", "Firebase Instance ID authentication error", e)
                Firebase.initialize(context)
            }
            e?.message?.contains("SERVICE_NOT_AVAILABLE") == true -> {
                Log.e("FCM", "FCM service not available", e)
            }
            else -> {
                Log.e("FCM", "Unknown FCM error", e)
            }
        }
    }

    private fun scheduleRetry() {
        val request = OneTimeWorkRequestBuilder<FCMTokenWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2, TimeUnit.MINUTES)
            .build()

        // REPLACE swaps out any pending job with this name, so repeated failures keep at most one
        // retry queued; the exponential backoff starts at two minutes whenever the worker asks to
        // retry.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "fcm_token_retry", ExistingWorkPolicy.REPLACE, request
        )
    }
}
