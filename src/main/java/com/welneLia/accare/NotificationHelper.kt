/*
 * Posts one of three fixed notifications chosen by an integer ID: 0 and 1 each get their own
 * channel, title and text, and every other value falls to the "completed" set. showNotification
 * first makes sure the channel exists through createNotificationChannel. It then builds a
 * high-priority notification whose tap opens NotificationReceiveActivity and dismisses the
 * notification. The same integer is passed to notify, so a second call with the same ID replaces
 * the earlier notification rather than adding another.
 */
package com.welneLia.accare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welneLia.R
import com.welneLia.activity.NotificationReceiveActivity

class NotificationHelper(private val context: Context) {

    fun showNotification(notificationID: Int) {

        var channelID = ""
        // For example, ID 5 reaches the else branch and gets "BackgroundSyncCompletedChannel"; the
        // title and message whens below split the cases the same way, so channel and text stay
        // matched only while all three keep the same branches.
        when(notificationID)
        {
            0 ->
            {
                channelID = "BackgroundSyncInitiatedChannel"
            }
            1 ->
            {
                channelID = "BackgroundSyncStartedChannel"
            }
            else ->
            {
                channelID = "BackgroundSyncCompletedChannel"
            }
        }

        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created first; creating an existing channel again does not
        // duplicate it.
        createNotificationChannel(channelID)

        val resultIntent = Intent(context, NotificationReceiveActivity::class.java)
        // Request code 0 is shared by all three IDs, so with FLAG_UPDATE_CURRENT every call reuses
        // and updates the same PendingIntent.
        val resultPendingIntent = PendingIntent.getActivity(
            context, 0 , resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title : String = when(notificationID) {
            0 ->  {
                "BackgroundSyncInitiated"
            }
            1 -> {
                "BackgroundSyncStarted"
            }
            else -> {
                "BackgroundSyncCompleted"
            }
        }

        val message : String = when(notificationID) {
            0 -> {
                "Initiated Periodic Sync"
            }
            1 -> {
                "Received Data from Google Fit"
            }
            else -> {
                "Sync with Server Completed"
            }
        }


        val builder = NotificationCompat.Builder(context, channelID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)


        val notificationCompat = NotificationManagerCompat.from(context)
        notificationCompat.notify(notificationID, builder.build())

    }


    private fun createNotificationChannel(channelID : String) {

        // Notification channels exist only from API 26; on older versions no channel is made and
        // the priority set on the builder applies instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelID, "Channel $channelID", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Notification Channel for ${channelID}"
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

    }

}
