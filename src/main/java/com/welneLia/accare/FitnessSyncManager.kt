/*
 * Wraps WorkManager and the notification service in static helpers. scheduleSync and cancelSync
 * address the same unique work through WORK_NAME, so a later schedule or cancel acts on that one
 * periodic request. ensureNotificationChannel creates the CHANNEL_ID channel that the worker's
 * notifications are meant for.
 */
package com.welneLia.accare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.preference.PreferenceManager
import java.util.concurrent.TimeUnit

/**
 * Schedules FitnessSyncWorker, which posts the day's steps, distance and calories to the server,
 * and owns the channel of its notifications.
 */
class FitnessSyncManager {
    companion object {
        const val WORK_NAME = "FitnessStepsDataSync"
        const val CHANNEL_ID = "FitnessStepsDataSyncChannel"

        /** Every hour when "background_sync_frequency" is "hourly", else every 15 minutes. */
        @JvmStatic
        fun scheduleSync(context: Context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing value or any other value falls to 15 minutes, which is also the shortest
            // period WorkManager allows for periodic work.
            val minutes = if (prefs.getString("background_sync_frequency", "") == "hourly") 60L else 15L
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val request = PeriodicWorkRequest.Builder(FitnessSyncWorker::class.java, minutes, TimeUnit.MINUTES)
                .setConstraints(constraints).build()
            // REPLACE swaps out any schedule already held under WORK_NAME. Calling this again
            // after the frequency preference changes therefore applies the new period instead of
            // keeping the old one.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request)
        }

        @JvmStatic
        fun cancelSync(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }

        @JvmStatic
        fun ensureNotificationChannel(context: Context) {
            // Notification channels exist only from Android O (API 26), so on older versions
            // nothing is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, "Fitness sync", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            }
        }
    }
}
