/*
 * Robolectric tests cover the water tracker and its reminder screen against the stub backend.
 * setUp clears the stub, puts the app into Screens' online state and stores the token. The tracker
 * tests wait for the goals label that the get_user_water answer fills in. They then press plus and
 * read water_drunk from the first entry of the set_user_water body's "data" array. The reminder
 * test loads, saves and deletes through the one reminders path, telling the requests apart by
 * their HTTP method.
 */
package com.welneLia.accare

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The water tracker shows today's glasses of the goal from the week's log; a glass more saves today's new total. */
@RunWith(RobolectricTestRunner::class)
class WaterTrackerActivityTest {

    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The online state is set before any screen starts, since the screens are started from
        // each test.
        Screens.online(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun todaysGlassesShowAndAGlassMoreSavesTheNewTotal() {
        // As TasksListAdapter opens it from a wellness task.
        val screen = Screens.start(Intent(app, WaterTrackerActivity::class.java))
        val goals = screen.findViewById<TextView>(R.id.tv_water_level_goals)
        // The label reads glasses drunk "of" the goal, here 3 of 8 before any tap.
        Screens.idleUntil("today's water") { goals.text.toString() == "3 of 8 Glasses" }
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/get_user_water").headers["token"])

        Screens.click(screen, R.id.btn_plus)
        // Both conditions are needed: the request alone can be recorded before the label has moved
        // from 3 to 4.
        Screens.idleUntil("the new total") { backend.last("/api/v1/fitness/set_user_water") != null && goals.text.startsWith("4") }
        val saved = backend.last("/api/v1/fitness/set_user_water")
        assertEquals("POST", saved.method)
        // Four glasses are saved as 1000.0, which is 250 a glass. A delta of 0.0 demands that
        // exact value.
        assertEquals(1000.0, JSONObject(saved.body).getJSONArray("data").getJSONObject(0).getDouble("water_drunk"), 0.0)
        // The minus button must be visible once a glass has been added.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_minus).visibility)
    }

    @Test
    fun aGlassWhoseSaveFailedIsLeftOutOfTheNextTotal() {
        val screen = Screens.start(Intent(app, WaterTrackerActivity::class.java))
        val goals = screen.findViewById<TextView>(R.id.tv_water_level_goals)
        Screens.idleUntil("today's water") { goals.text.toString() == "3 of 8 Glasses" }
        // The stub replies with HTTP 200 but success false, so the save is refused at the app
        // level and not by the transport.
        backend.answer("/api/v1/fitness/set_user_water", 200, "{\"success\": false, \"info\": \"Not saved\"}")
        Screens.click(screen, R.id.btn_plus)
        // Plus being enabled again marks the end of the refused save's handling; a request alone
        // could still be in flight.
        Screens.idleUntil("the refused save") { backend.last("/api/v1/fitness/set_user_water") != null && screen.findViewById<View>(R.id.btn_plus).isEnabled }

        // Resetting removes the canned refusal and the recorded requests, so the next save gets
        // the stub's normal answer and last() sees only it.
        backend.reset()
        Screens.click(screen, R.id.btn_plus)
        Screens.idleUntil("the next save") { backend.last("/api/v1/fitness/set_user_water") != null && screen.findViewById<View>(R.id.btn_plus).isEnabled }
        // The total is again 1000.0 (3 + 1 glasses), not 1250.0, so the refused glass was not
        // counted.
        assertEquals(1000.0, JSONObject(backend.last("/api/v1/fitness/set_user_water").body).getJSONArray("data").getJSONObject(0).getDouble("water_drunk"), 0.0)
        assertEquals("4 of 8 Glasses", goals.text.toString())
    }

    @Test
    fun theReminderLoadsSavesAndDeletesThroughTheServer() {
        val tracker = Screens.start(Intent(app, WaterTrackerActivity::class.java))
        Screens.idleUntil("today's water") { tracker.findViewById<TextView>(R.id.tv_water_level_goals).text.isNotEmpty() }
        Screens.click(tracker, R.id.img_edit_reminder) // the pencil beside "Reminders"
        // Screens.next() returns the activity the pencil tap started.
        val reminder = Screens.next()
        // The loaded reminder shows an hourly interval of 3 and a start of 08:00.
        Screens.idleUntil("the saved reminder") { reminder.findViewById<TextView>(R.id.tv_hour).text.toString() == "3" }
        assertTrue(reminder.findViewById<RadioButton>(R.id.radio_btn_hour).isChecked)
        assertEquals("08:00", reminder.findViewById<TextView>(R.id.tv_set_start_time).text.toString())

        Screens.tap(reminder, "Set reminder")
        // The wait uses ?. because no reminders request may be recorded yet; GETs made while
        // loading don't end it.
        Screens.idleUntil("the reminder to be saved") { backend.last("/api/v1/fitness/reminders")?.method == "POST" }
        val saved = JSONObject(backend.last("/api/v1/fitness/reminders").body)
        // The POST body is JSON giving the type, the interval as a string and the end time.
        assertEquals("every_hour", saved.getString("type"))
        assertEquals("3", saved.getString("value"))
        assertEquals("20:00", saved.getString("end_time"))
        Screens.idleUntil("the saved message") { Screens.texts(reminder).contains("Reminder set") }

        Screens.tap(reminder, "OK")
        // OK closes the reminder screen, so a second pencil tap must start a fresh one.
        assertTrue(reminder.isFinishing)
        Screens.click(tracker, R.id.img_edit_reminder)
        val again = Screens.next()
        Screens.idleUntil("the saved reminder") { again.findViewById<TextView>(R.id.tv_hour).text.toString() == "3" }
        Screens.tap(again, "Delete reminder")
        // Delete uses the same path with DELETE, and its query names the water purpose.
        Screens.idleUntil("the reminder to be deleted") { backend.last("/api/v1/fitness/reminders")?.method == "DELETE" }
        assertEquals("water", backend.last("/api/v1/fitness/reminders").query["purpose"])
    }
}
