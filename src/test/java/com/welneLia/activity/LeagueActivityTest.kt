/*
 * Drives LeagueActivity under Robolectric against the shared StubBackend, checking what the league
 * screen sends to /api/v1/match_datas and /api/v1/user_prediction and what it draws from the
 * answers. Every test starts with openLeague, which resets the backend, optionally replaces the
 * match_datas answer with a JSON string, signs in, launches the screen with the program extras and
 * spins the main looper until the rank reads "7". Tests then tap controls by their visible text
 * through Screens, pick up dialogs through ShadowDialog, and compare the last recorded request's
 * query, headers or form fields with what the taps chose.
 */
package com.welneLia.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** The prediction league as the coin store's `afl` banner opens it: the programme's matches, the player's rank and points, a played match's result. */
@RunWith(RobolectricTestRunner::class)
class LeagueActivityTest {
    /**
     * One backend serves every test, so each test's requests and answer overrides only stay
     * separate because openLeague calls reset before anything else.
     */
    private val backend = StubBackend.shared()

    @Test
    fun theProgrammesMatchesAreListedWithRankAndPointsAndAPredictedMatchsResultOpens() {
        val league = openLeague()
        // The match list is fetched with query parameters, not a form: the program id comes from
        // the intent's "program_id" extra, while the user id and the token header come from the
        // account Screens.signedIn stores.
        val sent = backend.last("/api/v1/match_datas")
        assertEquals("12", sent.query["program_id"])
        assertEquals("101", sent.query["user_id"])
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals("152", league.findViewById<TextView>(R.id.tv_user_score).text.toString())
        val matches = league.findViewById<RecyclerView>(R.id.match_recycler_view)
        assertEquals(3, matches.adapter!!.itemCount)
        // Rows are only bound once the RecyclerView has laid out, and
        // findViewHolderForAdapterPosition gives null for any position without a bound holder, so
        // the looper is idled before the holder at position 1 is read.
        Screens.idle()
        assertEquals("Chennai Chargers", matches.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.team1Name).text.toString())

