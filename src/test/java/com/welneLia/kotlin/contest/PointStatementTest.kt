/*
 * Builds the points statement activity from the intent extras that the contest home sends, and
 * checks it against the stub backend. The activity hosts a primary statement fragment, and its
 * list fills from `/api/v1/points_statement`. The first request uses a default date range.
 * Choosing dates in the filter sheet sends a new request, and the shown range is updated. `idle`
 * pumps the main looper until a condition holds, and `primarySent` picks out the primary page's
 * latest request.
 */
package com.welneLia.kotlin.contest

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.contest.activity.PointStatement
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.UserList
import com.welneLia.kotlin.contest.fragments.PointStatementFragment
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubbackend.StubBackend
import java.text.SimpleDateFormat
import java.util.Calendar

/** The points statement as the contest home's button opens it: totals, entries, and the date filter. */
@RunWith(RobolectricTestRunner::class)
class PointStatementTest {
    private val backend = StubBackend.shared()

    @Test
    fun primaryStatementShowsTotalsAndEntriesAndRefetchesForTheChosenDates() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // `signedIn` returns a preferences editor, and it is committed before the activity reads
        // the token.
        Screens.signedIn(app).commit()
        val colors = ContestColors("#1565C0", "#EF6C00", "#C62828", "#F9A825", "#2E7D32")
        // obj1 holds the colours, obj2 the user id and obj3 the user whose city and role fill the
        // header.
        val intent = Intent(app, PointStatement::class.java).putExtra("obj1", colors).putExtra("obj2", 101)
            .putExtra("obj3", UserList(101, "Asha Rao", null, "Lead", "Pune", "member", 120.0, 40.0))

        val screen = Robolectric.buildActivity(PointStatement::class.java, intent).setup().get()

        assertEquals("Pune (Lead)", screen.findViewById<TextView>(R.id.tv_location_pos).text.toString())
        // The first `PointStatementFragment` found is treated as the primary page.
        val primary = screen.supportFragmentManager.fragments.filterIsInstance<PointStatementFragment>().first()
        val list = primary.requireView().findViewById<RecyclerView>(R.id.rv_contest)
        // Three rows: the total at position 0 and two entries after it.
        idle { list.adapter!!.itemCount == 3 }
        val sent = primarySent()!!
        assertEquals("101", sent.query["user_id"])
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])
        // The default start is the 1st of last month. For example, on 31 March, subtracting one
        // month gives the end of February, and setting the date then gives 1 February.
        val firstOfLastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DATE, 1) }
        assertEquals(SimpleDateFormat("dd-MM-yyyy").format(firstOfLastMonth.time), sent.query["start_date"])
        assertEquals("1250", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_total_earning).text.toString())
        val entry = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Campaign reward", entry.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Week 48 target met", entry.findViewById<TextView>(R.id.tv_alias).text.toString())

        // the filter's sheet: its start and end boxes each open a date picker, turned to the 10th and the 20th of last month
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        Screens.tap(screen, screen.getString(R.string.filter))
        val sheet = (screen.supportFragmentManager.findFragmentByTag("date_filter_dialog_fragment") as DialogFragment).requireView()
        // Each box opens its own date picker, which is set to a day in last month and confirmed
        // with Set.
        for ((box, day) in listOf(R.id.ll_start to 10, R.id.ll_end to 20)) {
            Screens.tap(sheet.findViewById(box))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.updateDate(last[Calendar.YEAR], last[Calendar.MONTH], day)
            Screens.tap(screen, "Set")
        }
        Screens.tap(sheet, "Submit")

        val month = SimpleDateFormat("MM-yyyy").format(last.time)
        // Waiting on the start date skips the earlier default request, since `primarySent` returns
        // the newest one.
        idle { primarySent()!!.query["start_date"] == "10-$month" }
        assertEquals("20-$month", primarySent()!!.query["end_date"])
        val shown = SimpleDateFormat("MMM, yyyy").format(last.time)
        // The label shows each date as day, then "MMM, yyyy", joined by "to".
        assertEquals("10 $shown to 20 $shown", primary.requireView().findViewById<TextView>(R.id.filter_duration).text.toString())
    }

    @Test
    fun downloadStatementStartsTheDownloadOfTheStatementFile() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).commit()
        val intent = Intent(app, PointStatement::class.java).putExtra("obj1", ContestColors("#1565C0", "#EF6C00", "#C62828", "#F9A825", "#2E7D32"))
            .putExtra("obj2", 101).putExtra("obj3", UserList(101, "Asha Rao", null, "Lead", "Pune", "member", 120.0, 40.0))
        val screen = Robolectric.buildActivity(PointStatement::class.java, intent).setup().get()
        val primary = screen.supportFragmentManager.fragments.filterIsInstance<PointStatementFragment>().first()
        idle { primary.requireView().findViewById<RecyclerView>(R.id.rv_contest).adapter!!.itemCount == 3 }

        Screens.tap(primary.requireView(), "Download statement")
        // Only the toast is checked; nothing here checks whether a file arrives.
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
    }

    /** The last request of the primary page (the provisional page asks the same path at the same time). */
    private fun primarySent() = backend.requests().lastOrNull { it.path == "/api/v1/points_statement" && it.query["type"] == "primary" }

    /**
     * This polls for up to ten seconds of wall time. Each pass drains the main looper and then
     * sleeps 20 ms so that background stub answers can post back.
     */
    private fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // On a timeout the failure message lists every recorded request, which shows what was
            // actually sent.
            if (System.currentTimeMillis() > deadline) fail("timed out; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
