/*
 * Exercises ProfileRNR under Robolectric against StubBackend for the user's own profile, a
 * colleague's profile and logout. setUp resets the backend and marks the app online and signed in,
 * and open() starts the own-profile screen and waits until the name header has loaded. Each test
 * then checks the shown fields or the last recorded request for a path.
 */
package com.welneLia.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** My profile: what the server holds about me, an edit of my name, and signing out. */
@RunWith(RobolectricTestRunner::class)
class ProfileRNRTest {
    /**
     * StubBackend.shared() supplies the backend object here too, so setUp resets it before each
     * test.
     */
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        Screens.signedIn(app).commit()
    }

    /** As the BCG home's "Profile" card opens it. */
    private fun open(): ProfileRNR {
        // A type extra of 0 opens the signed-in user's own profile.
        val screen = Robolectric.buildActivity(ProfileRNR::class.java,
            Intent(app, ProfileRNR::class.java).putExtra("type", 0)).setup().get()
        val name = screen.findViewById<TextView>(R.id.profile_user_name)
        Screens.idleUntil("the profile to show") { name.text.toString() == "Asha rao" }
        return screen
    }

    @Test
    fun myProfileShowsMyDetailsAndSendsAnEditedName() {
        val screen = open()
        assertEquals("tok-asha-101", backend.last("/api/v1/profiles").headers["token"])
        assertEquals("asha.rao@welnelia.test", screen.findViewById<TextView>(R.id.tv_profile_set_email).text.toString())
        assertEquals("+919876543210", screen.findViewById<TextView>(R.id.tv_profile_set_phone).text.toString())
        assertEquals("12 Apr", screen.findViewById<TextView>(R.id.tv_profile_set_birthday).text.toString())

        Screens.click(screen, R.id.btn_profile_edit)
        val fullName = screen.findViewById<TextView>(R.id.et_full_name)
        assertEquals("asha rao", fullName.text.toString())
        fullName.text = "Asha R Rao"
        // Clearing the backend before the update means a recorded profiles request can only be the
        // refetch that follows the edit, which is what the wait below relies on.
        backend.reset()
        Screens.click(screen, R.id.btn_edit_update)
        Screens.idleUntil("the profile update") { backend.last("/api/v1/profiles") != null }

        val sent = backend.last("/api/v1/edit_profile")
        assertEquals("Asha R Rao", sent.form["user[full_name]"])
        // The shown "+919876543210" is sent split into user[phone] "9876543210" and
        // user[phone_code] "91".
        assertEquals("9876543210", sent.form["user[phone]"])
        assertEquals("91", sent.form["user[phone_code]"])
        assertEquals("tok-asha-101", sent.headers["token"])
    }

    @Test
    fun aColleaguesProfileKeepsTheirEmployeeIdHidden() {
        // The stubbed colleague answer includes an employeeID, so hiding it is up to the screen
        // and not to missing data.
        backend.answer("/api/v1/user_profile", 200, """{"success": true, "id": "202", "email": "ravi.kumar@welnelia.test",
            "full_name": "ravi kumar", "employeeID": "E202", "designation": "Engineer", "manager_name": "Meera Iyer",
            "corporate_id": "12", "image": "", "non_monetary_awards": [], "monetary_awards": []}""")
        // As a colleague search result (SearchColleagueActivity) opens it.
        val screen = Robolectric.buildActivity(ProfileRNR::class.java,
            Intent(app, ProfileRNR::class.java).putExtra("type", 1).putExtra("user_id", 202)).setup().get()
        // A type of 1 with a user_id loads that user through user_profile and not the own profile.
        val name = screen.findViewById<TextView>(R.id.profile_user_name)
        Screens.idleUntil("the colleague's profile to show") { name.text.toString() == "Ravi kumar" }

        assertEquals("Engineer", screen.findViewById<TextView>(R.id.tv_profile_set_designation).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_employee_id).visibility)
    }

    @Test
    fun logOutTellsTheServerAndReturnsToTheSplash() {
        val screen = open()
        Screens.click(screen, R.id.btn_logout)
        // Logout asks for confirmation first, and the positive button confirms it.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        Screens.idleUntil("the logout to finish") { screen.isFinishing }

        assertEquals("tok-asha-101", backend.last("/api/v1/logout_app").form["auth_token"])
        // The splash start is recorded on the application, not on the finishing screen.
        assertEquals(SplashScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
