/*
 * Checks that FithubUtils asks the server for a session using the stored token, then passes either
 * the built chat URL or the server's error text to its callback. A second call must reuse the link
 * without sending another request. The callback appends each result to opened, which the tests
 * poll and read by index. Finally the chat activity is built with that URL to check that it loads
 * the URL and shows its toolbar when hideToolbar is false.
 */
package com.welneLia.kotlin.fithub

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The FitHub tile: a FitHub session from the server, then the chat in WebViewFitHub. */
@RunWith(RobolectricTestRunner::class)
class FitHubChatTest {
    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()
    /**
     * Each callback result is stored as a pair of the URL and isError, in the order the results
     * arrive.
     */
    private val opened = mutableListOf<Pair<String, Boolean>>()

    @Before
    fun signIn() {
        backend.reset()
        // Clearing first means no preference left by another test can affect the session call.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear()
            .putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aSessionTokenOpensTheChatAndIsKeptUntilItExpires() {
        // getFithubLink answers asynchronously, so the test waits until the callback has added a
        // result.
        FithubUtils(app) { url, isError -> opened.add(url to isError) }.getFithubLink()
        Screens.idleUntil("the chat link") { opened.isNotEmpty() }

        assertEquals("tok-asha-101", backend.last("/fithub_integrations/create_session").headers["token"])
        val (url, isError) = opened[0]
        assertFalse(isError)
        // The link must be the configured FitHub base URL with the session token added as a token
        // query parameter.
        assertTrue(url.startsWith(URLConstant.get().HEALTH_AND_FITNESS_FITHUB_URL + "?token=eyJ"))

        // A new FithubUtils instance must return the same URL while the server has still seen only
        // one create_session request, so the link is kept across instances.
        FithubUtils(app) { again, _ -> opened.add(again to false) }.getFithubLink()
        assertEquals(url, opened[1].first)
        assertEquals(1, backend.requests().count { it.path == "/fithub_integrations/create_session" })

        // as FitnessFithubTilesAdapter starts it
        val intent = Intent(app, WebViewFitHub::class.java).putExtra("url", url).putExtra("hideToolbar", false)
        val screen = Robolectric.buildActivity(WebViewFitHub::class.java, intent).setup().get()
        // The WebView must load exactly the URL passed in the intent extra.
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.web_url)).lastLoadedUrl)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun aRefusedSessionShowsTheServersMessage() {
        // A 200 status with success false is the refusal case. Its info text must reach the
        // callback as the URL argument, with isError set to true.
        backend.answer("/fithub_integrations/create_session", 200, """{"success": false, "info": "FitHub is not enabled"}""")
        FithubUtils(app) { url, isError -> opened.add(url to isError) }.getFithubLink()
        Screens.idleUntil("the chat link") { opened.isNotEmpty() }
        assertEquals("FitHub is not enabled" to true, opened[0])
    }
}
