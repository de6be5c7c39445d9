/*
 * Runs as a WorkManager coroutine job that syncs fitness data through GoogleFitData for the date
 * range passed in its input data, and builds the notifications needed when the job runs in the
 * foreground. doWork ends early, still reporting success, when no auth token is stored or Google
 * Fit is not authenticated. Otherwise it requests the current-day summary, and inside that
 * callback starts the hourly history sync. Because the sync continues in asynchronous listeners,
 * the result is returned before any data arrives.
 */
package com.welneLia.kotlin.fithub

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.welneLia.R
import com.welneLia.accare.FitnessCareAPIManager
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.entity.HealthData


class AdvantageCareStepSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {


    companion object {
        const val NOTIFICATION_ID = 15
        const val NOTIFICATION_CHANNEL = "FitnessStepsDataSyncChannel"
        const val NOTIFICATION_NAME = "Fitness Data Sync"
    }


    /**
     * Wraps the progress notification in ForegroundInfo. On API 29 and above it also declares the
     * data-sync foreground service type; older versions use the two-argument constructor.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ForegroundInfo(
                NOTIFICATION_ID,
                sendNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        else ForegroundInfo(NOTIFICATION_ID, sendNotification())
    }

    /**
     * setProgress(0, 0, true) shows an indeterminate bar instead of a percentage.
     */
    private fun sendNotification(): Notification {
        val builder = NotificationCompat.Builder(
            applicationContext,
            NOTIFICATION_CHANNEL
        )
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Syncing Fitness Data")
            .setProgress(0, 0, true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The channel is registered here only on API 29 and above, at high importance. A channel
        // that already exists keeps the importance it was first created with. Because
        // createNotification registers the same channel id at low importance, whichever of the two
        // runs first decides the importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            builder.setChannelId(NOTIFICATION_CHANNEL)

            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL, NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )

            val notificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }


        return builder.build()
    }


    override suspend fun doWork(): Result {

        // Retrieve input data (start and end dates) from the WorkerParameters' inputData
        val startDateString = inputData.getString("sync_start_date")
        val endDateString = inputData.getString("sync_end_date")
        // A missing or empty end date falls back to the start date, so the sync covers a single
        // day.
        val endDate =
            if (endDateString.isNullOrEmpty()) startDateString else endDateString

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val authToken = sharedPreferences.getString("authentication_token", "");
        // Without a stored auth token the job stops without syncing. Returning success rather than
        // failure or retry keeps WorkManager from rescheduling this run.
        if (authToken == null || authToken.isEmpty()) {
            return Result.success()
        }

        // Create an instance of GoogleFitData
        val googleFitData = GoogleFitData(applicationContext)
        googleFitData.setFitnessCareHub(FitnessCareAPIManager(googleFitData.context))

        // Check if Google Fitness API is authenticated
        if (!googleFitData.checkIfGoogleAuthenticated()) {
            return Result.success() // If not authenticated, return success
        }

        // If authenticated, fetch the current day's summary first
        googleFitData.getCurrentDataSummary(object : GoogleFitData.CurrentDayFitnessInfoListener {
            override fun onFitnessDataFetched(healthData: HealthData?) {


                // Once data is fetched, call createHistoryTrackerDataAsync

                googleFitData.createHistoryTrackerDataAsync(
                    startDateString!!,
                    endDate!!,
                    GoogleFitData.DURATION.HOURS,
                    object : GoogleFitData.InitialFitnessUpdateListener {
                        override fun onInitialFitnessUpdated() {
                            // Do nothing
                        }
                    },
                    arrayOf<Any>(booleanArrayOf(false)),
                    true
                )
            }

        })


        // Return success; the sync continues in the listener callbacks
        return Result.success()
    }

    /**
     * Supplies the notification WorkManager shows if it runs this job in the foreground. Unlike
     * createForegroundInfo, it passes no foreground service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = createNotification()
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    private fun createNotification(): Notification {
        // Create a unique notification channel


        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older devices build the notification
        // without registering one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = android.app.NotificationChannel(
                NOTIFICATION_CHANNEL, NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        val builder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
                .setContentTitle("Fitness Data Synced")
                .setContentText("Your fitness data has been synced.")
                .setSmallIcon(R.drawable.notification_icon)

        return builder.build()
    }

}
