/*
 * Walks from the contest list to one contest's details. The list must hold one contest. Tapping
 * its title must start ContestDetailsActivity with noteId 31, and that same intent builds the
 * details screen. Once the shimmer placeholder is gone, the test checks the info request's
 * contest_id, the ticket price, the grabbed count and the size of the ticket list.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.advantageCoins.ContestDetailsActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Coin contests as push status 105 opens them: the list, then a contest's card opens its details and tickets. */
@RunWith(RobolectricTestRunner::class)
class ContestsActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun aListedContestOpensItsDetailsWithPriceAndBoughtTickets() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val contests = Robolectric.buildActivity(ContestsActivity::class.java, Intent(app, ContestsActivity::class.java)).setup().get()
        val list = contests.findViewById<RecyclerView>(R.id.rv_contest)
        Screens.idleUntil("the contests to show") { list.adapter != null }
        assertEquals("tok-asha-101", backend.last("/in/api/v1/get_ac_coin_contests").headers["token"])
        // Exactly one contest is expected.
        assertEquals(1, list.adapter!!.itemCount)
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView, "Win a smartwatch")
        val opened = shadowOf(contests).nextStartedActivity
        assertEquals(ContestDetailsActivity::class.java.name, opened.component!!.className)
        // The contest id travels under the extra name noteId. The default of 0 is returned when
        // the extra is absent, so a missing extra fails here.
        assertEquals(31, opened.getIntExtra("noteId", 0))

        val details = Robolectric.buildActivity(ContestDetailsActivity::class.java, opened).setup().get()
        // The shimmer turning GONE is taken as the sign that the details answer has bound.
        Screens.idleUntil("the contest's details") { details.findViewById<View>(R.id.shimmer_container).visibility == View.GONE }
        // contest_id goes as a query parameter, so 31 is compared as text.
        assertEquals("31", backend.last("/in/api/v1/get_ac_coin_contest_info").query["contest_id"])
        assertEquals("Get your ticket for 50 A Coins", details.findViewById<TextView>(R.id.ticket_price).text.toString())
        assertEquals("Total 250 Tickets Grabbed", details.findViewById<TextView>(R.id.total_tickets_grabbed).text.toString())
        // the header row and the two bought tickets
        assertEquals(3, details.findViewById<RecyclerView>(R.id.rv_purchased_tickets).adapter!!.itemCount)
    }
}
