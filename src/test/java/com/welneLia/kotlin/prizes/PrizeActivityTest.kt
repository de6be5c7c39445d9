/*
 * Builds PrizeActivity against the stub with a stored token and checks the prize count line and
 * the texts of the first row. There is no setUp, so each test resets the stub and writes the token
 * itself before building the screen. The first test polls with a hand-written loop that idles the
 * main looper until the list has an adapter. The other two tests replace the reply with a single
 * prize, to check how the screen formats a short expiry text and a cost that has no percentage.
 */
package com.welneLia.kotlin.prizes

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

/** My prizes, as the lucky wheel and the contest result open the list. */
@RunWith(RobolectricTestRunner::class)
class PrizeActivityTest {
    /**
     * This stub holds both the canned replies and the requests the screen sent.
     */
    private val backend = StubBackend.shared()

    @Test
    fun theUsersPrizesAreCountedAndListed() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The token is committed synchronously so that PrizeActivity finds it when it builds its
        // request.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val screen = Robolectric.buildActivity(PrizeActivity::class.java, Intent(app, PrizeActivity::class.java)).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.prizesListView)
        // This gives the wait a ten-second bound. Between checks, the main looper is idled so a
        // finished reply can be bound, then the thread sleeps 20 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter == null) {
            // The failure message lists every recorded request, showing whether the prizes path
            // was asked at all.
            if (System.currentTimeMillis() > deadline) fail("no prizes; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The prizes request must carry the stored token in its token header.
        assertEquals("tok-asha-101", backend.last("/api/v1/my_prizes").headers["token"])
        // The count line is the number of prizes, a space and the list string. The stub's reply
        // holds one prize, so the line starts with 1.
        assertEquals("1 " + screen.getString(R.string.prize_in_list), screen.findViewById<TextView>(R.id.deal_cat_desc).text.toString())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Coffee voucher", row.findViewById<TextView>(R.id.vendor_name).text.toString())
        assertEquals("One free latte", row.findViewById<TextView>(R.id.prize_desc).text.toString())
    }

    @Test
    fun aPrizeWithAShortExpiryShowsItWhole() {
        backend.reset()
        // A single prize whose expiry is a short text. The row must show it whole after the expiry
        // label.
        backend.answer("/api/v1/my_prizes", 200, """{"success": true, "prize": [{"id": 9, "name": "Coffee voucher",
            "discription": "One free latte", "code": "SPIN-7Q2X", "expiry": "Mar 2030", "vendor_id": "55", "used_prize": false}]}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val screen = Robolectric.buildActivity(PrizeActivity::class.java, Intent(app, PrizeActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.prizesListView)
        Screens.idleUntil("the prize to be listed", 10_000) { list.findViewHolderForAdapterPosition(0) != null }
        // The expected text is the label resource, then a colon and a space, then the expiry text
        // unchanged.
        assertEquals(screen.getString(R.string.prize_expiry) + ": Mar 2030",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.expiry).text.toString())
    }

    @Test
    fun aPrizeWithoutAPercentageShowsItsWonCost() {
        backend.reset()
        // With no percentage in the prize, the price shows the currency symbol directly before the
        // won cost: the symbol followed by 150.
        backend.answer("/api/v1/my_prizes", 200, """{"success": true, "prize": [{"id": 9, "name": "Coffee voucher",
            "won_prize_cost": "150", "currency_unicode": "₹", "code": "SPIN-7Q2X", "vendor_id": "55", "used_prize": false}]}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val screen = Robolectric.buildActivity(PrizeActivity::class.java, Intent(app, PrizeActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.prizesListView)
        Screens.idleUntil("the prize to be listed", 10_000) { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("₹150", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.price).text.toString())
    }
}
