package com.welneLia.accare

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun todaysTasksShowAndTheirGoalsAreSubmitted() {
        // As the fitness home's tasks card starts it.
        val activity = Robolectric.buildActivity(WellnessTasksActivity::class.java,
            Intent(context, WellnessTasksActivity::class.java)).setup().get()
        val tasks = activity.findViewById<RecyclerView>(R.id.rv_tasks)
        Screens.idleUntil("the tasks to show", 10_000) { (tasks.adapter?.itemCount ?: 0) == 2 }
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals(today, backend.last("/api/v1/get_daily_task_info").query["day"])
        assertEquals("4 Days", activity.findViewById<TextView>(R.id.tv_current_streak_count).text.toString())
        assertEquals("Steps", tasks.row(0).findViewById<TextView>(R.id.tv_task_title).text.toString())

        activity.findViewById<View>(R.id.tv_edit).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        Screens.idleUntil("the goals to be sent", 10_000) { backend.last("/api/v1/set_task_milestone") != null }
        val sent = backend.last("/api/v1/set_task_milestone")
        val params = if (sent.body.startsWith("{")) JSONObject(sent.body) else JSONObject(sent.form as Map<*, *>)
        assertEquals(today, params.getString("date"))
        assertEquals("[8000,8]", JSONArray(params.get("milestones").toString()).toString())
    }

    @Test
    fun anEventFormAsksForConsentAndRecordsIt() {
        // As the wellness home's event forms card starts it.
        val intent = Intent(context, CareProgramEvent::class.java).putExtra("care_program_type", "event_forms")
        val activity = Robolectric.buildActivity(CareProgramEvent::class.java, intent).setup().get()
        val events = activity.findViewById<RecyclerView>(R.id.rv_care_events)
        Screens.idleUntil("the events to show", 10_000) { (events.adapter?.itemCount ?: 0) == 1 }
        assertEquals("event_forms", backend.last("/api/v1/fitness/fetch_health_program_card_data").query["care_program_type"])
        val row = events.row(0)
        assertEquals("Blood donation drive", row.findViewById<TextView>(R.id.tv_title_event).text.toString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        row.findViewById<View>(R.id.tv_session_start).performClick()
        Screens.idleUntil("the consent form to open", 10_000) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        assertEquals("blood_donation", backend.last("/api/v1/get_program_ui").query["program_name"])
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_proceed).performClick()
        Screens.idleUntil("the consent to be sent", 10_000) { backend.last("/api/v1/fitness/consent_for_ac_care") != null }
        val consent = backend.last("/api/v1/fitness/consent_for_ac_care").query
        assertEquals("7", consent["event_form_id"])
        assertEquals("care_program_consent", consent["activity_type"])
        assertEquals("true", consent["consent"])
        Screens.idleUntil("the event's form to open", 10_000) { shadowOf(activity).nextStartedActivity != null }
    }

    @Test
    fun theResourcesLibraryListsItsDocuments() {
        // As the home's "resources" card starts it.
        val intent = Intent(context, FitnessRepositoryActivity::class.java).putExtra("isAdmin", false)
        val activity = Robolectric.buildActivity(FitnessRepositoryActivity::class.java, intent).setup().get()
        val files = activity.findViewById<RecyclerView>(R.id.rv_repository)
        Screens.idleUntil("the documents to show", 10_000) { (files.adapter?.itemCount ?: 0) == 2 }
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/resources").headers["token"])
        assertEquals("Desk stretches.pdf", files.row(0).findViewById<TextView>(R.id.tv_file_title).text.toString())
    }
}
