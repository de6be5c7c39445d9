/*
 * Starts the games web activity with a signed-in token and checks either that the server's game
 * link reaches the WebView, or that an answer without the success flag shows the default error.
 * The first test polls by hand: it idles the main looper every 20 ms until the WebView has loaded
 * a URL, and fails after ten seconds with the requests that were sent.
 */
package com.welneLia.kotlin.games

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.games.ui.HunterGamesActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The Funzone games, as the games list's Funzone tile opens them: the signed-in game link in the web view. */
@RunWith(RobolectricTestRunner::class)
class HunterGamesActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theServersGameLinkOpensInTheWebView() {
        // This class has no @Before method, so each test resets the backend itself.
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val games = Robolectric.buildActivity(HunterGamesActivity::class.java, Intent(app, HunterGamesActivity::class.java)).setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        // The safe call keeps the loop going rather than throwing if the WebView is not found yet.
        while (games.findViewById<WebView>(R.id.web_url)?.let { shadowOf(it).lastLoadedUrl } == null) {
            if (System.currentTimeMillis() > deadline) fail("no game; sent: " + backend.requests())
            // Idling runs the work posted to the main thread, and the short sleep gives background
            // work time to finish between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The WebView must load the stubbed redirect URL unchanged.
        assertEquals("https://funzone.example/play?session=s-7781", shadowOf(games.findViewById<WebView>(R.id.web_url)).lastLoadedUrl)
        assertEquals("tok-asha-101", backend.last("/api/v1/cnx_gaming").headers["token"])
    }

    @Test
    fun anAnswerWithoutItsSuccessFlagShowsTheError() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        // This answer has the same redirect URL but no success key and an empty info, so the
        // screen must fall back to the default error string.
        backend.answer("/api/v1/cnx_gaming", 200, "{\"info\": \"\", \"gaming_redirect_url\": \"https://funzone.example/play?session=s-7781\"}")

        val games = Robolectric.buildActivity(HunterGamesActivity::class.java, Intent(app, HunterGamesActivity::class.java)).setup().get()

        Screens.idleUntil("the error to show", 10_000) { Screens.texts(games).contains(app.getString(R.string.default_error)) }
    }
}
