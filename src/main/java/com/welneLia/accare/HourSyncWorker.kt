package com.welneLia.accare

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.entity.HealthData
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Periodic worker that syncs the current day's Google Fit data hourly and reports progress through
 * notifications.
 */
class HourSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val NOTIFICATION_NAME_2 = "Fitness Data Sync 2"
        const val NOTIFICATION_CHANNEL_2 = "FitnessStepsDataSyncChannel2"
        const val NOTIFICATION_CHANNEL_START = "BackgroundSyncInitiatedChannel"
        const val NOTIFICATION_CHANNEL_SYNCING = "BackgroundSyncStartedChannel"
        const val NOTIFICATION_CHANNEL_SYNCING_COMPLETED = "BackgroundSyncCompletedChannel"
        const val NOTIFICATION_NAME_START = "BackgroundSyncInitiated"
        const val NOTIFICATION_NAME_SYNCING = "BackgroundSyncStarted"
        const val NOTIFICATION_NAME_SYNC_COMPLETED = "BackgroundSyncCompleted"
        const val TAG: String = "PERIODIC_SYNC"
    }

    private var notificationBuilder: NotificationCompat.Builder? = null

    private var notificationManager: NotificationManager? = null

    private var contentIntent: PendingIntent? = null

    private var targetIntent: Intent? = null


    override fun doWork(): Result {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // This catch covers only the posting. Exceptions inside the runnable occur later, outside
        // it.
        try {
            // The sync runs on the main thread 5 s after posting. doWork returns success as soon
            // as it is queued, not when the sync ends.
            Handler(Looper.getMainLooper()).postDelayed( {
                Log.i(TAG, "Auto Sync Initiated")
                // The first notification appears on every run, even when there is no token or
                // Google sign-in.
                NotificationHelper(applicationContext).showNotification(0)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The date is read when the runnable executes, so it is the day current 5 s after
                // doWork.
                val currentDate = dateFormat.format(Calendar.getInstance().time)
                val accessToken = sharedPreferences.getString("authentication_token", "")
                // Without a stored authentication token nothing is fetched or sent.
                if (accessToken != null && accessToken.isNotEmpty()) {
                    val googleFitData = GoogleFitData(applicationContext)
                    googleFitData.setFitnessCareHub(FitnessCareAPIManager(googleFitData.context))
                    if (googleFitData.checkIfGoogleAuthenticated()) {
                        // The second notification appears only once Google authentication is
                        // confirmed.
                        NotificationHelper(applicationContext).showNotification(1)
                        googleFitData.getCurrentDataSummary(object :
                            GoogleFitData.CurrentDayFitnessInfoListener {
                            override fun onFitnessDataFetched(healthData: HealthData?) {
                                Log.i(TAG, "Periodic Sync API Sync Called")
                                googleFitData.createHistoryTrackerDataAsync(
                                    currentDate, "",
                                    GoogleFitData.DURATION.HOURS,
                                    object : GoogleFitData.InitialFitnessUpdateListener {
                                        override fun onInitialFitnessUpdated() {
                                            Log.i(TAG, "Periodic Sync API Synced Success")
                                            // The completion notification is shown only on this
                                            // success callback. A failed sync shows none.
                                            NotificationHelper(applicationContext).showNotification(2)
                                        }
                                    }, booleanArrayOf(true), updateBackgroundSync = true)
                            }
                        })
                    }
                }
            }, 5000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

}
