/*
 * Checks two coin screens against the stub backend, after setUp resets it and signs the user in.
 * The wallet test waits for the balance label and accepts the token in either the query or a
 * header. It then reads the info line and the second transaction row. The leaderboard test waits
 * for the first podium name, then checks the third name and the user's rank and points. Both wait
 * through the local idle helper.
 */
package com.welneLia.kotlin.advantageCoins

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.advantageCoins.leaderboard.activity.AcoinLeaderBoardActivity
import com.welneLia.start.Screens
import com.welneLia.ui.activities.AdvantageCoinsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The coin wallet's history and the coin leaderboard, as the coin store home opens them. */
@RunWith(RobolectricTestRunner::class)
class CoinHistoryAndLeaderboardTest {
    private val backend = StubBackend.shared()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend.reset()
        Screens.signedIn(app).commit()
    }

    @Test
    fun walletShowsTheBalanceAndEachCreditAndDebit() {
        val wallet = Robolectric.buildActivity(AdvantageCoinsActivity::class.java, Intent(app, AdvantageCoinsActivity::class.java)).setup().get()

        val balance = wallet.findViewById<TextView>(R.id.tv_advcoins)
        idle { balance.text.toString() == "340" }
        // The query is tried first and the header is the fallback, so either way of sending the
        // token passes.
        assertEquals("tok-asha-101", backend.last("/api/v1/total_coins_and_transaction_history").query["token"]
            ?: backend.last("/api/v1/total_coins_and_transaction_history").headers["token"])
        assertEquals("Coins expire 12 months after they are credited.", wallet.findViewById<TextView>(R.id.tv_info).text.toString())
        val rows = wallet.findViewById<RecyclerView>(R.id.transaction_recycler_view)
        assertEquals(2, rows.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns only rows already laid out, so position 1, the
        // debit, must be on screen.
        val debit = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Lottery ticket: Winter Bumper", debit.findViewById<TextView>(R.id.tv_transaction_reason).text.toString())
        // A debit is shown with a leading minus sign.
        assertEquals("-200", debit.findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    @Test
    fun leaderboardPutsTheTopThreeOnThePodiumAndShowsTheUsersRank() {
        val board = Robolectric.buildActivity(AcoinLeaderBoardActivity::class.java, Intent(app, AcoinLeaderBoardActivity::class.java)).setup().get()

        val first = board.findViewById<TextView>(R.id.tv_first_leader_name)
        idle { first.text.toString() == "Kiran Das" }
        assertEquals("tok-asha-101", backend.last("/in/api/v1/acoin_transaction_leaderboard").headers["token"])
        assertEquals("Rahul Sen", board.findViewById<TextView>(R.id.tv_third_leader_name).text.toString())
        // Rank 4 is the user's own place, below the three on the podium.
        assertEquals("4", board.findViewById<TextView>(R.id.tv_rank).text.toString())
        assertEquals("340", board.findViewById<TextView>(R.id.tv_points).text.toString())
    }

    /**
     * Waits like Screens.idleUntil with a fixed 10 s limit: it pumps the main looper, sleeps 20 ms
     * so background answers land, and on timeout fails with every request sent.
     */
    private fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
