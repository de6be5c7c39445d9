package com.welneLia.service

import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welneLia.application.UpdateFCMToServer

/**
 * Receives the pushes from Firebase and hands their data to GCMPushService.sendToApp, which shows the
 * notification; a new token is stored and, for a logged-in user, sent to the server.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val extras = Bundle()
        message.data.forEach { (key, value) -> extras.putString(key, value) }
        GCMPushService.sendToApp(extras, this)
    }

    override fun onNewToken(token: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        pref.edit().putString("registration_token", token).apply()
        if (!pref.getString("authentication_token", "").isNullOrEmpty()) {
            UpdateFCMToServer.updateFCMTokenToUser(this)
        }
    }
}
