/*
 * Drives KYCStatusActivity under Robolectric against the shared stub backend. It starts the
 * activity with the status, attempt and phone extras that the home screen's KYC row passes. The
 * first test restarts a rejected video KYC and expects three things: the initiate_kyc request
 * carries the stored token, a confirmation dialog appears, and its OK finishes the screen with
 * RESULT_OK. The second test verifies an OTP, then opens the dialog again and expects it to run
 * its own countdown that ends with an enabled resend link.
 */
package com.welneLia.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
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

/** A rejected card KYC is shown as such and can be started again from its status page. */
@RunWith(RobolectricTestRunner::class)
class KYCStatusActivityTest {

    /**
     * One backend object serves all tests, so setUp resets it to keep one test's recorded requests
     * from reaching the next.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The restart test expects this exact value back in the token header of the initiate_kyc
        // request.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aRejectedKycIsStartedAgain() {
        // As YapHomeFragment's KYC row builds it.
        val intent = Intent(context, KYCStatusActivity::class.java)
            .putExtra("KYC_STATUS", "VCIP_REJECTED").putExtra("KYC_ATTEMPTS", 1).putExtra("KYC_PHONE_NO", "9800000101")
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views already reflect the VCIP_REJECTED extra.
        val controller = Robolectric.buildActivity(KYCStatusActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("KYC rejected", activity.findViewById<TextView>(R.id.tv_kyc_step_status).text.toString())
        val again = activity.findViewById<View>(R.id.btn_kyc_reinitiate)
        assertEquals(View.VISIBLE, again.visibility)

        Screens.tap(activity, "Restart KYC")
        // The dialog appears only after the initiate_kyc reply arrives, so the test waits up to 10
        // s for it before reading the recorded request.
        Screens.idleUntil("the KYC to be started", 10_000) { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("tok-asha-101", backend.last("/api/v1/initiate_kyc").headers["token"])
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your video KYC has been initiated", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        Screens.tap(activity, activity.getString(R.string.searchClgs_OK))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anOtpDialogOpenedAgainOffersTheResendWhenItsCountdownEnds() {
        // Both OTP calls are stubbed as successes, so the first dialog can be verified and closed
        // before the second is opened.
        backend.answer("/api/v1/generate_otp", 200, """{"success": true, "info": "OTP sent"}""")
        backend.answer("/api/v1/verify_kyc_otp", 200, """{"success": true, "info": "KYC verified"}""")
        val intent = Intent(context, KYCStatusActivity::class.java)
            .putExtra("KYC_STATUS", "CHECKER_APPROVED").putExtra("KYC_ATTEMPTS", 1).putExtra("KYC_PHONE_NO", "9800000101")
        val activity = Robolectric.buildActivity(KYCStatusActivity::class.java, intent).setup().get()
        val resendIn = activity.getString(R.string.yap_resend_otp_in)

        Screens.tap(activity, "Generate OTP")
        val first = ShadowDialog.getLatestDialog()
        // Text starting with yap_resend_otp_in means the countdown is running.
        Screens.idleUntil("the first countdown") { first.findViewById<TextView>(R.id.tv_resend_text).text.startsWith(resendIn) }
        first.findViewById<EditText>(R.id.et_otp).setText("123456")
        Screens.tap(first.window!!.decorView, "Verify OTP")
        Screens.idleUntil("the OTP to be verified") { Screens.texts(activity).contains("KYC verified") }
        Screens.tap(activity, "OK")

        // opened again half-way through the first dialog's countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        Screens.tap(activity, "Generate OTP")
        val second = ShadowDialog.getLatestDialog()
        val resend = second.findViewById<TextView>(R.id.tv_resend_text)
        Screens.idleUntil("the second countdown") { resend.text.startsWith(resendIn) }
        // The 61 s idle lets the second dialog's countdown run out only if it lasts no longer than
        // that, after which the link must read yap_resend_otp and be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(activity.getString(R.string.yap_resend_otp), resend.text.toString())
        assertTrue(resend.isEnabled)
    }
}
