/*
 * Covers a club's events: the details page loaded by event id and hobby id and joined through a
 * confirm dialog, the calendar listing the current month's events, and sending a month's response
 * through a parcel. Before tapping Join, the join test swaps the event_detail stub for its
 * recorded file with already_member set to true, so any later fetch reports the user as a member.
 * idle wraps Screens.idleUntil with a ten-second limit.
 */
package com.welneLia.kotlin.hobby

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.kotlin.hobby.entity.EventListResponse
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Calendar
import java.time.Duration

/** A club's events: the calendar as the club feed opens it, and an event's details, then joining it. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsPageTest {
    private val backend = StubBackend.shared()

    @Test
    fun theEventIsShownAndJoiningTurnsTheButtonToExit() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        // Both ids are passed as strings here, while the calendar test passes hobby_id as an Int.
        val caller = Intent(app, EventDetailsPage::class.java).putExtra("event_id", "77").putExtra("hobby_id", "5")

        val page = Robolectric.buildActivity(EventDetailsPage::class.java, caller).setup().get()

        val join = page.findViewById<Button>(R.id.event_join)
        // The button reads Join once the event details have loaded.
        idle { join.text.toString() == "Join" }
        assertEquals("Sunrise ride to Nandi Hills", page.findViewById<TextView>(R.id.event_title).text.toString())
        assertEquals("Hosted by Asha Rao", page.findViewById<TextView>(R.id.event_organiser).text.toString())
        assertEquals("77", backend.last("/api/v1/event_detail").query["event_id"])
        // The test reads the recorded event_detail file and flips already_member to true before
        // installing it as the new answer.
        backend.answer("/api/v1/event_detail", 200, File("stubs/backend/records/api/v1/event_detail.json").readText()
            .replace("\"already_member\": false", "\"already_member\": true"))

        // This lets two seconds of main-looper time pass before the tap, as the other tests do to
        // get past the click guard's second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.tap(page, "Join")
        // Yes confirms the join dialog.
        Screens.tap(page, "Yes")

        // The wait needs both the join request to be recorded and the button to read Exit.
        idle { backend.last("/api/v1/join_event") != null && join.text.toString() == "Exit" }
        assertEquals("77", backend.last("/api/v1/join_event").query["event_id"])
        assertEquals("5", backend.last("/api/v1/join_event").query["hobby_id"])
        assertEquals("tok-asha-101", backend.last("/api/v1/join_event").headers["token"])
    }

    @Test
    fun theClubsCalendarListsThisMonthsEventsAndOpensOne() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        // hobby_id is given as an Int here, but the request must carry it as the string 5.
        val calendar = Robolectric.buildActivity(EventDialog::class.java, Intent(app, EventDialog::class.java).putExtra("hobby_id", 5)).setup().get()

        val events = calendar.findViewById<RecyclerView>(R.id.event_rv)
        idle { events.adapter!!.itemCount == 1 }
        val sent = backend.last("/api/v1/all_events")
        assertEquals("5", sent.query["hobby_id"])
        // Calendar.MONTH counts from zero, so one is added: January is 0 and is sent as 1.
        assertEquals((Calendar.getInstance()[Calendar.MONTH] + 1).toString(), sent.query["current_month"])
        Screens.tap(calendar, "Sunrise ride to Nandi Hills")

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailsPage::class.java.name, opened.component!!.className)
        // Tapping the event must open its details page with the event id and the hobby id as
        // string extras.
        assertEquals("77", opened.getStringExtra("event_id"))
        assertEquals("5", opened.getStringExtra("hobby_id"))
    }

    @Test
    fun aMonthsEventsComeThroughAParcel() {
        // The recorded all_events file is parsed with Gson, written to a parcel and read back, and
        // the single event's title must survive the round trip.
        val month = Gson().fromJson(File("stubs/backend/records/api/v1/all_events.json").readText(), EventListResponse::class.java)
        val parcel = Parcel.obtain()
        month.writeToParcel(parcel, 0)
        // The read position must be rewound to 0 before reading, or createFromParcel would start
        // at the end of the data just written.
        parcel.setDataPosition(0)
        assertEquals("Sunrise ride to Nandi Hills", EventListResponse.createFromParcel(parcel).events?.single()?.title)
        parcel.recycle()
    }

    private fun idle(done: () -> Boolean) = Screens.idleUntil("the page", 10_000, done)
}
