/*
 * Drives the EAP and doctor OPD screens under Robolectric against a shared stub backend, checking
 * both what each screen shows and what it sends. setUp resets the backend and stores a sign-in
 * token, a city and a locality in the default shared preferences; the doctor listing later sends
 * the city and locality as query parameters, so setUp must run before any screen starts. Each test
 * starts a screen through Screens, waits for the asynchronous load with idleUntil, then checks the
 * recorded requests and the next started activity, following the flow from list to plans,
 * counsellors or slots.
 */
package com.welneLia.kotlin.eap_wellness_demo

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.CounsellorDetailActivity
import com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot.DoctorOPDWellbeingTimeSlotActivity
import com.welneLia.kotlin.eap_wellness_demo.listing.EAPVendorsActivity
import com.welneLia.kotlin.eap_wellness_demo.mentalWellbeingTimeSlot.MentalWellbeingTimeSlotActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration

/** EAP: the counselling vendors, a vendor's plans and its counsellors; doctor OPD: a category's doctors and booking one. */
@RunWith(RobolectricTestRunner::class)
class EapJobsTest {

    /**
     * Every test uses this one backend, which is why setUp resets it before each test.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(ApplicationProvider.getApplicationContext())
        // commit rather than apply writes synchronously, so the token, city and locality are
        // stored before the first screen reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("city", "Bengaluru").putString("locality", "Indiranagar").commit()
    }

    @Test
    fun aCategoryListsItsDoctorsAndBookingOpensTheirSlots() {
        // As AmazonCategoryItemAdapter opens a consultation category in the OPD flow.
        val screen = Screens.start(Intent(context, WellnessOpdDoctorListingActivity::class.java)
            .putExtra("opd_flow", true).putExtra("id", "5").putExtra("opdCategory", "General Physician"))
        val list = screen.findViewById<RecyclerView>(R.id.rv_counsellors)
        // The list fills asynchronously, and waiting for exactly one row ties the test to a
        // consultation answer holding a single doctor.
        Screens.idleUntil("the doctors to show", 10_000) { list.adapter?.itemCount == 1 }
        // This is the request the listing sent for category id 5. Its query must carry the
        // category name from the intent and the city and locality stored in setUp.
        val sent = backend.last("/wellness/consultation/5")
        assertEquals("General Physician", sent.query["category"])
        assertEquals("Bengaluru", sent.query["city"])
        assertEquals("Indiranagar", sent.query["locality"])
        // The category header, the doctor's name and the experience line must all be on screen
        // together.
        assertTrue(Screens.texts(screen).containsAll(listOf("General Physician", "Dr. Meera Rao", "Experience: 8+ Years")))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(screen, context.getString(R.string.book_now))
        // Book now must open the slot screen with the doctor's id from the stubbed answer and the
        // category id passed on unchanged.
        val slots = shadowOf(screen).nextStartedActivity
        assertEquals(DoctorOPDWellbeingTimeSlotActivity::class.java.name, slots.component!!.className)
        assertEquals("D-11", slots.getStringExtra("doctor_id"))
        assertEquals("5", slots.getStringExtra("id"))
    }

    @Test
    fun theVendorsAreListedAndSilverOakOpensItsPlans() {
        // As the home's wellness_eap tile (CategoryHomeAdapter) opens the EAP vendors.
        val vendors = Screens.start(Intent(context, EAPVendorsActivity::class.java))
        // The count is checked right after start with no idleUntil, so the vendor list must
        // already be filled when start returns.
        assertEquals(5, vendors.findViewById<RecyclerView>(R.id.rv_mental_wellbeing_vendors).adapter!!.itemCount)
        Screens.tap(vendors, "Your DOST")
        // Tapping a vendor other than the one that opens plans must start no activity at all.
        assertEquals(null, shadowOf(vendors).nextStartedActivity)
        Screens.tap(vendors, "Silver Oak Health")

        val plans = Screens.next()
        assertTrue(plans is MentalWellbeingPlansActivity)
        // The expected count is read from CounselingSessionManager at run time, so both the
        // Upcoming label and the list size must match whatever it holds.
        val upcoming = CounselingSessionManager.getUpcomingSessions().size
        assertTrue(Screens.texts(plans).contains("Upcoming ($upcoming)"))
        assertEquals(upcoming, plans.findViewById<RecyclerView>(R.id.rv_plans).adapter!!.itemCount)
    }

    @Test
    fun thePlansOpenTheCounsellorsOfTheChosenConcernAndLanguage() {
        // As the Silver Oak vendor's button starts the plans.
        val plans = Screens.start(Intent(context, MentalWellbeingPlansActivity::class.java))
        Screens.tap(plans, "Counsellors")

        val counsellors = Screens.next()
        assertTrue(counsellors is CounsellorDetailActivity)
        Screens.idleUntil("the counsellors to show", 10_000) { Screens.texts(counsellors).contains("Kavya Menon") }
        // The counsellor request must carry these expertise and language ids, even though the test
        // picks nothing on the plans screen before tapping Counsellors.
        val sent = backend.last("/wellness/wrappers/silver_oak/counsellors_list").query
        assertEquals("3", sent["expertise_id"])
        assertEquals("1", sent["language_id"])
        // Each counsellor row must show its concern, its language and its list of spoken
        // languages.
        assertTrue(Screens.texts(counsellors).containsAll(listOf("Stress", "English", "English, Hindi")))
    }

    @Test
    fun proceedWithNoSlotsWarnsInsteadOfConfirmingTheBooking() {
        // The counsellor has details but an empty slot list, so Proceed is tapped with no slot
        // selected.
        backend.answer("/wellness/wrappers/silver_oak/get_counsellor_details", 200,
            "{\"success\": true, \"data\": {\"counsellor_id\": \"C-7\", \"name\": \"Kavya Menon\", \"pronouns\": \"she/her\"}}")
        backend.answer("/wellness/wrappers/silver_oak/slot_details_counsellor_wise", 200, "{\"success\": true, \"data\": []}")
        // As a counsellor's Book button (CounsellorListAdapter) opens the slots.
        val slots = Screens.start(Intent(context, MentalWellbeingTimeSlotActivity::class.java).putExtra("counsellorId", "C-7"))
        val proceed = slots.findViewById<android.view.View>(R.id.btn_proceed)
        // The test treats Proceed turning visible as the sign that the slot call has returned.
        Screens.idleUntil("the slots to load", 10_000) { proceed.visibility == android.view.View.VISIBLE }
        // The slot request must ask for the phone mode.
        assertEquals("phone", backend.last("/wellness/wrappers/silver_oak/slot_details_counsellor_wise").query["mode"])

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the click guard's second
        Screens.tap(slots, "Proceed")
        // With no slot chosen, Proceed must start nothing and show the warning text instead.
        assertEquals(null, shadowOf(slots).nextStartedActivity)
        assertTrue(Screens.texts(slots).contains("Please Select the Slot"))
    }
}
