/*
 * Covers the celebration screens against the stub backend. Each test starts from a reset stub, an
 * online state, a stored token and user id 101. birthdayWall rewrites the recorded birthday answer
 * so that one colleague's birthday falls today, which is what makes Wish show. From there, a wish
 * either posts to the newsfeed endpoint or, with the wish-card preference on, opens the card
 * screen, whose occasion, template and create steps are each awaited. Other tests cover the wish
 * status with a null receiver name, the wish-room list and its Read more dialog, room creation,
 * and the long service wall.
 */
package com.welneLia.kotlin.atcWish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.BirthdayListActivity
import com.welneLia.activity.LongServiceWallActivity
import com.welneLia.activity.WishListActivity
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import com.welneLia.ui.activities.CreateWishRoomActivity
import com.welneLia.utils.chipView.SimpleContact
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend
import java.time.Duration

/** Celebrations: upcoming birthdays and a wish, wish rooms created and wished in, star/ATC wish cards and their status. */
@RunWith(RobolectricTestRunner::class)
class CelebrationJobsTest {
    private val backend = StubBackend.shared()

    private val app = ApplicationProvider.getApplicationContext<ACApplication>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        // user_id 101 is the attendee_id that a wish-room comment must carry later on.
        prefs.edit().putString("authentication_token", "tok-asha-101").putInt("user_id", 101).commit()
    }

    /** The JSON body the app posted (Net's POST sends its params as JSON). */
    private fun sentJson(path: String) = JSONObject(backend.last(path).body)

    /** The row of a list that shows text, swiped to as a finger does. */
    private fun row(screen: android.app.Activity, text: String): View =
        generateSequence(Screens.seek(screen.window.decorView, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    /** As the feed's birthday card (RewardsNewsFeedActivity) opens the wall, on Ravi's birthday (the only day it shows Wish). */
    private fun birthdayWall(): android.app.Activity {
        // Month and day come from the device clock, so the rewritten birth date lands on today
        // whichever day the test runs; the year is kept.
        val today = java.text.SimpleDateFormat("MM-dd").format(java.util.Date())
        // This overrides only the birthday endpoint for this test. The file path is relative, so
        // it resolves against the working directory the tests run from.
        backend.answer("/api/v1/get_upcoming_birthday", 200,
            java.io.File("stubs/backend/records/api/v1/get_upcoming_birthday.json").readText().replace("1994-12-17", "1994-$today"))
        return Screens.start(Intent(app, BirthdayListActivity::class.java).putExtra("type", 1))
    }

    @Test
    fun upcomingBirthdaysListAndAWishMarksTheColleagueWished() {
        val wall = birthdayWall()
        val list = wall.findViewById<RecyclerView>(R.id.upcoming_birthday_rv)
        // The answer lists two birthdays.
        Screens.idleUntil("the birthdays to show", 10_000) { list.adapter?.itemCount == 2 }
        // The adapter position is kept so that the row can be found again after the answer rebinds
        // it.
        val ravi = list.getChildAdapterPosition(row(wall, "Ravi Kumar"))
        Screens.tap(row(wall, "Ravi Kumar"), "Wish")
        Screens.idleUntil("the wish to go out", 10_000) { backend.last("/api/v1/newsfeed_for_birthday_n_anniversary") != null }
        val wish = JSONObject(backend.last("/api/v1/newsfeed_for_birthday_n_anniversary").body)
        assertEquals("102", wish.getString("receiver_id"))
        assertEquals(1, wish.getInt("newsfeed_type"))
        // The row the list shows now: the answer's notifyItemChanged binds Ravi's row anew.
        fun button() = list.findViewHolderForAdapterPosition(ravi)!!.itemView.findViewById<Button>(R.id.btn_wish)
        // A disabled button is the sign the answer was handled, and its text must then be the
        // wished string.
        Screens.idleUntil("the button to turn to wished", 10_000) { !button().isEnabled }
        assertEquals(app.getString(R.string.wished), button().text.toString())
    }

    @Test
    fun aWishCardIsMadeFromATemplateAndItsStatusListed() {
        // With this preference on, Wish opens the card screen instead of posting straight to the
        // newsfeed.
        prefs.edit().putBoolean("redirection_to_wish_cards", true).commit()
        val wall = birthdayWall()
        val list = wall.findViewById<RecyclerView>(R.id.upcoming_birthday_rv)
        Screens.idleUntil("the birthdays to show", 10_000) { list.adapter?.itemCount == 2 }
        Screens.tap(row(wall, "Ravi Kumar"), "Wish")

        val cards = Screens.next()
        val occasions = cards.findViewById<Spinner>(R.id.spinner_core_principle_list)
        // The occasion spinner must hold four entries, and the request that filled it names the
        // receiver.
        Screens.idleUntil("the occasions to come", 10_000) { occasions.adapter?.count == 4 }
        assertEquals("102", sentJson("/api/v2/fetch_occasion_nominee_wise").getString("user_id"))
        // Picking index 2 without animation sets off the template request, whose greeting_id must
        // be 11.
        occasions.setSelection(2, false) // the occasion picked
        Screens.idleUntil("the templates to come", 10_000) { cards.findViewById<RecyclerView>(R.id.rv_templates).adapter?.itemCount == 1 }
        assertEquals("11", sentJson("/api/v2/get_event_templates").getString("greeting_id"))

        cards.findViewById<TextView>(R.id.date_et).text = "2026-12-17" // as the date picker fills it
        cards.findViewById<EditText>(R.id.message_et).setText("Happy birthday, Ravi!")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's 1 s guard
        Screens.tap(cards, "Create Wish")
        Screens.idleUntil("the card to go out", 10_000) { backend.last("/api/v2/add_wish_greeting_link") != null }
        val sent = sentJson("/api/v2/add_wish_greeting_link")
        // Each field is read with get().toString(), so numbers and strings are compared alike as
        // text.
        assertEquals(listOf("102", "21", "11", "Happy birthday, Ravi!", "2026-12-17"),
            listOf("user_id", "template_id", "greeting_id", "organizer_comment", "event_date").map { sent.get(it).toString() })

        // The status screen is built fresh rather than reached by navigation, and it must list two
        // wishes.
        val status = Robolectric.buildActivity(WishStatusActivity::class.java, Intent(app, WishStatusActivity::class.java)).setup().get()
        val statuses = status.findViewById<RecyclerView>(R.id.rl_wishes)
        Screens.idleUntil("the wish status to show", 10_000) { statuses.adapter?.itemCount == 2 }
        // row finds the list row that holds Sent, and that row's status view must read Sent.
        assertEquals("Sent", row(status, "Sent").findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    @Test
    fun occasionsWithoutAFieldConfigStillShowTheTemplatesAndTheCreateButton() {
        prefs.edit().putBoolean("redirection_to_wish_cards", true).commit()
        backend.answer("/api/v2/fetch_occasion_nominee_wise", 200, JSONObject(
            java.io.File("stubs/backend/records/api/v2/fetch_occasion_nominee_wise.json").readText()).apply { remove("field_config") }.toString())
        val wall = birthdayWall()
        Screens.idleUntil("the birthdays to show", 10_000) { wall.findViewById<RecyclerView>(R.id.upcoming_birthday_rv).adapter?.itemCount == 2 }
        Screens.tap(row(wall, "Ravi Kumar"), "Wish")

        val cards = Screens.next()
        val occasions = cards.findViewById<Spinner>(R.id.spinner_core_principle_list)
        Screens.idleUntil("the occasions to come", 10_000) { occasions.adapter?.count == 4 }
        occasions.setSelection(2, false) // the occasion picked
        Screens.idleUntil("the templates to come", 10_000) { cards.findViewById<RecyclerView>(R.id.rv_templates).adapter?.itemCount == 1 }
        // Screens.texts gathers the screen's texts. Finding Create Wish among them shows the
        // button still appears without the config.
        assertTrue(Screens.texts(cards).contains("Create Wish"))
    }

    @Test
    fun aWishWhoseReceiverNameIsNullIsStillListedInTheStatus() {
        backend.answer("/api/v2/get_all_greetings", 200,
            java.io.File("stubs/backend/records/api/v2/get_all_greetings.json").readText().replace("\"Ravi Kumar\"", "null"))
        val status = Robolectric.buildActivity(WishStatusActivity::class.java, Intent(app, WishStatusActivity::class.java)).setup().get()
        val statuses = status.findViewById<RecyclerView>(R.id.rl_wishes)
        Screens.idleUntil("the wish status to show", 10_000) { statuses.adapter?.itemCount == 2 }
        // The row is found through its Sent status, since the name is gone.
        assertEquals("Date of Event: 17 Dec 2026", row(status, "Sent").findViewById<TextView>(R.id.tvEventDate).text.toString())
    }

    @Test
    fun aWishRoomsReadMoreShowsItsCloseIconAndATapOnItClosesTheDialog() {
        val rooms = Robolectric.buildActivity(WishListActivity::class.java, Intent(app, WishListActivity::class.java)).setup().get()
        Screens.idleUntil("the wish rooms to show", 10_000) { rooms.findViewById<RecyclerView>(R.id.rc_lsw).adapter?.itemCount == 1 }
        Screens.tap(rooms, "Read more") // the description's
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Description", dialog.findViewById<TextView>(R.id.tv_lsw_dialog_title).text.toString())
        val close = dialog.findViewById<android.widget.ImageView>(R.id.iv_lsw_close)
        // A null drawable means the icon's image did not load.
        assertNotNull("the close icon shows no picture", close.drawable)
        val shown = android.graphics.Rect()
        // getGlobalVisibleRect fills shown with the on-screen part of the icon. Matching the
        // view's own size means no edge is clipped, and a zero width would fail.
        assertTrue("the close icon stands within the window", close.drawable.intrinsicWidth > 0 && close.getGlobalVisibleRect(shown)
            && shown.width() == close.width && shown.height() == close.height && close.width > 0)
        Screens.tap(close)
        // One tap on the icon must dismiss the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aWishRoomIsCreatedAndAColleagueWishesInAPendingOne() {
        val rooms = Robolectric.buildActivity(WishListActivity::class.java, Intent(app, WishListActivity::class.java)).setup().get()
        val list = rooms.findViewById<RecyclerView>(R.id.rc_lsw)
        Screens.idleUntil("the wish rooms to show", 10_000) { list.adapter?.itemCount == 1 }
        // The room list is fetched with filter set to pending in the query.
        assertEquals("pending", backend.last("/api/v1/greeting_wish_link_list").query["filter"])
        Screens.tap(rooms, "Wish")
        // The message is typed into the dialog that the Wish tap opened.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_lsw_wish_message).setText("Congratulations on ten years!")
        Screens.tap(rooms, "Send wish")
        Screens.idleUntil("the wish to go out", 10_000) { backend.last("/api/v1/add_greeting_comment") != null }
        val wish = sentJson("/api/v1/add_greeting_comment")
        // attendee_id must be the user id stored in setUp, and greeting_link_id the listed room's
        // id.
        assertEquals(listOf("61", "101", "Congratulations on ten years!"), listOf("greeting_link_id", "attendee_id", "comment").map { wish.get(it).toString() })

        Screens.tap(rooms, "Create wish")
        // The create screen is started for a result, so its intent is taken from
        // nextStartedActivityForResult and used to build it.
        val create = Robolectric.buildActivity(CreateWishRoomActivity::class.java, shadowOf(rooms).nextStartedActivityForResult.intent).setup().get()
        val occasion = create.findViewById<Spinner>(R.id.sp_clsw_occasion)
        Screens.idleUntil("the occasions to come", 10_000) { occasion.adapter?.count == 3 }
        // addObjectSync adds a chip without typing. The first field holds the colleague being
        // celebrated and the second an attendee; these match user_id and attendees in the posted
        // room.
        create.findViewById<ContactsCompletionView>(R.id.act_search).addObjectSync(SimpleContact().apply { userId = 102; name = "Ravi Kumar" })
        create.findViewById<ContactsCompletionView>(R.id.autocomplete_textview).addObjectSync(SimpleContact().apply { userId = 103; name = "Meera Nair" })
        // Picking occasion 1 makes the screen fill in the date by itself, which the next line
        // waits for.
        occasion.setSelection(1)
        val date = create.findViewById<TextView>(R.id.tv_clsw_date)
        Screens.idleUntil("the anniversary date to come", 10_000) { date.text.toString() == "2026-12-18" }
        create.findViewById<EditText>(R.id.et_clsw_desc).setText("Ravi completes ten years")
        create.findViewById<EditText>(R.id.et_clsw_message).setText("Please add your wishes")
        Screens.tap(create, "Submit")
        Screens.idleUntil("the room to go out", 10_000) { backend.last("/api/v1/add_greeting_link") != null }
        val room = sentJson("/api/v1/add_greeting_link")
        // greeting_id 7 must match the picked occasion.
        assertEquals(listOf("102", "103", "7", "2026-12-18"), listOf("user_id", "attendees", "greeting_id", "event_date").map { room.get(it).toString() })
        // The confirmation is an alert whose message view must read Wish room created.
        Screens.idleUntil("a confirmation", 10_000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Wish room created" }
    }

    @Test
    fun theLongServiceWallListsItsColleagues() {
        // As the assistant button (AdvaFloatingButton, "long_service_wall") opens the wall.
        val wall = Robolectric.buildActivity(LongServiceWallActivity::class.java, Intent(app, LongServiceWallActivity::class.java)).setup().get()
        val list = wall.findViewById<RecyclerView>(R.id.hall_of_fame_rv)
        Screens.idleUntil("the wall to show", 10_000) { list.adapter?.itemCount == 1 }
        // The name view in the row found by text must match.
        assertEquals("Sunita Iyer", row(wall, "Sunita Iyer").findViewById<TextView>(R.id.lsw_name).text.toString())
        // The first page is requested as the form field page set to 1.
        assertEquals("1", backend.last("/api/v1/long_service_wall").form["page"])
    }
}
