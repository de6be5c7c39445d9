/*
 * Opens each recognition board against the shared StubBackend with the user online and signed in,
 * and checks what the lists show and what the backend was asked. Fragments are hosted in Home,
 * which implements SectionDealCallBack as their host must. Checks wait with Screens.idleUntil for
 * the answer to arrive. texts reads one text view from each row a RecyclerView has laid out, so
 * only attached rows count.
 */
package com.welneLia.bcg

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.activity.HallOfFameActivity
import com.welneLia.activity.ProfileRNR
import com.welneLia.kotlin.hallOfFameRedesign.activity.HallOfFameRedesignHomeActivity
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity
import com.welneLia.bcg.fragments.BSTChampionFragment
import com.welneLia.bcg.fragments.home.BCGHomeFragment
import com.welneLia.bcg.models.BCGHomeScreenData
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.interfaces.SectionDealCallBack
import com.welneLia.kotlin.teamAppreciation.TeamAppreciationDialog
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend
import java.time.Duration

/** The recognition boards: the hall of fame, the BCG home, the BCG champions home and the team appreciation list. */
@RunWith(RobolectricTestRunner::class)
class RecognitionBoardsTest {
    private val backend = StubBackend.shared()

    /** The home screen's part a BCG user sees: it hands section taps to its host, as BaseActivity does. */
    class Home : FragmentActivity(), SectionDealCallBack {
        // Does nothing, so a section tap in these tests goes nowhere.
        override fun sectionClicked(sectionName: String?, sectionId: Int, filterType: String?, isNewLaunched: Boolean) {}
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        // signedIn returns an editor; committing it stores the signed-in user's values before any
        // screen is built.
        Screens.signedIn(app).commit()
    }

