/*
 * Checks the Adva nudge button held by the home's layout. Once BaseActivity loads, the button
 * should show the top nudge's message and call-to-action text. The test then taps the action,
 * expects SearchColleagueActivity to be started with type 2, and waits for the click to be
 * reported. Its own idleUntil advances the main looper's clock in 50 ms steps, so delayed steps in
 * the button's animation can run.
 */
package com.welneLia.kotlin

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.time.Duration

/** Adva's nudge: the first event by priority is shown with its call to action, which opens its screen. */
@RunWith(RobolectricTestRunner::class)
class AdvaFloatingButtonTest {
    private val backend = StubBackend.shared()

    @Test
    fun theTopNudgeShowsItsMessageAndItsActionOpensTheAwardScreen() {
        backend.reset()
        val app: Application = ApplicationProvider.getApplicationContext()
        Screens.online(app)
        // Besides the token, a target address and coordinates are stored so the home starts with a
        // location.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101")
            .putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87").commit()
        // The home (base_layout) holds the button and loads the nudge with the sections.
        val home = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val adva = home.findViewById<AdvaFloatingButton>(R.id.adva)
        val cta = adva.findViewById<TextView>(R.id.tv_cta)
        val message = adva.findViewById<TextView>(R.id.tv_desc)
        // Both message and action text must be non-empty before asserting, since both are filled
        // as the nudge loads.
        idleUntil { message.text.isNotEmpty() && cta.text.isNotEmpty() }
        assertEquals("Ravi closed 40 tickets this week.", message.text.toString())
        assertEquals(View.VISIBLE, cta.visibility)
        assertEquals("Give an award", cta.text.toString())
        // The nudge request must name the event give_award_nudge and carry un_id 7.
        assertEquals("give_award_nudge", backend.last("/get_nudge_data").query["event_name"])
        assertEquals("7", backend.last("/get_nudge_data").query["un_id"])

        Screens.tap(cta)
        // nextStartedActivity returns the intent Robolectric recorded for the activity the tap
        // started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SearchColleagueActivity::class.java.name, started.component!!.className)
        // A default of -1 makes a missing type extra fail the check instead of passing as 0.
        assertEquals(2, started.getIntExtra("type", -1))
        idleUntil { backend.last("/update_nudge_action") != null }
        // The report's JSON body must set action_taken to "clicked".
        assertEquals("clicked", org.json.JSONObject(backend.last("/update_nudge_action").body).getString("action_taken"))
    }

    /** Runs the main looper, its clock moving on for the nudge's animation delays, until done holds. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("nothing arrived; sent: " + backend.requests())
            // idleFor moves the looper clock forward 50 ms, running any delayed task that falls
            // due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.yield()
        }
    }
}