        // Tapping by text hits the card carrying "View result", which is the one at adapter
        // position 2. The height check then shows that the expanded card still fits inside the
        // window.
        Screens.tap(league, "View result")
        assertTrue(matches.findViewHolderForAdapterPosition(2)!!.itemView.height <= league.window.decorView.height)
        // The is-check both narrows the latest dialog's type and fails if the result opened as
        // anything other than a showing bottom sheet.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        assertEquals("Delhi Dashers won by 5 wickets", sheet.findViewById<TextView>(R.id.tv_team_result).text.toString())
    }

    /** A predicted match that ended with a result but no winner (abandoned): its result still opens. */
    @Test
    fun aPredictedMatchsResultWithNoWinnerOpens() {
        // The default match_datas answer is read from its file, relative to the working directory,
        // and edited with exact string replacements. If that file's spacing or wording changes,
        // replace silently does nothing and only the final assertion reveals it.
        val played = java.io.File("stubs/backend/records/api/v1/match_datas.json").readText()
            .replace("Delhi Dashers won by 5 wickets", "Match abandoned").replace("\"winning_team_id\": \"2\"", "\"winning_team_id\": \"\"")
        val league = openLeague(matches = played)
        Screens.tap(league, "View result")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        assertEquals("Match abandoned", sheet.findViewById<TextView>(R.id.tv_team_result).text.toString())
    }

    /** An open match: Predict opens the dialog; a finger picks each player in the pickers named by their hints, a team, and submits. */
    @Test
    fun anOpenMatchIsPredictedThroughThePickersNamedByTheirHints() {
        val league = openLeague()
        val matches = league.findViewById<RecyclerView>(R.id.match_recycler_view)
        // "Predict" is tapped on the first card that offers it, the open match at adapter position
        // 1, and that card must still fit in the window afterwards.
        Screens.tap(league, "Predict")
        assertTrue(matches.findViewHolderForAdapterPosition(1)!!.itemView.height <= league.window.decorView.height)
        val dialog = ShadowDialog.getLatestDialog()
        // Screens.hinted finds, inside the dialog's views, the picker whose hint is the given
        // text. The player in each picker is then chosen by its visible name.
        Screens.tap(Screens.hinted(dialog.window!!.decorView, "Highest Run Scorer")!!)
        Screens.tap(league, "V. Rao")
        Screens.tap(Screens.hinted(dialog.window!!.decorView, "Highest Wicket Taker")!!)
        Screens.tap(league, "M. Khan")
        // The first team's icon in the dialog is the team pick, and it is what produces team_id
        // "1" in the form.
        Screens.tap(dialog.findViewById<View>(R.id.dialog_team1Icon))
        Screens.tap(league, "Submit")
        // The form is only read once the answer text is on screen, so by then the prediction
        // request has surely been recorded.
        Screens.idleUntil("the prediction's answer") { Screens.texts(league).contains("Chennai Chargers will win") }
        val sent = backend.last("/api/v1/user_prediction").form
        // The keys are mapped in order to their sent values, so one list compares all five fields
        // at once. The key spelling "top_run_scorrer_player_id" must match exactly what the screen
        // sends.
        assertEquals(listOf("5", "1", "31", "42", "false"), listOf("match_id", "team_id", "top_run_scorrer_player_id", "top_wicket_taker_player_id", "win_by_draw").map { sent[it] })
    }

    /** A football league's open match: Predict opens the goal panel, whose margins show only then; a margin and Submit send it. */
    @Test
    fun aFootballMatchsMarginShowsAfterPredictAndIsSent() {
        // The "football" program_type switches the screen to the goal-margin panel instead of the
        // player pickers.
        val league = openLeague("football")
        val card = league.findViewById<RecyclerView>(R.id.match_recycler_view).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(card.height <= league.window.decorView.height)
        assertFalse(Screens.texts(league).contains("4 or more"))
        Screens.tap(league, "Predict")
        assertTrue(card.height <= league.window.decorView.height)
        Screens.tap(league, "4 or more")
        Screens.tap(league, "Submit")
        Screens.awaitAnswer(league)
        val sent = backend.last("/api/v1/user_prediction").form
        // "4 or more" is sent as win_by_goal "4", and no player fields are expected.
        assertEquals(listOf("5", "1", "4", "false"), listOf("match_id", "team_id", "win_by_goal", "win_by_draw").map { sent[it] })
    }

    /** A declared match the player made no pick for (no team id): its card shows the match's result. */
    @Test
    fun aDeclaredMatchWithoutAPickShowsItsResult() {
        // Any replacement answer must carry rank "7", because openLeague waits for exactly that
        // text and fails after 20 seconds without it. Here the single match is declared and its
        // prediction's team_id is null.
        val league = openLeague(matches = """{"current_date": "2026-12-16T10:00:00", "user_total_points": "152.7", "rank": "7", "baner": [],
            "matches": [{"id": 4, "date": "2026-12-10", "time": "19:30", "point": "10", "venue": "Delhi", "declare": true, "abandon": false,
            "team_a": {"team_a": "Mumbai Mavericks", "team_id": 3}, "team_b": {"team_b": "Delhi Dashers", "team_id": 2},
            "prediction": {"team_id": null}, "result": "Delhi Dashers won by 5 wickets", "winning_team_id": "2"}]}""")
        Screens.idle()
        val texts = Screens.texts(league)
        // Passing the collected texts as the message puts everything on screen into the failure
        // report.
        assertTrue(texts.toString(), texts.containsAll(listOf("Expired", "Match Result", "Delhi Dashers won by 5 wickets")))
    }

    /**
     * Opens the league the way the store's banner does. type sets program_type, and a non-null
     * matches string replaces the match_datas answer after the reset.
     */
    private fun openLeague(type: String = "cricket", matches: String? = null): LeagueActivity {
        backend.reset()
        matches?.let { backend.answer("/api/v1/match_datas", 200, it) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // signedIn gives back a preferences editor, and commit writes it synchronously so the
        // account exists before the activity reads it.
        Screens.signedIn(app).commit()
        val intent = Intent(app, LeagueActivity::class.java)
            .putExtra("program_id", "12").putExtra("program_rules", "https://example.org/rules")
            .putExtra("program_type", type).putExtra("program_title", "Winter League")

        val league = Robolectric.buildActivity(LeagueActivity::class.java, intent).setup().get()
        val rank = league.findViewById<TextView>(R.id.tv_user_rank)
        // The deadline is measured in wall-clock time because the answer comes from the backend
        // rather than from the looper. Each pass idles the main looper and yields so that work
        // posted by the answer can run.
        val deadline = System.currentTimeMillis() + 20_000
        while (rank.text.toString() != "7") {
            if (System.currentTimeMillis() > deadline) fail("no matches; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        return league
    }
}
