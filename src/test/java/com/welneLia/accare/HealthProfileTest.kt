/*
 * Robolectric tests that start the fitness profile screens with Robolectric.buildActivity, with
 * StubBackend answering them. setUp clears the backend and stores only the token.
 * EditFitnessProfileActivity builds its form from the recorded or replaced profile form answer and
 * sends update_profile_data together with the goal extras it was started with. UnitsAndMeasurment
 * sends store_user_settings from taps or from the units held in GetData. MyGoalActivity shows the
 * goals and sends a new water goal. BmiUserInputActivity opens at its first questions and fills
 * the age from the profile.
 */
package com.welneLia.accare

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.model.GetData
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration

/** The fitness profile's health details are edited and sent with the chosen goal; its units are chosen and saved; the goals show and the water goal is changed; onboarding opens at its first questions. */
@RunWith(RobolectricTestRunner::class)
class HealthProfileTest {

    /**
     * Shared across tests; setUp resets it so last() sees only this test's requests.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The token is the only preference these screens need here. It is later expected in the
        // token header.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun anEditedAgeIsSentWithTheGoal() {
        // As FitnessProfileActivity starts it with the profile's goal.
        val intent = Intent(context, EditFitnessProfileActivity::class.java).putExtra("goal_type", "lose_weight").putExtra("goal_rate", 0.5)
        // setup() takes the activity through create, start and resume; the form then loads
        // asynchronously.
        val activity = Robolectric.buildActivity(EditFitnessProfileActivity::class.java, intent).setup().get()
        val form = activity.findViewById<RecyclerView>(R.id.rv_profile_form)
        // The recorded form has exactly two rows, and the age field is at position 1.
        Screens.idleUntil("the profile form to show", 10_000) { (form.adapter?.itemCount ?: 0) == 2 }
        val age = form.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_numeric_field)
        // The age shown as 34 comes from the recorded profile.
        assertEquals("34", age.text.toString())
        age.setText("35")
        Screens.tap(activity, "Update")

        Screens.idleUntil("the profile to be sent", 10_000) { backend.last("/api/v1/fitness/update_profile_data") != null }
        val sent = JSONObject(backend.last("/api/v1/fitness/update_profile_data").body)
        assertEquals("35", sent.getString("age"))
        // The profile holds a name, but the body must not contain one.
        assertEquals(false, sent.has("name"))
        assertEquals("lose_weight", sent.getString("goal_type"))
        assertEquals(0.5, sent.getDouble("goal_rate"), 0.0)
    }

    @Test
    fun theChosenUnitsAreSaved() {
        // As FitnessProfileActivity's units card starts it.
        val activity = Robolectric.buildActivity(UnitsAndMeasurment::class.java, Intent(context, UnitsAndMeasurment::class.java)).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(activity, "lbs")
        Screens.tap(activity, "ft")
        // lbs and ft were tapped, so both must be in user_units along with the token header.
        Screens.tap(activity, "Save")

        Screens.idleUntil("the units to be saved", 10_000) { backend.last("/api/v1/store_user_settings") != null }
        val sent = backend.last("/api/v1/store_user_settings")
        assertEquals("tok-asha-101", sent.headers["token"])
        val units = JSONObject(sent.body).getJSONObject("user_units")
        assertEquals("lbs", units.getString("weight_unit"))
        assertEquals("ft", units.getString("height_unit"))
    }

    @Test
    fun theStoredUnitsAreSavedWhenNoRowIsTapped() {
        // GetData is a singleton shared across tests. The units are set before the activity
        // starts, and finally resets them to kg and cm so later tests see those values.
        GetData._instance.userWeightUnit = "lbs"
        GetData._instance.userHeightUnit = "ft"
        try {
            val activity = Robolectric.buildActivity(UnitsAndMeasurment::class.java, Intent(context, UnitsAndMeasurment::class.java)).setup().get()
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
            // No unit row is tapped, so Save has to send the units read from GetData.
            Screens.tap(activity, "Save")

            Screens.idleUntil("the units to be saved", 10_000) { backend.last("/api/v1/store_user_settings") != null }
            val units = JSONObject(backend.last("/api/v1/store_user_settings").body).getJSONObject("user_units")
            assertEquals("lbs", units.getString("weight_unit"))
            assertEquals("ft", units.getString("height_unit"))
        } finally {
            GetData._instance.userWeightUnit = "kg"
            GetData._instance.userHeightUnit = "cm"
        }
    }

    @Test
    fun theGoalsShowAndANewWaterGoalIsSentInMillilitres() {
        // As the fitness profile's goal card starts it.
        val activity = Robolectric.buildActivity(MyGoalActivity::class.java, Intent(context, MyGoalActivity::class.java)).setup().get()
        val steps = activity.findViewById<TextView>(R.id.tv_daily_step_goal)
        // The steps text doubles as the signal that the goals answer has been bound. The water and
        // weight texts come from the same answer.
        Screens.idleUntil("the goals to show", 10_000) { steps.text.toString() == "Steps 8000" }
        assertEquals("8 Glasses", activity.findViewById<TextView>(R.id.tv_daily_water_goal).text.toString())
        assertEquals("68.5 kg", activity.findViewById<TextView>(R.id.tv_current_weight).text.toString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        // Clicking by id opens the water goal sheet, which becomes the latest dialog.
        Screens.click(activity, R.id.tv_edit_water_goal)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_field).setText("10")
        Screens.tap(sheet.window!!.decorView, "Save")
        Screens.idleUntil("the water goal to be sent", 10_000) { backend.last("/api/v1/fitness/set_daily_water_milestone") != null }
        val sent = JSONObject(backend.last("/api/v1/fitness/set_daily_water_milestone").body)
        // 10 glasses are sent as 2500, which is 250 ml per glass.
        assertEquals(2500, sent.getInt("daily_milestone"))
        // The date is today's local date at midnight, followed by a literal Z.
        assertEquals("${java.time.LocalDate.now()}T00:00:00.000Z", sent.getString("date"))
    }

    @Test
    fun onboardingFromTheWellnessHomeOpensAtTheFirstQuestionsFilledFromTheProfile() {
        // As the wellness home's "set your goal" button starts it: the form opens past its welcome page.
        val activity = Robolectric.buildActivity(BmiUserInputActivity::class.java, Intent(context, BmiUserInputActivity::class.java)).setup().get()
        // ?.text.toString() turns a missing view into "null", so the wait continues until the page
        // exists.
        Screens.idleUntil("the questions to show", 10_000) { activity.findViewById<TextView>(R.id.tv_gender_select)?.text.toString() == "Tell us about you" }
        assertEquals("Your age", activity.findViewById<TextView>(R.id.tv_select_age).text.toString())
        // The age is filled only after the profile answer arrives, so it is waited for separately.
        Screens.idleUntil("the profile to fill the age", 10_000) { activity.findViewById<EditText>(R.id.et_age).text.toString() == "34" }
        // The display request must carry the stored token.
        assertEquals("tok-asha-101", backend.last("/user/health_intent/display").headers["token"])
    }

    @Test
    fun aProfileFieldTheUserNeverFilledIsSentEmpty() {
        // The form asks for a city too, which this user's profile doesn't hold yet.
        backend.answer("/api/v1/get_edit_profile_form", 200, """{"success": true, "info": "",
            "user_health_details": {"name": "Asha Rao", "age": 34.0},
            "profile_fields": [
             {"report_header": "age", "name": "Age", "type": "numeric", "is_editable": true, "is_mandatory": true, "min_value": 18, "max_value": 90, "placeholder": "Your age"},
             {"report_header": "city", "name": "City", "type": "text", "is_editable": true, "is_mandatory": false, "placeholder": "Your city"}
            ]}""")
        val intent = Intent(context, EditFitnessProfileActivity::class.java).putExtra("goal_type", "lose_weight").putExtra("goal_rate", 0.5)
        val activity = Robolectric.buildActivity(EditFitnessProfileActivity::class.java, intent).setup().get()
        val form = activity.findViewById<RecyclerView>(R.id.rv_profile_form)
        Screens.idleUntil("the profile form to show", 10_000) { (form.adapter?.itemCount ?: 0) == 2 }
        // The city field at position 1 is shown empty, because the profile has no value for it.
        assertEquals("", form.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_text).text.toString())
        Screens.tap(activity, "Update")

        Screens.idleUntil("the profile to be sent", 10_000) { backend.last("/api/v1/fitness/update_profile_data") != null }
        // The unfilled city is sent as an empty string rather than left out.
        assertEquals("", JSONObject(backend.last("/api/v1/fitness/update_profile_data").body).getString("city"))
    }
}
