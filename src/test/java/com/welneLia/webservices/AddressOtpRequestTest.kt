/*
 * Sends the address OTP request through Net to the shared stub backend and checks the JSON body
 * the server logged. That body must carry both the phone number and the phone code. The delegate
 * ignores the outcome, so the test waits until the request shows up in the backend's log and then
 * reads it.
 */
package com.welneLia.webservices

import androidx.test.core.app.ApplicationProvider
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The request for an OTP that verifies an address's phone, as the server receives it. */
@RunWith(RobolectricTestRunner::class)
class AddressOtpRequestTest {
    private val backend = StubBackend.shared()

    @Test
    fun theOtpRequestCarriesThePhoneCode() {
        // Clears requests logged by earlier tests, so last finds only the one sent here.
        backend.reset()
        val caller = ApiGetOtpForAddress().setPhoneNumber("9876543210").setPhoneCode("91")
        Net.getInstance(ApplicationProvider.getApplicationContext()).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, hashMapOf("token" to "tok-asha-101"),
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {}
                override fun onErrorOccured(e: Exception?) {}
            })

        Screens.idleUntil("the request to go out") { backend.last("/api/v1/send_otp_address") != null }
        val sent = JSONObject(backend.last("/api/v1/send_otp_address").body)
        // optString with "(none)" turns a missing phone_code into a readable mismatch instead of a
        // JSONException.
        assertEquals(listOf("9876543210", "91"), listOf(sent.getString("phone"), sent.optString("phone_code", "(none)")))
    }
}
