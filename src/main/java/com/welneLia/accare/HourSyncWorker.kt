/*
 * Runs as a WorkManager worker that, after a token and sign-in check, fetches the current day's
 * summary from GoogleFitData and then asks it to build hourly history data for today, showing
 * notification stages 0, 1 and 2 along the way. doWork posts this to the main looper and blocks
 * its own thread on a one-count latch until the posted block, the final callback or onStopped
 * releases it. The shared synced flag then decides between success and retry.
 */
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
import java.util.concurrent.CountDownLatch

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
        /**
         * Log tag for every message doWork writes.
         */
        const val TAG: String = "PERIODIC_SYNC"
    }

    private var notificationBuilder: NotificationCompat.Builder? = null

    private var notificationManager: NotificationManager? = null

    private var contentIntent: PendingIntent? = null

    private var targetIntent: Intent? = null

    /** Counted down when the sync ends, when there is nothing to sync, or when the run is stopped. */
    private val done = CountDownLatch(1)

    /** False while a started sync has not ended; doWork then asks for a retry. */
    @Volatile
    private var synced = true

    /**
     * Worker runs doWork on a background thread, so blocking on the latch below does not stall the
     * main looper that runs the sync.
     */
    override fun doWork(): Result {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        try {
            // The sync runs on the main thread 5 s after posting. doWork waits for it to end and
            // returns success only when it was sent, or when there was nothing to send.
            Handler(Looper.getMainLooper()).postDelayed( {
                Log.i(TAG, "Auto Sync Initiated")
                // Stage 0 is shown on every run, even when there is no token or sign-in and
                // nothing is synced.
                NotificationHelper(applicationContext).showNotification(0)
                // Today's date in year-month-day form, taken when the block runs, is the date
                // handed to the history call.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDate = dateFormat.format(Calendar.getInstance().time)
                val accessToken = sharedPreferences.getString("authentication_token", "")
                // A missing or empty token skips the sync; synced stays true, so the run succeeds.
                if (accessToken != null && accessToken.isNotEmpty()) {
                    val googleFitData = GoogleFitData(applicationContext)
                    googleFitData.setFitnessCareHub(FitnessCareAPIManager(googleFitData.context))
                    if (googleFitData.checkIfGoogleAuthenticated()) {
                        // Set before the fetch so the check at the block's end does not release
                        // the latch while the sync is still running.
                        synced = false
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
                                            NotificationHelper(applicationContext).showNotification(2)
                                            synced = true
                                            done.countDown()
                                        }
                                    }, booleanArrayOf(true), updateBackgroundSync = true)
                            }
                        })
                    }
                }
                // Trace: no token leaves synced true, so the latch drops here and doWork returns
                // success; a started sync leaves it false, and only onInitialFitnessUpdated or
                // onStopped releases the latch.
                if (synced) done.countDown()
            }, 5000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Waits with no timeout for one of the three countDown calls.
        done.await()
        return if (synced) Result.success() else Result.retry()
    }

    override fun onStopped() {
        // Releases doWork when WorkManager stops the run; a sync still in flight leaves synced
        // false, so doWork returns retry.
        done.countDown()
    }

}
