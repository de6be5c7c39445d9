/*
 * Runs the health screens against the stub backend: the checklist whose answers produce an
 * isolation score, the test-centre list, and the multi-page symptom checker with its risk level.
 * setUp stores a token and a target address with its latitude and longitude, which the test-centre
 * request sends. Each flow waits for its list to load, taps through it, waits for an activity to
 * start and checks the recorded request. It then builds the started activity from that same intent
 * to check what it shows.
 */
package com.welneLia.kotlin.health

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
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
import org.junit.Assert.assertTrue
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
        // The coordinates are stored as strings, and the centre request must send back the same
        // strings.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit()
    }

    @Test
    fun tickedAnswersAreSentAndTheScoreOpens() {
        // As the home's health tile (CategoryHomeAdapter) opens the checklist.
        val screen = Screens.start(Intent(context, CheckListActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_checklist)
        // The stub supplies two questions, and only the first one is ticked.
        Screens.idleUntil("the questions to show", 10_000) { list.adapter?.itemCount == 2 }
        Screens.tap(list.getChildAt(0).findViewById<CheckBox>(R.id.cb_checklist))

        Screens.tap(screen, "Find my score")
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity can still
        // take it below.
        Screens.idleUntil("a score to open", 10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        // The first answer must be true and the second false, matching which rows were ticked.
        val answers = JSONObject(backend.last("/api/v1/circumstantial_answers").body).getJSONArray("all_answers")
        assertEquals(true, answers.getJSONObject(0).getBoolean("status"))
        assertEquals(false, answers.getJSONObject(1).getBoolean("status"))

        val scoreIntent = shadowOf(screen).nextStartedActivity
        assertEquals(CheckIsolationScore::class.java.name, scoreIntent.component!!.className)
        // The score screen is built from the started intent itself, so whatever the checklist put
        // in that intent reaches it. For the stubbed answers the expected score is 80.
        val score = Robolectric.buildActivity(CheckIsolationScore::class.java, scoreIntent).setup().get()
        assertEquals("80", score.findViewById<TextView>(R.id.tv_score).text.toString())
    }

    @Test
    fun testCentresNearTheZoneAreListedWithTheirCount() {
        // As the home's health tile (CategoryHomeAdapter) opens the test centres.
        val screen = Screens.start(Intent(context, TestCenters::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_health)
        Screens.idleUntil("the centres to show", 10_000) { list.adapter?.itemCount == 2 }
        val sent = backend.last("/api/v1/all_testcenters")
        // These values are form fields, not query parameters: the latitude and longitude from
        // setUp, and page 1.
        assertEquals("12.97", sent.form["lat"])
        assertEquals("77.59", sent.form["long"])
        assertEquals("1", sent.form["page"])
        // The count label must match the two centres listed.
        assertTrue(Screens.texts(screen).containsAll(listOf("Total locations 2", "City Diagnostics")))
    }

    @Test
    fun symptomsTickedOverTheFourPagesAreSentAndTheRiskLevelShows() {
        // As the home's health tile (CategoryHomeAdapter) opens the symptom checker.
        val screen = Screens.start(Intent(context, SymptomActivity::class.java))
        val conditions = screen.findViewById<RecyclerView>(R.id.rv_symptom1)
        Screens.idleUntil("the conditions to show", 10_000) { conditions.adapter?.itemCount == 2 }
        // The age is typed as text and must be sent as the integer 34.
        Screens.type(screen, R.id.et_age, "34")
        // Only the second condition is ticked, and userprofile_data is then expected to be the
        // string 2.
        Screens.tap(conditions.getChildAt(1).findViewById<CheckBox>(R.id.cb_checklist))
        // Three taps on Next move through the remaining three of the four pages with nothing
        // ticked, so symptotic_data must be sent as an empty string.
        repeat(3) { Screens.tap(screen, "Next") }
        Screens.tap(screen, "Submit")

        Screens.idleUntil("a risk level to open", 10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val sent = JSONObject(backend.last("/api/v1/submit_symptotics_data").body)
        assertEquals(34, sent.getInt("age"))
        assertEquals("2", sent.getString("userprofile_data"))
        assertEquals("", sent.getString("symptotic_data"))
        val riskIntent = shadowOf(screen).nextStartedActivity
        assertEquals(CheckRiskLevel::class.java.name, riskIntent.component!!.className)
        val risk = Robolectric.buildActivity(CheckRiskLevel::class.java, riskIntent).setup().get()
        // For the stubbed answer, the risk text must start with MILD RISK.
        assertEquals(true, risk.findViewById<TextView>(R.id.tv_risk_health).text.startsWith("MILD RISK"))
    }
}
