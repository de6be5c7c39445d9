/*
 * Schedules the HourSyncWorker background sync in three ways: an immediate one-shot WorkManager
 * job, a 15-minute periodic WorkManager job, and a self-renewing exact alarm. The alarm's
 * receiver, HourlyAlarmSyncWorker, runs the worker and calls startAlarmManager again. The alarm
 * interval is read from the background_sync_frequency preference at each re-arm. The object can
 * also cancel that alarm and send the user to the battery-optimization settings.
 */
package com.welneLia.accare.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.welneLia.accare.HourSyncWorker
import java.util.concurrent.TimeUnit

object HourlySyncAlarmManager {
    /**
     * Holds the last interval chosen; it stays at 5 minutes only until startAlarmManager first
     * overwrites it.
     */
    private var INTERVAL_TIME = 5 * 60 * 1000 // 5 minutes

    fun startImmediateWorkSync(context: Context) {
        // No battery, idle or network condition is required, so the job can start right away.
        val constraints: Constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(false)
            .setRequiresDeviceIdle(false)
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
        val request = OneTimeWorkRequest.Builder(HourSyncWorker::class.java).setConstraints(constraints).build()
        // REPLACE cancels any unfinished job under this name, so repeated calls leave only one
        // pending run.
        WorkManager.getInstance(context).enqueueUniqueWork("HOURLY_SYNC_START", ExistingWorkPolicy.REPLACE, request)
    }


   fun startPeriodicWorkSyncRequest(context: Context) {
       val constraints: Constraints = Constraints.Builder()
           .setRequiresBatteryNotLow(false)
           .setRequiresDeviceIdle(false)
           .setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
       // 15 minutes is the shortest period WorkManager allows. KEEP leaves an existing schedule
       // untouched, so calling this on every launch does not reset its timer.
       val request = PeriodicWorkRequest.Builder(HourSyncWorker::class.java, 15, TimeUnit.MINUTES).setConstraints(constraints)
           .build()
       WorkManager.getInstance(context).enqueueUniquePeriodicWork("HOURLY_SYNC", ExistingPeriodicWorkPolicy.KEEP, request)
   }

    fun startAlarmManager(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Only the exact value hourly gives 60 minutes; any other value, or no value, gives 15.
        INTERVAL_TIME = if(prefs.getString("background_sync_frequency", "") == "hourly") 60 * 60 * 1000 else 15 * 60 * 1000
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, HourlyAlarmSyncWorker::class.java)
        // This uses the same receiver intent and request code 0 as cancelAlarmManager, so the two
        // match and a new alarm replaces the pending one.
        val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val triggerTime = System.currentTimeMillis() + INTERVAL_TIME
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setExactAndAllowWhileIdle lets the alarm fire during Doze on API 23 and later.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, alarmIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, alarmIntent)
        }
    }

    fun cancelAlarmManager(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, HourlyAlarmSyncWorker::class.java)
        val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(alarmIntent)
    }

    @SuppressLint("BatteryLife")
    fun disableBatteryOptimization(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Apps that are already exempt skip this. Otherwise the settings list opens, and
        // FLAG_ACTIVITY_NEW_TASK is needed to start it from a context that is not an activity.
        if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
