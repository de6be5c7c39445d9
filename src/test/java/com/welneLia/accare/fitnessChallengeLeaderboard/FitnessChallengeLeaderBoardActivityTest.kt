/*
 * Robolectric tests cover the steps leaderboard opened as the home's card opens it, with "0" as
 * obj1, the home-screen flag and an empty challenge name. Activities are built with Robolectric
 * controllers so they can be rebuilt with recreate(), as a device turn does. Each check waits for
 * the first-place name before reading labels or requests. The last test compares requests made
 * after a rebuild with those made before it, to see which filters a rebuilt screen uses.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The steps leaderboard opened from the home's call-to-action card shows its top three. */
@RunWith(RobolectricTestRunner::class)
class FitnessChallengeLeaderBoardActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theLeaderboardFromTheHomeCardShowsTheTopThree() {
        // As HomepageCtaAdapter's "leaderboard" card builds it.
        val intent = Intent(context, FitnessChallengeLeaderBoardActivity::class.java)
            .putExtra("obj1", "0").putExtra("coming_from_homescreen", true).putExtra("challengeName", "")
        // The activity is built with a controller so later tests can rebuild it; setup() drives it
        // to resumed.
        val activity = Robolectric.buildActivity(FitnessChallengeLeaderBoardActivity::class.java, intent).setup().get()
        Screens.idleUntil("the leaderboard to show", 10_000) {
            // The ?. means a missing view gives the text "null", so the wait keeps polling instead
            // of throwing.
            activity.findViewById<TextView>(R.id.tv_first_user_name)?.text.toString() == "Asha Rao"
        }
        assertEquals("Vikram Shah", activity.findViewById<TextView>(R.id.tv_second_user_name).text.toString())
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/steps_leaderboard").headers["token"])
    }

    @Test
    fun theLeaderboardFromTheHomeCardShowsItsFiltersAgainAfterTheDeviceTurns() {
        val intent = Intent(context, FitnessChallengeLeaderBoardActivity::class.java)
            .putExtra("obj1", "0").putExtra("coming_from_homescreen", true).putExtra("challengeName", "")
        val controller = Robolectric.buildActivity(FitnessChallengeLeaderBoardActivity::class.java, intent).setup()
        Screens.idleUntil("the leaderboard to show", 10_000) {
            controller.get().findViewById<TextView>(R.id.tv_first_user_name)?.text.toString() == "Asha Rao"
        }
        // The screen is built again, as a turn of the device does; its filters are asked for once more.
        controller.recreate()
        val activity = controller.get()
        Screens.idleUntil("the leaderboard to show again", 10_000) {
            activity.findViewById<TextView>(R.id.tv_first_user_name)?.text.toString() == "Asha Rao"
        }
        // After the rebuild the filter label must show the first challenge's name again.
        assertEquals("December Steps Sprint", activity.findViewById<TextView>(R.id.tv_filter_text).text.toString())
    }

    @Test
    fun aFilteredLeaderboardBuiltAgainAsksWithItsOwnFiltersTypeAfterAnotherLeaderboardOpened() {
        val intent = Intent(context, FitnessChallengeLeaderBoardActivity::class.java)
            .putExtra("obj1", "0").putExtra("coming_from_homescreen", true).putExtra("challengeName", "")
        val first = Robolectric.buildActivity(FitnessChallengeLeaderBoardActivity::class.java, intent).setup()
        Screens.idleUntil("the leaderboard to show", 10_000) {
            first.get().findViewById<TextView>(R.id.tv_first_user_name)?.text.toString() == "Asha Rao"
        }
        // Tapping the filter label, picking Team Trek and applying switches this screen to
        // challenge 43.
        Screens.tap(first.get(), "December Steps Sprint")
        Screens.tap(first.get(), "Team Trek")
        Screens.tap(first.get(), "Apply")
        Screens.idleUntil("the team leaderboard to be asked for", 10_000) {
            backend.last("/api/v1/fitness/steps_leaderboard").query["fitness_challenge_id"] == "43"
        }
        // A second leaderboard opens from the home card; then the first is built again, as a turn of the device does.
        val second = Robolectric.buildActivity(FitnessChallengeLeaderBoardActivity::class.java, intent).setup()
        Screens.idleUntil("the second leaderboard to show", 10_000) {
            second.get().findViewById<TextView>(R.id.tv_first_user_name)?.text.toString() == "Asha Rao"
        }
        // Counting the requests first lets the checks below look only at requests made after the
        // rebuild.
        val before = backend.requests().size
        first.recreate()
        Screens.idleUntil("the team leaderboard to be asked for again", 10_000) {
            // drop(before) skips the requests made before the rebuild, so the team request sent
            // when Apply was tapped can't satisfy the wait.
            backend.requests().drop(before).any { it.path == "/api/v1/fitness/steps_leaderboard" && it.query["fitness_challenge_id"] == "43" }
        }
        val again = backend.requests().drop(before).first { it.path == "/api/v1/fitness/steps_leaderboard" && it.query["fitness_challenge_id"] == "43" }
        // The rebuilt first screen must ask with its own team type, not with the filters the
        // second screen opened with.
        assertEquals("team", again.query["leaderboard_type"])
    }
}
