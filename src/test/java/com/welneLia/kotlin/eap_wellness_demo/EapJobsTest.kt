package com.welneLia.kotlin.eap_wellness_demo

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot.DoctorOPDWellbeingTimeSlotActivity
import com.welneLia.kotlin.eap_wellness_demo.listing.EAPVendorsActivity
import com.google.android.material.tabs.TabLayout
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** EAP: the counselling vendors and a vendor's plans; doctor OPD: a category's doctors and booking one. */
@RunWith(RobolectricTestRunner::class)
class EapJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("city", "Bengaluru").putString("locality", "Indiranagar").commit()
    }

    @Test
    fun aCategoryListsItsDoctorsAndBookingOpensTheirSlots() {
        // As AmazonCategoryItemAdapter opens a consultation category in the OPD flow.
        val intent = Intent(context, WellnessOpdDoctorListingActivity::class.java)
            .putExtra("opd_flow", true).putExtra("id", "5").putExtra("opdCategory", "General Physician")
        val screen = Robolectric.buildActivity(WellnessOpdDoctorListingActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_counsellors)
        Screens.idleUntil("the doctors to show", 10_000) { list.adapter?.itemCount == 1 }
        val sent = backend.last("/wellness/consultation/5")
        assertEquals("General Physician", sent.query["category"])
        assertEquals("Bengaluru", sent.query["city"])
        assertEquals("Indiranagar", sent.query["locality"])
        assertEquals("General Physician", screen.findViewById<TextView>(R.id.tv_category_header).text.toString())

        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        assertEquals("Dr. Meera Rao", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Experience: 8+ Years", row.findViewById<TextView>(R.id.tv_experience).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the safe click's 1 s guard
        row.findViewById<android.view.View>(R.id.book_cta).performClick()
        val slots = shadowOf(screen).nextStartedActivity
        assertEquals(DoctorOPDWellbeingTimeSlotActivity::class.java.name, slots.component!!.className)
        assertEquals("D-11", slots.getStringExtra("doctor_id"))
        assertEquals("5", slots.getStringExtra("id"))
    }

    @Test
    fun theVendorsAreListedAndSilverOakOpensItsPlans() {
        // As the home's wellness_eap tile (CategoryHomeAdapter) opens the EAP vendors.
        val vendors = Robolectric.buildActivity(EAPVendorsActivity::class.java, Intent(context, EAPVendorsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = vendors.findViewById<RecyclerView>(R.id.rv_mental_wellbeing_vendors)
        assertEquals(5, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        list.getChildAt(1).findViewById<TextView>(R.id.button_action).performClick()
        assertEquals(null, shadowOf(vendors).nextStartedActivity)
        val silverOak = list.getChildAt(0).findViewById<TextView>(R.id.button_action)
        assertEquals("Silver Oak Health", silverOak.text.toString())
        silverOak.performClick()

        val plansIntent = shadowOf(vendors).nextStartedActivity
        val plans = Robolectric.buildActivity(MentalWellbeingPlansActivity::class.java, plansIntent).setup().get()
        val upcoming = CounselingSessionManager.getUpcomingSessions().size
        val tabs = plans.findViewById<TabLayout>(R.id.plans_tab)
        assertEquals("Upcoming ($upcoming)", tabs.getTabAt(0)!!.text.toString())
        assertEquals(upcoming, plans.findViewById<RecyclerView>(R.id.rv_plans).adapter!!.itemCount)
    }
}
