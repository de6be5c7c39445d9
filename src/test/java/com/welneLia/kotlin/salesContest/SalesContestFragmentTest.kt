/*
 * Hosts the sales-contest fragments in a bare AppCompatActivity and checks the requests they make
 * against a reset stub. The first test adds the incentives page, waits for its web view to load
 * the link from the stub's reply, and checks which redirect was asked for. The second test shows
 * the eligibility sheet for contest 7 in one host and for contest 9 in another. It then restores
 * the first host from saved state, and uses asked to count requests and confirm the restored sheet
 * asks for contest 7.
 */
package com.welneLia.kotlin.salesContest

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.kotlin.salesContest.fragments.EligibilityBottomSheetFragment
import com.welneLia.kotlin.salesContest.fragments.SalesContestFragment
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The sales incentives page: the signed-in link to the incentive listing, opened in its web view; a contest's eligibility sheet. */
@RunWith(RobolectricTestRunner::class)
class SalesContestFragmentTest {
    private val backend = StubBackend.shared()

    @Test
    fun theIncentiveListingOpensFromTheSignedInLink() {
        backend.reset()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The token is stored before the fragment is added, so the link request can carry it.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("authentication_token", "tok-asha-101").commit()
        val page = SalesContestFragment.getInstance(null)

        // commitNow runs the transaction at once, so requireView is usable on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        Screens.idleUntil("the listing's link", 10_000) { shadowOf(web).lastLoadedUrl != null }
        // The web view must load exactly the link from the stub's reply for the login-link path.
        assertEquals("https://sso.example-corp.example/", shadowOf(web).lastLoadedUrl)
        val sent = backend.last("/api/v1/user_login_link")
        // The redirect may be sent as a form field or in a JSON body. When the form holds no such
        // field, the elvis operator falls back to the body.
        assertEquals("pages/incentive_listing", sent.form["redirect_link"] ?: JSONObject(sent.body).getString("redirect_link"))
        // Once the link has loaded, the web container must be visible.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.cl_web).visibility)
    }

    @Test
    fun anEligibilitySheetTheFrameworkRecreatesAsksForItsOwnContest() {
        backend.reset()
        // An empty eligibility list is enough here, since only the contest asked for is checked.
        backend.answer("/api/v1/elgibility_of_contest", 200, "{\"success\": true, \"data\": []}")
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PreferenceManager.getDefaultSharedPreferences(first.get()).edit().putString("authentication_token", "tok-asha-101").commit()
        // as the incentive details' Eligibility link opens it, for contest 7
        EligibilityBottomSheetFragment.newInstance("7").show(first.get().supportFragmentManager, "eligibilityBottomSheet")
        // The first sheet, for contest 7, makes the first request.
        asked(1)
        val saved = Bundle()
        // The first host's state, with its sheet, is saved, and the host is then torn down.
        first.pause().stop().saveInstanceState(saved).destroy()
        // meanwhile another screen opens the sheet of contest 9
        val other = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A second host shows contest 9 under the same tag, making the second request.
        EligibilityBottomSheetFragment.newInstance("9").show(other.supportFragmentManager, "eligibilityBottomSheet")
        asked(2)

        // Restoring the first host rebuilds its sheet from the bundle, which makes a third
        // request. That request must be for contest 7, not for the 9 shown last.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup(saved)
        asked(3)
        assertEquals("7", backend.last("/api/v1/elgibility_of_contest").query["contest_id"])
    }

    /** Idles until the eligibility path has been asked count times. */
    private fun asked(count: Int) {
        // The wait counts requests with at least, not exactly, the given number, so an extra
        // request does not stall it. The idle after it lets any work queued by the reply finish.
        Screens.idleUntil("eligibility asked $count times", 10_000) { backend.requests().count { it.path == "/api/v1/elgibility_of_contest" } >= count }
        Screens.idle()
    }
}
