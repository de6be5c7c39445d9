package com.welneLia.kotlin.bankPointTransfer

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet.WalletItem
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
import org.robolectric.Robolectric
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
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun pointsGoFromTheChosenWalletToTheChosenBankAccountLessTheCharges() {
        // WalletFragment's "transfer to bank" and banner type 32 start the wallet choice with a plain intent.
        val select = Robolectric.buildActivity(SelectWalletForPointTransferActivity::class.java,
            Intent(app, SelectWalletForPointTransferActivity::class.java)).setup().get()
        val wallets = select.findViewById<RecyclerView>(R.id.rv_wallets)
        Screens.idleUntil("the wallets to show") { wallets.adapter != null }
        row(wallets, 0).performClick()
        val toTransfer = shadowOf(select).nextStartedActivity
        assertEquals("rewards", toTransfer.getParcelableExtra<WalletItem>("bankAccountWalletItemData")!!.walletType)

        val transfer = Robolectric.buildActivity(BankPointTransferActivity::class.java, toTransfer).setup().get()
        val accounts = transfer.findViewById<RecyclerView>(R.id.rv_bank_accounts)
        Screens.idleUntil("the bank accounts to show") { accounts.adapter != null }
        assertEquals("Rewards wallet", transfer.findViewById<TextView>(R.id.tv_wallet_name).text.toString())
        assertEquals("Transfer Charges 2.5%", transfer.findViewById<TextView>(R.id.tv_transfer_charges_title).text.toString())
        row(accounts, 0).performClick()
        transfer.findViewById<EditText>(R.id.et_points_to_transfer).setText("1000")
        assertEquals("25.0", transfer.findViewById<TextView>(R.id.tv_transfer_charges_amt).text.toString())
        assertEquals("975.0", transfer.findViewById<TextView>(R.id.tv_final_amt).text.toString())

        transfer.findViewById<View>(R.id.btn_transfer_points).performClick()
        val summary = ShadowDialog.getLatestDialog()
        assertEquals("50100012345678", summary.findViewById<TextView>(R.id.tv_account_number).text.toString())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        summary.findViewById<View>(R.id.btn_transfer).performClick()

        var done: Intent? = null
        Screens.idleUntil("the transfer's result") { shadowOf(transfer).nextStartedActivity?.also { done = it } != null }
        assertEquals(BankPointTransferSuccessActivity::class.java.name, done!!.component!!.className)
        assertTrue(done!!.getBooleanExtra("status", false))
        val sent = JSONObject(backend.last("/transfer_to_bank").body)
        assertEquals(1000.0, sent.getDouble("points"), 0.0)
        assertEquals(975.0, sent.getDouble("final_amount"), 0.0)
        assertEquals(41, sent.getInt("bank_id"))
        assertEquals("rewards", sent.getString("wallet_type"))
        assertEquals("tok-asha-101", backend.last("/transfer_to_bank").headers["token"])
    }

    @Test
    fun transferRulesStopTheFormBeforeAnythingIsSent() {
        val transfer = Robolectric.buildActivity(BankPointTransferActivity::class.java,
            Intent(app, BankPointTransferActivity::class.java)).setup().get()
        val accounts = transfer.findViewById<RecyclerView>(R.id.rv_bank_accounts)
        Screens.idleUntil("the bank accounts to show") { accounts.adapter != null }
        val points = transfer.findViewById<EditText>(R.id.et_points_to_transfer)
        val button = transfer.findViewById<View>(R.id.btn_transfer_points)

        button.performClick()
        assertEquals("Please enter points to be transferred.", lastAlertMessage())
        points.setText("99")
        button.performClick()
        assertEquals("Points entered must be within specified limit.", lastAlertMessage())
        points.setText("5000")
        button.performClick()
        assertEquals("Please select a bank account.", lastAlertMessage())
        assertNull(backend.requests().firstOrNull { it.path == "/transfer_to_bank" })
        assertFalse(transfer.isFinishing)
    }

    @Test
    fun aRefusedTransferOpensTheResultScreenAsFailedAndKeepsTheForm() {
        backend.answer("/transfer_to_bank", 200, "{\"success\": false, \"info\": \"Daily limit reached\"}")
        val transfer = Robolectric.buildActivity(BankPointTransferActivity::class.java,
            Intent(app, BankPointTransferActivity::class.java)).setup().get()
        val accounts = transfer.findViewById<RecyclerView>(R.id.rv_bank_accounts)
        Screens.idleUntil("the bank accounts to show") { accounts.adapter != null }
        row(accounts, 0).performClick()
        transfer.findViewById<EditText>(R.id.et_points_to_transfer).setText("200")
        transfer.findViewById<View>(R.id.btn_transfer_points).performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_transfer).performClick()

        var result: Intent? = null
        Screens.idleUntil("the transfer's result") { shadowOf(transfer).nextStartedActivity?.also { result = it } != null }
        assertFalse(result!!.getBooleanExtra("status", true))
        assertEquals("Daily limit reached", result!!.getStringExtra("info"))
        assertFalse(transfer.isFinishing)
    }

    @Test
    fun anAccountIsAddedWithTheBankItsIfscCodeNames() {
        // BankPointTransferActivity's "add new account" button launches it with a plain intent.
        val add = Robolectric.buildActivity(AddBankAccountActivity::class.java,
            Intent(app, AddBankAccountActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.et_ifsc_code).setText("HDFC0001234")
        add.findViewById<View>(R.id.iv_search).performClick()
        var branches: android.app.Dialog? = null
        Screens.idleUntil("the branch list") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rv_options) != null }.also { branches = it } != null }
        branches!!.findViewById<RecyclerView>(R.id.rv_options).let { row(it, 0) }
            .findViewById<View>(R.id.tv_option).performClick()
        assertEquals("HDFC Bank", add.findViewById<EditText>(R.id.et_bank_name).text.toString())

        add.findViewById<EditText>(R.id.et_account_num).setText("50100099887766")
        add.findViewById<EditText>(R.id.et_confirm_account_num).setText("50100099887766")
        add.findViewById<EditText>(R.id.et_account_holder_name).setText("Asha Rao")
        add.findViewById<View>(R.id.btn_add_bank_account).performClick()
        var done: androidx.appcompat.app.AlertDialog? = null
        Screens.idleUntil("the account to be added") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }.also { done = it } != null }
        assertEquals("Bank account added.", done!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(add.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals("add_bank_account_result_status_reload", shadowOf(add).resultIntent.getStringExtra("add_bank_account_result_status"))
        val sent = JSONObject(backend.last("/add_new_bank_account").body)
        assertEquals("50100099887766", sent.getString("account_number1"))
        assertEquals("HDFC Bank", sent.getString("bank_name"))
        assertEquals("HDFC0001234", JSONObject(backend.last("/get_bank_ifsc").body).getString("ifsc"))
    }

    @Test
    fun accountNumbersThatDoNotMatchAreNotSent() {
        val add = Robolectric.buildActivity(AddBankAccountActivity::class.java,
            Intent(app, AddBankAccountActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.et_account_num).setText("50100099887766")
        add.findViewById<EditText>(R.id.et_confirm_account_num).setText("50100099887767")
        add.findViewById<View>(R.id.btn_add_bank_account).performClick()

        assertEquals("Account Numbers don't match, please try again", ShadowToast.getTextOfLatestToast())
        assertNull(backend.requests().firstOrNull { it.path == "/add_new_bank_account" })
    }

    private fun lastAlertMessage(): String =
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The item view at position, after laying the list out as a screen would. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
