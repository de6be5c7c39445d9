/*
 * End-to-end Robolectric tests of the wellness store against StubBackend. They cover a section's
 * lab list leading to a lab's packages and then to checkout, the family-plan members sheet (add,
 * edit, delete), time-slot choice, and the pincode check. Tests open screens with plain intents
 * and follow the next started activity through Screens.next. They wait up to 10 s for asynchronous
 * answers, and some override the stub's answer for one path with backend.answer before the screen
 * starts. The clock is moved forward before taps on buttons behind a click guard.
 */
package com.welneLia.kotlin.wellness

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.amazonMarketplace.AmazonOrderSummaryActivity
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessDealDetailScreenActivity
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.WellnessGeneralTimeSlotActivity
import com.welneLia.kotlin.wellness.productDetail.WellnessItemDetailsActivity
import com.welneLia.start.Screens
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration

/** The wellness store: a landing card's section lists its labs, a lab opens its packages, and a package is bought. */
@RunWith(RobolectricTestRunner::class)
class WellnessJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The zone stored here is what the lab list sends as its zone query parameter.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("zone", "Bengaluru").commit()
    }

    @Test
    fun aLabsPackageIsSelectedAndTakenToCheckout() {
        // As LandingPageComponentAdapter opens a landing card's section.
        val screen = Screens.start(Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra("section_id", "77"))
        val list = screen.findViewById<RecyclerView>(R.id.rl_deals)
        Screens.idleUntil("the labs to show", 10_000) { list.adapter?.itemCount == 1 }
        val sent = backend.last("/api/v1/business_and_redeem")
        // Paging starts at "0", and the stored zone is passed through unchanged.
        assertEquals("0", sent.query["page"])
        assertEquals("Bengaluru", sent.query["zone"])
        assertTrue(Screens.texts(list).contains("Includes 2 tests"))

        Screens.tap(screen, "Healthy Labs")
        val details = Screens.next()
        assertTrue(details is WellnessItemDetailsActivity)
        assertEquals("601", backend.last("/api/v1/get_vendor_details").query["id"])
        Screens.idleUntil("the packages to show", 10_000) { Screens.texts(details).contains("Thyroid profile") }
        // Selects the package in the second row only, so checkout must list that package and not
        // "Full body checkup".
        Screens.tap(details.findViewById<RecyclerView>(R.id.rv_packages).getChildAt(1), "Select")
        Screens.tap(details, "Buy")

        val checkout = Screens.next()
        assertTrue(checkout is WellnessPaymentCheckoutActivity)
        val shown = Screens.texts(checkout)
        assertTrue(shown.toString(), shown.containsAll(listOf("Healthy Labs", "Thyroid profile", "\u20b9499")))
        assertTrue(shown.toString(), !shown.contains("Full body checkup"))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(checkout, "Continue")
        assertTrue(Screens.texts(checkout).contains("[Pincode]")) // the pincode sheet, the next step of the order
    }

    @Test
    fun aFamilyMemberIsAddedFromAFamilyPlansSheet() {
        val details = familyMembers()
        Screens.tap(details, "Add new member")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the sheet grows to the form
        Screens.type(sheet, "Name", "Meera Rao")
        Screens.type(sheet, "Age", "60")
        Screens.type(sheet, "E-mail", "meera@example.com")
        Screens.tap(sheet, "Female")
        Screens.tap(sheet, "Add") // fails when Add stands below the 891 dp window
        // backend.last is null until a request to that path is recorded, so this waits for the add
        // request to go out.
        Screens.idleUntil("the member to be sent", 10_000) { backend.last("/api/v1/user_family_members") != null }
        // The new member is sent as a JSON body containing the typed e-mail.
        assertTrue(backend.last("/api/v1/user_family_members").body, backend.last("/api/v1/user_family_members").body.contains("\"email\":\"meera@example.com\""))
        // After a successful add, the sheet returns from the form to the members list.
        Screens.idleUntil("the members list again", 10_000) { Screens.texts(sheet).contains("Add new member") }
    }

    @Test
    fun aFamilyPlanTestTappedAgainIsDeselected() {
        val details = Screens.start(Intent(context, WellnessItemDetailsActivity::class.java).putExtra("vendor_id", 603).putExtra("is_family_plan", true))
        Screens.idleUntil("the family plan to show", 10_000) { Screens.texts(details).contains("Family health checkup") }
        Screens.tap(details, "Family health checkup")
        // A second tap on the same test deselects it, leaving nothing selected.
        Screens.tap(details, "Family health checkup")
        assertEquals(View.GONE, details.findViewById<View>(R.id.purchase_view).visibility) // nothing to buy
    }

    @Test
    fun aMemberOpenedForEditAndLeftUnsavedKeepsItsChoice() {
        val details = familyMembers()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(sheet.findViewById<CheckBox>(R.id.checkBox).isChecked) // the plan takes up to two parents

        // The row's menu icon opens a popup window, which is then found through the application's
        // latest popup.
        Screens.tap(sheet.findViewById<View>(R.id.iv_menu))
        Screens.tap(shadowOf(details.application).latestPopupWindow.contentView, "Edit")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the sheet grows to the form
        Screens.tap(sheet, "Back")
        Screens.idleUntil("the members list again", 10_000) { sheet.findViewById<CheckBox>(R.id.checkBox)?.isShown == true }
        // Leaving the edit form with Back and without saving must not clear the member's checkbox.
        assertTrue(sheet.findViewById<CheckBox>(R.id.checkBox).isChecked)
    }

    @Test
    fun aSheetClosedWhileADeleteIsSentLeavesTheScreenTouchable() {
        val details = familyMembers()
        val sheet = ShadowDialog.getLatestDialog()
        Screens.tap(sheet.window!!.decorView.findViewById<View>(R.id.iv_menu))
        Screens.tap(shadowOf(details.application).latestPopupWindow.contentView, "Delete")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the menu's click comes after its pressed state
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        sheet.window!!.decorView.findViewById<View>(R.id.img_close).performClick() // closed before the delete is answered
        // The OkHttpClient behind ApiClient's external client for the stub's URL, so the wait can
        // see when no call is still running.
        val http = ApiClient.getExternalClient(backend.url() + "/").callFactory() as OkHttpClient
        // Waits until the DELETE was recorded and the dispatcher has no running calls, so the
        // answer has been handled after the sheet closed.
        Screens.idleUntil("the delete's answer", 10_000) { backend.requests().any { it.method == "DELETE" } && http.dispatcher.runningCallsCount() == 0 }
        Screens.idle()
        // The AND is zero only when FLAG_NOT_TOUCHABLE is clear, meaning the screen accepts
        // touches again.
        assertEquals(0, details.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun aNewFlowLabOrdersSlotGoesOnToItsSummary() {
        // As AddressSaveSelectActivity's Select slot opens the slots when the lab's lab_test_new_flow is on.
        backend.answer("/wellness/labs/get_time_slots_demo", 200,
            """{"success":true,"data":{"slots":[{"date":"2030-01-15","slots":[{"slotId":11,"slotTime":"07:00 - 08:00","slots_available":3}]}]}}""")
        val address = UserAddress(null, 101, 0, "", "Asha Rao", "9845012345", "560038", "12 MG Road", "Ashok Nagar", "", "Bengaluru", "Karnataka",
            "", "", "", null, false, false)
        val intent = Intent(context, WellnessGeneralTimeSlotActivity::class.java).putExtra("vendorId", 601).putExtra("pinCode", "560038")
            .putExtras(android.os.Bundle().apply { putSerializable("selected_address", address) })
        val slots = Screens.start(intent)
        Screens.idleUntil("the slots to show", 10_000) { Screens.texts(slots).contains("07:00 - 08:00") }
        // The pincode from the intent is sent as the slots query's pincode.
        assertEquals("560038", backend.last("/wellness/labs/get_time_slots_demo").query["pincode"])

        Screens.tap(slots, "07:00 - 08:00")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(slots, "Proceed")
        assertTrue(Screens.next() is AmazonOrderSummaryActivity) // it stopped there on a null charges answer
    }

    @Test
    fun aSlotPickedOnOneDateIsNotBookedOnAnother() {
        // Two dates, each with one slot, so a slot chosen on 15 Jan has no match on 16 Jan.
        backend.answer("/wellness/labs/get_time_slots_demo", 200, """{"success":true,"data":{"slots":[""" +
            """{"date":"2030-01-15","slots":[{"slotId":11,"slotTime":"07:00 - 08:00","slots_available":3}]},""" +
            """{"date":"2030-01-16","slots":[{"slotId":21,"slotTime":"09:00 - 10:00","slots_available":2}]}]}}""")
        val address = UserAddress(null, 101, 0, "", "Asha Rao", "9845012345", "560038", "12 MG Road", "Ashok Nagar", "", "Bengaluru", "Karnataka",
            "", "", "", null, false, false)
        val slots = Screens.start(Intent(context, WellnessGeneralTimeSlotActivity::class.java).putExtra("vendorId", 601).putExtra("pinCode", "560038")
            .putExtras(android.os.Bundle().apply { putSerializable("selected_address", address) }))
        Screens.idleUntil("the slots to show", 10_000) { Screens.texts(slots).contains("07:00 - 08:00") }

        Screens.tap(slots, "07:00 - 08:00")
        // Switching the date after picking a slot leaves no valid slot on the shown date.
        Screens.tap(slots, "16 Jan")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(slots, "Proceed")
        // Screens.texts reports a toast's text with a "toast: " prefix.
        assertTrue(Screens.texts(slots).contains("toast: Please select valid date and time slot"))
        // No activity was started, so Proceed did not book the slot picked on the other date.
        assertNull(shadowOf(slots.application).nextStartedActivity)
    }

    @Test
    fun aPincodeTheLabDoesNotServeIsCheckedAgainNotTakenOn() {
        // Answers the lab details with a clinic_visit lab and no addresses, the answer this test
        // expects to end in "Provided area is not serviceable.".
        backend.answer("/wellness/labs/demo_lab_flow_details", 200, """{"success":true,"data":{"id":601,"name":"Healthy Labs","lab_type":"clinic_visit","address":[]}}""")
        // As WellnessDealDetailScreenActivity opens a lab.
        val details = Screens.start(Intent(context, WellnessItemDetailsActivity::class.java).putExtra("vendor_id", 601))
        Screens.idleUntil("the packages to show", 10_000) { Screens.texts(details).contains("Thyroid profile") }
        Screens.tap(details.findViewById<RecyclerView>(R.id.rv_packages).getChildAt(1), "Select")
        Screens.tap(details, "Buy")
        val checkout = Screens.next()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(checkout, "Continue")
        // The pincode is typed into the sheet's own window, found through the latest dialog.
        Screens.type(ShadowDialog.getLatestDialog().window!!.decorView, "Pincode", "560038")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(checkout, "Check")
        Screens.idleUntil("the answer", 10_000) { Screens.texts(checkout).contains("Provided area is not serviceable.") }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(checkout, "Check")
        // A second Check sends the details request again, making two in all, instead of going on
        // with the refused pincode.
        Screens.idleUntil("a second check", 10_000) { backend.requests().count { it.path == "/wellness/labs/demo_lab_flow_details" } == 2 }
        assertNull(shadowOf(checkout.application).nextStartedActivity)
    }

    /** A family plan's members sheet, as MyFavouriteDeals opens a family-plan lab test and Buy shows its members. */
    private fun familyMembers() = Screens.start(Intent(context, WellnessItemDetailsActivity::class.java).putExtra("vendor_id", 603).putExtra("is_family_plan", true)).also { details ->
        Screens.idleUntil("the family plan to show", 10_000) { Screens.texts(details).contains("Family health checkup") }
        // The plan must be selected before Buy, since with nothing selected the purchase view is
        // gone.
        Screens.tap(details, "Family health checkup")
        Screens.tap(details, "Buy")
        Screens.idleUntil("the family members to show", 10_000) { Screens.texts(details).contains("Ravi Rao") }
    }
}
