/*
 * On each alarm broadcast, enqueues one HourSyncWorker run through WorkManager and re-arms the
 * next exact alarm, so the alarm chain keeps itself going; a null context does nothing.
 */
package com.welneLia.accare.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.welneLia.accare.HourSyncWorker

class HourlyAlarmSyncWorker: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(HourSyncWorker::class.java).build()
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
            HourlySyncAlarmManager.startAlarmManager(context)
        }
    }

}
