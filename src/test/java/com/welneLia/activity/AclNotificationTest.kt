/*
 * Checks that tapping a prediction-league push runs NotificationReceiveActivity, whose started
 * intent opens BaseActivity, which in turn starts LeagueActivity with the live programme's
 * details. The stub backend and the default preferences are shared state, so the test resets the
 * backend and seeds a signed-in user with a target location before any screen is built.
 * BaseActivity starts its next screen only after its request returns, so the test polls the
 * started intents instead of reading them once.
 */
package com.welneLia.activity

import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The prediction league's push (status 8) opens the home, which opens the live programme's match predictions. */
@RunWith(RobolectricTestRunner::class)
class AclNotificationTest {
    private val backend = StubBackend.shared()

    @Test
    fun theLeaguePushOpensTheLiveProgrammesPredictions() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<ACApplication>()
        // commit() writes synchronously, so the login, token, user id and target location are in
        // place before the first activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).putString("authentication_token", "tok-asha-101")
            .putInt("user_id", 101).putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87").commit()
        val tap = Intent(app, NotificationReceiveActivity::class.java).putExtra("target_activity", 1)
            .putExtra("status", "8").putExtra("vendor_id", "0")
        // The home intent is whatever NotificationReceiveActivity started during setup; it is
        // replayed as BaseActivity's own launch intent.
        val home = shadowOf(Robolectric.buildActivity(NotificationReceiveActivity::class.java, tap).setup().get()).nextStartedActivity

        val base = Robolectric.buildActivity(BaseActivity::class.java, home).setup().get()

        var league: Intent? = null
        Screens.idleUntil("the league to open", 10_000) {
            // Each poll takes the next started intent, and takeIf drops any that is not
            // LeagueActivity; the elvis keeps a league intent found earlier so a later empty poll
            // cannot clear it.
            league = shadowOf(base).nextStartedActivity?.takeIf { it.component?.className == LeagueActivity::class.java.name } ?: league
            league != null
        }
        // Taken after the wait, so the programme request has already gone out with the seeded user
        // id and token.
        val sent = backend.last("/api/v1/program_status_new")
        assertEquals("101", sent.query["user_id"])
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals("12", league!!.getStringExtra("program_id"))
        assertEquals("https://rules.example.org/winter", league!!.getStringExtra("program_rules"))
        assertEquals("Cricket", league!!.getStringExtra("program_type"))
        assertEquals("Winter League", league!!.getStringExtra("program_title"))
    }
}
