/*
 * Opens ChallengeDetailsActivity with the extras other screens pass, and checks the requests it
 * sends and what it shows from the backend's recorded answers. Each test waits until the challenge
 * name reads "December Steps Sprint", the sign that the server answer has been bound. Only then
 * does it assert. The joined-challenge tests check that the day cards hold their "14" and "Mon"
 * labels. One does this at a phone density, comparing positions. The other does it when the daily
 * milestone is zero.
 */
package com.welneLia.accare

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubbackend.StubBackend
import java.io.File

/** The challenge list opens a challenge's details; a challenge not yet joined can be joined from there; a joined one
 * shows its week's day cards. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDetailsActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // StubBackend.shared() is one instance across all tests, so its recorded requests and
        // overridden answers are cleared before each test.
        backend.reset()
        // commit writes synchronously, so the token is stored before any screen is started.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aChallengeNotJoinedShowsItsTargetAndCanBeJoined() {
        // As HealthModuleChallengeItemAdapter builds it for an available challenge (status 2).
        val intent = Intent(context, ChallengeDetailsActivity::class.java)
            .putExtra("id", 42).putExtra("challenge_status", 2).putExtra("challenge_type", "individual")
        val activity = Screens.start(intent)
        val name = activity.findViewById<TextView>(R.id.tv_challenge_name)
        Screens.idleUntil("the challenge to show", 10_000) { name.text.toString() == "December Steps Sprint" }
        // The id extra reaches the server as the fitness_challenge_id query parameter, as a
        // string.
        assertEquals("42", backend.last("/api/v1/fitness/get_challenge").query["fitness_challenge_id"])
        // The target shows as plain digits, 150000, with no grouping.
        assertEquals("150000", activity.findViewById<TextView>(R.id.tv_no_steps).text.toString())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(activity, context.getString(R.string.participate))
        Screens.idleUntil("a join to be sent", 10_000) { backend.last("/api/v1/fitness/join_challenge") != null }
        val join = backend.last("/api/v1/fitness/join_challenge")
        assertEquals("POST", join.method)
        // In the join body the id is a JSON number, unlike the query string above.
        assertEquals(42, org.json.JSONObject(join.body).getInt("fitness_challenge_id"))
    }

    // A phone's own density (1080 px across): Robolectric's text lines are a fixed 41 px, as an emulator's at this density.
    @Test
    @Config(qualifiers = "w411dp-h891dp-420dpi")
    fun aJoinedChallengesDayCardShowsItsDateAndDayNameInsideTheCard() {
        // As the invite-code join opens the challenge it joined.
        val intent = Intent(context, ChallengeDetailsActivity::class.java)
            .putExtra("id", 42).putExtra("challenge_status", 0).putExtra("is_coming_from_leader_board", true)
        val activity = Screens.start(intent)
        val name = activity.findViewById<TextView>(R.id.tv_challenge_name)
        Screens.idleUntil("the joined challenge to show", 10_000) { name.text.toString() == "December Steps Sprint" }

        val root = activity.window.decorView
        for (word in listOf("14", "Mon")) {
            // seek finds a view showing the word; the !! fails the test if no view does.
            val shown = Screens.seek(root, word)!!
            var card: View = shown
            // Climbs the parents until the day card's root. If no ancestor has that id, the cast
            // of the window root's parent fails and the test errors.
            while (card.id != R.id.parent_container) card = card.parent as View
            val at = IntArray(2).also { shown.getLocationInWindow(it) }
            val cardAt = IntArray(2).also { card.getLocationInWindow(it) }
            assertTrue("$word is ${shown.width}x${shown.height}", shown.width > 0 && shown.height > 0)
            // Both positions are in window coordinates, so the text's top and bottom must lie
            // within the card's. Example: a card at y 300 that is 200 tall, with a 41 px line at y
            // 480, fails, because 480 + 41 = 521 is past 300 + 200 = 500.
            assertTrue("$word stands outside its card", at[1] >= cardAt[1] && at[1] + shown.height <= cardAt[1] + card.height)
        }
    }

    @Test
    fun aJoinedChallengeWithoutADailyMilestoneStillShowsItsDayCards() {
        // A joined challenge whose daily milestone the user has not set yet.
        val record = JSONObject(File("stubs/backend/records/api/v1/fitness/get_user_challenge.json").readText())
        record.getJSONObject("data").put("milestone_value", 0)
        // Every later request to that path gets this edited body, with status 200.
        backend.answer("/api/v1/fitness/get_user_challenge", 200, record.toString())
        val intent = Intent(context, ChallengeDetailsActivity::class.java)
            .putExtra("id", 42).putExtra("challenge_status", 0).putExtra("is_coming_from_leader_board", true)
        val activity = Screens.start(intent)
        val name = activity.findViewById<TextView>(R.id.tv_challenge_name)
        Screens.idleUntil("the joined challenge to show", 10_000) { name.text.toString() == "December Steps Sprint" }
        // One more idle pass after the name shows, so work queued after that point has run before
        // the texts are collected.
        Screens.idle()
        // describe(activity) is only the failure message.
        assertTrue(Screens.describe(activity), Screens.texts(activity).containsAll(listOf("Mon", "14")))
    }
}
