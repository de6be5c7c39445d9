/*
 * Runs a started service that syncs a fitness history span to the server in 30-day chunks while
 * showing a progress notification; the span comes in the starting intent as start and end epoch
 * millis. onCreate must run first: it connects GoogleFitData to a FitnessCareAPIManager and builds
 * the PendingIntent that every notification reuses. onStartCommand first fetches the current
 * summary, then sets monthDiff and starts syncGoogleFitHistoryData at chunk 1. From each chunk's
 * completion callback that method calls itself until the last chunk. notificationBuilder and
 * notificationManager are created by showCompletedNotification on chunk 1 and then shared with
 * updateNotificationProgress.
 */
package com.welneLia.accare.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.accare.FitnessCareAPIManager
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.activity.NotificationReceiveActivity
import com.welneLia.entity.HealthData
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoogleFitDataSyncService : Service() {
    private lateinit var googleFitData: GoogleFitData
    private lateinit var prefs: SharedPreferences
    private var notificationBuilder: NotificationCompat.Builder? = null
    private lateinit var notificationManager: NotificationManager
    private lateinit var contentIntent: PendingIntent
    private lateinit var targetIntent: Intent

    companion object {
        const val NOTIFICATION_CHANNEL = "FitnessStepsDataSyncChannel"
        const val NOTIFICATION_CHANNEL_2 = "FitnessStepsDataSyncChannel2"
        const val NOTIFICATION_NAME = "Fitness Data Sync"
        const val NOTIFICATION_NAME_2 = "Fitness Data Sync 2"
    }

    override fun onCreate() {
        super.onCreate()

        googleFitData = GoogleFitData(applicationContext)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val fitnessApiManager = FitnessCareAPIManager(applicationContext, prefs)
        googleFitData.setFitnessCareHub(fitnessApiManager)

        targetIntent = Intent(applicationContext, NotificationReceiveActivity::class.java).putExtra("open_fitness_home", true)
        // Android 12 and later reject a PendingIntent without a mutability flag, so FLAG_IMMUTABLE
        // is added there. FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent
        // with request code 0.
        contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(applicationContext, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(applicationContext, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, starts nothing, and missing extras read as 0 from
        // the Bundle.
        if (intent != null && intent.extras != null) {
            val startDate = intent.extras!!.getLong("sync_start_date")
            val endDate = intent.extras!!.getLong("sync_end_date")
            // The chunk count and the first chunk are computed only once the current-day summary
            // callback fires; the fetched item itself is not used.
            googleFitData.getCurrentDataSummary(object : GoogleFitData.CurrentDayFitnessInfoListener {
                override fun onFitnessDataFetched(item: HealthData?) {
                    // One chunk per 30 days of the span, the last one partly filled: a span of 31
                    // days gives 2 chunks, a year of 365 days gives 13, and a day or less gives 1.
                    val chunk = Duration.ofDays(30).toMillis()
                    monthDiff = maxOf(1, ((endDate - startDate + chunk - 1) / chunk).toInt())
                    syncGoogleFitHistoryData(startDate, endDate, 1)
                }
            })
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Chunk count for the running sync. It is written in onStartCommand's callback and read at
     * every step of syncGoogleFitHistoryData to detect the last chunk and to compute progress.
     */
    var monthDiff: Int = 1

    // Syncs the history in 30-day chunks; pos is the 1-based index of the current chunk
    @Suppress("Deprecation")
    fun syncGoogleFitHistoryData(startDate: Long, endDate: Long, pos: Int) {
        if (pos == 1) {
            showCompletedNotification()
        }
        // syncingDone decides whether the callback ends the chain or recurses. With monthDiff 3,
        // pos 1 reports 33, pos 2 reports 66 and pos 3 reports 100 and stops.
        val syncingDone = pos == monthDiff
        // Each chunk covers startDate plus 30 days, and that end becomes the next chunk's start.
        val dataSyncStartDate = Instant.ofEpochMilli(startDate).plus(30, ChronoUnit.DAYS).toEpochMilli()
        GlobalScope.launch {
            // The call gets hourly granularity, one start-end window, and a flag that is true only
            // on the last chunk.
            googleFitData.createHistoryTrackerData(GoogleFitData.DURATION.HOURS, object : GoogleFitData.InitialFitnessUpdateListener {
                override fun onInitialFitnessUpdated() {
                    if(syncingDone) {
                        updateNotificationProgress(100)
                    } else {
                        updateNotificationProgress(pos * 100 / monthDiff)
                        syncGoogleFitHistoryData(dataSyncStartDate, endDate, pos + 1)
                    }
                }
            }, pos == monthDiff, arrayOf(longArrayOf(startDate, dataSyncStartDate)), false)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showCompletedNotification() {
        // Posted once, on chunk 1, with id 1 and a progress bar at 0 of 100; setOngoing keeps it
        // from being swiped away while the sync runs.
        notificationBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL).setAutoCancel(true)
            .setOngoing(true).setSmallIcon(R.drawable.notification_icon).setLargeIcon(
                BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher)
            ).setContentTitle("Syncing Started").setContentText(
                "Your Fitness sync to our servers has been started"
            ).setPriority(NotificationCompat.PRIORITY_DEFAULT).setProgress(
                100, 0, false
            ).setContentIntent(contentIntent)
        notificationBuilder!!.setChannelId(NOTIFICATION_CHANNEL)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel id that already exists does not create a duplicate, so repeating
        // this on every sync is allowed.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(1, notificationBuilder!!.build())
    }

    internal fun updateNotificationProgress(progress: Int) {
        val message: String
        val title: String
        if (progress == 100) {
            message = "Your Fitness data has been successfully synced with our servers."
            title = "Syncing Completed"
        } else {
            message = "Your Fitness sync to our servers has been started"
            title = "Syncing Started"
        }
        // Nothing happens if chunk 1 has not yet built the notification.
        if (notificationBuilder != null) {
            notificationBuilder!!.setContentTitle(title)
                .setContentText(message).setProgress(100, progress, false)
            notificationBuilder!!.setContentIntent(contentIntent)
            // Intermediate progress only changes the builder. The notification with id 1 is
            // reposted, replacing the started one, only at 100.
            if (progress == 100) notificationManager.notify(1, notificationBuilder!!.build())
        }
    }

}
