/*
 * Opens the recognition screens with plain intents through open and reads each list's row texts
 * through texts, against a stub and a token that are reset before every test. The paging tests
 * answer with a full first page of ten and a larger or equal total count. They then scroll to see
 * whether a second page replaces the loader row or none is asked for. Two tests save an activity's
 * state, open another instance and tap a different award, then restore the saved one. The sheet it
 * restores must show its own award. Another test lowers SDK_INT and denies the storage permission,
 * then checks that no certificate download is queued.
 */
package com.welneLia.kotlin.rewards

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.appreciationReceived.AppreciationReceivedActivity
import com.welneLia.kotlin.approvals.PendingApprovalActivity
import com.welneLia.start.Screens
import com.welneLia.ui.activities.AwardReceiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubbackend.StubBackend

/** The recognition lists of the signed-in user: awards and appreciations received, budgets, approvals. */
@RunWith(RobolectricTestRunner::class)
class AwardsAndBudgetsTest {
    /**
     * Each test's stub answers are cleared by the reset in setUp.
     */
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The token is committed synchronously, before any screen is built, and is expected back
        // in the token header.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun awardsReceivedAreListedWithTheirAmounts() {
        val awards = open(AwardReceiveActivity::class.java)
        val list = awards.findViewById<RecyclerView>(R.id.rv_award_received)
        // No bound is given, so the wait uses the default timeout of Screens.idleUntil.
        Screens.idleUntil("the awards to show") { list.adapter != null }

