/*
 * A single Robolectric test that walks HealthFitnessActivity's onboarding form from start to
 * finish against StubBackend. The recorded fitness views answer is changed so it asks for the
 * form. The test accepts the consent sheet, answers each page, and advances with continueTo, which
 * taps Continue and waits for the next page header. Height and weights are set through choose, and
 * the spinners through pick. After the health path page it checks the profile body sent to
 * user_health_details. It then confirms the stored goal path and that HealthFrag has been added.
 * The helpers read from home, so they can run only after the activity has started.
 */
package com.welneLia.accare

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** The fitness home asks for the health profile: its consent sheet is accepted, every form page is answered, the
 * profile and the chosen health path reach the server, and the fitness home follows. */
@RunWith(RobolectricTestRunner::class)
class HealthProfileOnboardingTest {

    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()
    /**
     * Assigned once the activity starts; view() and every helper read through it.
     */
    private lateinit var home: HealthFitnessActivity

    /**
     * findViewById casts to whatever T the caller asks for, so a view of the wrong type fails
     * where it is used.
     */
    private fun <T : View> view(id: Int): T = home.findViewById(id)

    /**
     * Polls for up to 10_000 ms until the shared header text equals the expected page title.
     */
    private fun continueTo(header: String) {
        Screens.tap(home, "Continue")
        Screens.idleUntil("the page \"$header\"", 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the profile's answer waits 1.5 s on screen
            view<TextView>(R.id.tv_gender_select).text.toString() == header
        }
    }

    /**
     * Selects the entry at index 1, then idles so the selection listener runs. For the region
     * spinner this gives "North", as the profile check expects.
     */
    private fun pick(spinner: Int) {
        val it = view<Spinner>(spinner)
        it.setSelection(1)
        Screens.idle()
    }

