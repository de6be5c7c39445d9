/*
 * Covers the grievance form in GrievancesActivity and the app rating in AppOpening under
 * Robolectric against StubBackend. The grievance tests write the user's login, name and e-mail to
 * preferences, send a message, and check the thank-you dialog, the query fields sent and the
 * server's refusal text. The rating test starts the onboarding with showRating, sets a rating on
 * the dialog's bar, and reads the row that DBController kept. setUp resets the backend and marks
 * the app online.
 */
package com.welneLia.activity

import android.app.Application
import android.content.Intent
import android.widget.RatingBar
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.database.DBController
import com.welneLia.kotlin.grievences.GrievancesActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** Contacting support with a grievance, and rating the app. */
@RunWith(RobolectricTestRunner::class)
class SupportAndRatingTest {
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
    }

    @Test
    fun aGrievanceIsSentWithTheUsersNameAndEmail() {
        // These preferences are written directly instead of through Screens.signedIn, and the
        // grievance request reads the name and e-mail from them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("full_name", "Asha Rao")
            .putString("email", "asha.rao@example.com").commit()
        // WalletTransferActivity's "facing trouble" starts it with a plain intent.
        val support = Screens.start(Intent(app, GrievancesActivity::class.java))
        Screens.type(support, R.id.message, "My cash-back for order SK-88121 is missing.")
        Screens.click(support, R.id.btn_submit)
        // The safe call handles the moment before any dialog exists, when getLatestDialog is still
        // null.
        Screens.idleUntil("the answer") { ShadowDialog.getLatestDialog()?.isShowing == true }

        val thanks = ShadowDialog.getLatestDialog()
        assertEquals("Thanks, our support team will get back to you within a day.", thanks.findViewById<TextView>(R.id.tv_msg).text.toString())
        // The grievance fields are sent as query parameters, not as a form body.
        val sent = backend.last("/api/v1/send_feedback").query
        assertEquals("Asha Rao", sent["contact[name]"])
        assertEquals("asha.rao@example.com", sent["contact[email]"])
        assertEquals("My cash-back for order SK-88121 is missing.", sent["contact[content]"])
        // The thank-you dialog's home button both closes the dialog and finishes the support
        // screen.
        Screens.tap(thanks.findViewById<android.view.View>(R.id.btn_home))
        assertTrue(support.isFinishing)
    }

    @Test
    fun aGrievanceTheServerTurnsDownShowsItsReason() {
        // Even with an HTTP 200, a success of false makes the screen show the server's info text
        // instead of the thank-you dialog.
        backend.answer("/api/v1/send_feedback", 200, """{"success": false, "info": "Please add your order number."}""")
        Screens.signedIn(app).putBoolean("login", true).putString("full_name", "Asha Rao").putString("email", "asha.rao@example.com").commit()
        val support = Screens.start(Intent(app, GrievancesActivity::class.java))
        Screens.type(support, R.id.message, "My cash-back is missing.")
        Screens.click(support, R.id.btn_submit)

        Screens.idleUntil("the server's reason") { Screens.texts(support).contains("Please add your order number.") }
    }

    @Test
    fun theAppsRatingIsKeptForTheUsageUpload() {
        // A notification opens the onboarding with showRating and the user's id.
        val opening = Screens.start(Intent(app, AppOpening::class.java).putExtra("showRating", true).putExtra("user_id", 101))
        // The rating dialog is already showing once the onboarding starts with showRating.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(opening).contains(app.getString(R.string.Appopening_rate_overal_exp)))

        // Setting the rating alone closes the dialog and stores a row, with no submit tap, and
        // that row holds the user_id extra 101.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 2f

        assertFalse(dialog.isShowing)
        val kept = DBController(app).allData.first()
        assertEquals(82, kept.event)
        assertEquals(4, kept.rating)
        assertEquals(101, kept.userId)
    }
}
