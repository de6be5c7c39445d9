/*
 * Shows the report dialog on a bare AppCompatActivity with the arguments the feed adapter passes:
 * obj1 holds a JSON array of reason strings and obj2 the post id. The @Before step resets the
 * backend, stores a token, shows the dialog through a fragment transaction, and idles the main
 * looper so the dialog's view exists before tests touch it. Tests tap radio buttons and Submit by
 * their text. They then read the recorded report, a JSON POST, or check that no report was sent
 * when no reason was picked.
 */
package com.welneLia.kotlin.hobby

import android.os.Bundle
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.start.Screens
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubbackend.StubBackend

/** Reporting a club post, opened the way the club feed's adapter opens it (reasons in obj1, post id in obj2). */
@RunWith(RobolectricTestRunner::class)
class ReportAbuseDialogTest {
    private val backend = StubBackend.shared()

    private lateinit var dialog: ReportAbuseDialog

    @Before
    fun openDialog() {
        backend.reset()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("authentication_token", "tok-asha-101").commit()
        val bundle = Bundle()
        // The reasons arrive as one JSON string and become one radio button each, in order, as the
        // first test checks.
        bundle.putString("obj1", JSONArray(listOf("Spam", "Offensive language")).toString())
        bundle.putString("obj2", "4411")
        dialog = ReportAbuseDialog.newInstance(bundle)
        dialog.show(activity.supportFragmentManager.beginTransaction(), "report_frag")
        // show() only schedules the transaction, and idling the main looper runs it so
        // requireView() works in the tests.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePickedReasonIsReportedForThePostAndTheDialogCloses() {
        val reasons = dialog.requireView().findViewById<RadioGroup>(R.id.rg_report)
        assertEquals(listOf("Spam", "Offensive language"), (0 until reasons.childCount).map { (reasons.getChildAt(it) as RadioButton).text })

        Screens.tap(dialog.requireView(), "Offensive language")
        Screens.tap(dialog.requireView(), "Submit")

        // The dialog counts as closed once it is no longer added to its fragment manager.
        Screens.idleUntil("the dialog to close") { !dialog.isAdded }
        val sent = backend.last("/api/v1/report_appropriate_result")
        assertEquals("POST", sent.method)
        assertEquals("tok-asha-101", sent.headers["token"])
        // The report is a JSON body rather than a form, so its fields are read with JSONObject.
        val body = JSONObject(sent.body)
        assertEquals("4411", body.getString("newsfeed_id"))
        assertEquals("Offensive language", body.getString("report_appropriate_string"))
    }

    @Test
    fun noReasonSendsNothingAndARefusalKeepsTheDialogOpen() {
        Screens.tap(dialog.requireView(), "Submit")
        // With no reason picked, Submit shows this toast, and the next line checks that no request
        // was made.
        assertEquals("Select a problem", ShadowToast.getTextOfLatestToast())
        assertNull(backend.requests().firstOrNull { it.path == "/api/v1/report_appropriate_result" })

        // A 200 answer with success false: the report reaches the backend but is refused.
        backend.answer("/api/v1/report_appropriate_result", 200, "{\"success\":false,\"info\":\"Already reported\"}")
        Screens.tap(dialog.requireView(), "Spam")
        Screens.tap(dialog.requireView(), "Submit")
        // The latest dialog after Submit is the loader shown while the request runs.
        val loader = ShadowDialog.getLatestDialog()
        Screens.idleUntil("the loader to close") { !loader.isShowing }
        assertEquals("Spam", JSONObject(backend.last("/api/v1/report_appropriate_result").body).getString("report_appropriate_string"))
        // The dialog is still added after the refusal, so it did not dismiss itself.
        assertTrue(dialog.isAdded)
    }
}