    @Test
    fun hallOfFameListsTheAwardedColleagues() {
        val screen = Robolectric.buildActivity(HallOfFameActivity::class.java,
            Intent(app, HallOfFameActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.hall_of_fame_rv)
        // With no answer set, the backend's own reply for this path holds two colleagues, so the
        // count of two marks the list as loaded.
        Screens.idleUntil("the hall of fame to show") { list.adapter!!.itemCount == 2 }

        assertEquals(listOf("Ravi Kumar", "Asha Rao"), texts(list, R.id.hof_name))
        assertEquals("Awards: 7", texts(list, R.id.hof_award_count)[0])
        // The first request asks for page 1 as a form field.
        assertEquals("1", backend.last("/api/v1/get_hall_of_fame").form["page"])
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.filter_drop).visibility)
        // The filters' answer doesn't ask for page 1 again.
        val settled = System.currentTimeMillis() + 500
        // Waits half a second of idle time so that any late second request would have arrived
        // before the count.
        Screens.idleUntil("the list to settle") { System.currentTimeMillis() > settled }
        // Exactly one hall-of-fame request means the filters' answer did not reload page 1.
        assertEquals(1, backend.requests().count { it.path == "/api/v1/get_hall_of_fame" })
    }

    @Test
    fun redesignedHallOfFameRanksTheToppersAndOpensAToppersProfile() {
        val screen = Robolectric.buildActivity(HallOfFameRedesignHomeActivity::class.java,
            Intent(app, HallOfFameRedesignHomeActivity::class.java)).setup().get()
        val first = screen.findViewById<TextView>(R.id.tv_first_leader_name)
        Screens.idleUntil("the leaders to show") { first.text.isNotEmpty() }

        assertEquals("Ravi Kumar", first.text.toString())
        assertEquals("7 Awards", screen.findViewById<TextView>(R.id.tv_first_leader_points).text.toString())
        assertEquals("Asha Rao", screen.findViewById<TextView>(R.id.tv_second_leader_name).text.toString())
        assertEquals("4 Awards", screen.findViewById<TextView>(R.id.tv_second_leader_points).text.toString())
        // Tapping the first leader opens ProfileRNR with that leader's user id, 202 in the
        // backend's reply.
        Screens.tap(first)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProfileRNR::class.java.name, started.component!!.className)
        assertEquals(202, started.getIntExtra("user_id", 0))
    }

    @Test
    fun redesignedHallOfFameShowsTheToppersWhenItsFiltersAreTurnedDown() {
        // Corporate 1225 loads its list after the filters; a reply without success loads it unfiltered.
        Screens.signedIn(app).putString("font_corporate_id", "1225").commit()
        // The filter request answers without success, which for corporate 1225 must still lead to
        // the unfiltered list being loaded.
        backend.answer("/api/v1/get_monetary_filters", 200, """{"success": false}""")
        val screen = Robolectric.buildActivity(HallOfFameRedesignHomeActivity::class.java,
            Intent(app, HallOfFameRedesignHomeActivity::class.java)).setup().get()

        Screens.idleUntil("the leaders to show") { Screens.texts(screen).contains("Ravi Kumar") }
    }

    @Test
    fun theBCGHomeTheSystemBuildsAgainStillShowsItsDescription() {
        val host = Robolectric.buildActivity(Home::class.java).setup()
        // as the home's BCG tab (BaseActivity) shows it
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BCGHomeFragment.getInstance(BCGHomeScreenData(description = "Celebrate the champions")) { }).commitNow()
        // The screen is built again, as a turn of the device does.
        host.recreate()

        // After recreate the rebuilt fragment still shows the description, so it keeps it across
        // being built again.
        assertEquals(listOf("Celebrate the champions"), texts(host.get().findViewById(R.id.rv_bcg_home), R.id.tv_quote))
    }

    @Test
    fun championsHomeShowsItsCardsAndACardOpensItsScreen() {
        val host = Robolectric.buildActivity(Home::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BSTChampionFragment.getInstance { }).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_champion)
        // A set adapter is the sign that the backend's answer has been handled.
        Screens.idleUntil("the champions to show") { list.adapter != null }

        // The request names the BCG champion award in its award_name query value.
        assertEquals("BCG champion award", backend.last("/api/v1/individual_award_with_top_banner").query["award_name"])
        val cards = texts(list, R.id.tv_title)
        assertEquals(listOf("Look up a colleague", "Appreciate"), cards)
        Screens.tap(list, "Appreciate")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SearchColleagueActivity::class.java.name, started.component!!.className)
        // The Appreciate card opens SearchColleagueActivity with type 1.
        assertEquals(1, started.getIntExtra("type", -1))
    }

    @Test
    fun leaderboardAsksWithTheCardsFiltersAndListsEachAwardsWinners() {
        // As the champions home's "BCGLeaderboard" card opens it: its filters as JSON text.
        val screen = Robolectric.buildActivity(BCGHallOfFameLeaderBoardActivity::class.java,
            Intent(app, BCGHallOfFameLeaderBoardActivity::class.java)
                .putExtra("filters", "{\"awarded\": \"Awards\", \"year\": \"2026\"}")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_hof_list)
        Screens.idleUntil("the leaderboard to show") { list.adapter != null }

        val sent = backend.last("/api/v1/bcg_leaderboard_data_mobile")
        assertEquals("Awards", sent.query["awarded"])
        assertEquals("2026", sent.query["year"])
        assertEquals(listOf("Star Performer"), texts(list, R.id.tv_award_name))
        // Each award row holds its own nested list of winners, read here from the first row.
        val winners = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_awards_given_to_people_list)
        assertEquals(listOf("Ravi Kumar"), texts(winners, R.id.tv_user_name))
        assertEquals(listOf("3 Awards"), texts(winners, R.id.tv_user_award_count))
    }

    @Test
    fun aFilterThatFindsNoAwardsLeavesNoEarlierAwardShown() {
        // The first answer has one award with no winners and a Year filter, so the filter sheet
        // has options to apply.
        backend.answer("/api/v1/bcg_leaderboard_data_mobile", 200, """{"success": true,
            "awards": [{"award_name": "Star Performer", "award_users": []}],
            "filter_data": [{"type": "Year", "data": ["2025", "2026"]}]}""")
        val screen = Robolectric.buildActivity(BCGHallOfFameLeaderBoardActivity::class.java,
            Intent(app, BCGHallOfFameLeaderBoardActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_hof_list)
        Screens.idleUntil("the leaderboard to show") { list.adapter != null }

        // The next answer has no awards key at all, which must clear the earlier award rather than
        // leave it shown.
        backend.answer("/api/v1/bcg_leaderboard_data_mobile", 200, """{"success": true}""")
        Screens.tap(screen.findViewById<View>(R.id.tv_filter))
        Screens.tap(screen, "Apply")
        val noAwards = screen.findViewById<View>(R.id.tv_no_awards_text)
        // The no-awards text becoming visible marks the filtered answer as handled.
        Screens.idleUntil("the filtered answer") { noAwards.visibility == View.VISIBLE }

        assertEquals(emptyList<String>(), texts(list, R.id.tv_award_name))
    }

    @Test
    fun othersInATeamAppreciationPostOpenTheListOfTeamMembers() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // Gson fills only the id, 77, which the team appreciation request sends as its id query
        // value.
        val post = Gson().fromJson("{\"id\": 77}", NewsfeedData::class.java)
        post.otherReceivers.addAll(listOf("Ravi Kumar", "Nila Das"))
        // As the feed's post text links "2 others".
        val span = TeamAppreciationDialog(host, PreferenceManager.getDefaultSharedPreferences(host))
            .TeamAppreciationClickableSpan("2 others", post)
        // Runs two seconds of looper time before the span's text view is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val link = TextView(host).apply {
            text = SpannableString("2 others").apply { setSpan(span, 0, length, 0) }
            movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
        // The TextView must be shown in a window so a tap reaches it and LinkMovementMethod passes
        // the tap on to the span.
        host.setContentView(link, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        Screens.idle()
        Screens.tap(link)

        val sheet = ShadowDialog.getLatestDialog()
        val members = sheet.findViewById<RecyclerView>(R.id.list_view)
        // The sheet's list gets its adapter once the backend's answer is handled.
        Screens.idleUntil("the members to show") { members.adapter != null }
        assertEquals(listOf("Ravi Kumar", "Nila Das"), texts(members, R.id.tv_name))
        assertEquals("77", backend.last("/api/v1/newsfeed_team_appreciation").query["id"])
        assertEquals("tok-asha-101", backend.last("/api/v1/newsfeed_team_appreciation").headers["token"])
    }

    /** The text of view id in each row the list shows. */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        Screens.idle()
        // Rows without the given view are skipped, and only rows the list has laid out are read.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }
}
