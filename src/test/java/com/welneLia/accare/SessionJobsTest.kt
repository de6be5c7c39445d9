/*
 * Robolectric tests drive the session screens against the stub backend and check both what the
 * screens show and what requests they send. Each test starts from a reset stub and a token saved
 * in default shared preferences. A test starts a screen, waits with Screens.idleUntil for a
 * request path or a view state, then acts through taps and typing. It finishes by reading the last
 * request recorded for a path. Multipart bodies are checked with one regex that finds a form part
 * by its name and exact value, and the comment test accepts either a JSON or a form body.
 */
package com.welneLia.accare

import android.content.Context
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.accare.healthFragments.SessionBuzzFeedCommentFragment
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** A tracked workout is saved, and one is added by hand; the session buzz feed lists sessions and takes comments; the sessions leaderboard
 * ranks the first challenge's participants. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {

    /**
     * Every test here reads its results from this stub through last(path), which gives the latest
     * request recorded for that path.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Clearing the stub first means a last() lookup can't return a request left over from an
        // earlier test.
        backend.reset()
        // commit() writes synchronously, so the token is stored before any screen is started; the
        // tests then expect it back as the "token" header.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aTrackedSessionIsSavedWithItsTitleAndStats() {
        // The extras SessionTrackerActivity hands to launchSaveSession when a run ends.
        val intent = Intent(context, SaveSessionActivity::class.java)
            .putExtra("session_flag", false).putExtra("sport_type", "Running").putExtra("distance", "5.20")
            .putExtra("time", "00:32:05").putExtra("pace", "6:10").putExtra("speed", "9.72").putExtra("maxspeed", "12.40")
            .putExtra("steps", "6400").putExtra("formatted_address", "")
        val activity = Screens.start(intent)
        // The title is typed only after the form's UI request has been recorded and the looper has
        // idled once more, so it goes into a form whose load has been handled.
        Screens.idleUntil("the session form to load", 10_000) { backend.last("/api/v1/fitness/get_sessions_ui") != null }
        Screens.idle()
        Screens.type(activity, R.id.et_title_name, "Morning run")
        Screens.tap(activity, "Save")

        // Each wait gives up after 10,000 ms with the quoted text as its description.
        Screens.idleUntil("the session to be sent", 10_000) { backend.last("/api/v1/fitness/create_fitness_session") != null }
        val sent = backend.last("/api/v1/fitness/create_fitness_session")
        // The token stored in setUp must reach the request unchanged as a header.
        assertEquals("tok-asha-101", sent.headers["token"])
        for ((name, value) in listOf("title" to "Morning run", "session_type" to "Running", "distance" to "5.20", "steps" to "6400")) {
            // The pattern matches a multipart part: the line ending in name="distance", then any
            // number of further non-empty header lines, then an empty line, then exactly the value
            // and CRLF. For distance, Regex.escape keeps the dot in "5.20" literal, so "5x20"
            // would not match, and the closing CRLF stops "5.201" from matching either.
            assertTrue("$name missing from ${sent.body}", Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n${Regex.escape(value)}\r\n").containsMatchIn(sent.body))
        }
    }

    @Test
    fun theBuzzFeedListsSessionsAndACommentIsPosted() {
        // As the home's session feed card starts it.
        val activity = Screens.start(Intent(context, SessionBuzzFeed::class.java)) as SessionBuzzFeed
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_buzz_feed)
        // A null adapter counts as 0, so the wait keeps polling until the adapter exists and holds
        // exactly two items.
        Screens.idleUntil("the feed to show", 10_000) { (list.adapter?.itemCount ?: 0) == 2 }
        // The view holder is null if position 0 hasn't been laid out; the !! then fails the test
        // at this line.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Morning run", first.findViewById<TextView>(R.id.activity_time).text.toString())

        Screens.tap(first, context.getString(R.string.comment))
        Screens.idleUntil("the comments to load", 10_000) { backend.last("/api/v1/list_of_comments") != null }
        // The comments request carries its id in a JSON body; 901 is also the id the new comment
        // must be sent with below.
        assertEquals("901", JSONObject(backend.last("/api/v1/list_of_comments").body).getString("newsfeed_id"))
        // The sheet is found by its tag, and the cast fails the test if no fragment carries that
        // tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("SessionBuzzFeedCommentFragment") as SessionBuzzFeedCommentFragment
        sheet.requireView().findViewById<EditText>(R.id.comment_edit_text).setText("Well done!")
        Screens.tap(sheet.requireView(), "Send")
        Screens.idleUntil("the comment to be sent", 10_000) { backend.last("/api/v1/create_comment") != null }
        val comment = backend.last("/api/v1/create_comment")
        // Both encodings are accepted. A body starting with "{" is read as JSON, with each value
        // turned into its string form, so a numeric 901 and a string "901" both compare as "901".
        // Any other body falls back to the parsed form fields.
        val params = if (comment.body.startsWith("{")) JSONObject(comment.body).let { j -> j.keys().asSequence().associateWith { j.get(it).toString() } } else comment.form
        assertEquals("901", params["newsfeed_id"])
        assertEquals("Well done!", params["comment_text"])
    }

    @Test
    fun aCommentDeletedFromASessionPostLeavesItsLikesAsTheyWere() {
        val activity = Screens.start(Intent(context, SessionBuzzFeed::class.java)) as SessionBuzzFeed
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_buzz_feed)
        Screens.idleUntil("the feed to show", 10_000) { (list.adapter?.itemCount ?: 0) == 2 }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView, context.getString(R.string.comment))
        val sheet = activity.supportFragmentManager.findFragmentByTag("SessionBuzzFeedCommentFragment") as SessionBuzzFeedCommentFragment
        // The wait passes once a view with the text "Thank you all" is in the sheet; the same
        // search is used below to see it gone.
        Screens.idleUntil("the comments to show", 10_000) { Screens.seek(sheet.requireView(), "Thank you all") != null }
        Screens.tap(sheet.requireView(), "Delete")
        // The yes string is looked for on the activity, where the delete confirmation is expected
        // to show.
        Screens.tap(activity, context.getString(R.string.yes))
        // Liking waits until the deleted comment has left the sheet, so the count read next is
        // taken after the deletion was handled.
        Screens.idleUntil("the comment to be removed", 10_000) { Screens.seek(sheet.requireView(), "Thank you all") == null }
        // The post had 4 likes; liking it now makes 5.
        Screens.tap(sheet.requireView(), context.getString(R.string.like))
        // The label is the count, a space, then the hobby_likes string. Any change the deletion
        // made to the likes would show as a number other than 5.
        assertEquals("5 " + context.getString(R.string.hobby_likes), sheet.requireView().findViewById<TextView>(R.id.tv_liked).text.toString())
    }

    @Test
    fun theSessionsLeaderboardRanksTheFirstChallenge() {
        val activity = Screens.start(Intent(context, SessionsLeaderBoardActivity::class.java))
        // The list is ready once the first-place name reads Asha Rao.
        Screens.idleUntil("the leaderboard to show", 10_000) { activity.findViewById<TextView>(R.id.tv_first_user_name).text.toString() == "Asha Rao" }
        // The filters request must name the sessions program.
        assertEquals("sessions", backend.last("/api/v1/fitness/steps_leaderboard_filters").query["program_name"])
        val sent = backend.last("/api/v1/fitness/steps_leaderboard").query
        // The leaderboard is asked for challenge 42, ranked by steps.
        assertEquals("42", sent["fitness_challenge_id"])
        assertEquals("steps", sent["parameter"])
        assertEquals("Vikram Shah", activity.findViewById<TextView>(R.id.tv_second_user_name).text.toString())
    }

    @Test
    fun theLeaderboardFiltersStartDateOpensItsPickerOnTheFirstTap() {
        val activity = Screens.start(Intent(context, SessionsLeaderBoardActivity::class.java))
        Screens.idleUntil("the leaderboard to show", 10_000) { activity.findViewById<TextView>(R.id.tv_first_user_name).text.toString() == "Asha Rao" }
        // The filter icon, then the sheet's start date box, each tapped once.
        Screens.tap(activity.findViewById<View>(R.id.filter_not_applied))
        // Of all dialogs ever shown, the last one still showing that holds the start date box is
        // taken, so dismissed dialogs are passed over. last() throws if none matches, which fails
        // the test.
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_start_date_box) != null }
        // hinted finds the view by its "Start date" hint, and the !! fails the test if there is
        // none.
        Screens.tap(Screens.hinted(sheet.window!!.decorView, "Start date")!!)
        // The check runs right after one tap without idling, so a picker that only opens on a
        // second tap fails it.
        assertTrue("no date picker after one tap", ShadowDialog.getShownDialogs().any { it is DatePickerDialog && it.isShowing })
    }

    @Test
    fun aSessionAddedByHandIsSentWithItsSportLevelAndDuration() {
        val activity = Screens.start(Intent(context, ManualSessionAddActivity::class.java)) as ManualSessionAddActivity
        Screens.idleUntil("the sports to load", 10_000) { backend.last("/api/v1/fitness/get_sessions_ui") != null }
        Screens.idle()
        // The manual screen asks for its UI with fetch_manual_session_ui set to true.
        assertEquals("true", backend.last("/api/v1/fitness/get_sessions_ui").query["fetch_manual_session_ui"])

        Screens.tap(activity, "Select sport")
        // The sport list sits in a bottom sheet fragment found by its tag.
        val sports = (activity.supportFragmentManager.findFragmentByTag("SelectSportBottomSheet") as SelectSportBottomSheet).requireView()
        Screens.tap(sports, "Running")
        Screens.type(activity, R.id.et_title_name, "Evening jog")

        Screens.click(activity, R.id.ll_manual_start_date)
        // The date picker is accepted with its preset date by pressing its positive button.
        Screens.tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        Screens.click(activity, R.id.tv_manual_start_time)
        // The time is set to 00:00 on the picker before it is accepted.
        Screens.tap((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(0, 0) }.getButton(DialogInterface.BUTTON_POSITIVE))

        Screens.tap(activity, "Select duration")
        val duration = ShadowDialog.getLatestDialog()
        // With the first picker at 0 and the second at 45, the duration sent below is 2700, which
        // is 45 × 60. The second picker therefore counts minutes, and the total goes out in
        // seconds.
        duration.findViewById<NumberPicker>(R.id.numberPickerFeet).value = 0
        duration.findViewById<NumberPicker>(R.id.numberPickerInches).value = 45
        Screens.tap(activity, "Confirm")

        Screens.tap(activity, "Select activity level")
        // The activity level is picked and confirmed the same way as the duration.
        Screens.tap(activity, "Moderate")
        Screens.tap(activity, "Confirm")
        Screens.tap(activity, "Save")

        Screens.idleUntil("the session to be sent", 10_000) { backend.last("/api/v1/fitness/create_fitness_session") != null }
        val sent = backend.last("/api/v1/fitness/create_fitness_session").body
        // Only "Running" is tapped; the "Outdoor" category is expected to come with that choice.
        // session_definition_category "user_logged" marks a session entered by hand.
        for ((name, value) in listOf("title" to "Evening jog", "sport" to "Running", "sport_category" to "Outdoor",
                "activity_level" to "Moderate", "duration" to "2700", "session_definition_category" to "user_logged")) {
            assertTrue("$name missing from $sent", Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n${Regex.escape(value)}\r\n").containsMatchIn(sent))
        }
    }

    @Test
    fun theSportSheetOpenWhenTheDeviceTurnsComesBackAndASportCanStillBePicked() {
        // setup() takes the activity through create, start and resume and keeps the controller, so
        // the activity can be rebuilt later with recreate().
        val controller = Robolectric.buildActivity(ManualSessionAddActivity::class.java).setup()
        Screens.idleUntil("the sports to load", 10_000) { backend.last("/api/v1/fitness/get_sessions_ui") != null }
        Screens.idle()
        // This tap leaves the sport sheet open when the activity is rebuilt.
        Screens.tap(controller.get(), "Select sport")
        // The screen is built again with the sheet open, as a turn of the device does.
        controller.recreate()
        Screens.idle()
        val activity = controller.get()
        // After recreate the sheet is looked up in the new activity's fragment manager and closed
        // with its close icon before being opened again.
        Screens.tap((activity.supportFragmentManager.findFragmentByTag("SelectSportBottomSheet") as SelectSportBottomSheet).requireView().findViewById<View>(R.id.ivClose))
        Screens.tap(activity, "Select sport")
        Screens.tap((activity.supportFragmentManager.findFragmentByTag("SelectSportBottomSheet") as SelectSportBottomSheet).requireView(), "Running")
        // The picked sport has to reach the new activity's field, not the one that was destroyed.
        assertEquals("Running", activity.findViewById<TextView>(R.id.et_select_sports).text.toString())
    }

}
