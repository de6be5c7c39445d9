/*
 * Fetches the Firebase Messaging token in the background, blocking the worker thread until the
 * task completes. It then stores and uploads the token the same way FCMTokenManager.getToken does.
 */
package com.welneLia.application

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

class FCMTokenWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    private val pref = PreferenceManager.getDefaultSharedPreferences(context)

    override fun doWork(): Result {
        return try {
            val token = Tasks.await(FirebaseMessaging.getInstance().token)

            // A null token still ends in success, with nothing saved or sent.
            token?.let {
                Log.d("FCM", "getToken: executed")

                pref.edit()?.apply {
                    putString("registration_token", it)
                    apply()
                }

                if (!pref.getString("authentication_token", "").isNullOrEmpty()) {
                    UpdateFCMToServer.updateFCMTokenToUser(applicationContext)
                }
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("FCMWorker", "Failed to fetch token", e)

            // runAttemptCount starts at zero, so attempts 0 through 9 ask for a backed-off retry,
            // and the eleventh run fails for good.
            if (runAttemptCount < 10) Result.retry() else Result.failure()
        }
    }
}
