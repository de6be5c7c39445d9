/*
 * Opens the app's home activity as a logged-in user and checks its card tab against the stub
 * backend. setUp resets the backend, stores the token, login flag, zone, target location and full
 * name, overrides the sections answer so the card is on for a registered user, and sets a device
 * id. Each test builds the home activity, waits for the card tab to become visible, taps it, and
 * waits on screen content before it reads the recorded requests. The second test sets its own
 * answers before starting the activity, and these replace the ones setUp gave.
 */
package com.welneLia.kotlin.yap

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend
import java.io.File

/** The home's card tab shows a registered user's prepaid card: balance, greeting and card number. */
@RunWith(RobolectricTestRunner::class)
class YapHomeFragmentTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // Everything is stored with commit() before any activity is built, so the home reads a
        // logged-in user with a zone from its first start.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("authentication_token", "tok-asha-101").putBoolean("login", true).putString("zone", "Mumbai")
            .putString("zone_lat", "19.07").putString("zone_long", "72.87").putString("targetAddress", "zone")
            .putString("targetLat", "19.07").putString("targetLong", "72.87")
            .putString("full_name", "Asha Rao").commit()
        // the server's answer switches the card on for a user already registered with the bank
        val sections = JSONObject(File("stubs/backend/records/api/v1/sections_featured_banner.json").readText().replace("{{server}}", backend.url()))
        // The recorded answer is read from disk, with its {{server}} placeholders replaced by this
        // backend's URL. Flags are then added to it before it is served for the path.
        backend.answer("/api/v1/sections_featured_banner", 200, sections.put("is_yap_on", true).put("already_registered", true)
            .put("is_rbl_registration", true).toString())
        // a device has an id; the card's home sends it with the tab
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @Test
    fun theCardTabShowsTheBalanceAndCard() {
        val home = Robolectric.buildActivity(BaseActivity::class.java, Intent(context, BaseActivity::class.java)).setup().get()
        Screens.idleUntil("the card tab") { home.findViewById<android.view.View>(R.id.yap_tab).visibility == android.view.View.VISIBLE }
        Screens.tap(home, home.getString(R.string.tab_card))
        val balance = home.findViewById<TextView>(R.id.tv_balance_rbl)
        // Waiting until the balance text matches means the card page's answer has been shown. Only
        // then is its request read from the backend.
        Screens.idleUntil("the card to load", 10_000) { balance.text.toString() == "2450.50" }
        val sent = backend.last("/api/v1/yap_home_page")
        assertEquals("tok-asha-101", sent.headers["token"])
        // The card page request names its card in the body's tab_switch field, here "rbl".
        assertEquals("rbl", JSONObject(sent.body).getString("tab_switch"))
        assertEquals("Hello\nAsha,", home.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("0482", home.findViewById<TextView>(R.id.tv_card_no).text.toString())
    }

    @Test
    fun theOtherCardDoesNotShowThisCardsKycRow() {
        // both cards live: RBL registered, its KYC failed; Liquik not registered
        val sections = JSONObject(File("stubs/backend/records/api/v1/sections_featured_banner.json").readText().replace("{{server}}", backend.url()))
        // This replaces the answer setUp gave for the same path, adding is_lvqk_registration so
        // that both cards are live.
        backend.answer("/api/v1/sections_featured_banner", 200, sections.put("is_yap_on", true).put("already_registered", true)
            .put("is_rbl_registration", true).put("is_lvqk_registration", true).toString())
        val card = JSONObject(File("stubs/backend/records/api/v1/yap_home_page.json").readText())
        // The card page's recorded answer is served with a failed, incomplete KYC, which should
        // make the first card show its re-initiate row.
        backend.answer("/api/v1/yap_home_page", 200, card.put("kyc_status", "KYC_FAILED").put("kyc_completed", false).toString())
        val home = Robolectric.buildActivity(BaseActivity::class.java, Intent(context, BaseActivity::class.java)).setup().get()
        Screens.idleUntil("the card tab") { home.findViewById<android.view.View>(R.id.yap_tab).visibility == android.view.View.VISIBLE }
        Screens.tap(home, home.getString(R.string.tab_card))
        // The test waits for the row on the first card before switching, so its absence afterwards
        // shows the switch took effect.
        Screens.idleUntil("the card's KYC row", 10_000) { "Re-initiate your Full KYC" in Screens.texts(home) }

        // After the switch, the screen must show the other card's own not-activated state and not
        // keep the first card's KYC row.
        Screens.tap(home, "Liquik card")
        assertTrue("Card not activated" in Screens.texts(home))
        assertFalse("Re-initiate your Full KYC" in Screens.texts(home))
    }
}
