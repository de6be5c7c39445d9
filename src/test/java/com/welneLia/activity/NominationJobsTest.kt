/*
 * Covers two award flows. In the first, a nomination is made on NominateForAwardActivity: a
 * recipient search, the budget's wallets, the wallet's monetary awards, then the submission. In
 * the second, an approver goes from ApprovalStatusActivity to NominationDetailsActivity, views the
 * form, and approves or rejects. setUp resets the shared backend, marks the app online and signs
 * in with an extra font_corporate_id of "12". openThePendingNomination is the shared way into the
 * approver tests. Assertions read the last recorded request's query, JSON body or form.
 */
package com.welneLia.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView
import com.welneLia.start.Screens
import com.welneLia.ui.activities.NominateForAwardActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Nominating a colleague for an award, and an approver's decision on a pending nomination. */
@RunWith(RobolectricTestRunner::class)
class NominationJobsTest {
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        // The extra key goes onto the same editor that signedIn returns, so one commit writes
        // both.
        Screens.signedIn(app).putString("font_corporate_id", "12").commit()
    }

    @Test
    fun nominationGoesWithTheFirstBudgetAndAwardAndTheMessage() {
        // shown and focused as the window manager tells a device's window (Robolectric leaves it hidden and unfocused,
        // so the recipient field's suggestions would never drop down)
        val screen = Robolectric.buildActivity(NominateForAwardActivity::class.java, Intent(app, NominateForAwardActivity::class.java))
            .setup().windowFocusChanged(true).get()
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(screen.window.decorView.parent, "dispatchAppVisibility",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        Screens.idle()
        val recipients = screen.findViewById<ContactsCompletionView>(R.id.act_search)
        recipients.requestFocus()
        // append changes the text the same way typing does, which is what sets off the recipient
        // search.
        recipients.append("ravi")
        // The wait needs exactly one suggestion and the drop-down actually showing. Without the
        // focus and visibility set above, the drop-down never shows.
        Screens.idleUntil("the recipient to be found") { recipients.adapter.count == 1 && recipients.isPopupShowing }
        assertEquals("true", backend.last("/api/v1/search_api").query["nom_status"])
        // the first suggestion of the drop-down, tapped; the list takes it once the press has shown
        val suggestions = shadowOf(app).latestPopupWindow.contentView.let { it as? android.widget.ListView ?: (it as android.view.ViewGroup).getChildAt(0) as android.widget.ListView }
        Screens.tap(suggestions.getChildAt(0))
        // Idling for ViewConfiguration's pressed-state duration lets the list's click, which waits
        // for that duration, run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        val awards = screen.findViewById<RecyclerView>(R.id.award_recycler_view)
        Screens.idleUntil("the awards to show") { awards.adapter != null }
        // The wallets are requested for budget "nom_page", and the awards are then fetched for
        // wallet 7, the wallet the nomination is sent from.
        assertEquals("nom_page", org.json.JSONObject(backend.last("/api/v1/get_wallets_from_user_process").body).getString("budget_name"))
        assertEquals("7", backend.last("/api/v1/get_monetary_awards").query["wallet_id"])

        Screens.type(screen, R.id.et_nom_msg, "Led the migration")
        Screens.tap(screen, "Submit")
        Screens.idleUntil("the nomination to be submitted") { Screens.texts(screen).contains("Nomination submitted for approval.") }

        val sent = backend.last("/api/v1/add_nomination_award")
        assertEquals("tok-asha-101", sent.headers["token"])
        val body = org.json.JSONObject(sent.body)
        // user_id is the picked recipient, not the signed-in user. Comparing with toString accepts
        // the field whether it was sent as a number or a string.
        assertEquals("202", body.get("user_id").toString())
        assertEquals("41", body.get("monetary_award_id").toString())
        assertEquals("7", body.get("sender_wallet_id").toString())
        assertEquals("500", body.get("amount").toString())
        assertEquals("Led the migration", body.getString("custom_message"))
    }

    @Test
    fun anApproverOpensAPendingNominationReadsItsFormAndApprovesIt() {
        val details = openThePendingNomination()
        assertEquals("Meera Iyer", details.findViewById<TextView>(R.id.tv_nomtr_name_details).text.toString())
        Screens.tap(details, "View form")
        val form = Screens.next() as NominationFormActivity
        // The form is shown through loadDataWithBaseURL, so the check is on the data that call was
        // given.
        assertEquals("<p>Nomination form of Asha Rao</p>",
            shadowOf(form.findViewById<WebView>(R.id.wb_nomination_form)).lastLoadDataWithBaseURL.data)

        Screens.tap(details, "Approve")
        Screens.idleUntil("the nomination to be approved") { Screens.texts(details).contains("Nomination approved.") }
        val sent = backend.last("/api/v1/approval_done_for_monetary_api")
        // The nomination's id 301 is sent in the repeated ids[] field.
        assertEquals("301", sent.form["ids[]"])
        assertEquals("Approve", sent.form["award_status"])
    }

    @Test
    fun aRejectionNeedsTheCommentTheServerAsksForAndSendsIt() {
        val details = openThePendingNomination()
        Screens.tap(details, "Reject")
        // With the comment empty, Reject only shows the prompt. The null from last below confirms
        // that no approval request was sent.
        assertTrue(Screens.texts(details).contains("Please enter the comment to reject."))
        assertEquals(null, backend.last("/api/v1/approval_done_for_monetary_api"))

        Screens.type(details, R.id.et_nomination_comment, "Budget is closed")
        Screens.tap(details, "Reject")
        Screens.idleUntil("the rejection to be sent") { backend.last("/api/v1/approval_done_for_monetary_api") != null }
        val sent = backend.last("/api/v1/approval_done_for_monetary_api")
        assertEquals("Reject", sent.form["award_status"])
        // The comment is keyed by the nomination's id, as comments[301][].
        assertEquals("Budget is closed", sent.form["comments[301][]"])
    }

    /** The approver's list as the drawer opens it (a plain intent), and its one row tapped. */
    private fun openThePendingNomination(): NominationDetailsActivity {
        // A plain Intent, as the drawer sends it; open sets its class.
        val list = open(ApprovalStatusActivity::class.java, Intent())
        val rows = list.findViewById<RecyclerView>(R.id.rcv_approvealList)
        Screens.idleUntil("the pending nomination to show") { rows.adapter!!.itemCount == 1 }
        // After the row count is right, one more idle lays the row out so that getChildAt(0)
        // exists.
        Screens.idle()
        val row = rows.getChildAt(0)
        assertEquals("Asha Rao", row.findViewById<TextView>(R.id.tv_nominee_name_cell).text.toString())
        assertEquals("Star Performer", row.findViewById<TextView>(R.id.tv_award_cell).text.toString())
        Screens.tap(row, "Star Performer")
        return Screens.next() as NominationDetailsActivity
    }

    /**
     * setClass changes the given intent and returns it, so the intent the caller passed in is the
     * one launched.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get()
}
