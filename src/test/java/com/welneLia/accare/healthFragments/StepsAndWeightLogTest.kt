/*
 * Hosts the steps, weight and BMI fragments in a bare AppCompatActivity under Robolectric, with a
 * token in the default preferences and the shared stub backend reset before each test. Each test
 * waits through Screens.idleUntil for server data to reach the views, then types or taps as a user
 * would and reads back the request the fragment posted. That body is parsed as JSON, or as a form
 * map when it does not start with "{". Tap guards are passed by advancing the shadow system clock.
 * The locale and the weight unit held in GetData's instance are global, so the pounds test
 * restores both in finally.
 */
package com.welneLia.accare.healthFragments

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.adapter.RefreshWeightData
import com.welneLia.model.GetData
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** The fitness home's steps history with its daily goal, the weight log and the BMI form. */
@RunWith(RobolectricTestRunner::class)
class StepsAndWeightLogTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    /** As the fitness home's changeFrag shows a tile's screen. */
    private fun show(fragment: Fragment): AppCompatActivity {
        // The fragment is added with commitNow, so its view exists when this returns and callers
        // can use requireView at once.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    @Test
    fun todaysStepsShowAndANewGoalIsSent() {
        // The calendar fills the month up to today, so today's entry is the one shown.
        val today = LocalDate.now()
        // Builds one entry of the steps history, with the same 8000 milestone in every entry.
        // Yesterday has 9100 steps and today 6400, so seeing 6400 proves the screen picked today's
        // entry.
        fun day(date: LocalDate, steps: Int) = """{"day": "${date}T00:00:00.000Z", "current_day_steps": $steps, "daily_milestone": 8000,
            "current_day_distance": 4800.0, "activity_minutes": 52, "calories_burned": 270.0}"""
        backend.answer("/api/v1/fitness/get_user_steps_datewise_data", 200,
            """{"success": true, "details": [${day(today.minusDays(1), 9100)}, ${day(today, 6400)}]}""")
        val fragment = DailyStepsFragment()
        show(fragment)
        val steps = fragment.requireView().findViewById<TextView>(R.id.tv_num_steps)
        // The count is compared as the plain text "6400", with no grouping separator.
        Screens.idleUntil("the steps to show", 10_000) { steps.text.toString() == "6400" }
        assertEquals("Goal 8000", fragment.requireView().findViewById<TextView>(R.id.tv_goal).text.toString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(fragment.requireView().findViewById<View>(R.id.iv_edit_goal))
        // The latest dialog is the goal sheet that the edit tap just opened, and its field is
        // looked up on the dialog rather than on the fragment.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_field).setText("10000")
        Screens.idle() // the sheet is laid out
        // Save is found by its text inside the sheet's decor view.
        Screens.tap(sheet.window!!.decorView, "Save")
        Screens.idleUntil("the goal to be sent", 10_000) { backend.last("/api/v1/fitness/set_daily_steps_milestone") != null }
        // The milestone is sent as a JSON number, and the date as today's date at UTC midnight in
        // ISO form.
        val sent = JSONObject(backend.last("/api/v1/fitness/set_daily_steps_milestone").body)
        assertEquals(10000, sent.getInt("daily_milestone"))
        assertEquals("${LocalDate.now()}T00:00:00.000Z", sent.getString("date"))
    }

    @Test
    fun theLatestWeightShowsAndANewOneIsLogged() {
        val logged = mutableListOf<Float>()
        // The callback records each weight the fragment reports, so the test can see what it
        // reports after a successful log.
        val fragment = WeightFragment.getInstance(object : RefreshWeightData {
            override fun refreshWeightData(weight: Float) { logged.add(weight) }
        })
        val host = show(fragment)
        val weight = fragment.requireView().findViewById<EditText>(R.id.et_weight)
        // With no canned answer set, the backend's reply shows a latest weight of 68.5 and two
        // timeline entries.
        Screens.idleUntil("the weight to show", 10_000) { weight.text.toString() == "68.5" }
        assertEquals(2, fragment.requireView().findViewById<RecyclerView>(R.id.rv_weight_timeline).adapter!!.itemCount)

        weight.setText("64.6")
        // The minus button is found on the host by its text. Starting from 64.6, two taps give
        // 64.1 and then 63.6.
        Screens.tap(host, "-")
        Screens.tap(host, "-") // each step moves by exactly 0.5, below 64 too: 64.1 gives 63.6
        assertEquals("63.6", weight.text.toString())
        Screens.tap(fragment.requireView().findViewById<View>(R.id.btn_update))
        Screens.idleUntil("the weight to be logged", 10_000) { logged.isNotEmpty() }
        val sent = backend.last("/api/v1/fitness/set_user_weight")
        // The weight may arrive as a JSON body or as a form, so the params are read from whichever
        // shape the body has.
        val params = if (sent.body.startsWith("{")) JSONObject(sent.body) else JSONObject(sent.form as Map<*, *>)
        assertEquals(63.6, params.getDouble("weight"), 0.001)
        assertEquals("${LocalDate.now()}T00:00:00.000Z", params.getString("date"))
        // The callback receives the same value, as the float 63.6, once the log goes through.
        assertEquals(listOf(63.6f), logged)
    }

    @Test
    fun aWeightInPoundsIsSentInKilogramsWhereTheDecimalMarkIsAComma() {
        val locale = Locale.getDefault()
        // The German locale uses a comma as its decimal mark, so this checks that formatting and
        // parsing of the weight still work there.
        Locale.setDefault(Locale.GERMANY)
        // In pounds, the 68.5 kg from the backend shows as 150.7, a ratio of 2.2, and sending
        // 150.7 back gives 68.5 kg.
        GetData._instance.setUserWeightUnit("lbs")
        try {
            val logged = mutableListOf<Float>()
            val fragment = WeightFragment.getInstance(object : RefreshWeightData {
                override fun refreshWeightData(weight: Float) { logged.add(weight) }
            })
            show(fragment)
            val weight = fragment.requireView().findViewById<EditText>(R.id.et_weight)
            // The expected text uses a point, not the locale's comma.
            Screens.idleUntil("the weight to show", 10_000) { weight.text.toString() == "150.7" }
            Screens.tap(fragment.requireView().findViewById<View>(R.id.btn_update))
            Screens.idleUntil("the weight to be logged", 10_000) { logged.isNotEmpty() }
            val sent = backend.last("/api/v1/fitness/set_user_weight")
            val params = if (sent.body.startsWith("{")) JSONObject(sent.body) else JSONObject(sent.form as Map<*, *>)
            assertEquals(68.5, params.getDouble("weight"), 0.001)
        } finally {
            // Restored in finally, so later tests in the same run see kilograms and the original
            // locale even when an assertion fails.
            GetData._instance.setUserWeightUnit("kg")
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aWeightGoalIsSetFromItsSheet() {
        val fragment = WeightFragment.getInstance(object : RefreshWeightData {
            override fun refreshWeightData(weight: Float) {}
        })
        val host = show(fragment)
        Screens.idleUntil("the weight to show", 10_000) { fragment.requireView().findViewById<EditText>(R.id.et_weight).text.toString() == "68.5" }

        // The goal sheet opens from the button that carries the set_weight_goal string.
        Screens.tap(host, context.getString(R.string.set_weight_goal))
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet has its own et_weight field, separate from the fragment's field with the same
        // id.
        val goal = sheet.findViewById<EditText>(R.id.et_weight)
        goal.setText("64.1")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the click guard's second
        Screens.idle() // the sheet is laid out
        // One minus tap takes 64.1 to 63.6, the same half step as in the fragment.
        Screens.tap(sheet.window!!.decorView, "-")
        assertEquals("63.6", goal.text.toString())
        Screens.tap(sheet.window!!.decorView, "Save")
        Screens.idleUntil("the goal to be sent", 10_000) { backend.last("/api/v1/fitness/set_weight_goal") != null }
        val sent = backend.last("/api/v1/fitness/set_weight_goal")
        val params = if (sent.body.startsWith("{")) JSONObject(sent.body) else JSONObject(sent.form as Map<*, *>)
        // The goal is sent under the key goal, not weight.
        assertEquals(63.6, params.getDouble("goal"), 0.001)
    }

    @Test
    fun theBmiFormIsFilledFromTheProfileAndANewWeightGivesTheNewBmi() {
        val refreshed = mutableListOf<Double>()
        // The BMI fragment takes the host activity and a callback that receives the new BMI.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As FitnessModuleInnerAdapter's BMI tile builds it.
        val fragment = com.welneLia.accare.CalculateBMIActivity.getInstance(host, object : com.welneLia.adapter.RefreshBMIData {
            override fun refresh(updatedVal: Double) { refreshed.add(updatedVal) }
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val height = host.findViewById<EditText>(R.id.et_height)
        // The backend's profile fills the height with 162 and the gender with Female.
        Screens.idleUntil("the profile to fill the form", 10_000) { height.text.toString() == "162" }
        assertEquals("Female", host.findViewById<TextView>(R.id.et_gender).text.toString())
        // Typed as the keyboard types it, the weight keeps digits only: Submit reads it as a whole number.
        val weight = Screens.hinted(host.window.decorView, "Weight") as EditText
        Screens.tap(weight)
        weight.text.clear()
        weight.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("64.5", 1)
        assertEquals("645", weight.text.toString())
        // The weight is then set directly to 60, which replaces the typed digits, so Submit sends
        // 60.
        host.findViewById<EditText>(R.id.et_weight).setText("60")
        Screens.click(host, R.id.btn_submit)

        Screens.idleUntil("the BMI to be sent", 10_000) { backend.requests().any { it.method == "POST" && it.path == "/api/v1/fitness/user_health_details" } }
        val sent = JSONObject(backend.last("/api/v1/fitness/user_health_details").body)
        assertEquals(60, sent.getInt("weight"))
        assertEquals(162, sent.getInt("height"))
        // The gender is sent in lower case although the form shows it capitalised.
        assertEquals("female", sent.getString("gender"))
        Screens.idleUntil("the new BMI to be shown", 10_000) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button of the result dialog is tapped, and then the callback holds exactly
        // one value, 24.0.
        Screens.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf(24.0), refreshed)
    }

    @Test
    fun theBmiFormIsFilledAgainAfterTheDeviceTurns() {
        // The controller is kept so that recreate() can rebuild the host activity later in the
        // test.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // As FitnessModuleInnerAdapter's BMI tile builds it.
        val fragment = com.welneLia.accare.CalculateBMIActivity.getInstance(controller.get(), object : com.welneLia.adapter.RefreshBMIData {
            override fun refresh(updatedVal: Double) {}
        })
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Screens.idleUntil("the profile to fill the form", 10_000) { controller.get().findViewById<EditText>(R.id.et_height).text.toString() == "162" }
        // The form is built again, as a turn of the device does, and asks for the profile once more.
        controller.recreate()
        // A second GET of the profile shows that the rebuilt form asked the server again instead
        // of keeping the old values.
        Screens.idleUntil("the profile to be asked for again", 10_000) { backend.requests().count { it.method == "GET" && it.path == "/api/v1/fitness/user_health_details" } == 2 }
        // The progress bar turning GONE marks the answer as handled, so the height can be read
        // after that.
        Screens.idleUntil("the answer to be read", 10_000) { controller.get().findViewById<View>(R.id.progress_bar_addr).visibility == View.GONE }
        assertEquals("162", controller.get().findViewById<EditText>(R.id.et_height).text.toString())
    }

    @Test
    fun aProfileWithNoSavedBmiLeavesTheMeterEmpty() {
        // A profile whose bmi is null, with every other field present.
        backend.answer("/api/v1/fitness/user_health_details", 200,
            """{"success": true, "gender": "female", "age": 34, "height": 162, "weight": 63, "bmi": null}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = com.welneLia.accare.CalculateBMIActivity.getInstance(host, object : com.welneLia.adapter.RefreshBMIData {
            override fun refresh(updatedVal: Double) {}
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Screens.idleUntil("the answer to be read", 10_000) { host.findViewById<View>(R.id.progress_bar_addr).visibility == View.GONE }
        assertEquals("162", host.findViewById<EditText>(R.id.et_height).text.toString())
        // With a null BMI, the meter image has no drawable set.
        assertNull("no BMI, no meter", host.findViewById<ImageView>(R.id.iv_meter).drawable)
    }

}
