/*
 * Lets the user send an amount to a wallet picked from a bottom-sheet list, after checking it
 * against limits the server returns. onCreate calls initView, which wires the listeners, draws the
 * labels and calls getWalletLimits. That call posts with the stored token, fills the limit fields
 * and walletLists, then runs loadUIViews again so the picker and labels use the new data. Picking
 * a wallet stores its ID, balance and limits, and the transfer button checks the input before
 * doTransfer posts the request. doTransfer then swaps the form for a success or failure panel and
 * sends a REFRESH_WALLET local broadcast.
 */
package com.welneLia.ui.activities

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWalletTransferBinding
import com.welneLia.entity.WalletTransferModel
import com.welneLia.kotlin.grievences.GrievancesActivity
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.bottomsheet.WalletListBottomSheet
import com.welneLia.webservices.wallet.ApiGetWalletTransactionLimit
import com.welneLia.webservices.wallet.ApiTransferToWallet
import com.welneLia.widgets.DecimalDigitsInputFilter
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONObject

class WalletTransferActivity : AppBaseActivity() {

    private lateinit var progressDialog: ProgressDialog
    private lateinit var binding: ActivityWalletTransferBinding

    /**
     * Replaced whole by getWalletLimits, and only when the response carries the wallet array; it
     * stays empty until then, so an early tap opens an empty picker.
     */
    private var walletLists: ArrayList<WalletTransferModel> = ArrayList()
    /**
     * An empty string means no wallet is chosen, and it is the first thing the transfer button
     * checks.
     */
    private var selectedWalletID = ""
    private var totalLvqkLimit: Double = 0.0
    private var totalRBLLimit: Double = 0.0
    /**
     * Set first from the limits response, then overwritten by the chosen wallet's
     * totalWalletLimit.
     */
    private var totalAvailableLimit: Double = 0.0
    /**
     * This field and availableCardBalance come only from the picked wallet, so they stay 0.0 until
     * a pick is made.
     */
    private var maxTransactionLimit: Double = 0.0
    private var availableCardBalance: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The alternate theme is set before the binding is inflated, so the inflated views use it.
        if(prefs.getString("font_corporate_id", "") == "1014"){
            setTheme(R.style.AppThemeAccenture)
        }
        binding = ActivityWalletTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.toolbar, "")

        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all menu selections count as handled here.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    private fun initView() {

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Loading")

        loadUIViews()
        getWalletLimits()

        binding.btnWtrTransfer.setOnClickListener {
            val strAmount  = binding.etWtrAmount.text.toString()
            // The checks run in order and stop at the first failure. With a limit of 5000 and a
            // balance of 3000, an entry of 4000 passes the first three checks but fails the fourth
            // because it exceeds the balance.
            when {
                selectedWalletID.isEmpty() -> {
                    showAlertDialog(getString(R.string.wtr_error_select_wallet))
                    return@setOnClickListener
                }
                strAmount.trim().isEmpty() -> {
                    showAlertDialog(getString(R.string.wtr_error_enter_amount))
                    return@setOnClickListener
                }
                strAmount.toDouble() <= 0.0 -> {
                    showAlertDialog(getString(R.string.wtr_error_enter_greater))
                    return@setOnClickListener
                }
                // The comparisons are strict, so an amount exactly equal to the limit or the
                // balance is accepted.
                strAmount.toDouble() > maxTransactionLimit || strAmount.toDouble() > availableCardBalance -> {
                    binding.tvWtrTransferError.visibility  = View.VISIBLE
                    binding.tvWtrTransferError.text = String.format(getString(R.string.wtr_error_message, maxTransactionLimit.toString()))
                    return@setOnClickListener
                }
                else -> {
                    binding.tvWtrTransferError.visibility  = View.GONE
                    doTransfer(strAmount.toDouble())
                }
            }
        }

        binding.etWtrAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text hides the limit error at once, even before the amount is
                // checked again.
                if(s.isNotEmpty()) binding.tvWtrTransferError.visibility = View.GONE
            }
            override fun afterTextChanged(s: Editable) {}
        })

        val amountFilter = DecimalDigitsInputFilter(2)
        // Assigning the array replaces any filters already on the field with this single one.
        binding.etWtrAmount.filters = arrayOf<InputFilter>(amountFilter)

        binding.btnWtrSuccess.setOnClickListener {
            finish()
        }

        binding.btnWtrFailure.setOnClickListener {
            moveToSupport()
        }

        binding.tvWtrSubmsgFailure.setOnClickListener {
            moveToSupport()
        }

        binding.tvWtrFacingTrouble.setOnClickListener {
            moveToSupport()
        }
    }

    private fun loadUIViews(){

        binding.tvWtrSelectedWallet.setOnClickListener {
            // A new sheet is built on each tap from the current walletLists, so a tap after the
            // limits response sees the fetched list.
            WalletListBottomSheet()
                .setWalletList(walletLists)
                .setListener {
                    binding.tvWtrSelectedWallet.text = it.name
                    availableCardBalance = it.availableAmount
                    maxTransactionLimit = it.maxAvailableLimit
                    totalAvailableLimit = it.totalWalletLimit
                    selectedWalletID = it.id.toString()
                    reloadWalletView()
                }
                .show(supportFragmentManager, "SHOW_WALLETS")
        }
        // Draws the labels straight away from the current field values, which are zeros before any
        // response or pick.
        reloadWalletView()
    }

    private fun reloadWalletView(){
        // Each label is the string resource plus a space plus the value from decimalFormatter.
        binding.tvWtrAvailableLimit.text = getString(R.string.wtr_available_limit) + " " + decimalFormatter(totalAvailableLimit)
        binding.tvWtrAvailableWalletBal.text = getString(R.string.wtr_available_balance) + " " + decimalFormatter(availableCardBalance)
        binding.tvWtrAvailableMaxLimit.text = getString(R.string.wtr_max_limit) + " " + decimalFormatter(maxTransactionLimit)
    }

    private fun getWalletLimits() {

        // Both callbacks dismiss this dialog, so it closes whether the call succeeds or fails.
        progressDialog.show()

        val apiCaller = ApiGetWalletTransactionLimit()
        val header = HashMap<String, String>().apply {
            // When the token key is missing from prefs, the default empty string is sent.
            put("token", prefs.getString("authentication_token", "")!!)
        }

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            apiCaller, header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String) {
                    progressDialog.dismiss()

                    Log.i(apiCaller.javaClass.name, result)
                    val jsonObject = JSONObject(result)
                    val success = jsonObject.optBoolean("success")
                    val info = jsonObject.optString("info")

                    // When success is false, the two-argument dialog is shown, and its OK button
                    // closes the activity.
                    if (success) {
                        totalAvailableLimit = jsonObject.optString("available_limit").toDouble()
                        totalRBLLimit = jsonObject.optString("rbl_available_limit").toDouble()
                        totalLvqkLimit = jsonObject.optString("lvqk_available_limit").toDouble()

                        // When the array is absent, the previous walletLists is kept.
                        if (jsonObject.optJSONArray("available_wallet_amount") != null){
                            val jsonArray: JSONArray = jsonObject.optJSONArray("available_wallet_amount")
                            walletLists = WalletTransferModel.parseReponse(jsonArray)
                        }

                        // Registers the picker listener again and redraws the labels with the new
                        // totalAvailableLimit.
                        loadUIViews()

                    } else showAlertDialog("", info)
                }

                override fun onErrorOccured(error: Exception) {
                    progressDialog.dismiss()
                    // Errors are only logged, so the screen stays as it was with its current
                    // values.
                    Log.e(apiCaller.javaClass.name, error.message.toString())
                }
            })
    }

    private fun doTransfer(amount: Double) {

        progressDialog.show()

        val apiCaller = ApiTransferToWallet()
            .setWalletID(selectedWalletID)
            .setAmount(amount.toString())
        val header = HashMap<String, String>().apply {
            put("token", prefs.getString("authentication_token", "")!!)
        }

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            apiCaller, header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String) {
                    progressDialog.dismiss()

                    Log.i(apiCaller.javaClass.name, result)
                    val jsonObject = JSONObject(result)
                    val success = jsonObject.optBoolean("success")
                    val info = jsonObject.optString("info")

                    // The form is hidden and the broadcast is sent on both success and failure;
                    // only the panel shown differs.
                    binding.llWtrContent.visibility = View.GONE
                    LocalBroadcastManager.getInstance(this@WalletTransferActivity).sendBroadcast(Intent("REFRESH_WALLET"))

                    if (success){
                        binding.llWtrSuccess.visibility = View.VISIBLE
                        binding.tvWtrSubmsgSuccess.text = info
                    } else {
                        binding.llWtrFailure.visibility = View.VISIBLE
                        binding.tvWtrSubmsgFailure.text = info
                    }
                }

                override fun onErrorOccured(error: Exception) {
                    progressDialog.dismiss()
                    Log.e(apiCaller.javaClass.name, error.message.toString())
                }
            })
    }

    /**
     * OK finishes the activity, and the dialog can't be cancelled, so OK is the only way out.
     */
    fun showAlertDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { _: DialogInterface, _: Int -> finish() }

        val dialog = builder.create()
        val window = dialog.window!!

        window.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * OK just closes the dialog and leaves the activity open, for validation messages.
     */
    fun showAlertDialog(message: String) {
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK") { _: DialogInterface, _: Int -> }

        val dialog = builder.create()
        val window = dialog.window!!

        window.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun moveToSupport(){
        startActivity(Intent(this, GrievancesActivity::class.java))
        // Finishing means that going back from support does not return to this screen.
        finish()
    }

    /**
     * A value of 0.0 gives "0.0". Any other value gets grouping and two decimals, and a ".00"
     * ending is removed: 1234.5 gives "1,234.50", while 1500.0 gives "1,500".
     */
    private fun decimalFormatter(value: Double): String{
        return when (value){
            0.0 -> value.toString()
            else -> DecimalFormat("#,###,##0.00").format(value).replace(".00","")
        }
    }
}
