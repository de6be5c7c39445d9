/*
 * Adds the contest home fragment to a bare AppCompatActivity with a bundle of a zone and a user
 * id. It polls until the config answer fills the total balance, then checks the balances, the zone
 * label and that the team tab is visible.
 */
package com.welneLia.kotlin.contest.fragments

import android.os.Bundle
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

/** The contest tab, built as the home's contest tab builds it (the zone in obj1, the user's id in obj4): balances and a manager's team tab. */
@RunWith(RobolectricTestRunner::class)
class ContestHomeFragmentTest {
    private val backend = StubBackend.shared()

    @Test
    fun theConfigFillsTheBalancesAndShowsAManagerTheTeamTab() {
        backend.reset()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("authentication_token", "tok-asha-101").commit()
        val bundle = Bundle()
        bundle.putString("obj1", "Bangalore")
        bundle.putInt("obj4", 101)
        val home = ContestHomeFragment.getInstance(bundle)
        // `commitNow` attaches the fragment synchronously, so `requireView()` works on the next
        // lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val total = home.requireView().findViewById<TextView>(R.id.tv_total_earning)
        val deadline = System.currentTimeMillis() + 20_000
        // This loop allows up to 20 seconds of wall time and drains the main looper until the
        // total earning text is no longer empty; `Thread.yield` lets background work move forward.
        while (total.text.isNullOrEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("no contest config; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        val view = home.requireView()
        assertEquals("tok-asha-101", backend.last("/api/v1/user_details").headers["token"])
        // The balances show the stub's numbers as the screen formats them, with no padding added
        // to the decimals.
        assertEquals("4800.25", total.text.toString())
        assertEquals("1250.5", view.findViewById<TextView>(R.id.tv_current_earning).text.toString())
        assertEquals("300", view.findViewById<TextView>(R.id.tv_month_earning).text.toString())
        assertEquals("Bangalore", view.findViewById<TextView>(R.id.selected_zone).text.toString())
        // The visible team tab shows that the stub user is treated as a manager.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_team_performance).visibility)
    }
}
