/*
 * Lets the user add a bank account or, when launched with extras holding an edit flag and account
 * details, edit or delete that account. Form input passes client-side checks in runValidations and
 * is sent to AddBankAccountViewModel as a request body, together with the stored authentication
 * token. The view model's state streams come back to handlers that share one progress dialog,
 * report errors by toast and report success by a dialog. An IFSC lookup, started at 11 typed
 * characters or by the search icon, offers matches in a bottom sheet and fills the IFSC and bank
 * name fields. onCreate must run init, which creates the progress dialog, before initObservers
 * subscribes the handlers that use it.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAddBankAccountBinding
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.AddBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.EditBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.AddBankAccountState
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.AddBankAccountStateError
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.AddBankAccountStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.AddBankAccountStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.IFSCState
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.IFSCStateError
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.IFSCStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.IFSCStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.ModifyBankAccountState
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.ModifyBankAccountStateError
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.ModifyBankAccountStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.ModifyBankAccountStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model.BankAccountDetails
import com.welneLia.kotlin.personalLoan.form.utils.FormOptionsBottomSheet
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.observe
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

class AddBankAccountActivity : AppBaseActivity() {

    private lateinit var binding: ActivityAddBankAccountBinding
    /**
     * Account being edited, read from the launch extras. It stays null in add mode, and its id, or
     * 0 when that is missing, goes into the delete and edit requests.
     */
    private var bankAccountData: BankAccountDetails? = null
    /**
     * The factory builds the view model from the BankPointTransferRepo object, and viewModels
     * scopes it to this activity.
     */
    private val viewModel: AddBankAccountViewModel by viewModels {
        AddBankAccountViewModel.provideFactory(BankPointTransferRepo)
    }
    /**
     * One non-cancelable dialog that every handler shows and dismisses. It is lateinit and
     * assigned in init, so a handler running before init would throw.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setToolbar needs the inflated layout because it looks up the toolbar in it. init must
        // come before initObservers because the handlers touch progressDialog.
        binding = ActivityAddBankAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
        initObservers()
    }
    private fun initObservers() {
        // The remove and edit streams emit the same ModifyBankAccountState types, so one handler
        // serves both.
        observe(viewModel.ifscDataUpdates, ::handleIfscDataUpdates)
        observe(
            viewModel.bankAccountStatusUpdates, ::handleAddBankAccountUpdates
        )
        observe(
            viewModel.removeBankAccountStatusUpdates, ::handleBankAccountModifications
        )
        observe(
            viewModel.editBankAccountStatusUpdates, ::handleBankAccountModifications
        )
    }

    /**
     * Loading shows the progress dialog and Error dismisses it and toasts the message. Loaded
     * dismisses it and shows an OK dialog; the non-empty finishStatusCode makes OK return
     * RESULT_OK with the reload status and close the screen.
     */
    private fun handleBankAccountModifications(removeBankAccountState: ModifyBankAccountState) {
        when (removeBankAccountState) {
            is ModifyBankAccountStateLoading -> progressDialog.show()
            is ModifyBankAccountStateError -> {
                progressDialog.dismiss()
                Toast.makeText(
                    this@AddBankAccountActivity,
                    removeBankAccountState.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is ModifyBankAccountStateLoaded -> {
                progressDialog.dismiss()
                showAlertDialog(
                    msg = removeBankAccountState.message,
                    isFinish = true,
                    finishStatusCode = "add_bank_account_result_status_reload"
                )
            }
        }
    }

    /**
     * Follows the same pattern as the modification handler, but for the add request; on Loaded the
     * OK button likewise returns the reload status to the caller.
     */
    private fun handleAddBankAccountUpdates(addBankAccountState: AddBankAccountState) {
        when (addBankAccountState) {
            is AddBankAccountStateLoading -> progressDialog.show()
            is AddBankAccountStateError -> {
                progressDialog.dismiss()
                Toast.makeText(
                    this@AddBankAccountActivity,
                    addBankAccountState.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is AddBankAccountStateLoaded -> {
                progressDialog.dismiss()
                showAlertDialog(
                    msg = addBankAccountState.successMessage,
                    isFinish = true,
                    finishStatusCode = "add_bank_account_result_status_reload"
                )
            }
        }
    }

    private fun handleIfscDataUpdates(ifscState: IFSCState) {
        when (ifscState) {
            is IFSCStateLoading -> progressDialog.show()
            is IFSCStateError -> {
                progressDialog.dismiss()
                Toast.makeText(
                    this@AddBankAccountActivity,
                    ifscState.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is IFSCStateLoaded -> {
                progressDialog.dismiss()
                val ifscDataList = ifscState.ifscDataList
                // Each match becomes one four-line string, IFSC code first and bank name second.
                // The selection callback splits on newlines and relies on that order.
                val list: List<String> = ifscDataList.map { data ->
                    "${data.ifscCode}\n${data.bankName}\n${data.branchName}\n${data.bankAddress}"
                }
                FormOptionsBottomSheet.openBottomSheet(list, this) { bankDetail ->
                    // Ex: TATA0000007
                    //        TATA BANK LTD
                    //       TATA Bank
                    //      Amravati Branch ICICI Bank
                    val ss = bankDetail.split("\n").toTypedArray()
                    // The IFSC must be set before the bank name. Setting it fires the TextWatcher,
                    // and for any length other than 11 the watcher clears the bank name, so
                    // writing the name afterwards keeps it. The catch turns any failure while
                    // reading or setting the parts into a generic error toast.
                    try {
                        binding.etIfscCode.setText(ss[0])
                        binding.etBankName.setText(ss[1])
                    } catch (e: Exception){
                        Toast.makeText(this, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        SetActionBarLogo.setImage(this, toolbarImg, toolbarTitle)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so supportActionBar is non-null
        // here.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun init() {
        // Any extras switch the title to the edit text. The edit layout and the delete button are
        // set up only when isFromEdit is true and a BankAccountDetails parcelable is present.
        intent?.extras?.let { bundle ->
            binding.tvTitle.text = getString(R.string.edit_bank_account)
            val isFromEdit = bundle.getBoolean("isFromEdit")
            bankAccountData = bundle.getParcelable("bankAccountData")
            if (isFromEdit && bankAccountData != null) {
                setEditLayout()
                fillDataIntoFields(bankAccountData!!)
                binding.btnDeleteBankAccount.setOnClickListener {
                    // Deletion needs confirmation. Only YES calls removeBankAccount, and its
                    // result comes back through removeBankAccountStatusUpdates to
                    // handleBankAccountModifications.
                    showAlertDialog("Delete Account?", "Are you sure you want to delete this account?", false, isConfirmation = true) {
                        val token = prefs.getString("authentication_token", "")!!
                        viewModel.removeBankAccount(token, bankAccountData!!.id ?: 0)
                    }
                }
            }
        }
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            isIndeterminate = true
            setCancelable(false)
        }
        // The bank name cannot be typed; it is filled from the IFSC selection or from the account
        // being edited.
        binding.etBankName.isEnabled = false
        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing the 11th character while the field has focus starts a lookup, then clears
            // focus. The clear keeps later setText calls, such as the one from the bottom sheet,
            // from starting another lookup. Any other length empties the bank name, so it never
            // stays paired with a changed code: deleting one character from 11 gives 10 and clears
            // the name.
            override fun afterTextChanged(s: Editable?) {

                if (s?.length == 11) {
                    if (binding.etIfscCode.hasFocus()) {
                        viewModel.getIFSCData(
                            prefs.getString("authentication_token", "")!!,
                            s.toString().trim()
                        )
                        binding.etIfscCode.clearFocus()
                    }
                } else {
                    if (binding.etBankName.text.toString().isNotNullOrEmptyOrBlank()) {
                        binding.etBankName.setText("")
                    }
                }
            }

        })
        // Focus is cleared first so a selected 11-character code set by the bottom sheet does not
        // restart the lookup through the watcher. The trimmed length must be 3 to 12 inclusive.
        // For example, "SBIN" (4) searches, "AB" (2) gets the at-least-3 toast, and 13 or more
        // characters get the other toast.
        binding.ivSearch.setOnClickListener {
            if (binding.etIfscCode.hasFocus()) binding.etIfscCode.clearFocus()
            val number = binding.etIfscCode.text.toString().trim()
            if (number.length >= 3 && number.length < 13) {
                viewModel.getIFSCData(
                    prefs.getString("authentication_token", "")!!,
                    binding.etIfscCode.text.toString().trim()
                )
            } else {
                Toast.makeText(
                    this@AddBankAccountActivity,
                    if (binding.etIfscCode.text.toString()
                            .trim().length < 3
                    ) "Please enter atleast 3 characters to initiate search." else "Please enter a valid pincode.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Both buttons go through runValidations, and the flag only chooses between the add and
        // edit request.
        binding.btnAddBankAccount.setOnClickListener {
            runValidations(false)
        }
        binding.btnSaveChanges.setOnClickListener {
            runValidations(true)
        }
        // The hint shows the stored full name when it is present, otherwise "Name".
        binding.etAccountHolderName.hint = if (prefs.getString("full_name", "")
                .isNotNullOrEmptyOrBlank()
        ) prefs.getString("full_name", "") else "Name"
        binding.btnCancel.setOnClickListener { finish() }
        // Returning "" drops the whole inserted chunk when any one character fails. Pasting
        // "1234-5678" inserts nothing, while typing "7" is kept unchanged.
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i])) { // Check for alphanumeric
                    return@InputFilter "" // Reject non-alphanumeric characters
                }
            }
            return@InputFilter null // Accept valid input
        }
        // Both number fields share the filter, so the equality check in runValidations compares
        // text filtered the same way.
        binding.etAccountNum.filters = arrayOf(filter)
        binding.etConfirmAccountNum.filters = arrayOf(filter)
    }

    private fun setEditLayout() {
        // INVISIBLE hides the add button but keeps its space in the layout, unlike GONE.
        binding.btnAddBankAccount.visibility = View.INVISIBLE
        binding.btnDeleteBankAccount.visibility = View.VISIBLE
        binding.btnSaveChanges.visibility = View.VISIBLE
    }

    private fun fillDataIntoFields(data: BankAccountDetails) {
        binding.etIfscCode.setText(data.ifsc.toStringOrEmpty())
        binding.etBankName.setText(data.bankName.toStringOrEmpty())
        binding.etAccountNum.setText(data.accountNumber.toStringOrEmpty())
        // The confirm field gets the same number, so an untouched edit form passes the match check
        // in runValidations.
        binding.etConfirmAccountNum.setText(data.accountNumber.toStringOrEmpty())
        binding.etAccountHolderName.setText(data.holderName.toStringOrEmpty())
    }

    /**
     * The account numbers are checked first. If either fails isNotNullOrEmptyOrBlank or they
     * differ, the mismatch toast is shown, even when both are blank. After that, the holder name,
     * IFSC and bank name are checked in that order, and the first failure stops with its own
     * toast. Edit asks for confirmation, while add sends at once.
     */
    private fun runValidations(isFromEdit: Boolean) {
        val accountNoString = binding.etAccountNum.text.toString()
        val confirmAccountNoString = binding.etConfirmAccountNum.text.toString()
        if(accountNoString.isNotNullOrEmptyOrBlank() &&
            confirmAccountNoString.isNotNullOrEmptyOrBlank() &&
            accountNoString == confirmAccountNoString) {
            if(!binding.etAccountHolderName.text.toString().isNotNullOrEmptyOrBlank()) {
                Toast.makeText(this@AddBankAccountActivity, "Please fill Account Holder name", Toast.LENGTH_SHORT).show()
                return
            }
            if(!binding.etIfscCode.text.toString().isNotNullOrEmptyOrBlank()) {
                Toast.makeText(this@AddBankAccountActivity, "Please select a valid IFSC code", Toast.LENGTH_SHORT).show()
                return
            }
            if(!binding.etBankName.text.toString().isNotNullOrEmptyOrBlank()) {
                Toast.makeText(this@AddBankAccountActivity, "Bank Name cannot be empty, please try again", Toast.LENGTH_SHORT).show()
                return
            }
            if(isFromEdit) {
                showAlertDialog(
                    "Edit Account?",
                    "Are you sure you want to save these changes?",
                    false,
                    isConfirmation = true
                ) {
                    // The fields are read again at the moment YES is tapped, not when validation
                    // ran. The account id falls back to 0 when bankAccountData or its id is null.
                    val addBankAccountBody = EditBankAccountBody(
                        accountNumber2 = binding.etConfirmAccountNum.text.toString(),
                        accountNumber1 = binding.etAccountNum.text.toString(),
                        bankName = binding.etBankName.text.toString(),
                        accountHolderName = binding.etAccountHolderName.text.toString(),
                        ifsc = binding.etIfscCode.text.toString(),
                        accountId = bankAccountData?.id ?: 0
                    )
                    editBankAccountDetails(addBankAccountBody)
                }
            } else {
                val addBankAccountBody = AddBankAccountBody(
                    accountNumber2 = confirmAccountNoString,
                    accountNumber1 = accountNoString,
                    bankName = binding.etBankName.text.toString(),
                    accountHolderName = binding.etAccountHolderName.text.toString(),
                    ifsc = binding.etIfscCode.text.toString()
                )
                postBankAccountDetails(addBankAccountBody)
            }
        } else Toast.makeText(this@AddBankAccountActivity, "Account Numbers don't match, please try again", Toast.LENGTH_SHORT).show()
    }

    private fun postBankAccountDetails(body: AddBankAccountBody) {
        // The token is read from prefs on each call, with "" as the default when the key is
        // absent.
        viewModel.postBankAccountDetails(prefs.getString("authentication_token", "")!!, body)
    }

    private fun editBankAccountDetails(body: EditBankAccountBody) {
        viewModel.editBankAccount(prefs.getString("authentication_token", "")!!, body)
    }

    /**
     * In confirmation mode, YES runs confirmationAction and NO only dismisses. Otherwise a single
     * OK button is shown. A non-empty finishStatusCode returns RESULT_OK with it under
     * "add_bank_account_result_status" and finishes. If it is empty, isFinish returns
     * RESULT_CANCELED and finishes; otherwise OK just dismisses. The title is set only when it is
     * non-empty.
     */
    fun showAlertDialog(
        title: String = "",
        msg: String,
        isFinish: Boolean,
        finishStatusCode: String = "",
        isConfirmation: Boolean = false,
        confirmationAction: (() -> Unit) = {}
    ) {
        val alert: AlertDialog.Builder = AlertDialog.Builder(this@AddBankAccountActivity)
        if (title.isNotEmpty()) alert.setTitle(title)
        if(isConfirmation) {
            alert.setMessage(msg)
                .setPositiveButton(getString(R.string.hobbyFeed_YES)) { _, _ ->
                    confirmationAction.invoke()
                }
                .setNegativeButton(getString(R.string.hobbyFeed_NO)) { dialog, _ -> dialog?.dismiss() }
        } else {
            alert.setMessage(msg)
                .setPositiveButton(
                    getString(R.string.alert_positive_ok)
                ) { dialog, _ ->
                    when {
                        finishStatusCode.isNotEmpty() -> {
                            val intent = Intent()
                            intent.putExtra("add_bank_account_result_status", finishStatusCode)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        isFinish -> {
                            setResult(RESULT_CANCELED, Intent())
                            finish()
                        }
                        else -> dialog?.dismiss()
                    }
                }
        }
        val alertDialog: AlertDialog = alert.create()
        val window: Window = alertDialog.window!!
        val wlp: WindowManager.LayoutParams = window.attributes
        // The animation style is written into the window's layout attributes before show, so it
        // applies when the dialog appears.
        wlp.windowAnimations = R.style.dialog_animation // Setting dialog animation
        // The dialog cannot be cancelled, so back presses and outside taps leave it open until a
        // button is pressed.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
