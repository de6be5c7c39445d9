/*
 * Builds the contest results screen with a stored token and polls until its list has an adapter.
 * It then checks the request's token and the first draw card's name and announcement line. Tapping
 * Check Winners on that card must start WinnersListActivity, and the start is read from the
 * application's shadow.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The contest results, as push status 106 opens them: each announced draw, and its winners one tap away. */
@RunWith(RobolectricTestRunner::class)
class ContestResultActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun anAnnouncedDrawIsListedAndOpensItsWinners() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val results = Robolectric.buildActivity(ContestResultActivity::class.java, Intent(app, ContestResultActivity::class.java)).setup().get()

        val list = results.findViewById<RecyclerView>(R.id.rv_results_winner)
        val deadline = System.currentTimeMillis() + 10_000
        // The wait ends once an adapter is attached, not on a row count, so the first row is read
        // right after the answer binds.
        while (list.adapter == null) {
            if (System.currentTimeMillis() > deadline) fail("no results; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("tok-asha-101", backend.last("/in/api/v1/get_ac_coin_contest_results").headers["token"])
        // Position 0 must already be laid out, or the holder is null and the test fails here.
        val draw = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("December Draw", draw.findViewById<TextView>(R.id.tv_contest_name).text.toString())
        assertEquals("Announced On: Jan 31, 2030", draw.findViewById<TextView>(R.id.tv_announcement_date).text.toString())
        Screens.tap(draw, "Check Winners")

        // The application's shadow gives the next start recorded for the app, whichever context
        // made the call.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WinnersListActivity::class.java.name, opened.component!!.className)
    }
}
