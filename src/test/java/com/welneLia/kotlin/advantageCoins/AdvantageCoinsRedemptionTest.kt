/*
 * Covers the coin store home. The first test builds it with a stored token and waits for the
 * banner list. It then checks the home request, the balance, the announcement and the check-in
 * card. Tapping Check In must post the check-in and raise both the ADVANTAGE_COIN preference and
 * the shown balance from 340 to 345. The second test registers two raw sounds with
 * ShadowMediaPlayer, opens the winners screen, and pauses the Choreographer so that the reveal
 * animations advance only as the looper clock moves.
 */
package com.welneLia.kotlin.advantageCoins

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubbackend.StubBackend
import java.time.Duration

/** The coin store home as push status 104 opens it: balance, banners, today's check-in, and its draw's winners. */
@RunWith(RobolectricTestRunner::class)
class AdvantageCoinsRedemptionTest {
    private val backend = StubBackend.shared()

    @Test
    fun theHomeShowsBalanceAndBannersAndTodaysCheckInCreditsTheCoins() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("authentication_token", "tok-asha-101").commit()

        val store = Robolectric.buildActivity(AdvantageCoinsRedemption::class.java, Intent(app, AdvantageCoinsRedemption::class.java)).setup().get()
        val banners = store.findViewById<RecyclerView>(R.id.rv_coin_store_banner)
        Screens.idleUntil("the banners to show") { banners.adapter != null }
        // One more idle after the adapter appears lets the rest of the home answer bind before the
        // labels are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tok-asha-101", backend.last("/in/api/v1/get_ac_coin_home_page").headers["token"])
        assertEquals(3, banners.adapter!!.itemCount)
        assertEquals("340", store.findViewById<TextView>(R.id.tv_advantage_coins).text.toString())
        assertEquals("Results of the December draw are out", store.findViewById<TextView>(R.id.tv_announcement_header_text).text.toString())
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.checkin_container).visibility)
        assertEquals("Daily check-in", store.findViewById<TextView>(R.id.tv_checkin).text.toString())

        Screens.tap(store, "Check In")
        // The wait reads the stored coin count, so the check-in answer must write ADVANTAGE_COIN
        // as well as update the label: 340 plus 5 gives 345.
        Screens.idleUntil("the check-in coins") { prefs.getInt("ADVANTAGE_COIN", 0) == 345 }
        // The check-in must go out as a POST.
        assertEquals("POST", backend.last("/in/api/v1/daily_checkin_ac_coin").method)
        assertEquals("345", store.findViewById<TextView>(R.id.tv_advantage_coins).text.toString())
    }

    @Test
    fun viewWinnersRevealsEachTicketsSevenCharactersAndSkipListsThemAll() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).commit()
        for (sound in listOf(R.raw.pew_loud, R.raw.spin_audio)) {
            // Robolectric's media player rejects a data source that it has no info for, so each
            // sound is given a 1000 ms duration and a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$sound"), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        val store = Screens.start(Intent(app, AdvantageCoinsRedemption::class.java))
        Screens.tap(store, "View winners")
        ShadowChoreographer.setPaused(true) // frames come as the clock moves: the reveals play out one by one
        val winners = Screens.next()
        val preview = winners.findViewById<View>(R.id.lottery_ticket_preview)
        // Each poll moves the main looper clock by 50 ms, and with the Choreographer paused this
        // steps the reveal until the preview becomes visible.
        Screens.idleUntil("a ticket's reveal") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); preview.visibility == View.VISIBLE }
        // The last ticket is revealed first, a character to each box.
        assertEquals("CE53229", Screens.texts(preview.findViewById<View>(R.id.ll_lottery_no)).joinToString(""))

        Screens.tap(winners, "Skip")
        // 600 ms of clock lets the skipped reveals settle before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val rows = winners.findViewById<RecyclerView>(R.id.rv_winner)
        // Three rows after Skip means every ticket is listed, not only those revealed so far.
        assertEquals(3, rows.adapter!!.itemCount)
        // The first row's texts come in view order: seven ticket characters, each in its own view,
        // then the rank with a full stop.
        assertEquals(listOf("A", "C", "3", "1", "0", "0", "7", "1."), Screens.texts(rows.getChildAt(0)))
    }
}
