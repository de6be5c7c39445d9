/*
 * Robolectric tests cover the wellness tasks screen, a care-program event's consent step and the
 * resources library, all against the stub backend. Each test starts from a reset stub and a stored
 * token, starts its screen with the extras its caller gives it, and waits for its RecyclerView to
 * hold an expected item count. Taps on guarded buttons are preceded by moving the shadow clock
 * forward. Requests are then checked by path, query, header or body, and a body may be JSON or
 * form fields.
 */
package com.welneLia.accare

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.fitnessRepository.FitnessRepositoryActivity
import com.welneLia.accare.wellnessTasks.WellnessTasksActivity
import com.welneLia.start.Screens
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import stubbackend.StubBackend
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The daily wellness tasks and their goals; a care-program event asks for consent before it opens; the fitness
 * resources library lists its documents. */
@RunWith(RobolectricTestRunner::class)
class WellnessCareResourcesTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun todaysTasksShowAndTheirGoalsAreSubmitted() {
        // As the fitness home's tasks card starts it.
        val activity = Screens.start(Intent(context, WellnessTasksActivity::class.java))
        val tasks = activity.findViewById<RecyclerView>(R.id.rv_tasks)
        Screens.idleUntil("the tasks to show", 10_000) { (tasks.adapter?.itemCount ?: 0) == 2 }
        // Today is formatted day-month-year with zero-padded numbers and dashes. The same string
        // is expected as the day query and as the submitted date.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals(today, backend.last("/api/v1/get_daily_task_info").query["day"])
        // Both texts must appear somewhere on the screen's views.
        assertTrue(Screens.texts(activity).containsAll(listOf("4 Days", "Steps")))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(activity, "Edit")
        // Edit is expected to open the goals as a BottomSheetDialog.
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        Screens.tap(activity, "Submit")
        Screens.idleUntil("the goals to be sent", 10_000) { backend.last("/api/v1/set_task_milestone") != null }
        val sent = backend.last("/api/v1/set_task_milestone")
        // A JSON body is parsed as it is; otherwise the form map is wrapped in a JSONObject so
        // both are read with the same getString and get calls.
        val params = if (sent.body.startsWith("{")) JSONObject(sent.body) else JSONObject(sent.form as Map<*, *>)
        assertEquals(today, params.getString("date"))
        // Passing milestones through JSONArray means a JSON array and its string form both compare
        // as "[8000,8]".
        assertEquals("[8000,8]", JSONArray(params.get("milestones").toString()).toString())
    }

    @Test
    fun anEventFormAsksForConsentAndRecordsIt() {
        // As the wellness home's event forms card starts it.
        val intent = Intent(context, CareProgramEvent::class.java).putExtra("care_program_type", "event_forms")
        val activity = Screens.start(intent)
        val events = activity.findViewById<RecyclerView>(R.id.rv_care_events)
        Screens.idleUntil("the events to show", 10_000) { (events.adapter?.itemCount ?: 0) == 1 }
        // The extra's program type is passed on as the query of the card data request.
        assertEquals("event_forms", backend.last("/api/v1/fitness/fetch_health_program_card_data").query["care_program_type"])
        assertTrue(Screens.texts(events).contains("Blood donation drive"))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(events, "Open form")
        Screens.idleUntil("the consent form to open", 10_000) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        // Opening the form first asks for the blood donation program's UI.
        assertEquals("blood_donation", backend.last("/api/v1/get_program_ui").query["program_name"])
        // Proceed on the consent sheet sends the consent before the form opens.
        Screens.tap(activity, "Proceed")
        Screens.idleUntil("the consent to be sent", 10_000) { backend.last("/api/v1/fitness/consent_for_ac_care") != null }
        val consent = backend.last("/api/v1/fitness/consent_for_ac_care").query
        // The consent is sent as query parameters: the event form id 7, the consent activity type,
        // and true.
        assertEquals("7", consent["event_form_id"])
        assertEquals("care_program_consent", consent["activity_type"])
        assertEquals("true", consent["consent"])
        // Each read of nextStartedActivity takes the next started intent off Robolectric's queue,
        // so the wait ends at the first screen started after consent.
        Screens.idleUntil("the event's form to open", 10_000) { shadowOf(activity).nextStartedActivity != null }
    }

    @Test
    fun theResourcesLibraryListsItsDocuments() {
        // As the home's "resources" card starts it.
        val intent = Intent(context, FitnessRepositoryActivity::class.java).putExtra("isAdmin", false)
        val activity = Screens.start(intent)
        val files = activity.findViewById<RecyclerView>(R.id.rv_repository)
        Screens.idleUntil("the documents to show", 10_000) { (files.adapter?.itemCount ?: 0) == 2 }
        // The resources request must carry the stored token as its header.
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/resources").headers["token"])
        assertTrue(Screens.texts(files).contains("Desk stretches.pdf"))
    }
}
