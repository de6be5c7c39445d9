/*
 * Hosts AmazonDPLHomeFragment in a bare AppCompatActivity, as the home's DPL tab would. It checks
 * that the fragment fills the DPL home from three requests: the home page, the user's prize and
 * the live match score. The test polls until both the prize block and the live-score block are
 * visible, then reads the screen's texts and the recorded requests.
 */
package com.welneLia.dpl.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.welneLia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The DPL tab as the home's DPL tab creates it: the player's score, dates, prize and the live match. */
@RunWith(RobolectricTestRunner::class)
class AmazonDPLHomeFragmentTest {
    private val backend = StubBackend.shared()

    @Test
    fun theHomeShowsScoreDatesPrizeAndTheLiveMatch() {
        backend.reset()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The token is written before the fragment is added, so the fragment's requests carry it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("authentication_token", "tok-asha-101").commit()
        val home = AmazonDPLHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val view = home.requireView()
        // The limit is 20 seconds. Each round runs only the tasks already due on the main looper
        // and yields the thread, without moving the clock.
        val deadline = System.currentTimeMillis() + 20_000
        while (view.findViewById<View>(R.id.rl_adh_prize).visibility != View.VISIBLE || view.findViewById<View>(R.id.rl_dplhome_live_score).visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > deadline) fail("DPL home not filled; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        // The home-page request is checked to be a POST, and the other two are checked for the
        // token header.
        assertEquals("POST", backend.last("/api/v3/dpl_home_page").method)
        assertEquals("tok-asha-101", backend.last("/api/v3/dpl_user_prize").headers["token"])
        assertEquals("tok-asha-101", backend.last("/api/v1/match_live_score").headers["token"])
        assertEquals("Bangalore", text(R.id.tv_adh_location))
        assertEquals("142", text(R.id.tv_adh_total_score))
        assertEquals("3 Six", text(R.id.tv_adh_sixes))
        assertEquals("20 December 2026", text(R.id.tv_dpl_upcoming_day))
        assertEquals("Rs 500 fuel voucher", text(R.id.tv_adh_home_prize))
        assertEquals("123/4", text(R.id.tv_dplhome_live_runs))
        assertEquals("Chennai Chargers", text(R.id.tv_batting_team))
    }
}
