/*
 * Fills DocsAppActivity's form from a signed-in profile stored in shared preferences, picks a
 * gender, accepts the terms and taps Update. It then waits for the consultation WebView to become
 * visible. The recorded docsapp_data request must carry the token header, the picked gender, the
 * stored phone number, and the stored birthday rewritten as day, month and four-digit year with no
 * separators. The WebView must load the expected consultation URL.
 */
package com.welneLia.kotlin.health.docsapp

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** DocsApp as the deals tab's DocsApp banner opens it: the user's profile, completed and sent, opens the consultation page. */
@RunWith(RobolectricTestRunner::class)
class DocsAppActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theProfileGoesWithThePickedGenderAndTheConsultationPageOpens() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).putString("full_name", "Asha Rao").putString("email", "asha.rao@example.com")
            .putString("phone", "9800000001").putString("birthday", "1990-04-12").commit()
        val screen = Robolectric.buildActivity(DocsAppActivity::class.java, Intent(app, DocsAppActivity::class.java)).setup().get()

        Screens.tap(screen, "Male")
        Screens.tap(screen, "I agree")
        Screens.tap(screen, "Update")
        val page = screen.findViewById<View>(R.id.docapp_webview)
        // The test treats the WebView turning visible as the sign that the profile call succeeded.
        Screens.idleUntil("the consultation page") { page.visibility == View.VISIBLE }
        val sent = backend.last("/api/v1/docsapp_data")
        assertEquals("tok-asha-101", sent.headers["token"])
        val body = JSONObject(sent.body)
        assertEquals("Male", body.getString("gender"))
        // The stored birthday is in year-month-day form with hyphens, and it must be sent as day,
        // month and year run together.
        assertEquals("12041990", body.getString("dob"))
        assertEquals("9800000001", body.getString("mobile"))
        assertEquals("https://consult.docsapp.example/sso?user=101", shadowOf(screen.findViewById<android.webkit.WebView>(R.id.docapp_webview)).lastLoadedUrl)
    }
}
