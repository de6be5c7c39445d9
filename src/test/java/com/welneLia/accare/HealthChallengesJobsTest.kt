/*
 * Runs four challenge screens under Robolectric against StubBackend and checks the JSON each one
 * posts. Invite-code joining goes through HealthModuleChallengeActivity's Individual tab and its
 * bottom sheet. Creation goes through HealthModuleCreateChallengeActivity, once with the recorded
 * goals and once with an answer that offers none; both runs are filled by
 * createAPersonalStepsChallenge. ConvertStepsToPointActivity posts a step donation, and
 * ChallengeDetailsActivity edits a joined challenge's milestone. The tests wait on requests
 * reaching the backend or on views filling, and move the shadow clock forward before the clicks
 * that send a request. Tests share only the token and backend reset done in setUp.
 */
package com.welneLia.accare

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.ui.activities.ConvertStepsToPointActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import stubbackend.StubBackend
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The challenge list joins a challenge by invite code; a user creates a challenge; steps walked in a challenge
 * become wallet points; a joined challenge's daily milestone is changed. */
@RunWith(RobolectricTestRunner::class)
class HealthChallengesJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The backend instance is shared across tests, so its recorded requests and overridden
        // answers are cleared first.
        backend.reset()
        // commit is synchronous, so the token is stored before any screen starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun anInviteCodeJoinsTheChosenChallengeAndOpensIt() {
        // As the home's "challenge" card starts it.
        val activity = Screens.start(Intent(context, HealthModuleChallengeActivity::class.java))
        Screens.idleUntil("my challenges to load", 10_000) { backend.last("/api/v1/fitness/user_challenges") != null }
        Screens.tap(activity, "Individual")
        // The invite-code button is tapped only after the individual list has been requested.
        Screens.idleUntil("the individual challenges to load", 10_000) { backend.last("/api/v1/fitness/challenge_list") != null }

        Screens.tap(activity, "Join with invite code")
        // getLatestDialog is the most recent dialog; it is polled until it is a BottomSheetDialog
        // and then cast.
        Screens.idleUntil("the invite sheet to open", 10_000) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // An idle pass, so work posted while the sheet opened has run before its fields are set.
        Screens.idle()
        sheet.findViewById<EditText>(R.id.et_invite_code)!!.setText("STAIRS44")
        // Picks position 1 with no animation. The join asserted below carries id "44", so that is
        // the challenge this position holds in the recorded list.
        sheet.findViewById<Spinner>(R.id.sp_select_challenge)!!.setSelection(1, false)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(activity, "Join")

        Screens.idleUntil("a join to be sent", 10_000) { backend.last("/api/v1/fitness/join_challenge") != null }
        val join = JSONObject(backend.last("/api/v1/fitness/join_challenge").body)
        // Here the id travels as a string under "id", not as fitness_challenge_id.
        assertEquals("44", join.getString("id"))
        assertEquals("STAIRS44", join.getString("invite_code"))
        // nextStartedActivity takes the next started intent off the queue, so this condition both
        // waits for the challenge screen and consumes its intent.
        Screens.idleUntil("the challenge to open", 10_000) { shadowOf(activity).nextStartedActivity != null }
    }

    @Test
    fun aPersonalChallengeIsCreatedWithItsTargetAndDates() {
        // As the challenge list's floating button starts it.
        val activity = Screens.start(Intent(context, HealthModuleCreateChallengeActivity::class.java))
        // The form is filled only once the goal spinner has an adapter; its default choice is then
        // what gets sent.
        Screens.idleUntil("the images and goals to load", 10_000) { activity.findViewById<Spinner>(R.id.spinner_goals).adapter != null }
        val (start, end) = createAPersonalStepsChallenge(activity)

        Screens.idleUntil("a challenge to be sent", 10_000) { backend.last("/api/v1/fitness/challenges") != null }
        val sent = JSONObject(backend.last("/api/v1/fitness/challenges").body)
        // Locale.US keeps the expected date strings in ASCII digits, whatever the default locale
        // is.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertEquals("Lunch walks", sent.getString("name"))
        // Typed as text, but sent as a number.
        assertEquals(50000, sent.getInt("target"))
        assertEquals("steps", sent.getString("metric"))
        assertEquals("personal", sent.getString("visibility_type"))
        // The helper never touches spinner_goals, so "Get fitter" is the spinner's default among
        // the goals the recorded answer loads.
        assertEquals("Get fitter", sent.getString("goal"))
        // These are the helper's dates: with today the 10th, they are the 11th and the 18th.
        assertEquals(day.format(start.time), sent.getString("start_date"))
        assertEquals(day.format(end.time), sent.getString("end_date"))
    }

    /** Fills the create form as a user does, a personal steps challenge from tomorrow for a week, and taps Create; gives the dates picked. */
    private fun createAPersonalStepsChallenge(activity: Activity): Pair<Calendar, Calendar> {
        // Screens.type fills each field by its id; the milestone of 5000 is typed, but no test
        // here asserts it.
        Screens.type(activity, R.id.et_challenge_name, "Lunch walks")
        Screens.type(activity, R.id.et_description, "A walk after lunch")
        Screens.type(activity, R.id.et_target, "50000")
        Screens.type(activity, R.id.et_milestone, "5000")
        // Steps and Personal are chosen by their visible text; the body shows them later as metric
        // "steps" and visibility_type "personal".
        Screens.tap(activity, "Steps")
        Screens.tap(activity, "Personal")
        // Calendar.add carries over month ends: from 31 January, the start is 1 February and the
        // end is 8 February.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 8) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        for ((field, day) in listOf(R.id.et_start_date to start, R.id.et_end_date to end)) {
            // Each date field opens a DatePickerDialog, which is the latest dialog once the click
            // has been handled.
            Screens.click(activity, field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Calendar months are 0-based and updateDate takes them the same way, so the month
            // passes across unchanged.
            picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        Screens.tap(activity, "Create")
        // The dates go back so the caller can compare them with the body; the no-goals test
        // ignores them.
        return start to end
    }

    @Test
    fun aChallengeIsCreatedWhenTheServerOffersNoGoals() {
        // This answer has one image and an empty goals list, so the goal spinner has nothing to
        // choose from.
        backend.answer("/api/v1/fitness/get_challenge_images", 200, "{\"success\": true, \"images\": [\"https://cdn.example.com/challenges/run.png\"], \"goals\": []}")
        val activity = Screens.start(Intent(context, HealthModuleCreateChallengeActivity::class.java))
        // Waits on the image list showing, instead of on the goal spinner's adapter as the test
        // above does.
        Screens.idleUntil("the images to load", 10_000) { activity.findViewById<View>(R.id.rv_image).visibility == View.VISIBLE }
        createAPersonalStepsChallenge(activity)

        Screens.idleUntil("a challenge to be sent", 10_000) { backend.last("/api/v1/fitness/challenges") != null }
        val sent = JSONObject(backend.last("/api/v1/fitness/challenges").body)
        assertEquals("Lunch walks", sent.getString("name"))
        // With no goals offered, the body has no goal key at all, not an empty value.
        assertEquals(false, sent.has("goal"))
    }

    @Test
    fun stepsWalkedInAChallengeAreConvertedToPoints() {
        // As ChallengeDetailsActivity's convert button starts it.
        val intent = Intent(context, ConvertStepsToPointActivity::class.java).putExtra("id", 42)
        val activity = Screens.start(intent)
        val remaining = activity.findViewById<TextView>(R.id.tv_remaining_steps)
        Screens.idleUntil("the steps to show", 10_000) { remaining.text.isNotEmpty() }
        // The donation form is fetched with the challenge id as a string query parameter.
        assertEquals("42", backend.last("/api/v1/fitness/challenge_donations/new").query["fitness_challenge_id"])
        Screens.type(activity, R.id.et_steps, "5000")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(activity, "Convert to points")

        Screens.idleUntil("a conversion to be sent", 10_000) { backend.last("/api/v1/fitness/challenge_donations") != null }
        val sent = backend.last("/api/v1/fitness/challenge_donations")
        assertEquals("POST", sent.method)
        val body = JSONObject(sent.body)
        assertEquals(42, body.getInt("fitness_challenge_id"))
        // Both the id and the typed step count arrive as JSON numbers.
        assertEquals(5000, body.getInt("step_count"))
    }

    @Test
    fun aJoinedChallengesDailyMilestoneIsChanged() {
        // As the invite-code join opens the challenge it joined.
        val intent = Intent(context, ChallengeDetailsActivity::class.java)
            .putExtra("id", 42).putExtra("challenge_status", 0).putExtra("is_coming_from_leader_board", true)
        val activity = Screens.start(intent)
        val name = activity.findViewById<TextView>(R.id.tv_challenge_name)
        Screens.idleUntil("the joined challenge to show", 10_000) { name.text.toString() == "December Steps Sprint" }
        // A joined challenge opened this way is fetched from get_user_challenge, not from
        // get_challenge as for an available one.
        assertEquals("42", backend.last("/api/v1/fitness/get_user_challenge").query["fitness_challenge_id"])

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        // Clicking by id opens the edit sheet; the latest dialog then holds its edit_field.
        Screens.click(activity, R.id.iv_milestone_edit)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_field).setText("8000")
        // Moved on again, so the Save tap is also more than a second past the edit click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Save is found by the app's own string resource, so it matches whatever text that
        // resource holds.
        Screens.tap(activity, context.getString(R.string.save))
        Screens.idleUntil("the milestone to be sent", 10_000) { backend.last("/api/v1/fitness/edit_user_challenge") != null }
        val sent = JSONObject(backend.last("/api/v1/fitness/edit_user_challenge").body)
        assertEquals(42, sent.getInt("fitness_challenge_id"))
        // The milestone, typed as text, arrives as a JSON number next to the numeric challenge id.
        assertEquals(8000, sent.getInt("milestone_value"))
    }
}
