/*
 * Moves points from a wallet to one of the user's bank accounts. The wallet comes in through the
 * intent, the account list is fetched through the view model, and charges and the final amount are
 * recalculated on every edit. After checks on entry, limits and selection, a summary bottom sheet
 * sends the transfer request. Two observed state streams drive the screen: account state switches
 * between shimmer and content and installs the list and text watcher, and transfer state shows a
 * blocking progress dialog and then opens the result screen.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBankPointTransferBinding
import com.welneLia.databinding.BankPointTransferSummaryBottomsheetBinding
import com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet.WalletItem
import com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank.TransferToBankRequestBody
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.AddBankAccountActivity
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.adapters.BankAccountsAdapter
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountState
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateError
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferState
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateError
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.transferSuccess.BankPointTransferSuccessActivity
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.observe
import com.welneLia.utils.customCalendarFragment.utils.percentOf
import java.math.BigDecimal
import java.math.RoundingMode

class BankPointTransferActivity : AppBaseActivity() {

    /**
     * View binding inflated first in onCreate; every handler below writes through it, so nothing
     * may touch it before that point.
     */
    private lateinit var binding: ActivityBankPointTransferBinding
    /**
     * Registered in initContracts and also handed to BankAccountsAdapter, so an add-account flow
     * started from the list ends in the same result callback as the screen's own button.
     */
    private lateinit var startAddNewBankAccountActivityForResult: ActivityResultLauncher<Intent>
    /**
     * Built lazily through the factory with the BankPointTransferRepo object; it also holds the
     * min and max transfer limits read by the labels and validation.
     */
    private val viewModel: BankPointTransferViewModel        by viewModels { BankPointTransferViewModel.provideFactory(BankPointTransferRepo) }
    /**
     * Stays null when the intent lacks the extra; the wallet labels then keep their layout text
     * and the request sends an empty walletType.
     */
    private var walletItem: WalletItem? = null
    /**
     * Created in init and reused for every transfer attempt; shown on the loading state, dismissed
     * on either outcome.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * Order matters: binding before toolbar lookup, contracts before init wires the launcher into
     * a click, observers last because they start the first account fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankPointTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // registerForActivityResult has to run before the activity reaches STARTED, so it belongs
        // in onCreate ahead of any launch.
        initContracts()
        init()
        initObservers()
    }

    private fun initContracts() {
        startAddNewBankAccountActivityForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    // Only an OK result whose status extra equals the reload value triggers a
                    // refetch; a missing, blank or other status, or a cancel, leaves the current
                    // list.
                    if (it.resultCode == RESULT_OK) {
                        val data = it.data
                        val result =
                            data?.getStringExtra("add_bank_account_result_status")
                        if (result.isNotNullOrEmptyOrBlank()) {
                            when (result) {
                                "add_bank_account_result_status_reload" -> {
                                    // Refetching pushes a new loaded state, which rebuilds the
                                    // adapter so the newly added account appears.
                                    viewModel.getUserBankAccounts(
                                        prefs!!.getString(
                                            "authentication_token",
                                            ""
                                        )!!
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                })
    }

    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Casts throw if the layout lacks these ids; the built-in title is hidden because the logo
     * helper fills the custom title views.
     */
    private fun setToolbar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        val toolbar_title_img = toolbar.findViewById(R.id.toolbar_title_img) as ImageView
        val tv_title = toolbar.findViewById(R.id.toolbar_title) as TextView
        SetActionBarLogo.setImage(this, toolbar_title_img, tv_title)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun init() {
        // Wallet name and balance are shown as given, with no formatting.
        walletItem = intent.getParcelableExtra("bankAccountWalletItemData")
        if(walletItem != null) {
            binding.tvWalletName.text = walletItem!!.walletName
            binding.tvPoints.text = walletItem!!.walletBalance
        }

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait...")
        progressDialog.setIndeterminate(true)
        // Not cancelable, so the user cannot dismiss it while a transfer request is in flight.
        progressDialog.setCancelable(false)

        // Horizontal list; its adapter is only set once a non-empty account list arrives.
        binding.rvBankAccounts.apply {
            layoutManager =
                LinearLayoutManager(
                    this@BankPointTransferActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            setHasFixedSize(true)
        }

        binding.btnAddNewAccount.setOnClickListener {
            startAddNewBankAccountActivityForResult.launch(Intent(this, AddBankAccountActivity::class.java))
        }

        // The summary sheet opens only when every check in runValidations passes.
        binding.btnTransferPoints.setOnClickListener {
            if (runValidations())
                openSummaryBottomSheet()
        }
    }

    private fun initObservers() {
        // Both streams are subscribed before the fetch below, so the fetch's state changes reach
        // the handlers.
        observe(viewModel.bankAccountsUpdates, ::handleBankAccountUpdates)
        observe(viewModel.transferPointsStatusUpdates, ::handleTransferPointsStatusUpdates)

        viewModel.getUserBankAccounts(
            prefs!!.getString(
                "authentication_token",
                ""
            )!!
        )
    }

    private fun handleBankAccountUpdates(bankAccountState: BankAccountState) {
        // Exhaustive over the three account states.
        when (bankAccountState) {
            is BankAccountStateLoading -> handleBankAccountLoadingState(binding)
            is BankAccountStateLoaded -> handleBankAccountLoadedState(binding, bankAccountState)
            is BankAccountStateError -> handleBankAccountErrorState(binding, bankAccountState)
        }
    }

    private fun handleTransferPointsStatusUpdates(bankPointTransferState: BankPointTransferState) {
        when (bankPointTransferState) {
            is BankPointTransferStateLoading -> handleBankPointTransferLoadingState()
            is BankPointTransferStateLoaded -> handleBankPointTransferLoadedState(
                binding,
                bankPointTransferState
            )
            is BankPointTransferStateError -> handleBankPointTransferErrorState(
                binding,
                bankPointTransferState
            )
        }
    }

    /**
     * INVISIBLE keeps the content's layout space while the shimmer placeholder shows.
     */
    private fun handleBankAccountLoadingState(binding: ActivityBankPointTransferBinding) {
        binding.svRoot.visibility = View.INVISIBLE
        binding.shimmer.visibility = View.VISIBLE
    }

    private fun handleBankAccountErrorState(
        binding: ActivityBankPointTransferBinding,
        bankAccountState: BankAccountStateError
    ) {
        // Uses the default isFinish, so pressing OK closes the whole screen.
        showAlertDialog(msg = bankAccountState.message)
    }

    private fun handleBankAccountLoadedState(
        binding: ActivityBankPointTransferBinding,
        bankAccountState: BankAccountStateLoaded
    ) {

        // With no accounts no adapter is set, so the cast in runValidations fails and the user
        // sees the select-a-bank-account-first message.
        if (bankAccountState.bankAccountData.bankAccountList.isEmpty()) {
            binding.rvBankAccounts.visibility = View.GONE
            binding.tvSelectBankAccount.visibility = View.GONE
        } else {
            binding.rvBankAccounts.visibility = View.VISIBLE
            binding.tvSelectBankAccount.visibility = View.VISIBLE

            // Mode 2: accounts are listed for selection
            binding.rvBankAccounts.adapter = BankAccountsAdapter(
                dataList = bankAccountState.bankAccountData.bankAccountList,
                itemCountPerRow = 2,
                startAddNewBankAccountActivityForResult
            )
        }

        // Amounts are recomputed after each edit from the charge percentage carried in this loaded
        // state.
        binding.etPointsToTransfer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Example: if percentOf returns 12.345 for the entered 1000, charges show 12.35
                // and the final amount 987.65; blank input clears both fields.
                if (editable.toString().isNotNullOrEmptyOrBlank()) {
                    val transferChargesAmtRaw = percentOf(
                        percentage = bankAccountState.bankAccountData.charges,
                        number = editable.toString().toDouble()
                    )
                    // Converting through toString keeps the printed decimal, so HALF_UP works on
                    // 12.345 rather than on its binary double expansion.
                    val transferChargesAmt = BigDecimal(transferChargesAmtRaw.toString())
                        .setScale(2, RoundingMode.HALF_UP).toDouble()

                    binding.tvTransferChargesAmt.setText(transferChargesAmt.toString())
                    binding.tvFinalAmt.setText(
                        (editable.toString().toDouble() - transferChargesAmt).toString()
                    )

                } else {
                    binding.tvTransferChargesAmt.setText("")
                    binding.tvFinalAmt.setText("")
                }
            }
        })

        binding.tvTransferChargesTitle.setText(
            "Transfer Charges " +
                    BigDecimal(bankAccountState.bankAccountData.charges.toString())
                        .setScale(2, RoundingMode.HALF_UP).toDouble() + "%"
        )

        // Content is revealed only after the list, watcher and labels are set up.
        binding.svRoot.visibility = View.VISIBLE
        binding.shimmer.visibility = View.GONE

        binding.tvMaxTransferLimit.setText("Maximum Transfer Limit: ${viewModel.maxTransferLimit} Points")
        binding.tvMinTransferLimit.setText("Minimum Transfer Limit: ${viewModel.minTransferLimit} Points")
    }

    /**
     * Not cancelable, so only OK closes it; isFinish decides whether OK ends the activity or just
     * dismisses the dialog.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean = true) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialogInterface, i ->
                if (isFinish) {
                    finish()
                } else {
                    dialogInterface?.dismiss()
                }
            })
        val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
        // Window animation is set before show so the entry animation applies.
        val win: Window = alertDialog.getWindow()!!
        win.attributes.windowAnimations = R.style.dialog_animation // Setting the animations to dialog
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun handleBankPointTransferLoadingState() {
        progressDialog.show()
    }

    private fun handleBankPointTransferErrorState(
        binding: ActivityBankPointTransferBinding,
        bankPointTransferState: BankPointTransferStateError
    ) {
        // Result screen gets status false and the error text; this screen stays open so going back
        // returns to the filled form.
        progressDialog.dismiss()
        val intent = Intent(this, BankPointTransferSuccessActivity::class.java)
        intent.putExtra("status", false)
        intent.putExtra("info", bankPointTransferState.message)
        startActivity(intent)
    }

    private fun handleBankPointTransferLoadedState(
        binding: ActivityBankPointTransferBinding,
        bankPointTransferState: BankPointTransferStateLoaded
    ) {
        progressDialog.dismiss()
        // Same result screen with status true and the success message.
        val intent = Intent(this, BankPointTransferSuccessActivity::class.java)
        intent.putExtra("status", true)
        intent.putExtra("info", bankPointTransferState.successMessage)
        startActivity(intent)
        // Finishing on success means going back from the result screen does not reopen the form.
        finish()
    }

    /**
     * Checks run in order: adapter cast, non-blank points, inclusive limit range, then selected
     * account; the first failure shows a dialog that keeps the screen open.
     */
    private fun runValidations() : Boolean{
        try {
            // The cast throws when no adapter was set, which the catch turns into the select-first
            // message.
            val currentSelectedBankAccount = (binding.rvBankAccounts.adapter as BankAccountsAdapter).currentSelectedBankAccount

            if (!binding.etPointsToTransfer.text.toString().isNotNullOrEmptyOrBlank()) {
                showAlertDialog(msg = "Please enter points to be transferred.", isFinish = false)
                return false
            }
            // The range is checked only when both limits are known; with min 100 and max 5000,
            // entries of 100 and 5000 pass and 99 fails.
            if(binding.etPointsToTransfer.text.toString().isNotNullOrEmptyOrBlank() && viewModel.maxTransferLimit != null && viewModel.minTransferLimit != null) {
                val maxTransferLimitDouble = viewModel.maxTransferLimit!!
                val minTransferLimitDouble = viewModel.minTransferLimit!!
                val amtToBeTransferredDouble = binding.etPointsToTransfer.text.toString().toDouble()

                if(!(minTransferLimitDouble <= amtToBeTransferredDouble && amtToBeTransferredDouble <= maxTransferLimitDouble)) {
                    showAlertDialog(msg = "Points entered must be within specified limit.", isFinish = false)
                    return false
                }
            }
            // A list may be showing with nothing picked yet; the adapter tracks the choice.
            if (currentSelectedBankAccount == null) {
                showAlertDialog(msg = "Please select a bank account.", isFinish = false)
                return false
            }
            return true
        } catch (e: Exception) {
            showAlertDialog(msg = "Please select a bank account first.", isFinish = false)
            return false
        }
    }

    /**
     * A fresh binding and dialog are built on each call, so closing and reopening shows the
     * current form values.
     */
    private fun openSummaryBottomSheet() {
        val bottomSheetBinding = BankPointTransferSummaryBottomsheetBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(bottomSheetBinding.root)
        // Already checked non-null in runValidations just before this call, which the
        // force-unwraps below rely on.
        val currentSelectedBankAccount = (binding.rvBankAccounts.adapter as BankAccountsAdapter).currentSelectedBankAccount

        bottomSheetBinding.ivClose.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        bottomSheetBinding.btnCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        // Both amounts are parsed from the screen's text: points from the input, finalAmount from
        // the watcher's computed field.
        bottomSheetBinding.btnTransfer.setSafeOnClickListener {
            viewModel.transferPoints(
                prefs!!.getString("authentication_token", "")!!,
                TransferToBankRequestBody(
                    points = binding.etPointsToTransfer.text.toString().toDouble(),
                    pointCategoryId = "3",
                    finalAmount = binding.tvFinalAmt.text.toString().toDouble(),
                    bankId = currentSelectedBankAccount!!.id ?: 0,
                    walletType = walletItem?.walletType ?: ""
                )
            )
        }


        // Summary fields copy the account details and the three amount texts exactly as displayed
        // on the form.
        bottomSheetBinding.tvAccountNumber.setText(currentSelectedBankAccount!!.accountNumber)
        bottomSheetBinding.tvAccountHolderName.setText(currentSelectedBankAccount.holderName)
        bottomSheetBinding.tvIfscCode.setText(currentSelectedBankAccount.ifsc)

        bottomSheetBinding.tvTransactionAmount.setText(binding.etPointsToTransfer.text.toString())
        bottomSheetBinding.tvProcessingFee.setText(binding.tvTransferChargesAmt.text.toString())
        bottomSheetBinding.tvFinalTransactionAmount.setText(binding.tvFinalAmt.text.toString())

        dialog.show()
    }
}
