/*
 * Drives the personal-loan screens under Robolectric against the stub backend, checking both what
 * each screen sends and what it shows. Before each test, setUp clears the stub and stores a
 * sign-in token in the default shared preferences, so requests carry that token and no earlier
 * answers or recorded requests remain. The offers tests build BankOffersActivity with the salary,
 * zone and birth-date extras and wait on its list. The form tests build PersonalLoanFormActivity
 * for vendor 7, wait for its outer section list, fill the fields in the nested field list, tap the
 * action button and then read the recorded submit body. Each wait polls Screens.idleUntil with a
 * ten-second bound, because the screens fill in only after the stub replies.
 */
package com.welneLia.kotlin.personalLoan

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.personalLoan.activity.BankOffersActivity
import com.welneLia.kotlin.personalLoan.activity.FormSubmitSuccessActivity
import com.welneLia.kotlin.personalLoan.form.PersonalLoanFormActivity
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
import stubbackend.StubBackend

/** The personal-loan marketplace: the bank offers for the employee's details, then a bank's form, sent. */
@RunWith(RobolectricTestRunner::class)
class PersonalLoanMarketplaceTest {

    /**
     * Answers set with answer() and the requests read back through last() and requests() live in
     * this stub, so it must be reset before each test.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // commit() writes synchronously, so the token is already stored when the activity is
        // built. The form test later expects this same value in the token header.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun bankOffersListForTheEmployeesDetailsAndAnOfferOpensItsForm() {
        // As EmployeeDetailUpdateActivity opens the offers once the details are saved.
        val intent = Intent(context, BankOffersActivity::class.java)
            .putExtra("salary", "85000").putExtra("zone", "Bengaluru").putExtra("dob", "1994-03-02")
        // setup() takes the activity through create, start and resume and makes it visible. No
        // answer is set, so the list depends on the stub's own reply for the offers path.
        val screen = Robolectric.buildActivity(BankOffersActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_bank_offers_list)
        // The adapter can be null until the reply is bound, hence the safe call. Two is the number
        // of offers in the stub's reply.
        Screens.idleUntil("offers to be listed", 10_000) { list.adapter?.itemCount == 2 }
        // the screen sends the employee's details as headers, beside the token
        val sent = backend.last("/in/loan_offers").headers
        assertEquals("85000", sent["salary"])
        assertEquals("Bengaluru", sent["location"])
        assertEquals("1994-03-02", sent["dob"])
        // When offers are present, the no-offer text must stay hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_no_offer_text).visibility)

        // Rows exist only after layout, and findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, so the looper is idled first.
        Screens.idle()
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Kaveri Finance", first.findViewById<TextView>(R.id.tv_bank_offer_name).text.toString())
        assertEquals("11.5%", first.findViewById<TextView>(R.id.tv_roi).text.toString())
        // The tap finds the view by its shown bank name. nextStartedActivity then takes the intent
        // that the tap started.
        Screens.tap(screen, "Kaveri Finance")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PersonalLoanFormActivity::class.java.name, next.component!!.className)
        // The vendor id is passed as a string extra, taken from the first offer in the stub's
        // reply.
        assertEquals("7", next.getStringExtra("vendor_id"))
    }

    @Test
    fun noOffersEndTheLoadingPlaceholder() {
        // A false status with no offers must end the loading state: the test waits for the
        // no-offer text and then expects the shimmer placeholder to be gone.
        backend.answer("/in/loan_offers", 200, """{"status": false}""")
        val intent = Intent(context, BankOffersActivity::class.java)
            .putExtra("salary", "85000").putExtra("zone", "Bengaluru").putExtra("dob", "1994-03-02")
        val screen = Robolectric.buildActivity(BankOffersActivity::class.java, intent).setup().get()
        Screens.idleUntil("the no-offer text", 10_000) { screen.findViewById<View>(R.id.tv_no_offer_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.shimmer).visibility)
    }

    @Test
    fun anOptionalFileLeftEmptyStillLetsTheFormBeSent() {
        // A one-page, one-section form with two fields in priority order: a mandatory text field
        // and an optional file field. Only the text field is filled, so an empty optional file
        // must not block sending.
        backend.answer("/in/landing_loan_state", 200, """{"success": true, "vendor_id": "7", "data_type": "form", "message": "", "data": [
            {"page": 1, "page_title": "Your details", "form_type": "0", "form_data": [{"section": 1, "section_name": "Personal", "visibility": true, "fields": [
             {"name": "full_name", "label": "Full name", "type": "text", "mandatory": true, "visibility": true, "priority": 1},
             {"name": "salary_slip", "label": "Salary slip", "type": "file", "mandatory": false, "visibility": true, "priority": 2}]}]}]}""")
        val intent = Intent(context, PersonalLoanFormActivity::class.java).putExtra("vendor_id", "7")
        val screen = Robolectric.buildActivity(PersonalLoanFormActivity::class.java, intent).setup().get()
        // The check passes only once the outer list can be found at all, that is, once the form
        // layout holding it is in place.
        Screens.idleUntil("the form to show", 10_000) { screen.findViewById<RecyclerView>(R.id.rv_form) != null }
        Screens.idle()
        // Position 0 of the outer list is the form's only section. Its inner list holds the
        // section's fields, with the text field first.
        val fields = screen.findViewById<RecyclerView>(R.id.rv_form).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_field_data)
        fields.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_field).setText("Asha Rao")

        Screens.tap(screen, "Continue")
        // The submit is looked for among all recorded requests, since it arrives some time after
        // the tap.
        Screens.idleUntil("the form to be sent", 10_000) { backend.requests().any { it.path == "/loan_form_journey_submit" } }
        // Each field is sent under form_data, keyed by the field's name, with the entered text
        // under value.
        assertEquals("Asha Rao", JSONObject(backend.last("/loan_form_journey_submit").body)
            .getJSONObject("form_data").getJSONObject("full_name").getString("value"))
    }

    @Test
    fun aFormPageTheSystemBuildsAgainKeepsItsTitleFieldsAndButton() {
        // No answer is set, so this relies on the stub's own form for vendor 7. The final
        // assertion shows it has the page title, two fields and a Continue button.
        val intent = Intent(context, PersonalLoanFormActivity::class.java).putExtra("vendor_id", "7")
        val controller = Robolectric.buildActivity(PersonalLoanFormActivity::class.java, intent).setup()
        Screens.idleUntil("the form to show", 10_000) { controller.get().findViewById<RecyclerView>(R.id.rv_form) != null }
        // The screen is built again, as a turn of the device does.
        controller.recreate()
        Screens.idleUntil("the form to show again", 10_000) { controller.get().findViewById<RecyclerView>(R.id.rv_form) != null }
        Screens.idle()

        val shown = Screens.texts(controller.get())
        // The shown texts are the failure message, so a missing item reports what was actually on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Your details", "Full name", "Pincode", "Continue")))
    }

    @Test
    fun theFormChecksItsFieldsThenSendsThemAndShowsTheOutcome() {
        // As BankOfferItemViewHolder opens a bank's form.
        val intent = Intent(context, PersonalLoanFormActivity::class.java).putExtra("vendor_id", "7")
        val screen = Robolectric.buildActivity(PersonalLoanFormActivity::class.java, intent).setup().get()
        Screens.idleUntil("the form to show", 10_000) { screen.findViewById<RecyclerView>(R.id.rv_form) != null }
        // The vendor id goes out as a query parameter, and the stored token goes out in a header
        // named token.
        assertEquals("7", backend.last("/in/landing_loan_state").query["vendor_id"])
        assertEquals("tok-asha-101", backend.last("/in/landing_loan_state").headers["token"])
        Screens.idle()
        val sections = screen.findViewById<RecyclerView>(R.id.rv_form)
        val fields = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_field_data)
        assertEquals(2, fields.adapter!!.itemCount)
        val name = fields.findViewHolderForAdapterPosition(0)!!.itemView
        val pincode = fields.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Full name", name.findViewById<TextView>(R.id.tv_title).text.toString())
        name.findViewById<EditText>(R.id.et_field).setText("Asha Rao")
        // The pincode is one digit longer than the six-digit value that later passes, so the first
        // tap must be refused.
        pincode.findViewById<EditText>(R.id.et_field).setText("5600012")
        val send = screen.findViewById<TextView>(R.id.btn_action)
        assertEquals("Continue", send.text.toString())

        Screens.tap(send)
        // Validation refused the pincode, so no submit request may be recorded.
        assertTrue(backend.requests().none { it.path == "/loan_form_journey_submit" })

        pincode.findViewById<EditText>(R.id.et_field).setText("560001")
        Screens.tap(send)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can read it
        // afterwards.
        Screens.idleUntil("the outcome to open", 10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val body = JSONObject(backend.last("/loan_form_journey_submit").body)
        assertEquals("7", body.getString("vendor_id"))
        assertEquals("Asha Rao", body.getJSONObject("form_data").getJSONObject("full_name").getString("value"))
        assertEquals("560001", body.getJSONObject("form_data").getJSONObject("pincode").getString("value"))
        val outcome = shadowOf(screen).nextStartedActivity
        assertEquals(FormSubmitSuccessActivity::class.java.name, outcome.component!!.className)
        assertTrue(outcome.getBooleanExtra("status", false))
        // The outcome screen gets a true status and an info message naming the bank from the
        // stub's reply.
        assertEquals("Your application was sent to Kaveri Finance", outcome.getStringExtra("info"))
    }
}
