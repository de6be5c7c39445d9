/*
 * Robolectric tests of the CardDetails screen against StubBackend. Each builds the activity
 * through Robolectric.buildActivity(...).setup() and waits for the card views to appear after the
 * fetch_cards answer. One test checks the masked and full card text. The other follows the Block
 * dialog's pager to the permanent-block page and checks the JSON sent to lock_unlock.
 */
package com.welneLia.kotlin.yap

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewConfiguration
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.welneLia.R
import com.welneLia.kotlin.yap.activity.CardDetails
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

/** The card's page shows it masked, and its number, expiry and CVV when asked; its Block card blocks it. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // Only the token is stored, which the card requests need.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theCardIsShownMaskedThenInFull() {
        // As YapHomeFragment's card builds it.
        val intent = Intent(context, CardDetails::class.java).putExtra("name", "Asha").putExtra("have_physical_card", false)
            .putExtra("is_physical_card_on", false).putExtra("card_max_limit", 10000).putExtra("IS_FROM_LVQK", false)
        // setup() drives the activity through create, start and resume, so its fetch starts here.
        val activity = Robolectric.buildActivity(CardDetails::class.java, intent).setup().get()
        // The card number view is absent until the card layout is filled, so its presence marks
        // the answer as handled.
        Screens.idleUntil("the card to show", 10_000) { activity.findViewById<TextView>(R.id.tv_card_number) != null }
        assertEquals("rbl", JSONObject(backend.last("/api/v1/fetch_cards").body).getString("tab_switch"))
        val number = activity.findViewById<TextView>(R.id.tv_card_number)
        // Only the last four digits, 4821, are shown, and they match the end of the full number
        // shown later.
        assertEquals("XXXX XXXX XXXX 4821", number.text.toString())
        assertEquals("XXX", activity.findViewById<TextView>(R.id.tv_card_cvv).text.toString())

        Screens.tap(activity, activity.getString(R.string.yap_show_card_details))
        // The same TextView reference now holds the full number, so the view is updated in place
        // rather than replaced.
        assertEquals("5241000011114821", number.text.toString())
        assertEquals("12/29", activity.findViewById<TextView>(R.id.tv_card_expiry).text.toString())
        assertEquals("318", activity.findViewById<TextView>(R.id.tv_card_cvv).text.toString())
    }

    @Test
    fun blockCardSendsThePickedReason() {
        val intent = Intent(context, CardDetails::class.java).putExtra("name", "Asha").putExtra("have_physical_card", false)
            .putExtra("is_physical_card_on", false).putExtra("card_max_limit", 10000).putExtra("IS_FROM_LVQK", false)
        val activity = Robolectric.buildActivity(CardDetails::class.java, intent).setup().get()
        Screens.idleUntil("the card to show", 10_000) { activity.findViewById<TextView>(R.id.tv_card_number) != null }
        Screens.tap(activity, activity.getString(R.string.yap_block))
        Screens.tap(activity, "Permanent Block")
        // The Permanent Block tab slides the pager, so the main looper is idled for a second
        // before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pager slides to the tab's page
        val pager = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.view_pager)
        // A ViewPager2's first child is its internal RecyclerView, and adapter position 1 is the
        // page the Permanent Block tab moved to.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        Screens.tap(page.findViewById<Spinner>(R.id.spinner_reason_choices))
        Screens.tap(shadowOf(activity.application).latestPopupWindow.contentView, "Others")
        // Idles for the pressed-state duration so the popup's item click is delivered before
        // typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        Screens.type(page, "Reason", "Card stolen")
        Screens.tap(page, "Block")
        // Waits until the page shows the permanent-block text, which marks the block as done.
        Screens.idleUntil("the card to be blocked") { activity.getString(R.string.yap_card_block_permanent) in Screens.texts(page) }
        val sent = JSONObject(backend.last("/api/v1/lock_unlock").body)
        assertEquals("70009001", sent.getString("kitNo"))
        assertEquals("BL", sent.getString("flag"))
        // The body carries the card's kit number, the "BL" flag and the typed reason, not the
        // spinner's "Others" label.
        assertEquals("Card stolen", sent.getString("reason"))
        // Once blocked, the page no longer offers a Block button.
        assertTrue(Screens.texts(page).none { it == "Block" })
    }
}
