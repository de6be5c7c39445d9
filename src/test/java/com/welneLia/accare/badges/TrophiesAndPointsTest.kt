/*
 * Robolectric tests cover the trophy cabinet, the points history and the badge events list that
 * opens an event's badges, all against the stub backend. Each test starts from a reset stub and a
 * stored token, starts the screen directly, and waits for a list or label to fill. The event tests
 * tap an event by name and check the event_id passed in the started intent and sent in the
 * request.
 */
package com.welneLia.accare.badges

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The fitness profile opens the trophy cabinet and the badge points history; a badge event opens its badges. */
@RunWith(RobolectricTestRunner::class)
class TrophiesAndPointsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theTrophyCabinetShowsEachPeriodWithBadges() {
        val activity = Screens.start(Intent(context, TrophyCabinetActivity::class.java))
        val trophies = activity.findViewById<RecyclerView>(R.id.rv_trophies)
        // Only an attached adapter is waited for, so the count below is read from the first
        // adapter the screen sets.
        Screens.idleUntil("the trophies to show", 10_000) { trophies.adapter != null }
        assertEquals("tok-asha-101", backend.last("/api/v1/fetch_trophy_cabinet").headers["token"])
        // November has no badges, so only December's header and its one row of badges remain.
        assertEquals(2, trophies.adapter!!.itemCount)
        assertTrue(Screens.texts(trophies).contains("December 2026"))
    }

    @Test
    fun thePointsHistoryShowsTheTotalAndEachBadge() {
        val activity = Screens.start(Intent(context, BadgesPointsHistoryActivity::class.java))
        val total = activity.findViewById<TextView>(R.id.tv_total_badges_points)
        // The total is shown as the number followed by " Points".
        Screens.idleUntil("the points to show", 10_000) { total.text.toString() == "150 Points" }
        // The first load asks for page 1 of the history.
        assertEquals("1", backend.last("/api/v1/points_history").query["page"])
        val list = activity.findViewById<RecyclerView>(R.id.rv_badges_present)
        // The total is already shown at this point, and the list is expected to hold both badges
        // by then.
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("10K Day", first.findViewById<TextView>(R.id.tv_badges_challenge).text.toString())
        // Each row shows the badge's name and its point value.
        assertEquals("50", first.findViewById<TextView>(R.id.text_badge_value).text.toString())
    }

    @Test
    fun anEventFromTheListOpensItsBadgesAndPoints() {
        // As the badges screen's "view all" starts it.
        val events = Screens.start(Intent(context, BadgeEventsListingActivity::class.java))
        val list = events.findViewById<RecyclerView>(R.id.rv_challenges)
        Screens.idleUntil("the events to show", 10_000) { (list.adapter?.itemCount ?: 0) == 2 }
        Screens.tap(list, "December Steps Sprint")

        val activity = Screens.next()
        // The event id is passed as an Int extra; the default 0 would mean it was missing.
        assertEquals(42, activity.intent.getIntExtra("event_id", 0))
        val title = activity.findViewById<TextView>(R.id.tv_challenge_title)
        Screens.idleUntil("the event to show", 10_000) { title.text.toString() == "December Steps Sprint" }
        // The points label puts a newline before " Points", so 450 reads "450\n Points".
        assertEquals("450\n Points", activity.findViewById<TextView>(R.id.tv_points).text.toString())
        // The event's badges are asked for with the same id, sent as a query string.
        assertEquals("42", backend.last("/api/v1/user_event_badges").query["event_id"])
    }

    @Test
    fun anEventWithNoEndDateStillOpensItself() {
        // The canned answer gives an event with a start date but no end date field.
        backend.answer("/api/v1/fetch_fitness_events", 200, """{"success": true, "data": [{"id": 43, "name": "New Year Ride", "start_date": "2026-12-20T00:00:00.000Z"}]}""")
        val list = Screens.start(Intent(context, BadgeEventsListingActivity::class.java)).findViewById<RecyclerView>(R.id.rv_challenges)
        Screens.idleUntil("the event to show", 10_000) { list.adapter?.itemCount == 1 }
        Screens.tap(list, "New Year Ride")
        // The tap must still start the event screen with id 43.
        assertEquals(43, Screens.next().intent.getIntExtra("event_id", 0))
    }
}
