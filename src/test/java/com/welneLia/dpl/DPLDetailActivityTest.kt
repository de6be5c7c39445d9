/*
 * Covers DPLDetailActivity on its scores tab (SCREEN_TYPE 1) and rewards tab (SCREEN_TYPE 2), plus
 * DPLLeaderBoardActivity and DPLBenefitsCalculatorActivity. The detail tests build the DPLHomePage
 * extra by parsing the response object of the recorded dpl_home_page JSON. The header figures come
 * from that extra, while each tab's contents come from a request the activity makes itself. Each
 * test stores the auth token, polls the main looper until a view shows the expected value, then
 * checks the token header on the matching request recorded by the StubBackend.
 */
package com.welneLia.dpl

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.dpl.activity.DPLBenefitsCalculatorActivity
import com.welneLia.dpl.activity.DPLDetailActivity
import com.welneLia.dpl.activity.DPLLeaderBoardActivity
import android.widget.EditText
import com.welneLia.entity.amazondpl.DPLHomePage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.welneLia.start.Screens
import stubbackend.StubBackend
import java.io.File

/** The DPL score page as the DPL home's score card opens it (the home's totals, the day-wise scores), its rewards tab, the DPL leaderboard and the benefits calculator. */
@RunWith(RobolectricTestRunner::class)
class DPLDetailActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun scoresTabShowsTheCurrentScoreAndEachDay() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        // Parsed from the recorded home-page response, so the page gets the home's totals through
        // the intent rather than a request of its own.
        val home = DPLHomePage.parseResponse(JSONObject(File("stubs/backend/records/api/v3/dpl_home_page.json").readText()).getJSONObject("response"))

        val detail = Robolectric.buildActivity(DPLDetailActivity::class.java,
            Intent(app, DPLDetailActivity::class.java).putExtra("DPLHOME", home).putExtra("SCREEN_TYPE", 1)).setup().get()

        // These two values come from the DPLHOME extra and are already set when setup returns, so
        // they are checked before any waiting.
        assertEquals("142", detail.findViewById<TextView>(R.id.tv_adh_total_score).text.toString())
        assertEquals("20 December 2026", detail.findViewById<TextView>(R.id.tv_dpl_upcoming_day).text.toString())
        val title = detail.findViewById<TextView>(R.id.tv_adh_scores_title)
        val deadline = System.currentTimeMillis() + 10_000
        // The title reads "Current Score: 142" only once the scores answer is bound. Each round
        // runs pending main-looper tasks and sleeps 20 ms, and the loop fails after 10 seconds.
        while (title.text.toString() != "Current Score: 142") {
            if (System.currentTimeMillis() > deadline) fail("no scores; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("tok-asha-101", backend.last("/api/v3/dpl_your_scores").headers["token"])
        val days = detail.findViewById<RecyclerView>(R.id.rc_adh_scores)
        // The default scores answer holds two days.
        assertEquals(2, days.adapter!!.itemCount)
        // Drained again so the RecyclerView lays out its rows and findViewHolderForAdapterPosition
        // can return one.
        Screens.idle()
        // Dates show as day, abbreviated month and year, so the first row reads 14-Dec-2026.
        assertEquals("14-Dec-2026", days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_adh_score_date).text.toString())
    }

    @Test
    fun aDayWithNoStationsShowsNoneOfAnEarlierDaysStations() {
        backend.reset()
        // Builds one day's JSON with fixed figures (8 hours, 40 runs, no wickets, sixes or free
        // hits) and the given stations inside all_stations.
        val day = { date: String, stations: String -> """{"date": "$date", "total_hours_worked": 8, "total_runs_scored": 40, "normal_runs": 40, "powerplay_active": false, "total_wickets_down": 0, "total_six": 0, "total_free_hit": 0, "all_stations": [$stations]}""" }
        // Produces four days, 14 down to 11 December, each with one BLR4 station, then 10 December
        // with an empty station list: five days in all.
        val days = (14 downTo 11).map { day("2026-12-$it", """{"station_name": "BLR4", "hours_worked": 9, "runs_per_hour": 3, "normal_runs": 30, "total_runs": 60}""") } + day("2026-12-10", "")
        backend.answer("/api/v3/dpl_your_scores", 200, """{"message": "success", "response": {"current_score": 142, "current_wickets_down": 2, "date_wise_data": [${days.joinToString(",")}]}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        val home = DPLHomePage.parseResponse(JSONObject(File("stubs/backend/records/api/v3/dpl_home_page.json").readText()).getJSONObject("response"))

        val detail = Robolectric.buildActivity(DPLDetailActivity::class.java,
            Intent(app, DPLDetailActivity::class.java).putExtra("DPLHOME", home).putExtra("SCREEN_TYPE", 1)).setup().get()

        val list = detail.findViewById<RecyclerView>(R.id.rc_adh_scores)
        // Five rows are expected, as built above.
        Screens.idleUntil("the scores") { list.adapter?.itemCount == 5 }
        Screens.idle()
        // seek finds the view showing the last day's date, and its parent is taken as that day's
        // row.
        val lastDay = Screens.seek(list, "10-Dec-2026")!!.parent as View
        // The last row shows a dash where a station would be, with no BLR4 figures carried over
        // from the four days before it.
        assertEquals(listOf("10-Dec-2026", "8 hrs", "40 Runs", "-", "0", "0", "40 Runs", "40 Runs", "40 Runs"), Screens.texts(lastDay))
    }

    @Test
    fun rewardsTabShowsTheRunsToChaseAndTheTiersRewards() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
        val home = DPLHomePage.parseResponse(JSONObject(File("stubs/backend/records/api/v3/dpl_home_page.json").readText()).getJSONObject("response"))

        val detail = Robolectric.buildActivity(DPLDetailActivity::class.java,
            Intent(app, DPLDetailActivity::class.java).putExtra("DPLHOME", home).putExtra("SCREEN_TYPE", 2)).setup().get()

        val chase = detail.findViewById<TextView>(R.id.tv_adr_runs_chased)
        val deadline = System.currentTimeMillis() + 10_000
        // The rewards tab is done when runs to chase reads 58. The loop polls the same way as on
        // the scores tab.
        while (chase.text.toString() != "58") {
            if (System.currentTimeMillis() > deadline) fail("no rewards; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("tok-asha-101", backend.last("/api/v3/dpl_rewards_page").headers["token"])
        assertEquals("Updated till 14-Dec-2026", detail.findViewById<TextView>(R.id.tv_dplrewards_updated_till).text.toString())
        // Three reward tiers are expected from the default rewards answer.
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.rc_dpl_rewards).adapter!!.itemCount)
    }

    @Test
    fun leaderboardShowsTheToppersAndTheUsersRankInTheirTier() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        // The city and category arrive as extras. "Gold" is later expected, unchanged, in the
        // category status text.
        val board = Robolectric.buildActivity(DPLLeaderBoardActivity::class.java, Intent(app, DPLLeaderBoardActivity::class.java)
            .putExtra("CITY_NAME", "Bangalore").putExtra("CATEGORY", "Gold")).setup().get()

        val bar = board.findViewById<android.view.ViewGroup>(R.id.ll_user_ranking_bar)
        // Only the bar's direct children are searched, and first throws if none has the tv_rank
        // id.
        val rank = (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.id == R.id.tv_rank } as TextView
        val deadline = System.currentTimeMillis() + 10_000
        // The rank text is "Your Ranking : " followed by the rank, 9 here.
        while (rank.text.toString() != "Your Ranking : 9") {
            if (System.currentTimeMillis() > deadline) fail("no leaderboard; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("tok-asha-101", backend.last("/api/v3/dpl_get_leaderboard").headers["token"])
        assertEquals("Suresh Naik", board.findViewById<TextView>(R.id.tv_first_leader_name).text.toString())
        assertEquals("377", board.findViewById<TextView>(R.id.tv_third_leader_points).text.toString())
        assertEquals("On track to win: Bronze voucher", board.findViewById<TextView>(R.id.tv_user_winning).text.toString())
        assertEquals("Gold", board.findViewById<TextView>(R.id.tv_adh_category_status).text.toString())
    }

    @Test
    fun benefitsCalculatorAddsUpTheMostEachSpendCouldSave() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val calculator = Robolectric.buildActivity(DPLBenefitsCalculatorActivity::class.java,
            Intent(app, DPLBenefitsCalculatorActivity::class.java)).setup().get()

        val rows = calculator.findViewById<RecyclerView>(R.id.rc_dpl_cal)
        val deadline = System.currentTimeMillis() + 10_000
        // Here the wait is on the adapter itself, which is attached only after the savings data
        // arrives.
        while (rows.adapter == null) {
            if (System.currentTimeMillis() > deadline) fail("no categories; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("tok-asha-101", backend.last("/amazon_flex/users/savings_data").headers["token"])
        Screens.idle()
        val groceries = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Enters 1000 in the first row and 500 in the second. The assertions follow at once, so
        // both texts must update from the edits alone.
        groceries.findViewById<EditText>(R.id.et_dpl_cal_amount).setText("1000")
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_dpl_cal_amount).setText("500")

        // 1000 in groceries gives a saving range of 50 to 100, that is 5 to 10 percent of the
        // amount.
        assertEquals("50 - 100", groceries.findViewById<TextView>(R.id.tv_dpl_cal_saving).text.toString())
        // The header sums the top of each row's range: 100 from the first row plus 15 from the
        // second gives 115.
        assertEquals(calculator.getString(R.string.dpl_ben_cal_header_msg) + " 115",
            calculator.findViewById<TextView>(R.id.tv_dpl_calculator_header).text.toString())
    }
}
