package com.welneLia.kotlin.yap

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.yap.activity.CardDetails
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The card's page shows it masked, and its number, expiry and CVV when asked. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theCardIsShownMaskedThenInFull() {
        // As YapHomeFragment's card builds it.
        val intent = Intent(context, CardDetails::class.java).putExtra("name", "Asha").putExtra("have_physical_card", false)
            .putExtra("is_physical_card_on", false).putExtra("card_max_limit", 10000).putExtra("IS_FROM_LVQK", false)
        val activity = Robolectric.buildActivity(CardDetails::class.java, intent).setup().get()
        Screens.idleUntil("the card to show", 10_000) { activity.findViewById<TextView>(R.id.tv_card_number) != null }
        assertEquals("rbl", JSONObject(backend.last("/api/v1/fetch_cards").body).getString("tab_switch"))
        val number = activity.findViewById<TextView>(R.id.tv_card_number)
        assertEquals("XXXX XXXX XXXX 4821", number.text.toString())
        assertEquals("XXX", activity.findViewById<TextView>(R.id.tv_card_cvv).text.toString())

        Screens.tap(activity, activity.getString(R.string.yap_show_card_details))
        assertEquals("5241000011114821", number.text.toString())
        assertEquals("12/29", activity.findViewById<TextView>(R.id.tv_card_expiry).text.toString())
        assertEquals("318", activity.findViewById<TextView>(R.id.tv_card_cvv).text.toString())
    }
}
