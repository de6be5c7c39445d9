/*
 * Starts GoogleFitDataSyncService under Robolectric with start and end times in epoch milliseconds
 * as intent extras and a token in the default preferences. It then waits on the shared stub
 * backend or on the shadow notification manager for the result. One test checks that the steps and
 * calories posts carry the token. Another checks that a one-day sync leaves notification 1 titled
 * "Syncing Completed". The third counts the steps posts for a 31-day range.
 */
package com.welneLia.accare.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** A long Google Fit history sync, started from the fitness home, reads the device's step source and posts the
 * steps, distance and calories it holds to the server. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitDataSyncServiceTest {

    private val backend = StubBackend.shared()

    @Test
    fun aMonthOfHistoryIsPostedWithTheToken() {
        backend.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
        // As HealthFitnessHomeFragment starts it for a range longer than 29 days.
        val end = System.currentTimeMillis()
        val intent = Intent(context, GoogleFitDataSyncService::class.java)
            .putExtra("sync_start_date", end - TimeUnit.DAYS.toMillis(30)).putExtra("sync_end_date", end)
        // startCommand is called with flags 0 and start id 1, which hands the intent to the
        // service to begin the sync.
        Robolectric.buildService(GoogleFitDataSyncService::class.java, intent).create().startCommand(0, 1)

        Screens.idleUntil("the history to be posted", 10_000) {
            backend.last("/api/v1/fitness/post_user_steps_data") != null && backend.last("/api/v1/fitness/set_user_calories") != null
        }
        val steps = backend.last("/api/v1/fitness/post_user_steps_data")
        assertEquals("tok-asha-101", steps.headers["token"])
        // The device's step source has recorded nothing, so the history goes up empty.
        assertTrue(JSONObject(steps.body).has("fitness_data"))
        // The calories post carries the same token header as the steps post.
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/set_user_calories").headers["token"])
    }

    @Test
    fun aOneDaySyncEndsWithTheCompletedNotification() {
        backend.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
        val end = System.currentTimeMillis()
        val intent = Intent(context, GoogleFitDataSyncService::class.java)
            .putExtra("sync_start_date", end - TimeUnit.DAYS.toMillis(1)).putExtra("sync_end_date", end)
        Robolectric.buildService(GoogleFitDataSyncService::class.java, intent).create().startCommand(0, 1)

        // The shadow notification manager exposes posted notifications by id, so the title of
        // notification 1 can be polled.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        Screens.idleUntil("the sync to complete", 10_000) {
            notifications.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Syncing Completed"
        }
    }

    @Test
    fun aThirtyOneDayRangeIsSyncedInTwoChunks() {
        backend.reset()
        val context: Context = ApplicationProvider.getApplicationContext()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
        // As SyncFitnessDataBottomSheet gives 1 to 31 January: the first day's midnight to the last day's 23:59:59.999.
        val start = LocalDate.of(2026, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val intent = Intent(context, GoogleFitDataSyncService::class.java)
            .putExtra("sync_start_date", start).putExtra("sync_end_date", start + TimeUnit.DAYS.toMillis(31) - 1)
        Robolectric.buildService(GoogleFitDataSyncService::class.java, intent).create().startCommand(0, 1)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        Screens.idleUntil("the sync to complete", 10_000) {
            notifications.getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Syncing Completed"
        }
        // A chunk covers 30 days, so 31 January needs a second one.
        assertEquals(2, backend.requests().count { it.path == "/api/v1/fitness/post_user_steps_data" })
    }
}
