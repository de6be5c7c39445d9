/*
 * End-to-end Robolectric tests of the wallet screens against StubBackend. Each test opens a screen
 * with a plain intent, waits with Screens.idleUntil for data from the stub to appear, drives the
 * UI through Screens helpers, and then checks both what the screen shows and what the stub
 * recorded. Those checks cover headers, form fields and JSON bodies. setUp stores a logged-in user
 * with a token in the default shared preferences before any activity starts. The token assertions
 * in each test depend on that stored token.
 */
package com.welneLia.kotlin.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.activity.AccountHistory
import com.welneLia.activity.CashOutActivity
import com.welneLia.start.Screens
import com.welneLia.ui.activities.WalletTransferActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** The wallet tab's jobs: balances and gift cards, affiliate cash-back and cash out, points to the prepaid card. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * One stub instance is shared by all tests. It is reset in setUp because the request counts
     * below, such as the two wallet syncs, assume only this test's traffic.
     */
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        // commit() writes synchronously, so the login flag, token, user id and country are in
        // place before the first activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putInt("user_id", 101).putString("country_id", "1").commit()
    }

    /**
     * Polls until the most recent dialog is an AlertDialog that is showing and returns it. The
     * also block stores each candidate, so the last value kept is the one that met the condition.
     */
    private fun shownAlert(): AlertDialog {
        var alert: AlertDialog? = null
        // takeIf turns a dialog that is no longer showing into null, so an earlier dismissed
        // dialog never satisfies the wait.
        Screens.idleUntil("an alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }.also { alert = it } != null }
        return alert!!
    }

    /**
     * Reads the text of the platform message view. The !! throws if the alert has no such view.
     */
    private fun message(alert: AlertDialog) = alert.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun theWalletSyncsItsBalancesAndAGiftCardAddsPoints() {
        // RewardListActivity opens the wallet with a plain intent.
        val wallet = Screens.start(Intent(app, WalletActivity::class.java))
        val balance = wallet.findViewById<TextView>(R.id.my_wallet_balance_wtc)
        // The balances arrive asynchronously, so the test waits for the first one before checking
        // the total, the list and the transfer card.
        Screens.idleUntil("the balance") { balance.text.toString() == "1250" }

        assertEquals("2100", wallet.findViewById<TextView>(R.id.total_wallet_balance_wtc).text.toString())
        assertEquals(1, wallet.findViewById<RecyclerView>(R.id.wallet_rv).adapter!!.itemCount)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.cv_wallet_transfer).visibility)
        val sync = backend.last("/api/v1/my_wallet_sync")
        assertEquals("tok-asha-101", sync.headers["token"])
        // The sync is form-encoded and carries the token as a header rather than a form field.
        assertEquals("true", sync.form["is_total_sum"])

        Screens.click(wallet, R.id.btn_add_voucher)
        val voucher = ShadowDialog.getLatestDialog()
        voucher.findViewById<EditText>(R.id.et_giftcard).setText("WELNE-GIFT01-2026")
        voucher.findViewById<EditText>(R.id.et_pin).setText("4321")
        Screens.tap(wallet, "Add voucher") // the dialog's
        val done = shownAlert()

        // The message comes from the add_gift_card answer, and the request must carry the typed
        // code.
        assertEquals("500 points added to your wallet.", message(done))
        assertEquals("WELNE-GIFT01-2026", backend.last("/api/v1/add_gift_card").form["code"])
        // Adding a voucher triggers a second wallet sync, so the screen refreshes its balances
        // after points are added.
        Screens.idleUntil("the balance synced again") { backend.requests().count { it.path == "/api/v1/my_wallet_sync" } == 2 }
        Screens.tap(wallet, app.getString(R.string.alert_close))
        // Closing the success alert also leaves the voucher dialog dismissed.
        assertTrue(!voucher.isShowing)
    }

    @Test
    fun theCashBackHistoryListsTheOrdersAndACashOutIsSent() {
        // WalletFragment's "all transactions" and "cash out" start both screens with plain intents.
        val history = Screens.start(Intent(app, AccountHistory::class.java))
        Screens.idleUntil("the orders") { Screens.texts(history).contains("Pizza Corner") }

        // The order count is rendered as the number, a space, then the order_value string.
        assertTrue(Screens.texts(history).contains("3 " + app.getString(R.string.order_value)))
        // Unlike the wallet sync, this call sends the token in its form body.
        assertEquals("tok-asha-101", backend.last("/api/v1/mywallets").form["authentication_token"])

        val cashOut = Screens.start(Intent(app, CashOutActivity::class.java))
        Screens.type(cashOut, R.id.et_acount_holder_name, "Asha Rao")
        Screens.type(cashOut, R.id.et_account_number, "50100012345678")
        Screens.type(cashOut, R.id.et_ifsc_code, "HDFC0001234")
        Screens.type(cashOut, R.id.et_amount, "1500")
        Screens.type(cashOut, R.id.et_address, "12 MG Road, Bengaluru")
        Screens.type(cashOut, R.id.et_phone, "9876543210")
        Screens.click(cashOut, R.id.btn_cash_out_submit)
        val done = shownAlert()

        assertEquals("Your cash out request has been received.", message(done))
        // The cash out request is sent as a JSON body, so its fields are read with JSONObject.
        val sent = JSONObject(backend.last("/api/v1/cashout_for_mobile").body)
        assertEquals("1500", sent.getString("amount"))
        assertEquals("HDFC0001234", sent.getString("ifsccode"))
        assertEquals("tok-asha-101", sent.getString("authentication_token"))
        // Confirming the success alert finishes the cash out screen.
        Screens.tap(cashOut, "OK")
        assertTrue(cashOut.isFinishing)
    }

    @Test
    fun pointsMoveToTheChosenPrepaidCardWalletWithinItsLimit() {
        // WalletFragment's "transfer" and YapHomeFragment start it with a plain intent.
        val transfer = Screens.start(Intent(app, WalletTransferActivity::class.java)) as AppCompatActivity
        val limit = transfer.findViewById<TextView>(R.id.tv_wtr_available_limit)
        // The limit is shown with a thousands separator, so the wait matches the formatted
        // "50,000".
        Screens.idleUntil("the limits") { limit.text.toString().endsWith("50,000") }
        assertEquals("tok-asha-101", backend.last("/api/v1/fetch_transaction_limit").headers["token"])

        Screens.tap(transfer, "Select wallet")
        // The wallet choices open as a bottom sheet fragment added under the tag "SHOW_WALLETS".
        val sheet = transfer.supportFragmentManager.findFragmentByTag("SHOW_WALLETS") as BottomSheetDialogFragment
        Screens.tap(sheet.requireView(), "Prepaid card wallet")
        assertEquals("Prepaid card wallet", transfer.findViewById<TextView>(R.id.tv_wtr_selected_wallet).text.toString())

        Screens.type(transfer, R.id.et_wtr_amount, "1100")
        Screens.click(transfer, R.id.btn_wtr_transfer)
        // 1100 is above the limit the stub returns, so the inline error becomes visible.
        assertEquals(View.VISIBLE, transfer.findViewById<View>(R.id.tv_wtr_transfer_error).visibility)

        // Typing a new amount replaces the rejected one, and 400 is within the limit.
        Screens.type(transfer, R.id.et_wtr_amount, "400")
        Screens.click(transfer, R.id.btn_wtr_transfer)
        val success = transfer.findViewById<View>(R.id.ll_wtr_success)
        Screens.idleUntil("the transfer") { success.visibility == View.VISIBLE }

        assertEquals("400 points moved to your prepaid card wallet.", transfer.findViewById<TextView>(R.id.tv_wtr_submsg_success).text.toString())
        val sent = JSONObject(backend.last("/api/v1/platform_to_wallet").body)
        assertEquals("3", sent.getString("wallet_id"))
        // The amount typed as "400" is sent as "400.0", so the screen parses it to a decimal
        // before sending. The chosen prepaid card wallet goes out as id "3".
        assertEquals("400.0", sent.getString("amount"))
    }
}