    /** Opens the picker sheet from the field, sets its whole part and confirms. */
    private fun choose(field: Int, value: Int) {
        // The tap opens the picker sheet. Only a dialog that is still showing and holds
        // numberPickerFeet counts, so sheets confirmed earlier are skipped.
        Screens.tap(view<View>(field))
        val sheet: Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.numberPickerFeet) != null }
        // Only the whole-number picker is set. For example, 162 for height arrives as height 162,
        // and 68 and 60 arrive as weight 68.0 and goal 60.0.
        sheet.findViewById<NumberPicker>(R.id.numberPickerFeet).value = value
        Screens.tap(sheet.window!!.decorView, "Confirm")
    }

    @Test
    fun theConsentedProfileAndItsHealthPathAreSentAndTheFitnessHomeFollows() {
        backend.reset()
        Screens.online(app)
        // Only login, token and name are stored; the views answer supplies the rest.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("full_name", "asha rao").commit()
        // The fitness home asks for the form when its view says so.
        val views = JSONObject(String(Files.readAllBytes(Paths.get(System.getProperty("welnelia.backend.records", "stubs/backend/records"), "api/v1/fitness/views.json"))))
        views.getJSONObject("view").put("show_form", true)
        backend.answer("/api/v1/fitness/views", 200, views.toString())

        home = Screens.start(Intent(app, HealthFitnessActivity::class.java)) as HealthFitnessActivity
        // The welcome page is recognised by its corporate name text. A missing view counts as an
        // empty text, so the wait continues.
        Screens.idleUntil("the form's welcome page", 10_000) {
            (home.findViewById<TextView>(R.id.tv_corporate_name)?.text ?: "").toString() == "Welnelia Demo"
        }
        assertFalse("the welcome page shows a time picker", view<View>(R.id.datePicker1).isShown)
        Screens.tap(home, "Set up profile")
        // The consent sheet is recognised by its body view, not by being the newest dialog.
        val consent = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_consent_body) != null }
        assertEquals("Before we begin", consent.findViewById<TextView>(R.id.tv_header).text.toString())
        Screens.tap(consent.window!!.decorView, "I Agree")
        Screens.idleUntil("the consent", 10_000) { backend.last("/api/v1/fitness/consent_for_ac_care") != null }
        // The consent request must carry activity_type=onboarding_consent in its query.
        assertEquals("onboarding_consent", backend.last("/api/v1/fitness/consent_for_ac_care").query["activity_type"])
        // The next page follows the consent's answer, which closes the sheet.
        Screens.idleUntil("the consent's answer", 10_000) { !consent.isShowing }
        assertEquals("Tell us about you", view<TextView>(R.id.tv_gender_select).text.toString())
        // Continue, found by its label, stands whole within the window below the page's last field, with no swipe.
        val go = Screens.seek(home.window.decorView, "Continue")!!
        val shown = Rect()
        val region = Rect()
        // getGlobalVisibleRect returns false when the view is not visible at all. A visible height
        // equal to the full height means no part of the button is clipped.
        assertTrue("Continue is not whole within the window", go.getGlobalVisibleRect(shown) && shown.height() == go.height)
        // The button's top must be at or below the bottom of the region spinner.
        assertTrue("Continue stands above the fields", view<View>(R.id.spinner_region).getGlobalVisibleRect(region) && shown.top >= region.bottom)

        Screens.tap(home, "Female")
        pick(R.id.spinner_region)
        // The age takes digits only: "4l" typed by finger leaves "4", which Continue refuses (under 18) without a crash.
        val age = view<EditText>(R.id.et_age)
        Screens.tap(age)
        // The characters are turned into virtual-keyboard key events and dispatched through the
        // activity, as a finger would type them. The letter is dropped and only "4" remains.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("4l".toCharArray()).forEach { home.dispatchKeyEvent(it) }
        assertEquals("4", age.text.toString())
        Screens.tap(home, "Continue")
        // The refusal dialog for an age under 18 is closed with its OK button before a valid age
        // is entered.
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        age.setText("34")
        continueTo("What is your goal?")
        Screens.tap(home, "Lose weight")
        continueTo("Your body")
        choose(R.id.et_height_entered, 162)
        choose(R.id.et_weight_entered, 68)
        choose(R.id.et_weight_planned_entered, 60)
        continueTo("How active are you?")
        Screens.tap(home, "Very active")
        continueTo("Your pace")
        // The pace page is passed unchanged, and the sent goal_rate of 0.5 comes from it.
        continueTo("Your health")
        // Six spinners, each set to index 1; together with the medication choice they make the
        // seven wellness_form answers.
        listOf(R.id.spinner_medical_history, R.id.spinner_alcohol_freq, R.id.spinner_smoke_freq, R.id.spinner_fullbody_checkup,
            R.id.spinner_current_mental_wellness, R.id.spinner_monitor_health_options).forEach { pick(it) }
        // "No" is looked up only inside the medication radio group, and it is sent as the answer
        // "no".
        Screens.tap(view<View>(R.id.rg_dynamic_medications), "No")
        continueTo("Your health path")

        // The profile has already been sent by the time the health path page shows.
        val profile = JSONObject(backend.last("/api/v1/fitness/user_health_details").body)
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/user_health_details").headers["token"])
        assertEquals(34, profile.getInt("age"))
        assertEquals("North", profile.getString("region"))
        assertEquals("lose", profile.getString("goal_type"))
        assertEquals(162, profile.getInt("height"))
        assertEquals(68.0, profile.getDouble("weight"), 0.0)
        assertEquals(60.0, profile.getDouble("goal"), 0.0)
        assertEquals("very_active", profile.getString("physical_activity"))
        assertEquals("female", profile.getString("gender"))
        assertEquals(0.5, profile.getDouble("goal_rate"), 0.0)
        assertEquals("kg", profile.getJSONObject("user_units").getString("weight_unit"))
        val answers = profile.getJSONArray("wellness_form")
        assertEquals(7, answers.length())
        // Each answer goes as the app's Gson writes an org.json object.
        val medication = answers.getJSONObject(5).let { it.optJSONObject("nameValuePairs") ?: it }
        assertEquals("regular_medication", medication.getString("question_mapper"))
        assertEquals("no", medication.getString("answer"))

        continueTo("Activity Targets")
        Screens.tap(home, "Continue")
        // Both the goal path request and the HealthFrag fragment must appear before the wait ends.
        Screens.idleUntil("the health path and the fitness home", 10_000) {
            backend.last("/api/v1/fitness/store_goal_path") != null && home.supportFragmentManager.findFragmentByTag("HealthFrag") != null
        }
        // No path was tapped, so "walking" is the path the Activity Targets page held when
        // Continue was pressed.
        assertEquals("walking", JSONObject(backend.last("/api/v1/fitness/store_goal_path").body).getString("goal_path"))
        assertNotNull(home.supportFragmentManager.findFragmentByTag("HealthFrag"))
    }
}
