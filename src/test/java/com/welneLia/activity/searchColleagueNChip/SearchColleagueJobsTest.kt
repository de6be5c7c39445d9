/*
 * Opens the colleague search screen in each mode set by the type extra: 0 for look-up, 1 for
 * appreciation, 2 for a monetary award and 4 for gift points. For each mode it checks the search
 * type sent, the screen or message that follows, and the bodies, queries, headers and forms the
 * stub backend recorded. open builds the screen and makes its window visible and focused so
 * drop-downs can appear. pickRavi and tapFirstSuggestion then pick a colleague from a field's
 * suggestions the way a user does. Each test starts from a reset backend, an online state and a
 * signed-in user.
 */
package com.welneLia.activity.searchColleagueNChip

import android.app.Application
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The colleague search in its modes (the type extra): look up, appreciate, gift points. */
@RunWith(RobolectricTestRunner::class)
class SearchColleagueJobsTest {
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The backend is shared across tests, so earlier requests are cleared before this test
        // reads any.
        backend.reset()
        Screens.online(app)
        Screens.signedIn(app).commit()
    }

    @Test
    fun lookUpFindsAColleagueAndOpensTheirProfile() {
        // As BSTChampionFragment's "LookUp" action opens it.
        val screen = open(0)
        // no award control shows: its submit throws in look-up
        assertEquals(emptySet<String>(), Screens.texts(screen).toSet() intersect setOf("Submit", "Cancel", "Copy to manager",
            "Copy to self", "Preview certificate", "Close", "Record audio", "Upload video", "[Amount]", "[Message]"))
        val search = screen.findViewById<AutoCompleteTextView>(R.id.act_search)
        search.requestFocus()
        // Focus comes first, because an auto-complete field drops its suggestions down only while
        // it and its window have focus.
        search.setText("ravi")
        // One match and a shown popup mean the search answered for "ravi" and the drop-down is
        // ready to tap.
        Screens.idleUntil("the colleague to be found") { search.adapter.count == 1 && search.isPopupShowing }
        assertEquals("ravi", backend.last("/api/v1/search_api").query["search"])
        // Look-up mode searches with the non-monetary type, while the monetary and gift tests
        // below expect their own types.
        assertEquals("non-monetary", backend.last("/api/v1/search_api").query["type"])

        // In look-up mode, picking a suggestion starts the colleague's profile screen rather than
        // adding a recipient.
        tapFirstSuggestion()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProfileRNR::class.java.name, started.component!!.className)
        assertEquals(202, started.getIntExtra("user_id", 0))
        // A second search in the same field, this time with no match, must show the no-colleague
        // message.
        search.setText("nobody")
        Screens.idleUntil("the search to say no colleague was found") { Screens.texts(screen).contains(app.getString(R.string.searchClgs_no_clg_found)) }
    }

    @Test
    fun appreciationSendsTheFirstBadgeToThePickedColleague() {
        // As the push of status 9 and BSTChampionFragment's "NonMonetaryAward" open it.
        val screen = open(1)
        // Waits for both the badge list request and its adapter, so Submit below has a badge to
        // send.
        Screens.idleUntil("the badges to show") { backend.last("/api/v1/nonmonetary_awards_list") != null && screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.award_recycler_view).adapter != null }
        pickRavi(screen)
        screen.findViewById<EditText>(R.id.message).setText("Thanks for the release help")
        Screens.tap(screen, "Submit")
        Screens.idleUntil("the appreciation to be sent") { Screens.texts(screen).contains(app.getString(R.string.searchClgs_appc_sent)) }

        val sent = JSONObject(backend.last("/api/v1/assign_nonmonetary_award_to_users").body)
        // 31 is the first badge's id. user_ids goes out as an array of id strings, here the picked
        // colleague 202.
        assertEquals("31", sent.get("nonmonetary_award_id").toString())
        assertEquals("[\"202\"]", sent.get("user_ids").toString())
        assertEquals("Thanks for the release help", sent.getString("custom_message"))
        // The award request carries the token as a header, not in its body.
        assertEquals("tok-asha-101", backend.last("/api/v1/assign_nonmonetary_award_to_users").headers["token"])
    }

    @Test
    fun monetaryAwardGoesFromTheFirstBudgetWithTheFirstAwardsFixedPoints() {
        // As the Adva button's "give_award" opens it.
        val screen = open(2)
        pickRavi(screen)
        val awards = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.award_recycler_view)
        Screens.idleUntil("the awards to show") { awards.adapter != null }
        assertEquals("monetary", backend.last("/api/v1/search_api").query["type"])
        // The awards are fetched for wallet 7, and the same id goes out below as sender_wallet_id.
        assertEquals("7", backend.last("/api/v1/get_monetary_awards").query["wallet_id"])
        screen.findViewById<EditText>(R.id.message).setText("Led the migration")
        Screens.tap(screen, "Submit")
        Screens.idleUntil("the award to be assigned") { Screens.texts(screen).contains(app.getString(R.string.searchClgs_award_assigned)) }

        val sent = backend.last("/api/v1/monetary_award_users_create").form
        // The award goes out as a form with nested bracket keys. The amount 500 is never typed, so
        // it comes from the chosen award.
        assertEquals("202", sent["monetary_award_user[user_id]"])
        assertEquals("41", sent["monetary_award_user[monetary_award_id]"])
        assertEquals("7", sent["monetary_award_user[sender_wallet_id]"])
        assertEquals("500", sent["monetary_award_user[amount]"])
        assertEquals("Led the migration", sent["monetary_award_user[custom_message]"])
    }

    @Test
    fun giftSendsTheAmountAndShowsTheServersAnswer() {
        val screen = open(4)
        pickRavi(screen)
        assertEquals("gift", backend.last("/api/v1/search_api").query["type"])
        // Gift mode has its own amount and message fields, separate from the message field the
        // award modes use.
        screen.findViewById<EditText>(R.id.amount_et).setText("150")
        screen.findViewById<EditText>(R.id.message_et).setText("Happy birthday")
        Screens.tap(screen, "Submit")
        // The wait needs both the transfer request and the confirmation naming the amount and the
        // recipient.
        Screens.idleUntil("the points to be gifted") { backend.last("/api/v1/transfer_point_to_user") != null && Screens.texts(screen).contains("150 points gifted to Ravi Kumar") }

        val sent = JSONObject(backend.last("/api/v1/transfer_point_to_user").body)
        assertEquals("150", sent.getString("amount"))
        // The receiver goes out as the number 202, while the appreciation request sends the same
        // colleague as a string.
        assertEquals(202, sent.getInt("receiver_user_id"))
        assertEquals("Happy birthday", sent.getString("message"))
    }

    /**
     * The screen as its callers start it, its window shown and focused as the window manager tells a device's window
     * (Robolectric leaves it hidden and unfocused, so a field's suggestions would never drop down).
     */
    private fun open(type: Int): SearchColleagueActivity {
        // windowFocusChanged(true) gives the window focus, and the visibility call below is the
        // other half that drop-downs need.
        val screen = Robolectric.buildActivity(SearchColleagueActivity::class.java,
            Intent(app, SearchColleagueActivity::class.java).putExtra("type", type)).setup().windowFocusChanged(true).get()
        // dispatchAppVisibility is reached by reflection on the decor view's parent. The primitive
        // boolean class makes the lookup match the method's boolean parameter.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(screen.window.decorView.parent, "dispatchAppVisibility",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Lets the visibility change and any startup requests run before the test types.
        Screens.idle()
        return screen
    }

    /** Types a name in the recipient field and taps the first suggestion. */
    private fun pickRavi(screen: SearchColleagueActivity) {
        val recipients = screen.findViewById<ContactsCompletionView>(R.id.autocomplete_textview)
        recipients.requestFocus()
        // append adds to whatever the field already holds rather than replacing it, as typing
        // does.
        recipients.append("ravi")
        Screens.idleUntil("the recipient to be found") { recipients.adapter.count == 1 && recipients.isPopupShowing }
        tapFirstSuggestion()
        // The pick became exactly one recipient object, user 202.
        assertEquals(listOf(202), recipients.objects.map { it.userId })
    }

    /** Taps the first suggestion of the drop-down a field shows, as a finger does. */
    private fun tapFirstSuggestion() {
        // The popup's content is either the list itself or a container whose first child is the
        // list, so both shapes are handled.
        val list = shadowOf(app).latestPopupWindow.contentView.let { it as? android.widget.ListView ?: (it as android.view.ViewGroup).getChildAt(0) as android.widget.ListView }
        Screens.tap(list.getChildAt(0))
        // the list takes the tap once the press has shown
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
    }
}
