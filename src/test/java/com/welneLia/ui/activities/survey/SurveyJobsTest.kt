/*
 * Walks the survey flow from SurveyListActivity into SurveyFormActivity against the stub backend,
 * with the device online and a token stored. The list must show one survey, and its start button
 * asks for the form for result. Through open(), the test starts that form itself and waits for its
 * questions. The first test saves a draft, sees Submit refused while a mandatory answer is
 * missing, answers it and submits. The second adds a ranking question, drags one option down and
 * checks the order that is saved.
 */
package com.welneLia.ui.activities.survey

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import com.welneLia.ui.activities.survey.activities.SurveyFormActivity
import com.welneLia.ui.activities.survey.activities.SurveyListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubbackend.StubBackend
import java.time.Duration

/** Surveys: the list opens a form, which is saved as a draft, refused while a mandatory answer is missing, then sent; a ranking keeps its dragged order. */
@RunWith(RobolectricTestRunner::class)
class SurveyJobsTest {
    private val backend = StubBackend.shared()

    private val app = ApplicationProvider.getApplicationContext<ACApplication>()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    /**
     * Used for buttons behind a 1 s click guard, so taps made one after another are not swallowed
     * by the guard.
     */
    private fun tap(screen: android.app.Activity, label: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's 1 s guard
        Screens.tap(screen, label)
    }

    /**
     * Reads the body of the last save_user_response request and fails unless it is for survey 41.
     * It returns the user_response object, which holds is_draft and survey_answers_attributes.
     */
    private fun sentAnswers(): JSONObject {
        val sent = JSONObject(backend.last("/api/v1/save_user_response").body)
        assertEquals(41, sent.getInt("survey_form_id"))
        return sent.getJSONObject("user_response")
    }

    /** The form as the list's button opens it, once its questions show. */
    private fun open(list: android.app.Activity): android.app.Activity {
        tap(list, "start")
        // Robolectric only records an intent started for result without launching it, so
        // Screens.start builds the form from that intent.
        val form = Screens.start(shadowOf(list).nextStartedActivityForResult.intent)
        val questions = form.findViewById<RecyclerView>(R.id.rv_survey_form)
        // A form with no adapter yet counts as zero rows, so the wait lasts until at least two
        // question rows exist.
        Screens.idleUntil("the questions to show", 10_000) { questions.adapter?.itemCount ?: 0 >= 2 }
        // The detail request must name the listed survey, 41, as its query parameter.
        assertEquals("41", backend.last("/api/v1/particular_survey_detail").query["survey_form_id"])
        return form
    }

