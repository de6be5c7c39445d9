/*
 * Tests LeagueLeaderboardHome: the leaderboard request, one pager tab per board and the ranked
 * rows, then creating a private league and inviting a colleague on the LeagueSocialInvite screen
 * that follows. A second test checks that the rebuilt screen survives when the create answer only
 * arrives after recreation. Each test resets the shared backend, signs in, builds the activity
 * with a program_id and polls the main looper until the pager has an adapter. Robolectric only
 * records activity starts and does not launch them, so the invite screen is built by the test from
 * the recorded intent.
 */
package com.welneLia.activity

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.welneLia.R
import com.welneLia.fragments.LeaguePrivateFragment
import com.welneLia.fragments.LeaguesAllFragment
import android.view.View
import android.widget.EditText
import com.welneLia.start.Screens
import org.json.JSONObject
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The league leaderboards as the league screen's toolbar opens them: one tab per board, the players ranked; a private league created and colleagues invited by e-mail. */
@RunWith(RobolectricTestRunner::class)
class LeagueLeaderboardHomeTest {
    private val backend = StubBackend.shared()

    @Test
    fun eachBoardGetsATabAndAPrivateLeagueIsCreatedAndItsInvitesSent() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).commit()

        val home = Robolectric.buildActivity(LeagueLeaderboardHome::class.java,
            Intent(app, LeagueLeaderboardHome::class.java).putExtra("program_id", "12")).setup().get()

        val pager = home.findViewById<ViewPager>(R.id.lb_viewpager_history)
        // One deadline covers the whole flow: 10 seconds for the boards, deadline + 10 000 for the
        // league and deadline + 20 000 for the invite. The invite step therefore has up to 30
        // seconds from this point.
        val deadline = System.currentTimeMillis() + 10_000
        while (pager.adapter == null) {
            if (System.currentTimeMillis() > deadline) fail("no boards; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sent = backend.last("/api/v1/my_leader_board")
        // Unlike the match list, the leaderboard request sends program_id and user_id as form
        // fields.
        assertEquals("12", sent.form["program_id"])
        assertEquals("101", sent.form["user_id"])
        // The pager has two boards, the overall one first and "My Leagues" at index 1.
        assertEquals(2, pager.adapter!!.count)
        assertEquals("My Leagues", pager.adapter!!.getPageTitle(1).toString())
        // first() throws if no LeaguesAllFragment is attached, which fails the test with no need
        // for a separate check.
        val overall = home.supportFragmentManager.fragments.filterIsInstance<LeaguesAllFragment>().first()
        val rows = overall.requireView().findViewById<ListView>(R.id.lb_lv_container)
        assertEquals(3, rows.adapter.count)
        Screens.idle()
        // ListView children exist only for rows that have been laid out, hence the idle before it.
        // Child index 2 is the row expected to hold the signed-in player, with name and company on
        // two lines.
        val second = rows.getChildAt(2)
        assertEquals("Asha Rao\n(Acme Retail)", second.findViewById<TextView>(R.id.lb_tv_uname_compname).text.toString())
        assertEquals("152", second.findViewById<TextView>(R.id.lb_tv_points).text.toString())

        Screens.tap(home, "My Leagues")
        // The pager slides to the tab's page as frames are drawn; Robolectric draws none, so one is drawn once the slide's time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
        Screens.idle()
        // The private-league fragment is only attached once its page has been reached, so it is
        // looked up after the slide has been drawn.
        val mine = home.supportFragmentManager.fragments.filterIsInstance<LeaguePrivateFragment>().first()
        Screens.tap(mine.requireView(), "Create league")
        val create = ShadowDialog.getLatestDialog()
        // The name is entered with surrounding spaces, and the request must carry it trimmed to
        // "Office Eleven".
        create.findViewById<EditText>(R.id.league_name).setText(" Office Eleven ")
        Screens.tap(home, "Create")
        // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity
        // below can still take it.
        while (shadowOf(home).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > deadline + 10_000) fail("no league; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Office Eleven", backend.last("/api/v1/create_league").form["name"])
        assertEquals("12", backend.last("/api/v1/create_league").form["program_id"])
        val invite = Robolectric.buildActivity(LeagueSocialInvite::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The invite screen shows the passcode from the create answer, and that same passcode is
        // expected back in the invite request.
        assertEquals("OE-4821", invite.findViewById<TextView>(R.id.lb_tv_get_passcode).text.toString())
        Screens.type(invite, R.id.lb_et_email, "ravi.k@example.com")
        Screens.tap(invite, "Invite")
        // The alert dialog only appears once the invite answer has been handled, so its arrival
        // marks the end of the request.
        while (ShadowAlertDialog.getLatestAlertDialog() == null) {
            if (System.currentTimeMillis() > deadline + 20_000) fail("no invite; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Invites go out as a JSON body whose "emails" is an array of objects, each with an
        // "email" field.
        val invited = JSONObject(backend.last("/api/v1/invite_for_predictor").body)
        assertEquals("OE-4821", invited.getString("pass_code"))
        assertEquals("ravi.k@example.com", invited.getJSONArray("emails").getJSONObject(0).getString("email"))
        assertEquals("Invites sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aLeagueAnsweredAfterThePhoneTurnedLeavesTheRebuiltScreenStanding() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Screens.signedIn(app).commit()
        val screen = Robolectric.buildActivity(LeagueLeaderboardHome::class.java,
            Intent(app, LeagueLeaderboardHome::class.java).putExtra("program_id", "12")).setup()
        val home = screen.get()
        val pager = home.findViewById<ViewPager>(R.id.lb_viewpager_history)
        // The same route to the private tab as in the first test, written with idleUntil in place
        // of a hand-made polling loop.
        Screens.idleUntil("the boards") { pager.adapter != null }
        Screens.tap(home, "My Leagues")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
        Screens.idle()
        val mine = home.supportFragmentManager.fragments.filterIsInstance<LeaguePrivateFragment>().first()
        Screens.tap(mine.requireView(), "Create league")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.league_name).setText("Office Eleven")
        // The answer waits (the main thread's queue held) until the phone has turned, as a slow network's would.
        synchronized(Looper.getMainLooper().queue) {
            Screens.tap(home, "Create")
            // recreate happens while the answer cannot yet be delivered, so the first instance is
            // already gone when the answer arrives.
            screen.recreate()
            // The request is recorded by the backend even while the main queue is held, so this
            // wait can end inside the lock.
            Screens.idleUntil("the league's request") { backend.last("/api/v1/create_league") != null }
        }
        // Once the lock is released, two seconds of idling let the delayed answer reach whichever
        // screen now exists.
        val settled = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < settled) {
            Screens.idle()
            Thread.sleep(20)
        }
        // screen.get() returns the rebuilt activity, and its tab still being on screen shows that
        // it is still standing.
        assertTrue(Screens.texts(screen.get()).contains("My Leagues"))
    }
}
