/*
 * Covers the login routes other than a plain password login: an SMS code, an employee id, an MFA
 * code, an expired password, SAML sign-in with its cookie token, and the OTP sheet surviving a
 * screen rebuild. setUp resets the shared backend and marks the app online. Screens.start launches
 * the login screen and Screens.next returns the screen it led to. The account typed in decides the
 * backend's answer: the MFA and expired-password tests differ only in their e-mail address.
 * Outcomes are read from the last request's JSON body or form fields and from the default shared
 * preferences, where the token and the "login" flag are kept.
 */
package com.welneLia.activity

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.welneLia.R
import com.welneLia.kotlin.LoginWithOTP
import com.welneLia.kotlin.sso.SSOLogin
import com.welneLia.otp.otptextview.OtpTextView
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** The other ways in from the login screen: a code by SMS, an employee id, the MFA code, a forced new password. */
@RunWith(RobolectricTestRunner::class)
class LoginMethodsTest {
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read goes through PreferenceManager again instead of holding one
     * instance.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
    }

    /** The login screen as AppOpening's "log in" opens it. */
    private fun loginScreen() = Screens.start(Intent(app, LoginActivity::class.java))

    /** Taps a login method and then the corporate sheet's button, once the server's corporates are in. */
    private fun pickCorporate(login: Activity, method: Int) {
        // The method button opens the corporate sheet, a DialogFragment found under a
        // string-resource tag. Its submit button stays disabled until the corporates have loaded,
        // so its enabled state is the signal to wait on.
        Screens.click(login, method)
        val sheet = (login as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(login.getString(R.string.LoginActivity_sso_dialog)) as DialogFragment
        val submit = sheet.requireView().findViewById<View>(R.id.bt_login_submit)
        Screens.idleUntil("the corporates") { submit.isEnabled }
        Screens.tap(submit)
    }

    private fun logIn(login: Activity, user: String) {
        Screens.type(login, R.id.et_login_userName, user)
        // Every test account signs in with this same password, and only the user name changes the
        // backend's answer.
        Screens.type(login, R.id.et_login_password, "welcome123")
        Screens.click(login, R.id.bt_login_submit)
    }

    @Test
    fun anOtpLoginSendsACodeToThePhoneAndGoesOnToTheZone() {
        pickCorporate(loginScreen(), R.id.bt_login_with_otp)
        val otp = Screens.next()
        assertTrue(otp is LoginWithOTP)
        // The OTP screen's title is the corporate picked in the sheet.
        assertEquals("Example Corp", otp.findViewById<TextView>(R.id.tv_verify_title).text.toString())

        Screens.type(otp, R.id.et_pnumber, "9876543210")
        Screens.click(otp, R.id.tv_send_otp)
        // The code field only becomes visible after the send request has been answered.
        Screens.idleUntil("the code's field") { otp.findViewById<View>(R.id.otp_container).visibility == View.VISIBLE }
        val asked = JSONObject(backend.last("/api/v1/sign_in_with_sms").body)
        assertEquals("9876543210", asked.getString("phone"))
        // corporate_id is read with getInt, so it must be sent as a JSON number rather than a
        // string.
        assertEquals(1001, asked.getInt("corporate_id"))

        // setOTP fills the code view directly, in place of typing each digit.
        otp.findViewById<OtpTextView>(R.id.et_otp).setOTP("4711")
        Screens.click(otp, R.id.btn_otp)

        assertTrue(Screens.next() is ZoneSelection)
        assertEquals("4711", JSONObject(backend.last("/api/v1/verify_sms").body).getString("otp"))
        // A completed OTP login sets the "login" flag and stores the token from the verify answer.
        assertTrue(prefs.getBoolean("login", false))
        assertEquals("tok-asha-101", prefs.getString("authentication_token", ""))
    }

    @Test
    fun anEmployeeIdLoginAsksForTheIdAndGoesOnToTheZone() {
        pickCorporate(loginScreen(), R.id.bt_login_with_emp_id)
        // The employee-id route opens a new LoginActivity whose user field is labelled "Employee
        // ID" and which hides the OTP button.
        val byId = Screens.next()
        assertTrue(byId is LoginActivity)
        assertEquals("Employee ID", byId.findViewById<TextInputLayout>(R.id.parent_et_login_userName).hint.toString())
        assertEquals(View.GONE, byId.findViewById<View>(R.id.bt_login_with_otp).visibility)

        logIn(byId, "EMP-101")

        assertTrue(Screens.next() is ZoneSelection)
        // The employee id travels in the same user[email] form field that an e-mail login uses.
        assertEquals("EMP-101", backend.last("/login").form["user[email]"])
        assertEquals("tok-asha-101", prefs.getString("authentication_token", ""))
    }

    @Test
    fun anMfaAccountEntersTheCodeItWasSentBeforeTheZone() {
        val login = loginScreen()
        logIn(login, "ravi.k@example.com")
        // The safe calls let the wait run while no dialog exists yet. It ends only when the code
        // field is actually shown.
        Screens.idleUntil("the code dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.til_otp)?.isShown == true }
        // Until the MFA code has been verified, the account is not marked as logged in.
        assertFalse(prefs.getBoolean("login", false))
        val code = ShadowDialog.getLatestDialog()
        code.findViewById<EditText>(R.id.et_otp).setText("2468")
        Screens.tap(code.findViewById<View>(R.id.btn_submit))

        assertTrue(Screens.next() is ZoneSelection)
        val sent = JSONObject(backend.last("/api/v1/verify_mfa").body)
        // require_hash is echoed back from the login answer next to the typed code, and only the
        // verify answer's token is stored.
        assertEquals("mfa-hash-77", sent.getString("require_hash"))
        assertEquals("2468", sent.getString("otp"))
        assertEquals("tok-ravi-102", prefs.getString("authentication_token", ""))
    }

    @Test
    fun anExpiredPasswordIsReplacedBeforeTheLogin() {
        val login = loginScreen()
        logIn(login, "meera.s@example.com")
        val update = Screens.next()
        assertTrue(update is UpdatePasswordActivity)
        assertTrue(Screens.texts(update).contains("Your password has expired. Please set a new one."))

        Screens.type(update, R.id.et_login_password, "newSecret2026")
        Screens.type(update, R.id.et_login_confirm_password, "newSecret2026")
        Screens.click(update, R.id.bt_update_password)
        var done: AlertDialog? = null
        // The wait also captures the matching dialog in done through also, so the assertions use
        // the dialog that met the condition rather than a later one.
        Screens.idleUntil("the answer") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }.also { done = it } != null }

        assertEquals(app.getString(R.string.message_update_password), done!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val sent = backend.last("/api/v1/reset_password.json").form
        // The reset token comes from the login answer that reported the expired password.
        assertEquals("rst-meera-55", sent["user[reset_password_token]"])
        assertEquals("newSecret2026", sent["user[password]"])
        // Setting a new password does not log the user in.
        assertFalse(prefs.getBoolean("login", false))
        Screens.tap(done!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(update.isFinishing)
    }

    @Test
    fun aSamlLoginOpensTheCorporatesSignInPage() {
        val login = loginScreen()
        // The SSO button is found by its label rather than by an id.
        Screens.tap(login, app.getString(R.string.login_with_sso))
        val sheet = (login as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(login.getString(R.string.LoginActivity_sso_dialog)) as DialogFragment
        val submit = sheet.requireView().findViewById<View>(R.id.bt_login_submit)
        Screens.idleUntil("the corporates") { submit.isEnabled }
        Screens.tap(submit)

        val sso = Screens.next()
        assertTrue(sso is SSOLogin)
        // Robolectric's WebView loads nothing, so the check is on the last URL it was asked to
        // load, which must be the corporate's sign-in page.
        assertEquals("https://sso.example-corp.example/saml/login", shadowOf(sso.findViewById<WebView>(R.id.sso_url)).lastLoadedUrl)
    }

    @Test
    fun aSamlLoginKeepsTheTokenItsCookieCarries() {
        val login = loginScreen()
        Screens.tap(login, app.getString(R.string.login_with_sso))
        val sheet = (login as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(login.getString(R.string.LoginActivity_sso_dialog)) as DialogFragment
        val submit = sheet.requireView().findViewById<View>(R.id.bt_login_submit)
        Screens.idleUntil("the corporates") { submit.isEnabled }
        Screens.tap(submit)
        val sso = Screens.next()
        val page = sso.findViewById<WebView>(R.id.sso_url)

        // The corporate's page signs the user in: its cookies on the return address, values URL-encoded.
        val back = "https://sso.example-corp.example/saml/acs"
        // The token cookie is URL-encoded, and the assertion below expects it stored decoded as
        // "tok+asha==".
        CookieManager.getInstance().setCookie(back, "authentication_token=tok%2Basha%3D%3D")
        CookieManager.getInstance().setCookie(back, "id=101")
        // Calling onPageFinished directly plays the page finishing at the return address, which is
        // where the screen reads its cookies.
        shadowOf(page).webViewClient.onPageFinished(page, back)

        assertTrue(Screens.next() is ZoneSelection)
        assertEquals("tok+asha==", prefs.getString("authentication_token", ""))
        // The id cookie is stored as an int under user_id.
        assertEquals(101, prefs.getInt("user_id", 0))
    }

    @Test
    fun theOtpSheetStaysAnOtpSheetWhenThePhoneTurns() {
        // A controller is kept, in place of Screens.start, so that the activity can be recreated.
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()
        Screens.tap(screen.get(), app.getString(R.string.login_login_with_otp))
        Screens.idle()

        // After recreate, the sheet is found again under the same tag. Its button must still carry
        // the OTP label, not the SSO label.
        screen.recreate()
        val sheet = screen.get().supportFragmentManager
            .findFragmentByTag(app.getString(R.string.LoginActivity_sso_dialog)) as DialogFragment
        val submit = sheet.requireView().findViewById<TextView>(R.id.bt_login_submit)
        Screens.idleUntil("the corporates") { submit.isEnabled }
        assertEquals(app.getString(R.string.login_login_with_otp), submit.text.toString())
    }
}
