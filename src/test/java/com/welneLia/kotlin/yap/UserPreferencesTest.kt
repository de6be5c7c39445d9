/*
 * Drives the card preferences screen against the shared stub backend. The test stores a login
 * token, launches the screen, waits until the fetched preferences show on the switches, then taps
 * the tap-and-pay switch and checks the request that saves the preferences. The private idle
 * helper runs the main looper over and over until a condition holds, and fails after ten seconds
 * with every request the backend has recorded.
 */
package com.welneLia.kotlin.yap

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.kotlin.yap.activity.UserPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The card's preferences, as the card page's preferences row opens them: the toggles as the server has them, one switched. */
@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    /**
     * One backend instance is shared across test classes, so the test resets it before anything
     * else runs.
     */
    private val backend = StubBackend.shared()

    @Test
    fun theTogglesShowTheServersStateAndTapAndPayIsSwitchedOn() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // commit() writes at once, so the token is already stored when the screen is built. The
        // save request must carry it back as its "token" header.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        val caller = Intent(app, UserPreferences::class.java).putExtra("is_multiple_cards", false).putExtra("IS_FROM_LVQK", false)

        val screen = Robolectric.buildActivity(UserPreferences::class.java, caller).setup().get()

        val online = screen.findViewById<android.widget.CompoundButton>(R.id.switch_online_txn)
        // The test waits for both the fetch and the online switch to be checked, so the server's
        // state has been applied to the toggles. An unchecked tap-and-pay read any earlier could
        // just be the layout's default.
        idle { backend.last("/api/v1/single_preference") != null && online.isChecked }
        val tapAndPay = screen.findViewById<android.widget.CompoundButton>(R.id.switch_tapnpay)
        assertFalse(tapAndPay.isChecked)
        // The fetch's tab_switch is kept as it was sent, so the save can be checked to carry the
        // same value, whatever it is.
        val tab = backend.last("/api/v1/single_preference").query["tab_switch"]

        Screens.click(screen, R.id.switch_tapnpay)

        idle { backend.last("/api/v1/later_set_preference") != null }
        val sent = JSONObject(backend.last("/api/v1/later_set_preference").body)
        // Besides the switched contactless_live, ecom_live stays true as fetched, so the save
        // sends the whole set and not just the toggle that changed.
        assertTrue(sent.getBoolean("contactless_live"))
        assertTrue(sent.getBoolean("ecom_live"))
        // The value is compared as text, so a number or boolean in the JSON still matches the
        // query string kept from the fetch.
        assertEquals(tab, sent.get("tab_switch").toString())
        assertEquals("tok-asha-101", backend.last("/api/v1/later_set_preference").headers["token"])
    }

    private fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The deadline is wall-clock time. The failure lists every request seen, to show which
            // call never went out.
            if (System.currentTimeMillis() > deadline) fail("timed out; sent: " + backend.requests())
            // Idling the main looper runs callbacks posted to it, such as delivered answers. The
            // short sleep then gives other threads time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
