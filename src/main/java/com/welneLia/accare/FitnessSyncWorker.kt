/*
 * Runs a WorkManager job that reads the current fitness summary through GoogleFitData and then
 * starts a history upload on it, after giving it a FitnessCareAPIManager. doWork checks, in order,
 * a stored connection flag, a non-empty auth token and network availability, then hands off to
 * syncFitnessData. syncFitnessData turns the listener callbacks into one suspending result.
 * getForegroundInfo supplies a silent, low-importance notification for when the work runs in the
 * foreground. The companion keeps one notification counter per type in a dedicated preferences
 * file, so those IDs carry over across process restarts, unlike the in-memory counter used for the
 * foreground notification.
 */
package com.welneLia.accare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.welneLia.R
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.activity.NotificationReceiveActivity
import com.welneLia.entity.HealthData
import com.welneLia.utils.CheckNetwork

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.suspendCancellableCoroutine

class FitnessSyncWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    
    companion object {
        private const val TAG = "FitnessSyncWorker"
        /**
         * Name of the SharedPreferences file holding one counter per notification type, keyed by
         * the type string itself.
         */
        private const val PREFS_NOTIFICATION_COUNTS = "fitness_notification_counts"
        private const val NOTIFICATION_TYPE_SUCCESS = "success"
        private const val NOTIFICATION_TYPE_ERROR = "error"
        private const val NOTIFICATION_TYPE_NO_INTERNET = "no_internet"
        /**
         * Only feeds foreground notification IDs; it lives in memory, so it restarts at 100 in
         * each process and the first ID handed out is 101.
         */
        private val notificationIdCounter = AtomicInteger(100)

        /**
         * Adds a counter that wraps at 1000 to a base per type, so each type keeps its own block:
         * success 1000-1999, error 2000-2999, no_internet 3000-3999, and any other type, such as
         * alarm_trigger, 4000-4999.
         */
        private fun getNextNotificationId(context: Context, type: String): Int {
            val prefs = context.getSharedPreferences(PREFS_NOTIFICATION_COUNTS, Context.MODE_PRIVATE)
            val baseId = when(type) {
                NOTIFICATION_TYPE_SUCCESS -> 1000
                NOTIFICATION_TYPE_ERROR -> 2000
                NOTIFICATION_TYPE_NO_INTERNET -> 3000
                else -> 4000
            }
            val currentCount = prefs.getInt(type, 0)
            // Example: a stored count of 7 gives 8 and ID base+8; a stored 999 wraps to 0, so the
            // next error ID is 2000, and from then on earlier IDs come round again and replace
            // older notifications that are still showing.
            val nextCount = (currentCount + 1) % 1000
            // apply() writes to disk asynchronously, but the in-memory value updates at once, so
            // the next call in this process reads the new count.
            prefs.edit().putInt(type, nextCount).apply()
            return baseId + nextCount
        }
    }


    /**
     * WorkManager asks for this when it needs to show the work as a foreground service; on Android
     * O and later the channel must exist before a notification is posted to it.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Create notification channel (if necessary)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "fitness_sync_foreground_channel",
                "Fitness Sync Service",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Channel for fitness sync foreground service"
            channel.setSound(null, null) // Disable sound
            channel.enableVibration(false) // Disable vibration
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose ID already exists does not reset settings the user has
            // changed, so repeating this on each call leaves them intact.
            notificationManager.createNotificationChannel(channel)
        }

        // Build the notification
        val notification = NotificationCompat.Builder(context, "fitness_sync_foreground_channel")
            .setContentTitle("Syncing Fitness Data")
            .setContentText("Background sync in progress...")
            .setSmallIcon(R.drawable.notification_icon)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW) // Lower priority for less distraction
            .build()

        // Create and return ForegroundInfo
        return ForegroundInfo(
            notificationIdCounter.incrementAndGet(),
            notification
        )
    }

    /**
     * Returns success when sync is not set up (no Google Fit link or no token) so WorkManager does
     * not retry, and returns retry when the network is missing or an exception escapes, letting
     * WorkManager back off and run it again.
     */
    override suspend fun doWork(): Result {
        val currentTime = System.currentTimeMillis()
        // The formatted time is used only in the start log line.
        val timeFormat = SimpleDateFormat("HH:mm:ss.SSS")
        val formattedTime = timeFormat.format(currentTime)
        
        Log.d(TAG, "FitnessSyncWorker started at $formattedTime")
        
        try {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            
            // Prepare the alarm trigger notification (it is not posted)
            try {
                FitnessSyncManager.ensureNotificationChannel(context)
                
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The "alarm_trigger" type matches no named constant, so it draws from the 4000
                // block in getNextNotificationId.
                val notificationId = getNextNotificationId(context, "alarm_trigger")
                val notificationBuilder = NotificationCompat.Builder(context, "FitnessStepsDataSyncChannel")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle("Fitness Sync Started")
                    .setContentText("AlarmManager triggered fitness sync")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                
                Log.d(TAG, "Alarm trigger notification shown with ID: $notificationId")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to show alarm trigger notification: ${e.message}")
            }
            
            // Check if Google Fit is connected
            if (!sharedPrefs.getBoolean("google_fit_connected", false)) {
                // A missing flag defaults to false, so sync is skipped until the flag is stored as
                // true; success is returned because retrying cannot change a stored flag.
                Log.d(TAG, "Google Fit not connected, skipping sync")
                return Result.success()
            }
            
            // Check if authenticated
            val authToken = sharedPrefs.getString("authentication_token", "")
            // isNullOrEmpty covers both a missing key, which yields the empty default, and a
            // stored null.
            if (authToken.isNullOrEmpty()) {
                Log.d(TAG, "No auth token, skipping sync")
                return Result.success()
            }
            
            // Check internet connection
            if (!CheckNetwork.isNetworkAvailable(context)) {
                Log.d(TAG, "No internet connection, skipping sync")
                // retry lets WorkManager reschedule with its backoff, giving the device time to
                // come back online.
                return Result.retry()
            }
            
            // Perform the actual sync
            val fitnessCareAPIManager = FitnessCareAPIManager(context)
            // The sync result becomes the worker's result directly; an exception while creating
            // the API manager falls to the outer catch and becomes a retry.
            return syncFitnessData(fitnessCareAPIManager)
            
        } catch (e: Exception) {
            Log.e(TAG, "Error during sync: ${e.message}")
            e.printStackTrace()
            return Result.retry()
        }
    }
    


    /**
     * Takes its ID from the no_internet block, so up to 1000 of these keep distinct IDs before the
     * counter wraps.
     */
    private fun showNoInternetNotification() {
        try {
            FitnessSyncManager.ensureNotificationChannel(context)
            
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationId = getNextNotificationId(context, NOTIFICATION_TYPE_NO_INTERNET)
            val notificationBuilder = NotificationCompat.Builder(context, "FitnessStepsDataSyncChannel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("Fitness Sync Skipped")
                .setContentText("Sync skipped - no internet connection available")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            
            notificationManager.notify(notificationId, notificationBuilder.build())
            Log.d(TAG, "No internet notification shown with ID: $notificationId")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show no internet notification: ${e.message}")
        }
    }
    
    /**
     * Takes its ID from the error block and puts the given message after an "Error: " prefix in
     * the content text.
     */
    private fun showErrorNotification(errorMessage: String) {
        try {
            FitnessSyncManager.ensureNotificationChannel(context)
            
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationId = getNextNotificationId(context, NOTIFICATION_TYPE_ERROR)
            val notificationBuilder = NotificationCompat.Builder(context, "FitnessStepsDataSyncChannel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("Fitness Sync Error")
                .setContentText("Error: $errorMessage")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            
            Log.d(TAG, "Error notification shown with ID: $notificationId")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show error notification: ${e.message}")
        }
    }

    private fun showSyncCompletedNotification() {
        try {
            FitnessSyncManager.ensureNotificationChannel(context)
            // With CLEAR_TOP plus SINGLE_TOP, if NotificationReceiveActivity is already in the
            // task, the activities above it are cleared and it receives this intent through
            // onNewIntent instead of a new instance.
            val intent = Intent(context, NotificationReceiveActivity::class.java).apply {
                putExtra("open_fitness_home", true) // Flag to trigger home screen
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            val notificationId = getNextNotificationId(context, NOTIFICATION_TYPE_SUCCESS)
            // The same ID is also the PendingIntent request code below, so each success
            // notification gets its own PendingIntent instead of overwriting the extras of
            // another.
            intent.putExtra("notification_id", notificationId)

            // Android 12 (S) and later require a PendingIntent to declare mutability, so
            // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT replaces the extras of an
            // existing PendingIntent with the same request code.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                android.app.PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                android.app.PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilder = NotificationCompat.Builder(context, "FitnessStepsDataSyncChannel")
                .apply {
                    setAutoCancel(true)
                    setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            com.welneLia.R.mipmap.ic_launcher
                        )
                    )
                    setContentTitle("Fitness Data Synced")
                    setContentText("Your fitness data has been successfully synced")
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setSmallIcon(R.drawable.notification_icon)
                    setOngoing(false)
                    setContentIntent(pendingIntent)
                }

            Log.d(TAG, "Sync completed notification shown with ID: $notificationId")
        } catch (e: Exception) {
            Log.e(TAG, "Error showing completion notification: ${e.message}")
        }
    }

    /**
     * Returns success without syncing when GoogleFitData reports no Google sign-in; otherwise it
     * suspends until the upload callback resumes it.
     */
    private suspend fun syncFitnessData(fitnessCareAPIManager: FitnessCareAPIManager): Result {
        
        try {
            val calendar: Calendar = Calendar.getInstance()
            // Steps back one day, so todayDate holds the previous calendar day; for example, a run
            // on the first of a month formats the last day of the month before as yyyy-MM-dd.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val todayDate: String = dateFormat.format(calendar.getTime())
            val googleFitData = GoogleFitData(context)
            // GoogleFitData is given the API manager before the sign-in check and any fetch or
            // upload call is made on it.
            googleFitData.setFitnessCareHub(fitnessCareAPIManager)
            
            if (!googleFitData.checkIfGoogleAuthenticated()) {
                Log.d(TAG, "Google Fit not authenticated")
                return Result.success()
            }
            
           // Bridges the two nested listener callbacks into one suspending result; the worker
           // stays suspended until onInitialFitnessUpdated resumes it, and cancelling the work
           // cancels this wait.
           return suspendCancellableCoroutine { continuation ->
               googleFitData.getCurrentDataSummary(object : GoogleFitData.CurrentDayFitnessInfoListener {
                    
                    override fun onFitnessDataFetched(item: HealthData?) {
                        // item may be null, so the log reads it with ?. ; the upload below starts
                        // either way and does not use item.
                        Log.d(TAG, "Retrieved fitness data: steps=${item?.totalStepsCount}, calories=${item?.caloriesBurned}")
                        
                        // Update backend
                        googleFitData.createHistoryTrackerDataAsync(todayDate, "", GoogleFitData.DURATION.HOURS, object : GoogleFitData.InitialFitnessUpdateListener {
                            override fun onInitialFitnessUpdated() {
                                Log.d(TAG, "Fitness data synced successfully")

                                // The guard keeps a second callback from resuming an already
                                // completed continuation, which would throw IllegalStateException.
                                if (!continuation.isCompleted) {
                                    // A null onCancellation handler means nothing extra runs if
                                    // the coroutine was cancelled in the meantime.
                                    continuation.resume(Result.success(), null)
                                }
                            }
                        }, arrayOf<Any>(booleanArrayOf(false)), true)
                    }
                })
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "Error syncing fitness data: ${e.message}")
            // Any exception from the date setup, creating GoogleFitData or the sign-in check is
            // turned into a retry.
            return Result.retry()
        }

    }
}
