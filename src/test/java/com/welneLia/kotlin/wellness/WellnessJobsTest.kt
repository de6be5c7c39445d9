package com.welneLia.kotlin.wellness

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessDealDetailScreenActivity
import com.welneLia.kotlin.wellness.productDetail.WellnessItemDetailsActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The wellness store: a landing card's section lists its labs, and a lab opens its tests. */
@RunWith(RobolectricTestRunner::class)
class WellnessJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("zone", "Bengaluru").commit()
    }

    @Test
    fun aSectionListsItsLabsAndALabOpensItsDetails() {
        // As LandingPageComponentAdapter opens a landing card's section.
        val intent = Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra("section_id", "77")
        val screen = Robolectric.buildActivity(WellnessDealDetailScreenActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rl_deals)
        Screens.idleUntil("the labs to show", 10_000) { list.adapter?.itemCount == 1 }
        val sent = backend.last("/api/v1/business_and_redeem")
        assertEquals("0", sent.query["page"])
        assertEquals("Bengaluru", sent.query["zone"])

        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        assertEquals("Healthy Labs", row.findViewById<TextView>(R.id.tv_dealItem_title).text.toString())
        assertEquals("Includes 2 tests", row.findViewById<TextView>(R.id.tv_test_count).text.toString())
        row.performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(WellnessItemDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(601, details.getIntExtra("vendor_id", -1))
    }
}