    @Test
    fun aSurveyFromTheListIsSavedAsDraftThenSentWhenItsMandatoryAnswerIsGiven() {
        // As the home's survey tile (RewardRVAdapter, code 24) opens the list.
        val list = Robolectric.buildActivity(SurveyListActivity::class.java, Intent(app, SurveyListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_survey_list)
        Screens.idleUntil("the surveys to show", 10_000) { rows.adapter?.itemCount == 1 }
        assertEquals("survey", backend.last("/api/v1/list_of_surveys").query["survey_type"])
        assertEquals("Workplace pulse", rows.getChildAt(0).findViewById<TextView>(R.id.item_title).text.toString())

        var form = open(list)
        tap(form, "Save as draft")
        // The draft goes out with no answer given, so the mandatory check is expected to guard
        // Submit only.
        Screens.idleUntil("the draft to go out", 10_000) { backend.last("/api/v1/save_user_response") != null }
        assertEquals(true, sentAnswers().getBoolean("is_draft"))
        Screens.idleUntil("the draft's answer", 10_000) { Screens.texts(form).contains("OK") }
        Screens.tap(form, "OK")
        // OK on the draft's confirmation closes the form, so a fresh one is opened for the submit
        // path.
        assertEquals(true, form.isFinishing)

        // Clearing the recorded requests lets the null check below show that the refused Submit
        // sent nothing.
        backend.reset()
        form = open(list)
        tap(form, "Submit")
        assertNull(backend.last("/api/v1/save_user_response"))
        assertEquals(app.getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        Screens.tap(form, "OK")
        // The assertions below expect this choice to be sent as option 2 of question 301.
        Screens.tap(form, "Just right")
        tap(form, "Submit")
        Screens.idleUntil("the answers to go out", 10_000) { backend.last("/api/v1/save_user_response") != null }
        val answers = sentAnswers()
        assertEquals(false, answers.getBoolean("is_draft"))
        // option_id is an array even for a single choice.
        val first = answers.getJSONArray("survey_answers_attributes").getJSONObject(0)
        assertEquals(301, first.getInt("survey_question_id"))
        assertEquals(2, first.getJSONArray("option_id").getInt(0))
    }

    @Test
    fun aRankingDraggedIntoANewOrderIsSentInThatOrder() {
        // Starts from the recorded detail reply and appends a non-mandatory ranking question 303
        // with options 7 Pay, 8 Growth and 9 Team in that order.
        val survey = JSONObject(java.io.File("stubs/backend/records/api/v1/particular_survey_detail.json").readText())
        survey.getJSONArray("sections_list").getJSONObject(0).getJSONArray("survey_question_details").put(JSONObject("""{"question_id": 303,
            "ques_type": "RANKING", "statement": "Rank what matters most", "description": "", "weight": 1, "is_mandatory": false,
            "option_id": [], "resp": "", "survey_options_attributes": [
            {"id": 7, "survey_question_id": 303, "statement": "Pay", "option_type": "text", "placeholder": "", "correct_option": false, "option_asset": []},
            {"id": 8, "survey_question_id": 303, "statement": "Growth", "option_type": "text", "placeholder": "", "correct_option": false, "option_asset": []},
            {"id": 9, "survey_question_id": 303, "statement": "Team", "option_type": "text", "placeholder": "", "correct_option": false, "option_asset": []}]}"""))
        backend.answer("/api/v1/particular_survey_detail", 200, survey.toString())
        val list = Robolectric.buildActivity(SurveyListActivity::class.java, Intent(app, SurveyListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_survey_list)
        Screens.idleUntil("the surveys to show", 10_000) { rows.adapter?.itemCount == 1 }
        val form = open(list)
        Screens.seek(form.window.decorView, "Pay")
        // A finger holds "Pay" until the drag starts, then takes it below "Growth".
        val pay = form.findViewById<RecyclerView>(R.id.rv_ranking_options).getChildAt(0)
        // getLocationInWindow gives the row's top-left corner in window coordinates, the same
        // space that touches sent to the decor view use, and x and y mark the row's centre.
        val at = IntArray(2).also { pay.getLocationInWindow(it) }
        val x = at[0] + pay.width / 2f
        val y = at[1] + pay.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same downTime, so together they form one gesture, and each is
        // recycled once dispatched.
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            .also { form.window.decorView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0f)
        // One second is longer than the platform's long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Moves of 0.45, 0.9 and 1.35 row heights take the finger from Pay's centre past Growth's
        // middle, and UP is sent at that last offset.
        for (step in 1..3) touch(MotionEvent.ACTION_MOVE, pay.height * 0.45f * step)
        touch(MotionEvent.ACTION_UP, pay.height * 1.35f)
        tap(form, "Save as draft")
        Screens.idleUntil("the draft to go out", 10_000) { backend.last("/api/v1/save_user_response") != null }
        // The ranking is the second answer, after question 301, and its option_id follows the
        // dragged order, so Growth (8) now precedes Pay (7).
        val ranking = sentAnswers().getJSONArray("survey_answers_attributes").getJSONObject(1)
        assertEquals(303, ranking.getInt("survey_question_id"))
        assertEquals("[8,7,9]", ranking.getJSONArray("option_id").toString())
    }
}
