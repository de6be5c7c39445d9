/*
 * Drives the bank-transfer screens in Robolectric against a shared stub backend and checks both
 * what they show and what they send. Each test starts an activity with a plain intent and waits on
 * `Screens.idleUntil` for async answers to appear as text. It then taps or types through the flow
 * and checks the recorded request body and headers or the started intent. Order matters in the
 * happy path: wallet choice, then account and points, then the summary dialog, then confirm.
 * `setUp` must run first so the backend's record is empty and the token is stored.
 */
package com.welneLia.kotlin.bankPointTransfer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.AddBankAccountActivity
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.BankPointTransferActivity
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity
import com.welneLia.kotlin.bankPointTransfer.ui.transferSuccess.BankPointTransferSuccessActivity
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubbackend.StubBackend
import java.time.Duration

/** Points to a bank account: wallet, account, amount and charges, summary, transfer. */
@RunWith(RobolectricTestRunner::class)
class BankPointTransferTest {
    /**
     * One stub backend instance is shared across tests, so it is reset in setUp; otherwise `last`
     * and `requests()` could return requests recorded by an earlier test.
     */
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The token is written with `commit()` so it is on disk before any screen reads it; the
        // tests later expect this same value in the outgoing `token` header.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun pointsGoFromTheChosenWalletToTheChosenBankAccountLessTheCharges() {
        // WalletFragment's "transfer to bank" and banner type 32 start the wallet choice with a plain intent.
        val select = Screens.start(Intent(app, SelectWalletForPointTransferActivity::class.java))
        Screens.idleUntil("the wallets to show") { Screens.texts(select).contains("Rewards wallet") }
        Screens.tap(select, "Rewards wallet")

        // The activity that the wallet tap started becomes the transfer screen used from here on.
        val transfer = Screens.next()
        Screens.idleUntil("the bank accounts to show") { Screens.texts(transfer).contains("50100012345678") }
        assertEquals("Rewards wallet", transfer.findViewById<TextView>(R.id.tv_wallet_name).text.toString())
        assertEquals("Transfer Charges 2.5%", transfer.findViewById<TextView>(R.id.tv_transfer_charges_title).text.toString())
        Screens.tap(transfer, "50100012345678")
        Screens.type(transfer, R.id.et_points_to_transfer, "1000")
        // The charge is 2.5% of the typed points: 1000 × 0.025 = 25.0, and 1000 − 25.0 = 975.0.
        // The values show as Doubles, so they carry the ".0".
        assertEquals("25.0", transfer.findViewById<TextView>(R.id.tv_transfer_charges_amt).text.toString())
        assertEquals("975.0", transfer.findViewById<TextView>(R.id.tv_final_amt).text.toString())

