package com.welneLia.kotlin.health

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.health.symptom.CheckRiskLevel
import com.welneLia.kotlin.health.symptom.SymptomActivity
import com.welneLia.kotlin.health.testscore.CheckIsolationScore
import com.welneLia.kotlin.health.testscore.CheckListActivity
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The health tiles: the self-quarantine checklist and its score, the symptom checker and its risk
 * level, the nearest test centres. */
@RunWith(RobolectricTestRunner::class)
class HealthJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit()
    }

    @Test
    fun tickedAnswersAreSentAndTheScoreOpens() {
        // As the home's health tile (CategoryHomeAdapter) opens the checklist.
        val controller = Robolectric.buildActivity(CheckListActivity::class.java, Intent(context, CheckListActivity::class.java)).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_checklist)
        Screens.idleUntil("the questions to show", 10_000) { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<CheckBox>(R.id.cb_checklist).performClick()

        screen.findViewById<TextView>(R.id.bt_find_score).performClick()
        Screens.idleUntil("a score to open", 10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val answers = JSONObject(backend.last("/api/v1/circumstantial_answers").body).getJSONArray("all_answers")
        assertEquals(true, answers.getJSONObject(0).getBoolean("status"))
        assertEquals(false, answers.getJSONObject(1).getBoolean("status"))

        val scoreIntent = shadowOf(screen).nextStartedActivity
        assertEquals(CheckIsolationScore::class.java.name, scoreIntent.component!!.className)
        val score = Robolectric.buildActivity(CheckIsolationScore::class.java, scoreIntent).setup().get()
        assertEquals("80", score.findViewById<TextView>(R.id.tv_score).text.toString())
    }

    @Test
    fun testCentresNearTheZoneAreListedWithTheirCount() {
        // As the home's health tile (CategoryHomeAdapter) opens the test centres.
        val screen = Robolectric.buildActivity(TestCenters::class.java, Intent(context, TestCenters::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_health)
        Screens.idleUntil("the centres to show", 10_000) { list.adapter?.itemCount == 2 }
        val sent = backend.last("/api/v1/all_testcenters")
        assertEquals("12.97", sent.form["lat"])
        assertEquals("77.59", sent.form["long"])
        assertEquals("1", sent.form["page"])
        assertEquals("Total locations 2", screen.findViewById<TextView>(R.id.tv_center_count).text.toString())

        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals("City Diagnostics", list.getChildAt(0).findViewById<TextView>(R.id.address_title).text.toString())
    }

    @Test
    fun symptomsTickedOverTheFourPagesAreSentAndTheRiskLevelShows() {
        // As the home's health tile (CategoryHomeAdapter) opens the symptom checker.
        val screen = Robolectric.buildActivity(SymptomActivity::class.java, Intent(context, SymptomActivity::class.java)).setup().get()
        val conditions = screen.findViewById<RecyclerView>(R.id.rv_symptom1)
        Screens.idleUntil("the conditions to show", 10_000) { conditions.adapter?.itemCount == 2 }
        screen.findViewById<EditText>(R.id.et_age).setText("34")
        conditions.measure(0, 0)
        conditions.layout(0, 0, 1080, 4000)
        conditions.getChildAt(1).findViewById<CheckBox>(R.id.cb_checklist).performClick()
        val next = screen.findViewById<TextView>(R.id.btn_submit)
        repeat(3) { next.performClick() }
        assertEquals("Submit", next.text.toString())
        next.performClick()

        Screens.idleUntil("a risk level to open", 10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val sent = JSONObject(backend.last("/api/v1/submit_symptotics_data").body)
        assertEquals(34, sent.getInt("age"))
        assertEquals("2", sent.getString("userprofile_data"))
        assertEquals("", sent.getString("symptotic_data"))
        val riskIntent = shadowOf(screen).nextStartedActivity
        assertEquals(CheckRiskLevel::class.java.name, riskIntent.component!!.className)
        val risk = Robolectric.buildActivity(CheckRiskLevel::class.java, riskIntent).setup().get()
        assertEquals(true, risk.findViewById<TextView>(R.id.tv_risk_health).text.startsWith("MILD RISK"))
    }
}
