/*
 * Tests LoginWebViewFlow.getRedirectionLink started from a WebViewActivity. The stored token goes
 * as a header on a POST to /api/v1/user_login_link. On success the returned link opens in a new
 * WebViewActivity with its toolbar hidden, and on a refusal the server's error text appears on the
 * calling screen. setUp resets the backend, marks the app online and stores the token before each
 * test.
 */
package com.welneLia.activity

import android.app.Application
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The corporate whose login goes on in its own web page (font_corporate_id 1604): the link comes from the server. */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewFlowTest {
    companion object {
        private lateinit var backend: StubBackend

        /** Before the application starts, so that it takes the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        backend.reset()
        app = ApplicationProvider.getApplicationContext()
        Screens.online(app)
        // The token is committed synchronously so the request's header, checked below, carries
        // exactly this value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theServersLinkOpensInTheWebViewWithoutToolbar() {
        val screen = Screens.start(Intent(app, WebViewActivity::class.java))
        // The flow is started with the running activity, and Screens.next then yields the page it
        // opened.
        LoginWebViewFlow.getRedirectionLink(screen)
        val page = Screens.next()

        assertEquals("tok-asha-101", backend.last("/api/v1/user_login_link").headers["token"])
        assertEquals("POST", backend.last("/api/v1/user_login_link").method)
        assertTrue(page is WebViewActivity)
        // The check is on the last URL the new page's WebView was asked to load, which must be the
        // link from the server's answer.
        assertEquals("https://sso.example-corp.example/login?ticket=tok-asha-101", shadowOf((page as WebViewActivity).findViewById<android.webkit.WebView>(com.welneLia.R.id.web_url)).lastLoadedUrl)
        assertEquals(android.view.View.GONE, page.findViewById<android.view.View>(com.welneLia.R.id.toolbar).visibility)
    }

    @Test
    fun aRefusalShowsTheServersError() {
        // The refusal comes with HTTP 200, so the flow must recognise failure from "status": false
        // in the body, not from the status code.
        backend.answer("/api/v1/user_login_link", 200, """{"status": false, "error": "Your organisation's sign-in page is down."}""")
        val screen = Screens.start(Intent(app, WebViewActivity::class.java))
        LoginWebViewFlow.getRedirectionLink(screen)
        Screens.idleUntil("the answer") { Screens.texts(screen).contains("Your organisation's sign-in page is down.") }

        // Texts are passed as the message so that a failure shows what did appear instead.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Your organisation's sign-in page is down."))
    }
}
