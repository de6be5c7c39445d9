/*
 * Tests GzLeaderboardFragment by hosting it in a bare AppCompatActivity with the three arguments
 * GzLeaderBoard gives each page. It also tests the GzLeaderBoard filter menu by starting that
 * activity. showPage stores a token, adds the page with commitNow, then polls until the
 * leaderboard request is recorded and the progress bar is no longer visible, so assertions read
 * the finished view. The tests check the request body, the token header and the podium texts, and
 * the empty text shown after a failed call.
 */
package com.welneLia.kotlin.gamezop.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.gamezop.activity.GzLeaderBoard
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** A game's leaderboard page, built with the arguments GzLeaderBoard gives each page (timeline, filter, game). */
@RunWith(RobolectricTestRunner::class)
class GzLeaderboardFragmentTest {
    private val backend = StubBackend.shared()

    /**
     * Every test starts from a reset shared backend.
     */
    @Before
    fun setUp() = backend.reset()

    /**
     * showPage returns the page's root view only after loading has finished, and fails after 20
     * seconds with the requests that were sent.
     */
    private fun showPage(): View {
        // The page is hosted in a bare activity, and all it is given is its arguments bundle.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("authentication_token", "tok-asha-101").commit()
        val args = Bundle()
        // obj1, obj2 and obj3 are the timeline, the filter and the game code, as the request body
        // checks in the first test show.
        args.putString("obj1", "last_month")
        args.putString("obj2", "general")
        args.putString("obj3", "SkqLIx11vc")
        val page = GzLeaderboardFragment.newInstance(args)
        // commitNow attaches the page synchronously, so requireView works right after it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val deadline = System.currentTimeMillis() + 20_000
        // The request check comes first, and the || short-circuits, so the progress bar is only
        // read once the request has been recorded.
        while (backend.last("/api/v1/game_leaderboard") == null || page.requireView().findViewById<View>(R.id.pb_leaderboard).visibility == View.VISIBLE) {
            if (System.currentTimeMillis() > deadline) fail("no leaderboard; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        // One more idle runs any main-thread work that was posted as the loading ended.
        shadowOf(Looper.getMainLooper()).idle()
        return page.requireView()
    }

    @Test
    fun thePageAsksForItsGameAndTimelineAndPutsTheTopPlayersOnThePodium() {
        val view = showPage()

        val body = JSONObject(backend.last("/api/v1/game_leaderboard").body)
        assertEquals("general", body.getString("filter"))
        assertEquals("last_month", body.getString("timeline"))
        assertEquals("SkqLIx11vc", body.getString("game_code"))
        assertEquals("tok-asha-101", backend.last("/api/v1/game_leaderboard").headers["token"])
        assertEquals("Asha Rao", view.findViewById<TextView>(R.id.tv_first_leader_name).text.toString())
        // The points must be shown as a plain number with no formatting.
        assertEquals("9800", view.findViewById<TextView>(R.id.tv_first_leader_points).text.toString())
        assertEquals("Vikram Shah", view.findViewById<TextView>(R.id.tv_second_leader_name).text.toString())
    }

    @Test
    fun aFailedCallShowsTheEmptyLeaderboardText() {
        // Given a 500 answer, loading must still end, with the empty-leaderboard text visible.
        backend.answer("/api/v1/game_leaderboard", 500, "{}")
        val view = showPage()

        val noData = view.findViewById<TextView>(R.id.tv_no_data)
        assertEquals(View.VISIBLE, noData.visibility)
        assertEquals(view.context.getString(R.string.games_empty_leaderboard), noData.text.toString())
    }

    @Test
    fun aFilterPickedFromTheMenuIsTheOneThePagesAskFor() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).commit()
        val board = Screens.start(Intent(app, GzLeaderBoard::class.java).putExtra("obj1", "SkqLIx11vc").putExtra("gameName", "Knife Flip"))
        Screens.idleUntil("the filters") { Screens.texts(board).contains("General") }

        Screens.tap(board, "General")
        // The filter choices appear in a popup window, so the tap looks in the latest popup's
        // content view rather than in the activity.
        Screens.tap(shadowOf(app).latestPopupWindow.contentView, "Last Month")
        // The test scans every recorded request rather than only the last, since more than one
        // page may ask for the leaderboard.
        Screens.idleUntil("a page asking for the picked filter") {
            backend.requests().any { it.path == "/api/v1/game_leaderboard" && JSONObject(it.body).getString("filter") == "last_month" }
        }
    }
}
