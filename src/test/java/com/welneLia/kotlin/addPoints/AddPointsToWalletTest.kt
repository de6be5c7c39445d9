/*
 * Runs the wallet top-up screen against the stub backend. Each test starts from a reset stub and a
 * stored token, and opens the screen through open() with a balance extra. The main path types an
 * amount, applies a promo code in a dialog and proceeds. It then reads back the order request to
 * add_money and the credit request to add_money_to_wallet, which must carry the order id from the
 * order answer. Other tests cover a checkout with no payment set, which must post a cancel; an
 * amount below the allowed range, refused with no request; an unknown promo; and the other order
 * endpoint chosen by a from extra.
 */
package com.welneLia.kotlin.addPoints

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.razorpay.Checkout
import com.welneLia.R
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** Buying wallet points: amount, promo code, the payment SDK's answer, the credit or the cancel. */
@RunWith(RobolectricTestRunner::class)
class AddPointsToWalletTest {
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    /** As WalletFragment's "add points" starts it, with the balance it shows. */
    private fun open() = Screens.start(Intent(app, AddPointsToWallet::class.java).putExtra("balance", 1200.0))

    @Test
    fun pointsBoughtWithAPromoCodeArePaidThenCredited() {
        // This is set before opening, so the checkout that proceed runs ends with this payment id,
        // and the credit request must echo it as razorpay_payment_id. The cancel test leaves it
        // unset and takes the cancel path.
        Checkout.payNextWith("pay_777")
        val add = open()
        Screens.type(add, R.id.edt_points, "500")
        Screens.tap(add, "Apply a promo code")
        // The promo field lives in a dialog, so it is reached through the latest dialog rather
        // than the activity's views.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_promo).setText("WELCOME50")
        Screens.tap(add, "Apply")
        val applied = add.findViewById<TextView>(R.id.promo_code_success)
        // Applying a promo is asynchronous. The wait ends when the success line has any text, and
        // its exact wording is checked after.
        Screens.idleUntil("the promo to be applied") { applied.text.isNotEmpty() }
        assertEquals("WELCOME50 applied: 50 bonus points", applied.text.toString())

        Screens.click(add, R.id.btn_proceed)
        // A request is recorded before its answer is handled, so the wait also needs the success
        // alert's text; otherwise the assertions could run before the credit answer is processed.
        Screens.idleUntil("the points to be added") { backend.requests().any { it.path == "/api/v1/add_money_to_wallet" } && lastMessage() == "500 points added to your wallet." }

        val order = backend.last("/api/v1/add_money")
        assertEquals("500", order.form["txn_amount"])
        // The order carries the typed amount as text and the applied promo's coupon id, not the
        // code as typed.
        assertEquals("31", order.form["coupon_id"])
        val credit = backend.last("/api/v1/add_money_to_wallet")
        // WL-9001 is the order id that both the credit here and the cancel below send back, which
        // ties each of them to the add_money order.
        assertEquals("WL-9001", credit.form["order_id"])
        assertEquals("pay_777", credit.form["razorpay_payment_id"])
        assertEquals("tok-asha-101", credit.headers["token"])
    }

    @Test
    fun anUnpaidCheckoutCancelsTheOrder() {
        val add = open()
        Screens.type(add, R.id.edt_points, "500")
        // No payment id is set on the checkout here, so proceeding is expected to end in
        // cancellation.
        Screens.click(add, R.id.btn_proceed)

        // lastMessage() != null waits for any alert. Its text is compared on the next lines.
        Screens.idleUntil("the cancellation's message") { backend.requests().any { it.path == "/api/v1/cancel_payment_add_money" } && lastMessage() != null }
        // The cancel call sends a JSON body, unlike the order and credit calls, which are read as
        // form fields.
        assertEquals("WL-9001", JSONObject(backend.last("/api/v1/cancel_payment_add_money").body).getString("order_id"))
        assertEquals("Payment cancelled by user", lastMessage())
        // A cancelled checkout must not reach the credit endpoint.
        assertTrue(backend.requests().none { it.path == "/api/v1/add_money_to_wallet" })
    }

    @Test
    fun anAmountOutsideTheRangeIsRefusedBeforeAnyOrder() {
        val add = open()
        val points = add.findViewById<EditText>(R.id.edt_points)
        // 5 is below the 10-20000 range that the error text ends with. The text is set directly,
        // not through Screens.type.
        points.setText("5")
        Screens.click(add, R.id.btn_proceed)

        assertNotNull(points.error)
        // Only the range at the end of the error is checked, so the wording before it can change.
        assertTrue(points.error.toString().endsWith("10-20000"))
        // The range check happens on the device: no order request may go out.
        assertTrue(backend.requests().none { it.path == "/api/v1/add_money" })
    }

    @Test
    fun anUnknownPromoCodeIsNotApplied() {
        val add = open()
        Screens.type(add, R.id.edt_points, "500")
        Screens.tap(add, "Apply a promo code")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_promo).setText("NOPE")
        Screens.tap(add, "Apply")

        // The refusal is detected when a request to apply_promo has gone out and some dialog other
        // than the promo sheet has become the latest one.
        Screens.idleUntil("the refused promo") { backend.requests().any { it.path == "/api/v1/apply_promo" } && ShadowDialog.getLatestDialog() !== sheet }
        // The code goes out as the form field coupon, exactly as typed.
        assertEquals("NOPE", backend.last("/api/v1/apply_promo").form["coupon"])
        // An empty success line means the promo was not applied.
        assertTrue(add.findViewById<TextView>(R.id.promo_code_success).text.isEmpty())
    }

    @Test
    fun aYapBalanceTopUpAsksTheYapServerForItsOrder() {
        // As the YAP home's "add balance" starts it for a registered user.
        val add = Screens.start(Intent(app, AddPointsToWallet::class.java).putExtra("balance", 1200.0).putExtra("from", "yap"))
        Screens.type(add, R.id.edt_points, "500")
        Screens.click(add, R.id.btn_proceed)

        // The wait matches only the path's ending, but the check reads the full /api/v1 path. Both
        // must name the same request, and the safe calls keep a missing request from throwing
        // before assertEquals reports it.
        Screens.idleUntil("the order request") { backend.requests().any { it.path.endsWith("/add_money_to_yap_wallet") } }
        assertEquals("tok-asha-101", backend.last("/api/v1/add_money_to_yap_wallet")?.headers?.get("token"))
    }

    /** The message of the last alert shown, if it is an alert. */
    private fun lastMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
