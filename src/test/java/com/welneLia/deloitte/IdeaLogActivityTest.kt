/*
 * Drives IdeaLogActivity through Robolectric. Each test opens it with the three extras a tracker's
 * log button supplies: tracker id 7, toolbar text and button text. setUp resets the shared
 * StubBackend and stores the auth token first, so each form-fields request can be checked for
 * tracker_id and token. The tests wait on the main looper through Screens.idleUntil until the form
 * renders. They then act through Screens helpers that find fields by hint and views by text.
 * Finally they assert on the screen and on the last request the backend recorded for a path.
 */
package com.welneLia.deloitte

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.deloitte.ui.log.IdeaLogActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.io.Serializable
import java.time.Duration

/** A tracker's log button opens the idea form with the fields the server gives for that tracker. */
@RunWith(RobolectricTestRunner::class)
class IdeaLogActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The backend instance is shared between tests, so it is reset before each one, and the
        // token is stored again with commit so it is written before the activity starts.
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theLogButtonOpensTheTrackersForm() {
        // As TracksSectionAdapter builds it.
        val intent = Intent(context, IdeaLogActivity::class.java)
            .putExtra("tracker_id", 7 as Serializable?).putExtra("toolbar_text", "Ideas").putExtra("btn_text", "Log idea")
        // setup() takes the activity through create, start and resume before returning. The form
        // fields still arrive later, which is why the next step waits.
        val activity = Robolectric.buildActivity(IdeaLogActivity::class.java, intent).setup().get()
        val form = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The default form-fields answer renders as one adapter item. The wait ends once it is
        // bound and fails after 10 seconds.
        Screens.idleUntil("the form to show", 10_000) { form.adapter?.itemCount == 1 }
        val sent = backend.last("/in/api/v1/fetch_form_fields")
        assertEquals("7", sent.query["tracker_id"])
        assertEquals("tok-asha-101", sent.headers["token"])
        // The save label is the btn_text extra prefixed with "Save & ", so "Log idea" becomes
        // "Save & Log idea".
        assertEquals("Save & Log idea", activity.findViewById<TextView>(R.id.tv_save_and_log).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_add).visibility)
    }

    @Test
    fun savingAnIdeaShowsTheServersAnswer() {
        val intent = Intent(context, IdeaLogActivity::class.java)
            .putExtra("tracker_id", 7 as Serializable?).putExtra("toolbar_text", "Ideas").putExtra("btn_text", "Log idea")
        val activity = Robolectric.buildActivity(IdeaLogActivity::class.java, intent).setup().get()
        // This test waits for a field hinted "Name it" rather than for an adapter count, because
        // typing needs that field's view to exist.
        Screens.idleUntil("the form to show", 10_000) { Screens.hinted(activity.window.decorView, "Name it") != null }
        Screens.type(activity, "Name it", "Carpool board")
        Screens.type(activity, "What is the idea?", "Match colleagues who drive the same way")
        Screens.tap(activity, "Save and update")
        // The test passes only when this exact reply text appears among the activity's texts after
        // saving.
        val answer = "Your idea is logged. It shows under this month's count on your track."
        Screens.idleUntil("the server's answer", 10_000) { Screens.texts(activity).contains(answer) }
        // The body is matched as raw text, so the typed name must be serialised under idea_name
        // with no spaces around the colon.
        assertTrue(backend.last("/api/v1/add_lead_form").body.contains("\"idea_name\":\"Carpool board\""))
    }

    @Test
    fun tappingACardsHeaderHidesAndShowsItsFields() {
        val intent = Intent(context, IdeaLogActivity::class.java)
            .putExtra("tracker_id", 7 as Serializable?).putExtra("toolbar_text", "Ideas").putExtra("btn_text", "Log idea")
        val activity = Robolectric.buildActivity(IdeaLogActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        Screens.idleUntil("the form to show", 10_000) { Screens.hinted(screen, "Name it") != null }
        // "Sr No 1" is the first card's header. The first tap hides its fields, so no view is
        // hinted "Name it", and the second tap brings them back.
        Screens.tap(activity, "Sr No 1")
        assertNull(Screens.hinted(screen, "Name it"))
        Screens.tap(activity, "Sr No 1")
        assertNotNull(Screens.hinted(screen, "Name it"))
    }

    @Test
    fun aColleaguesFullNameIsSearchedAsTyped() {
        // This replaces the form with a single field whose input_type is search and whose
        // placeholder is "Who helped?", so the search path runs instead of the default fields.
        backend.answer("/in/api/v1/fetch_form_fields", 200, """{"success": true, "max_limit": 5,
            "display_config": [{"tracker_id": "7", "button_text": "Log idea", "kpi_heading": "Ideas"}],
            "response": [{"key_name": "helpers", "weightage": 1, "input_type": "search", "placeholder": "Who helped?", "display_name": "Helpers"}]}""")
        val intent = Intent(context, IdeaLogActivity::class.java)
            .putExtra("tracker_id", 7 as Serializable?).putExtra("toolbar_text", "Ideas").putExtra("btn_text", "Log idea")
        val activity = Robolectric.buildActivity(IdeaLogActivity::class.java, intent).setup().get()
        Screens.idleUntil("the form to show", 10_000) { Screens.hinted(activity.window.decorView, "Who helped?") != null }
        Screens.type(activity, "Who helped?", "Ravi Kumar")
        // Moves the main looper's clock 300 ms after typing, so a search posted with a delay can
        // run before the test polls for its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Screens.idleUntil("the search", 10_000) { backend.last("/api/v1/search_data") != null }
        // The full name, space included, must reach the search query unchanged.
        assertEquals("Ravi Kumar", backend.last("/api/v1/search_data").query["search"])
    }
}
