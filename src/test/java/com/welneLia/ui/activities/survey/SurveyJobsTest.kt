package com.welneLia.ui.activities.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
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

/** Surveys: the list opens a form, which is saved as a draft, refused while a mandatory answer is missing, then sent. */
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

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's 1 s guard
        view.performClick()
    }

    private fun sentAnswers(): JSONObject {
        val sent = JSONObject(backend.last("/api/v1/save_user_response").body)
        assertEquals(41, sent.getInt("survey_form_id"))
        return sent.getJSONObject("user_response")
    }

    @Test
    fun aSurveyFromTheListIsSavedAsDraftThenSentWhenItsMandatoryAnswerIsGiven() {
        // As the home's survey tile (RewardRVAdapter, code 24) opens the list.
        val list = Robolectric.buildActivity(SurveyListActivity::class.java, Intent(app, SurveyListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_survey_list)
        Screens.idleUntil("the surveys to show", 10_000) { rows.adapter?.itemCount == 1 }
        assertEquals("survey", backend.last("/api/v1/list_of_surveys").query["survey_type"])
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        assertEquals("Workplace pulse", rows.getChildAt(0).findViewById<TextView>(R.id.item_title).text.toString())
        tap(rows.getChildAt(0).findViewById(R.id.status_button))

        val form = Robolectric.buildActivity(SurveyFormActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        val questions = form.findViewById<RecyclerView>(R.id.rv_survey_form)
        Screens.idleUntil("the questions to show", 10_000) { questions.adapter?.itemCount ?: 0 >= 2 }
        assertEquals("41", backend.last("/api/v1/particular_survey_detail").query["survey_form_id"])

        tap(form.findViewById(R.id.btn_save_as_draft))
        Screens.idleUntil("the draft to go out", 10_000) { backend.last("/api/v1/save_user_response") != null }
        assertEquals(true, sentAnswers().getBoolean("is_draft"))

        backend.reset()
        tap(form.findViewById(R.id.btn_submit))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.last("/api/v1/save_user_response"))
        assertEquals(app.getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        questions.measure(0, 0)
        questions.layout(0, 0, 1080, 6000)
        val options = questions.getChildAt(0).findViewById<LinearLayout>(R.id.ll_option).getChildAt(0) as RadioGroup
        options.check(2)
        tap(form.findViewById(R.id.btn_submit))
        Screens.idleUntil("the answers to go out", 10_000) { backend.last("/api/v1/save_user_response") != null }
        val answers = sentAnswers()
        assertEquals(false, answers.getBoolean("is_draft"))
        val first = answers.getJSONArray("survey_answers_attributes").getJSONObject(0)
        assertEquals(301, first.getInt("survey_question_id"))
        assertEquals(2, first.getJSONArray("option_id").getInt(0))
    }
}
