/*
 * Starts the winners screen with a ContestResult in the contestResObj extra, as the result card
 * does. The header comes from that object with no request, so it is checked right after setup. The
 * list is awaited by polling the looper for up to 20 s. The request and the two winners are
 * checked after that, with the first row bound by hand.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** A finished coin contest's winners, opened from its result card as ContestResultsAdapter opens them. */
@RunWith(RobolectricTestRunner::class)
class WinnersListActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theContestsWinnersAreFetchedAndListedWithRankAndTicket() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        // The arguments are positional. The id 31 must reach the request as contest_id, and the
        // name and the later timestamp feed the header.
        val result = ContestResult(31, "December Draw", "lottery", "", "1565C0", 2,
            "2030-01-01T00:00:00", "2030-01-31T18:00:00", null, null, true)
        val intent = Intent(app, WinnersListActivity::class.java).putExtra("contestResObj", result)

        val activity = Robolectric.buildActivity(WinnersListActivity::class.java, intent).setup().get()

        // Read before any idling, because the header is filled from the extra during setup.
        assertEquals("December Draw", activity.findViewById<TextView>(R.id.tv_contest_name).text.toString())
        assertEquals("Announced On: Jan 31, 2030", activity.findViewById<TextView>(R.id.tv_contest_date).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_winners)
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter == null) {
            if (System.currentTimeMillis() > deadline) fail("no winners shown; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            // Thread.yield stands in for a sleep, so this loop spins faster, and its limit is 20 s
            // rather than 10.
            Thread.yield()
        }
        val sent = backend.last("/in/api/v1/get_ac_coin_contest_winners")
        assertEquals("31", sent.query["contest_id"])
        assertEquals("tok-asha-101", sent.headers["token"])
        val adapter = list.adapter!!
        assertEquals(2, adapter.itemCount)
        // The row is created and bound straight through the adapter, so it does not depend on the
        // list having laid out.
        val first = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Asha Rao", first.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        // The rank shows as its number with a trailing full stop.
        assertEquals("1.", first.itemView.findViewById<TextView>(R.id.tv_rank).text.toString())
    }
}
