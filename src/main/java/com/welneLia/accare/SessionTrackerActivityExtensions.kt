/*
 * Starts SaveSessionActivity with the given extras, registering this tracker's reset callback
 * before the launch. Also exposes map capture as a suspend call.
 */
package com.welneLia.accare

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

fun SessionTrackerActivity.launchSaveSession(bundle: Bundle) {
    SaveSessionActivity.addCallback(ResetAfterSaveCallback(this))
    sessionSaveActivityLauncher.launch(Intent(this, SaveSessionActivity::class.java).apply {
        putExtras(bundle)
    })
}

suspend fun SessionTrackerActivity.captureMapImage(): Bitmap? = captureScreen()
