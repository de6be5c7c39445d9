/*
 * Exercises the games home screen against the stub backend: loading the list, opening a game's
 * entry screen and its web game, online rooms, the rules card in leaderboard mode, and a failed
 * call. Each test resets the backend itself and stores a token and the gamezop flag in shared
 * preferences. Tests that go through the entry screen also set login to true before they open it.
 * Waits either poll the main looper by hand or use Screens.idleUntil, and each newly opened screen
 * is picked up with Screens.next. Online play is checked by decoding the roomDetails query
 * parameter of the loaded game URL from Base64 into JSON.
 */
package com.welneLia.kotlin.gamezop.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.kotlin.gamezop.entity.Game
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The games list as the home's `gamezop` tile opens it: banner, header, one tile a game; a tile opens its entry screen, whose Play opens the game (Play online: in the rooms record's room); in leaderboard mode a rules card opens its rules. */
@RunWith(RobolectricTestRunner::class)
class GzHomeActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theGamesAreListedAndATileOpensItsGame() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The gamezop flag is stored together with the token before the screen starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").putBoolean("gamezop", true).commit()

        val home = Robolectric.buildActivity(GzHomeActivity::class.java, Intent(app, GzHomeActivity::class.java)).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rv_game)
        // The loop polls for up to 20 seconds, idling the main looper and yielding until the games
        // call fills the list. On timeout, the failure message lists every recorded request.
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter!!.itemCount == 0) {
            if (System.currentTimeMillis() > deadline) fail("no games; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        assertEquals("tok-asha-101", backend.last("/api/v1/games").headers["token"])
        // The list must have four rows, and the row at index 2 must have view type 1. Together
        // these fix the mix of row kinds the adapter builds from the stubbed games.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(2))

        // login is set only now, after the list has loaded and before a game is opened.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).commit()
        // The tile shows the game's name over two lines, so the text tapped contains a newline.
        Screens.tap(home, "Knife\nFlip") // the game's tile
        val entry = Screens.next() as GzEntryScreen
        // getParcelableExtra with only a key is deprecated on newer APIs, and the suppression
        // covers that call.
        @Suppress("DEPRECATION")
        assertEquals("SkqLIx11vc", entry.intent.getParcelableExtra<Game>("game")!!.code)
        Screens.tap(entry, "Play")
        val game = Screens.next() as GzWebActivity
        // Play must load the game's page for its code, with an id query parameter added.
        assertTrue(shadowOf(game.findViewById<WebView>(R.id.web_url)).lastLoadedUrl.startsWith("https://www.gamezop.com/g/SkqLIx11vc/?id="))
    }

    @Test
    fun playOnlineOpensTheGameWithTheRoomLimitsOfTheRoomsRecord() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // signedIn returns an editor, so the extra flags are chained onto it before a single
        // commit.
        Screens.signedIn(app).putBoolean("gamezop", true).putBoolean("login", true).commit()

        val home = Screens.start(Intent(app, GzHomeActivity::class.java))
        Screens.idleUntil("the games") { Screens.seek(home.window.decorView, "Ludo\nWith Friends") != null }
        Screens.tap(home, "Ludo\nWith Friends")
        val entry = Screens.next()
        Screens.tap(entry, "Play online")
        // The room id appears once the rooms record has loaded. Waiting for it keeps Enter game
        // from being tapped too early.
        Screens.idleUntil("the room's id") { Screens.texts(entry).contains("482913") }
        Screens.tap(entry, "Enter game")
        val game = Screens.next() as GzWebActivity
        // roomDetails is JSON encoded in Base64, and decoding it lets the test read the room id
        // and the limits handed to the game.
        val room = JSONObject(String(Base64.decode(Uri.parse(shadowOf(game.findViewById<WebView>(R.id.web_url)).lastLoadedUrl).getQueryParameter("roomDetails"), Base64.DEFAULT)))
        assertEquals("H1WmafkP9JQ482913", room.getString("roomId"))
        assertEquals(listOf(2, 4, 60, 3), listOf("minPlayers", "maxPlayers", "maxWait", "rounds").map { room.getInt(it) })
    }

    @Test
    fun inLeaderboardModeARulesCardOpensItsRules() {
        backend.reset()
        // Leaderboard mode is on and a campaign entry is present, so a rules card titled with
        // header_name must appear. Its data is the HTML the rules screen must load.
        backend.answer("/api/v1/games", 200, """{"success": true, "is_intercorporate_leaderboard_on": true, "games": [{"code": "SkqLIx11vc", "name": {"en": "Knife Flip"}}],
            "campaign": [{"header_name": "Tournament rules", "data": "<p>One play a day</p>"}]}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").putBoolean("gamezop", true).commit()

        val home = Screens.start(Intent(app, GzHomeActivity::class.java))
        Screens.idleUntil("the rules card") { Screens.seek(home.window.decorView, "Tournament rules") != null }
        Screens.tap(home, "Tournament rules")
        val rules = Screens.next() as GzRulesActivity
        // The HTML is loaded with loadDataWithBaseURL, so the test checks the shadow's last data
        // rather than a URL.
        assertEquals("<p>One play a day</p>", shadowOf(rules.findViewById<WebView>(R.id.gz_html_data)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun joiningWithoutARoomIdKeepsTheRoomDialogOpen() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).putBoolean("gamezop", true).putBoolean("login", true).commit()

        val home = Screens.start(Intent(app, GzHomeActivity::class.java))
        Screens.idleUntil("the games") { Screens.seek(home.window.decorView, "Ludo\nWith Friends") != null }
        Screens.tap(home, "Ludo\nWith Friends")
        val entry = Screens.next()
        Screens.tap(entry, "Play online")
        Screens.idleUntil("the room's id") { Screens.texts(entry).contains("482913") }
        // Join room and then Enter game are tapped with no id typed in. The dialog must stay open
        // with its Room ID hint, and the toast message must be listed among the screen texts.
        Screens.tap(entry, "Join room")
        Screens.tap(entry, "Enter game")
        assertTrue(Screens.texts(entry).containsAll(listOf("[Room ID]", "toast: Please enter room id")))
    }

    @Test
    fun inLeaderboardModeWithoutACampaignTheGamesAreListed() {
        backend.reset()
        // Leaderboard mode is on but there is no campaign key, so the test only waits for the game
        // tile to show.
        backend.answer("/api/v1/games", 200, """{"success": true, "is_intercorporate_leaderboard_on": true, "games": [{"code": "SkqLIx11vc", "name": {"en": "Knife Flip"}}]}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).putBoolean("gamezop", true).commit()

        val home = Screens.start(Intent(app, GzHomeActivity::class.java))
        Screens.idleUntil("the games") { Screens.seek(home.window.decorView, "Knife\nFlip") != null }
    }

    @Test
    fun aFailedGamesCallEndsTheLoading() {
        backend.reset()
        // Given a 500 answer, the loading shimmer must stop and the error view must be shown.
        backend.answer("/api/v1/games", 500, "{}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).putBoolean("gamezop", true).commit()

        val home = Screens.start(Intent(app, GzHomeActivity::class.java))
        Screens.idleUntil("the loader to go") { home.findViewById<View>(R.id.shimmer_view_container).visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.error_game).visibility)
    }
}