        Screens.tap(transfer, "Transfer points")
        // Tapping the button opens a summary dialog that repeats the chosen account before
        // anything is sent.
        assertEquals("50100012345678", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_account_number).text.toString())
        // Robolectric's clock is moved forward two seconds between opening the summary and tapping
        // Transfer; the refused-transfer test does the same before it confirms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(transfer, "Transfer")

        var done: Intent? = null
        // `nextStartedActivity` removes the intent from the queue as it reads it, so the lambda
        // keeps it in `done`; a second read would return null.
        Screens.idleUntil("the transfer's result") { shadowOf(transfer).nextStartedActivity?.also { done = it } != null }
        assertEquals(BankPointTransferSuccessActivity::class.java.name, done!!.component!!.className)
        assertTrue(done!!.getBooleanExtra("status", false))
        // The body carries the typed points, the amount after charges, the stub's id for the
        // tapped account and the wallet's type key.
        val sent = JSONObject(backend.last("/transfer_to_bank").body)
        assertEquals(1000.0, sent.getDouble("points"), 0.0)
        assertEquals(975.0, sent.getDouble("final_amount"), 0.0)
        assertEquals(41, sent.getInt("bank_id"))
        assertEquals("rewards", sent.getString("wallet_type"))
        assertEquals("tok-asha-101", backend.last("/transfer_to_bank").headers["token"])
    }

    @Test
    fun transferRulesStopTheFormBeforeAnythingIsSent() {
        val transfer = openTransfer()
        Screens.tap(transfer, "Transfer points")
        // The checks run in this order: empty points, then the limit (99 is rejected, 5000
        // passes), then the missing account. Each alert is closed with OK before the next attempt.
        assertEquals("Please enter points to be transferred.", lastAlertMessage())
        Screens.tap(transfer, "OK")
        Screens.type(transfer, R.id.et_points_to_transfer, "99")
        Screens.tap(transfer, "Transfer points")
        assertEquals("Points entered must be within specified limit.", lastAlertMessage())
        Screens.tap(transfer, "OK")
        Screens.type(transfer, R.id.et_points_to_transfer, "5000")
        Screens.tap(transfer, "Transfer points")
        assertEquals("Please select a bank account.", lastAlertMessage())
        // Because no validation error lets the form through, the transfer path is never requested
        // and the screen stays open.
        assertNull(backend.requests().firstOrNull { it.path == "/transfer_to_bank" })
        assertFalse(transfer.isFinishing)
    }

    @Test
    fun aRefusedTransferOpensTheResultScreenAsFailedAndKeepsTheForm() {
        // The stub answers HTTP 200 with `success` false, so any failure here comes from the
        // body's flag and not from the status code.
        backend.answer("/transfer_to_bank", 200, "{\"success\": false, \"info\": \"Daily limit reached\"}")
        val transfer = openTransfer()
        Screens.tap(transfer, "50100012345678")
        Screens.type(transfer, R.id.et_points_to_transfer, "200")
        Screens.tap(transfer, "Transfer points")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        Screens.tap(transfer, "Transfer")

        var result: Intent? = null
        Screens.idleUntil("the transfer's result") { shadowOf(transfer).nextStartedActivity?.also { result = it } != null }
        // The default is `true`, so the assertion fails if the extra is missing; only an explicit
        // false passes.
        assertFalse(result!!.getBooleanExtra("status", true))
        assertEquals("Daily limit reached", result!!.getStringExtra("info"))
        assertFalse(transfer.isFinishing)
    }

    @Test
    fun anAccountIsAddedWithTheBankItsIfscCodeNames() {
        // BankPointTransferActivity's "add new account" button launches it with a plain intent.
        val add = Screens.start(Intent(app, AddBankAccountActivity::class.java))
        Screens.type(add, R.id.et_ifsc_code, "HDFC0001234")
        Screens.click(add, R.id.iv_search)
        // A branch row's text is the code, bank, branch and address joined by newlines, and the
        // tap below must match it exactly.
        val branch = "HDFC0001234\nHDFC Bank\nKoramangala\n80 Feet Road, Bangalore"
        Screens.idleUntil("the branch list") { Screens.texts(add).contains(branch) }
        Screens.tap(add, branch)
        assertEquals("HDFC Bank", add.findViewById<EditText>(R.id.et_bank_name).text.toString())

        Screens.type(add, R.id.et_account_num, "50100099887766")
        Screens.type(add, R.id.et_confirm_account_num, "50100099887766")
        Screens.type(add, R.id.et_account_holder_name, "Asha Rao")
        Screens.tap(add, "Add bank account")
        Screens.idleUntil("the account to be added") { Screens.texts(add).contains("Bank account added.") }
        // Closing the success alert with OK is what finishes the activity and sets the result
        // checked below.
        Screens.tap(add, app.getString(R.string.alert_positive_ok))

        assertTrue(add.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The caller reads this extra to decide whether to reload its account list.
        assertEquals("add_bank_account_result_status_reload", shadowOf(add).resultIntent.getStringExtra("add_bank_account_result_status"))
        val sent = JSONObject(backend.last("/add_new_bank_account").body)
        assertEquals("50100099887766", sent.getString("account_number1"))
        assertEquals("HDFC Bank", sent.getString("bank_name"))
        // The IFSC lookup sends the typed code in its JSON body.
        assertEquals("HDFC0001234", JSONObject(backend.last("/get_bank_ifsc").body).getString("ifsc"))
    }

    @Test
    fun accountNumbersThatDoNotMatchAreNotSent() {
        val add = Screens.start(Intent(app, AddBankAccountActivity::class.java))
        Screens.type(add, R.id.et_account_num, "50100099887766")
        Screens.type(add, R.id.et_confirm_account_num, "50100099887767")
        Screens.tap(add, "Add bank account")

        // The mismatch is caught on the device with a toast, before any request is built.
        assertEquals("Account Numbers don't match, please try again", ShadowToast.getTextOfLatestToast())
        assertNull(backend.requests().firstOrNull { it.path == "/add_new_bank_account" })
    }

    /**
     * This casts the latest dialog to the AppCompat AlertDialog, so it throws if the newest dialog
     * is some other kind, such as the transfer summary.
     */
    private fun lastAlertMessage(): String =
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The transfer screen as BankPointTransferActivity's caller starts it, once its accounts show. */
    private fun openTransfer(): Activity {
        // The wallet choice is skipped here; the transfer screen is started directly and is ready
        // once the stub's account number shows.
        val transfer = Screens.start(Intent(app, BankPointTransferActivity::class.java))
        Screens.idleUntil("the bank accounts to show") { Screens.texts(transfer).contains("50100012345678") }
        return transfer
    }
}
