package com.welneLia.kotlin.salesContest

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.kotlin.salesContest.fragments.SalesContestFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The sales incentives page: the signed-in link to the incentive listing, opened in its web view. */
@RunWith(RobolectricTestRunner::class)
class SalesContestFragmentTest {
    private val backend = StubBackend.shared()

    @Test
    fun theIncentiveListingOpensFromTheSignedInLink() {
        backend.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("authentication_token", "tok-asha-101").commit()
        val page = SalesContestFragment.getInstance(null)

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(web).lastLoadedUrl == null) {
            if (System.currentTimeMillis() > deadline) fail("nothing loaded; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("https://sso.example-corp.example/", shadowOf(web).lastLoadedUrl)
        val sent = backend.last("/api/v1/user_login_link")
        assertEquals("pages/incentive_listing", sent.form["redirect_link"] ?: JSONObject(sent.body).getString("redirect_link"))
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.cl_web).visibility)
    }
}