        // The stub's reply holds two awards, read in the order they are shown on screen.
        assertEquals(listOf("Star Performer", "Team Player"), texts(list, R.id.tv_award_name))
        assertEquals(listOf("500 points", "250 points"), texts(list, R.id.tv_award_amount))
        val sent = backend.last("/api/v1/get_my_awards")
        assertEquals("tok-asha-101", sent.headers["token"])
        // The first request asks for page 1 with a page size of 10.
        assertEquals("1", sent.query["page"])
        assertEquals("10", sent.query["limit"])
    }

    @Test
    fun noAwardsShowsTheEmptyText() {
        // A count of zero with an empty list must show the empty text.
        backend.answer("/api/v1/get_my_awards", 200, "{\"success\": true, \"count\": 0, \"awards\": []}")
        val awards = open(AwardReceiveActivity::class.java)
        val empty = awards.findViewById<View>(R.id.tv_no_awards_text)
        Screens.idleUntil("the empty text to show") { empty.visibility == View.VISIBLE }
    }

    @Test
    fun aSecondPageOfAwardsTakesThePlaceOfTheLoaderRow() {
        val award = """{"date": "20 Nov 2026", "name": "Star Performer", "amount": "500", "awarded_by": "Meera Iyer", "certificate": ""}"""
        // Ten awards with a total of 20. The first page shows ten rows plus a loader row, eleven
        // items in all. Because the stub answers every page with the same ten, the second page
        // brings the count to 20.
        backend.answer("/api/v1/get_my_awards", 200, """{"success": true, "count": 20, "awards": [${List(10) { award }.joinToString()}]}""")
        val list = open(AwardReceiveActivity::class.java).findViewById<RecyclerView>(R.id.rv_award_received)
        // Each poll scrolls the list a little so that its scroll handling reaches the end and asks
        // for the next page.
        Screens.idleUntil("the second page to show", 10_000) { list.scrollBy(0, 200); (list.adapter?.itemCount ?: 0) >= 20 }
        Screens.idle()
        // The last request recorded is for page 2.
        assertEquals("2", backend.last("/api/v1/get_my_awards").query["page"])
    }

    @Test
    fun aDeniedStoragePermissionBelowAndroid10DownloadsNoCertificate() {
        // One award whose certificate is served from the stub's own base URL, so a download has a
        // real target.
        backend.answer("/api/v1/get_my_awards", 200, """{"success": true, "count": 1, "awards": [{"date": "12 Nov 2026", "name": "Star Performer",
            "amount": "500 points", "awarded_by": "Meera Iyer", "reason": "Closed the quarter early", "icon": "", "certificate": "${backend.url()}/certificates/star.pdf"}]}""")
        val awards = open(AwardReceiveActivity::class.java)
        Screens.idleUntil("the awards to show") { awards.findViewById<RecyclerView>(R.id.rv_award_received).adapter != null }
        Screens.tap(awards, "Star Performer")
        // The real SDK level is kept so that the finally block can put it back for the tests that
        // follow.
        val sdk = Build.VERSION.SDK_INT
        // Android 9 is API 28. Below Android 10, the download must first ask for the storage
        // permission.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P) // a phone on Android 9
        try {
            // Download is looked up inside the award sheet dialog's window, since the sheet is not
            // part of the activity's own views.
            Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Download")
            // The system's dialog: the user denies what the sheet asks for.
            val asked = shadowOf(awards).lastRequestedPermission
            // Every requested permission is answered as denied, with the same request code, just
            // as the system dialog would answer.
            awards.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            Screens.idle()
        } finally {
            // Runs even if a step above throws, so no other test sees the lowered SDK level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        // A denied permission must leave DownloadManager with no queued request.
        assertEquals(0, shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }

    @Test
    fun anAwardSheetTheSystemBuildsAgainShowsItsOwnAward() {
        val first = Robolectric.buildActivity(AwardReceiveActivity::class.java, Intent(app, AwardReceiveActivity::class.java)).setup()
        Screens.idleUntil("the awards to show") { first.get().findViewById<RecyclerView>(R.id.rv_award_received).adapter != null }
        Screens.tap(first.get(), "Star Performer")
        val saved = Bundle()
        // The first activity's state, with the first award's sheet open, is saved. The activity is
        // then torn down the way the system would kill it.
        first.pause().stop().saveInstanceState(saved).destroy()
        // meanwhile the awards are opened again and another award tapped
        val other = open(AwardReceiveActivity::class.java)
        Screens.idleUntil("the awards to show") { other.findViewById<RecyclerView>(R.id.rv_award_received).adapter != null }
        // A different award is tapped in a second instance, so a restored sheet that read shared,
        // last-set state would show this one.
        Screens.tap(other, "Team Player")

        // setup(saved) rebuilds the activity from the bundle, and with it the sheet the bundle
        // holds.
        val again = Robolectric.buildActivity(AwardReceiveActivity::class.java, Intent(app, AwardReceiveActivity::class.java)).setup(saved).get()
        Screens.idle()
        // The sheet is found by the tag it was shown under. The !! fails the test if no sheet was
        // restored.
        val sheet = again.supportFragmentManager.findFragmentByTag("awardReceived")!!
        assertEquals("Star Performer", sheet.requireView().findViewById<TextView>(R.id.tv_award_name).text.toString())
    }

    @Test
    fun appreciationsReceivedAreListed() {
        val appreciations = open(AppreciationReceivedActivity::class.java)
        val list = appreciations.findViewById<RecyclerView>(R.id.rv_appreciations_received)
        Screens.idleUntil("the appreciations to show") { list.adapter != null }

        // The stub's reply holds one appreciation.
        assertEquals(listOf("Thank You"), texts(list, R.id.tv_award_name))
        assertEquals("1", backend.last("/api/v1/get_my_appreciations").query["page"])
    }

    @Test
    fun oneFullLastPageOfAppreciationsEndsWithoutALoaderRow() {
        val award = """{"date": "20 Nov 2026", "name": "Thank You", "awarded_by": "Meera Iyer", "icon": "", "certificate": ""}"""
        // Ten appreciations with a total of 10. The first page is also the last, so no loader row
        // is added and the count stays at exactly 10.
        backend.answer("/api/v1/get_my_appreciations", 200, """{"success": true, "count": 10, "awards": [${List(10) { award }.joinToString()}]}""")
        val list = open(AppreciationReceivedActivity::class.java).findViewById<RecyclerView>(R.id.rv_appreciations_received)
        Screens.idleUntil("the appreciations to show") { list.adapter != null }

        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun aSecondPageOfAppreciationsTakesThePlaceOfTheLoaderRow() {
        val award = """{"date": "20 Nov 2026", "name": "Thank You", "awarded_by": "Meera Iyer", "icon": "", "certificate": ""}"""
        // Ten appreciations out of a total of 20. The same ten answer the second page too, which
        // is how the count reaches 20.
        backend.answer("/api/v1/get_my_appreciations", 200, """{"success": true, "count": 20, "awards": [${List(10) { award }.joinToString()}]}""")
        val list = open(AppreciationReceivedActivity::class.java).findViewById<RecyclerView>(R.id.rv_appreciations_received)
        // The first page and its loader row fit the screen, so the second page is asked for at once.
        Screens.idleUntil("the second page to show", 10_000) { list.scrollBy(0, 200); list.adapter?.itemCount == 20 }
        Screens.idle()
        // The last request recorded is for page 2.
        assertEquals("2", backend.last("/api/v1/get_my_appreciations").query["page"])
    }

    @Test
    fun aSecondPageOfPendingNominationsIsListedBelowTheFirst() {
        // The test reads the stub's stored reply file, with the path taken relative to the working
        // directory, and uses its first nomination.
        val page = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/records/api/v1/monetary_award_approval_lists.json").readText()).asJsonObject
        val nomination = page["nomination_rewards"].asJsonArray[0]
        page.addProperty("nominations_count", 12)
        // Ten copies of the nomination with a total of 12. The page is full and more remain, so
        // page 2 is asked for, and the same ten answer it, giving 20 rows.
        page.add("nomination_rewards", com.google.gson.JsonArray().apply { repeat(10) { add(nomination) } })
        backend.answer("/api/v1/monetary_award_approval_lists", 200, page.toString())
        val list = open(PendingApprovalActivity::class.java).findViewById<RecyclerView>(R.id.nomination_rv)
        Screens.idleUntil("the first page to show", 10_000) { list.visibility == View.VISIBLE }
        Screens.idleUntil("the second page to be asked for", 10_000) {
            // Scrolls on each poll until a request for page 2 has been recorded.
            list.scrollBy(0, 200); backend.last("/api/v1/monetary_award_approval_lists").query["page"] == "2" }
        Screens.idleUntil("the second page to show", 10_000) { list.adapter!!.itemCount == 20 }
    }

    @Test
    fun budgetsShowTheirBalanceAndValidity() {
        // The stored corporate id must reach the wallets request body as corporate_id.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font_corporate_id", "12").commit()
        val budgets = open(BudgetListActivity::class.java)
        val list = budgets.findViewById<RecyclerView>(R.id.rc_budgets_list)
        Screens.idleUntil("the budgets to show") { list.adapter != null }

        assertEquals(listOf("Team budget", "Spot award budget"), texts(list, R.id.tv_budget_title))
        assertEquals(listOf("4500 points", "1200 points"), texts(list, R.id.tv_budget_points))
        // The validity text is written as the screen forms it, with no space after the colon.
        assertEquals(listOf("Valid upto :31 Mar 2027", "Valid upto :31 Dec 2026"), texts(list, R.id.tv_budget_valid))
        assertEquals("12", com.google.gson.JsonParser.parseString(backend.last("/api/v1/get_wallets_from_user_process").body)
            .asJsonObject["corporate_id"].asString)
    }

    @Test
    fun pendingApprovalsListThePendingNominations() {
        val approvals = open(PendingApprovalActivity::class.java)
        val list = approvals.findViewById<RecyclerView>(R.id.nomination_rv)
        Screens.idleUntil("the pending nominations to show") { list.visibility == View.VISIBLE }

        // The stub's stored reply holds one pending nomination, with an amount of 500.
        assertEquals(listOf("500"), texts(list, R.id.amount))
        assertEquals(View.GONE, approvals.findViewById<View>(R.id.shimmer_view_container).visibility)
        val sent = backend.last("/api/v1/monetary_award_approval_lists")
        assertEquals("GET", sent.method)
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals("1", sent.query["page"])
        // The first request is a GET for page 1, filtered by the Pending Nominations selection.
        assertEquals("Pending Nominations", sent.query["selected"])
        Screens.tap(approvals.findViewById<View>(R.id.filter_icon))
        // Tapping the filter icon must open a popup window.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun aPendingNominationWithNoApproversYetIsListed() {
        // Swaps the empty approvers list for null. The file must contain that exact text, spacing
        // included, for the swap to take place.
        backend.answer("/api/v1/monetary_award_approval_lists", 200, java.io.File("stubs/backend/records/api/v1/monetary_award_approval_lists.json")
            .readText().replace("\"approval_done_by\": []", "\"approval_done_by\": null"))
        val approvals = open(PendingApprovalActivity::class.java)
        val list = approvals.findViewById<RecyclerView>(R.id.nomination_rv)
        Screens.idleUntil("the pending nominations to show", 10_000) { list.visibility == View.VISIBLE }
        assertEquals(listOf("500"), texts(list, R.id.amount))
    }

    @Test
    fun noPendingNominationsShowTheEmptyText() {
        // A count of zero with an empty list must show the empty text and hide the list.
        backend.answer("/api/v1/monetary_award_approval_lists", 200, "{\"success\": true, \"nominations_count\": 0, \"nomination_rewards\": [], \"reasons\": []}")
        val approvals = open(PendingApprovalActivity::class.java)
        val empty = approvals.findViewById<View>(R.id.tv_empty)
        Screens.idleUntil("the empty text to show") { empty.visibility == View.VISIBLE }
        assertTrue(Screens.texts(approvals).contains("Nothing to show."))
        assertEquals(View.GONE, approvals.findViewById<View>(R.id.nomination_rv).visibility)
    }

    @Test
    fun aRefusedApprovalsListShowsTheEmptyText() {
        // A refused reply must still end the loading state: the shimmer must be hidden and the
        // empty text shown.
        backend.answer("/api/v1/monetary_award_approval_lists", 200, "{\"success\": false, \"info\": \"No approvals for this role.\"}")
        val approvals = open(PendingApprovalActivity::class.java)
        val empty = approvals.findViewById<View>(R.id.tv_empty)
        Screens.idleUntil("the empty text to show") { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, approvals.findViewById<View>(R.id.shimmer_view_container).visibility)
    }

    /** The screen as the drawer starts it: a plain intent. */
    private fun <T : Activity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()

    /** The text of view id in each row the list shows. */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Idling lets the list lay out its rows before they are read.
        Screens.idle()
        // childCount counts only the rows that are attached, meaning those on screen. mapNotNull
        // skips any row without the view, such as a loader row.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }
}
